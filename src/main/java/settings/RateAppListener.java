package settings;

import data.WidgetLoadTask;

import androidx.preference.Preference;

public final class RateAppListener implements preferences.PreferenceClickListener {
    public final SettingsFragment fragment;
    public final activity.RateRequest task;
    public final Preference preference;

    public RateAppListener(SettingsFragment settingsFragment, activity.RateRequest rateRequest, Preference preference) {
        this.fragment = settingsFragment;
        this.task = rateRequest;
        this.preference = preference;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        activity.RateRequest request;
        // The lookup runs on the background executor, while the "rated" flag below is written
        // right away without waiting for it.
        app.home.TaskLambda lambda = new app.home.TaskLambda(this.fragment, 6, request = this.task);
        executors.CallbackTask callbackTask = new executors.CallbackTask(lambda);
        data.ResultWrapper wrapper = new data.ResultWrapper(2, callbackTask);
        executors.BackgroundExecutor.executor.execute(new WidgetLoadTask(request, 9, wrapper));
        rating.RatingState state = this.preference.g();
        // Nothing is recorded when g() returns no rating state.
        if (state != null) {
            ((PrefsDao) state.store).setPreference(new BooleanValue("rated", true));
        }
    }
}
