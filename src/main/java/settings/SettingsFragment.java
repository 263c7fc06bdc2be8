/*
 * Builds the settings screen in code. y wraps a vertical LinearLayout in a ScrollView and adds six
 * Preference rows, and each row's click runs on the background pool. Every row gets the same
 * RatingState over the repository's dao as its data store once prefsRepo is known, either at once
 * in y or later from the loader's main-thread callback. refresh retitles the home row by asking
 * which package resolves the HOME intent.
 */
package settings;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.result.c_2;
import androidx.preference.Preference;

import com.mrmannwood.hexlauncher.R;

import java.util.ArrayList;

import activity.RateRequest;
import kotlin.Unit;
import preferences.PreferenceClickListener;
import rating.RatingState;

/** The settings screen: one clickable row per setting in a scrolling column. */
public final class SettingsFragment extends androidx.fragment.app.y_2 {
    public PrefsRepository prefsRepo;
    public c_2 appLauncher;
    private final ArrayList<Preference> rows = new ArrayList<>();
    private LinearLayout list;
    private Preference homeRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PreferenceClickHandler kind 0 serves both this launcher and the web row's click.
        appLauncher = registerForActivityResult(new PreferenceClickHandler(this, 0));
        prefsRepo = PrefsRepository.instance;
        if (prefsRepo == null) {
            // Loaded on the disk executor; the rows get their data store back on the main thread.
            executors.AppExecutors.executor.execute(new common.WidgetLoadTask(new executors.CallbackTask(repo -> {
                prefsRepo = (PrefsRepository) repo;
                // This callback and y both run on the main thread. If the callback comes first,
                // rows is still empty and y's own setStores covers the rows; if it comes later, it
                // fills the rows already built.
                setStores();
                return Unit.INSTANCE;
            }), O()));
        }
    }

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        ScrollView scroll = new ScrollView(O());
        list = new LinearLayout(O());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // Cleared so that a rebuilt view keeps no rows from the previous one.
        rows.clear();
        RateRequest host = M();
        onClick(row(R.string.settings_apps), new PreferenceClickHandler(this, 1));
        onClick(row(R.string.settings_web), new PreferenceClickHandler(this, 0));
        Preference p = row(R.string.settings_hide_gestures);
        onClick(p, new GesturePreferenceListener(p, this, 1));
        p = row(R.string.settings_restore_gestures);
        onClick(p, new GesturePreferenceListener(p, this, 0));
        onClick(homeRow = row(R.string.settings_default_home), new GesturePreferenceListener(host, this, 2));
        p = row(R.string.settings_rate);
        onClick(p, new RateAppListener(this, host, p));
        if (prefsRepo != null) setStores();
        // This must follow the home row's creation, because refresh writes homeRow's title.
        refresh(host);
        return scroll;
    }

    /** Re-reads whether this app is now the default home app (main thread). */
    public void refresh(RateRequest host) {
        ResolveInfo home = host.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        // A null result, or one from another package, such as the system chooser when no default
        // home is set, keeps the plain title.
        boolean isHome = home != null && host.getPackageName().equals(home.activityInfo.packageName);
        homeRow.setTitle(host.getString(isHome ? R.string.settings_is_default_home : R.string.settings_default_home));
    }

    private Preference row(int title) {
        Preference p = new Preference(O());
        p.setTitle(O().getString(title));
        // Rows appear on screen in the order that row is called in y.
        list.addView(p.getView());
        rows.add(p);
        return p;
    }

    // Click handlers touch the DAO, so they run on the background executor.
    private void onClick(Preference p, PreferenceClickListener listener) {
        // The click returns at once and the listener runs later on another thread, so any view
        // work inside it has to be posted back to the main thread.
        p.setOnPreferenceClickListener(q -> executors.BackgroundExecutor.executor.execute(() -> listener.onPreferenceClick(q)));
    }

    private void setStores() {
        // One RatingState is shared by every row, all backed by the same dao.
        RatingState store = new RatingState(prefsRepo.dao);
        for (Preference p : rows) p.setPreferenceDataStore(store);
    }
}
