/*
 * On click, queues a WidgetLoadTask for the RateRequest on the background executor, with a
 * callback chain built from a TaskLambda over the fragment, and then writes "rated" as true.
 */
package settings;

import data.WidgetLoadTask;

import androidx.preference.Preference;

public final class RateAppListener implements preferences.PreferenceClickListener {
    public final SettingsFragment fragment;
    public final activity.RateRequest host;
    public final Preference preference;

    public RateAppListener(SettingsFragment settingsFragment, activity.RateRequest rateRequest, Preference preference) {
        this.fragment = settingsFragment;
        this.host = rateRequest;
        this.preference = preference;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        app.home.TaskLambda lambda = new app.home.TaskLambda(this.fragment, 6, this.host);
        executors.CallbackTask callbackTask = new executors.CallbackTask(lambda);
        data.ResultWrapper wrapper = new data.ResultWrapper(2, callbackTask);
        executors.BackgroundExecutor.executor.execute(new WidgetLoadTask(this.host, 9, wrapper));
        // Uses the preference given to the constructor, and writes nothing when its g() is null.
        // setPreference runs on the clicking thread rather than the executor, and does not wait
        // for the queued task.
        rating.RatingState state = this.preference.g();
        if (state != null) {
            ((PrefsDao) state.store).setPreference(new BooleanValue("rated", true));
        }
    }
}
