/*
 * Checks a component customization screen opened for a component that is not installed yet. Its
 * root TextView first shows the customize_app_gone string, then the app's label once the package
 * exists and LauncherApps reports it added. The test then drives the screen's model through its
 * toggle and value LiveData. With a widget position of 3 set, the toggle keeps an observer after
 * false, and after true neither data has observers and the value reads 3. With no position, the
 * value stays null.
 */
package app.component;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.a_2;

import app.home.ConfigFragment;
import app.home.ToggleObserver;
import app.home.ValueObserver;

import com.mrmannwood.hexlauncher.R;
import com.mrmannwood.hexlauncher.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testutil.Apps;
import testutil.Wait;

// Native graphics: LauncherActivityInfo.getLabel trims the label by glyph bounds.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CustomizationTest {
    @Test
    public void showsLiveEntryAndSelectsOnceToggled() {
        // The hosting activity must be fully set up before the fragment is placed into
        // R.id.settings_root.
        SettingsActivity act = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppCustomizationFragment f = new AppCustomizationFragment();
        Bundle args = new Bundle();
        args.putParcelable("component_name", new ComponentName("c.gamma", "c.gamma.Main"));
        f.R(args);
        new a_2(act.getSupportFragmentManager()).j(R.id.settings_root, f).e(false);
        Wait.settle();
        TextView label = (TextView) f.getView();
        // No app with package c.gamma exists yet, so the screen shows the gone text rather than a
        // label.
        assertEquals(act.getString(R.string.customize_app_gone), label.getText().toString());
        Apps.install("c.gamma", "Gamma");
        // Robolectric's LauncherApps shadow delivers the package-added callback, and the label is
        // only checked after it.
        shadowOf(act.getSystemService(LauncherApps.class)).notifyPackageAdded("c.gamma");
        Wait.settle();
        assertEquals("Gamma", label.getText().toString());

        ConfigFragment.Model m = f.getViewModel();
        // The position is set before the toggle reaches true, and the final value assert expects
        // exactly this 3.
        f.widgetState.position = 3;
        m.toggleData.k(false);
        assertTrue(m.toggleData.hasActiveObservers());
        m.toggleData.k(true);
        assertFalse(m.valueData.hasActiveObservers() || m.toggleData.hasActiveObservers());
        assertEquals(3, m.valueData.d());
        // No position: no selection.
        f.widgetState.position = null;
        m.valueData.k(null);
        // A separate ToggleObserver is used here because the model's own observers were already
        // removed when true arrived above.
        new ToggleObserver(f, new ValueObserver(), 1).b(true);
        assertNull(m.valueData.d());
    }
}
