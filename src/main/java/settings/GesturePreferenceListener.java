/*
 * Handles a preference click in one of three ways, chosen by the type given at construction. Types
 * 0 and 1 act on gesture settings through the fragment's PrefsRepository DAO. Type 1 stores
 * "unwanted" under six swipe keys and sets the gesture opacity to 0, and type 0 removes the swipe
 * keys that hold "unwanted" along with the opacity entry. Any other type treats the target as a
 * RateRequest, turns it into an intent and a callback, hands the intent to the fragment's launcher
 * and then runs the callback. The class the target must have depends on the type, so a mismatched
 * pair fails with ClassCastException.
 */
package settings;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import java.util.Iterator;
import java.util.List;

public final class GesturePreferenceListener implements preferences.PreferenceClickListener {
    /**
     * Selects the branch in onPreferenceClick: 0, 1, or anything else for the default branch.
     */
    public final int type;
    /**
     * Must be a Preference for types 0 and 1, and a RateRequest for every other type.
     */
    public final Object target;
    public final SettingsFragment fragment;

    public GesturePreferenceListener(Object obj, SettingsFragment settingsFragment, int i) {
        this.type = i;
        this.target = obj;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        // Type 0 undoes type 1: it deletes any of the eight swipe keys whose value is "unwanted",
        // and the gesture opacity, and leaves keys set to other values alone.
        switch (this.type) {
            case 0:
                Context context = ((Preference) this.target).a;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                SettingsFragment settingsFragment = this.fragment;
                // prefsRepo is a late-initialized field, so reading it before it is set throws
                // UninitializedPropertyAccessException here, before any key is touched.
                if (settingsFragment.prefsRepo == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefsRepo");
                    throw null;
                }
                // All eight directions are checked, including north and south. getString returns
                // null for an absent key, which never equals "unwanted", so missing keys are
                // skipped. A key stored with a non-string type makes getString throw
                // ClassCastException, which stops the loop partway.
                for (String str : (List<String>) kotlin.collections.CollectionsKt.listOf(new String[]{"gestures_swipe_north_west_package_name", "gestures_swipe_north_package_name", "gestures_swipe_north_east_package_name", "gestures_swipe_left_package_name", "gestures_swipe_right_package_name", "gestures_swipe_south_west_package_name", "gestures_swipe_south_package_name", "gestures_swipe_south_east_package_name"})) {
                    PrefsRepository prefsRepository = settingsFragment.prefsRepo;
                    if (prefsRepository == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefsRepo");
                        throw null;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(prefsRepository.dao.getString(str), "unwanted")) {
                        PrefsRepository prefsRepository2 = settingsFragment.prefsRepo;
                        if (prefsRepository2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefsRepo");
                            throw null;
                        }
                        prefsRepository2.dao.removePreference(str);
                    }
                }
                // The opacity entry is removed whatever value it holds, and the removal notifies
                // its observers with null.
                settingsFragment.prefsRepo.dao.removePreference("gestures_opacity");
                return;
            case 1:
                Context context2 = ((Preference) this.target).a;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Only six of the eight keys are listed; north and south are absent, so those two
                // keep whatever they held.
                Iterator it = kotlin.collections.CollectionsKt.listOf(new String[]{"gestures_swipe_north_west_package_name", "gestures_swipe_north_east_package_name", "gestures_swipe_left_package_name", "gestures_swipe_right_package_name", "gestures_swipe_south_west_package_name", "gestures_swipe_south_east_package_name"}).iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    PrefsRepository prefsRepository = this.fragment.prefsRepo;
                    if (prefsRepository == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefsRepo");
                        throw null;
                    }
                    // Each setString commits in its own transaction, so a failure partway leaves
                    // the earlier keys already written.
                    prefsRepository.dao.setString(str2, "unwanted");
                }
                PrefsRepository prefsRepository3 = this.fragment.prefsRepo;
                if (prefsRepository3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefsRepo");
                    throw null;
                }
                PrefsDao prefsDao2 = prefsRepository3.dao;
                // getClass() is called only for its implicit null check on the DAO.
                prefsDao2.getClass();
                // Opacity is written as an IntValue, so it is stored as a 4-byte INT blob.
                prefsDao2.setPreference(new IntValue("gestures_opacity", 0));
                return;
            default:
                // Every type other than 0 and 1 lands here.
                activity.RateRequest request = (activity.RateRequest) this.target;
                kotlin.Pair pair = launch.IntentProvider.INSTANCE.create(request);
                Intent intent = (Intent) pair.getFirst();
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) pair.getSecond();
                // The callback runs only after the intent is handed to appLauncher; if that call
                // throws, the callback is skipped.
                this.fragment.appLauncher.a(intent);
                callback.invoke();
                return;
        }
    }
}
