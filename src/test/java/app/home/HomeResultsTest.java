/*
 * Tests what the home screen does with results from activities it starts on long-press. An app
 * slot starts an ACTION_PICK_ACTIVITY pick. A chosen component is shown in the slot and saved
 * under a swipe preference key. A cancel changes nothing, and a failed save shows an error toast.
 * The gesture area starts ACTION_GET_CONTENT for a wallpaper image. The result is either rejected
 * with a toast or passed to a crop-and-set activity with a read-URI grant.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import apps.AppEntry;
import com.mrmannwood.hexlauncher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import settings.PrefsRepository;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class HomeResultsTest {
    /** Long-presses view and answers the started pick with (code, data). */
    private static Intent pick(HomeFragment home, android.view.View view, int code, Intent data) {
        view.performLongClick();
        ShadowActivity host = shadowOf(home.M());
        // getNextStartedActivity takes the started intent off the queue, so a later call sees only
        // intents started afterwards.
        Intent request = host.getNextStartedActivity();
        host.receiveResult(request, code, data);
        Wait.settle();
        return request;
    }

    @Test
    public void pickAppForSwipe() throws Exception {
        ComponentName app = HomeScreenTest.install().getComponentName();
        HomeFragment home = HomeScreenTest.start();
        // Per the asserts below, appSlot3Container feeds slot3App and the north-east swipe key.
        Intent request = pick(home, home.binder.appSlot3Container, Activity.RESULT_OK, new Intent().setComponent(app));
        assertEquals(Intent.ACTION_PICK_ACTIVITY, request.getAction());
        assertEquals(app, ((AppEntry) home.binder.slot3App).componentName);
        assertEquals(HomeScreenTest.PKG, Wait.off(() -> PrefsRepository.instance.dao.getString("gestures_swipe_north_east_package_name")));

        // A cancelled pick with no data must neither toast nor fill slot 1.
        pick(home, home.binder.appSlot1Container, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());
        assertNull(home.binder.slot1App);
        // With the preferences table dropped, the next save cannot succeed, so the same pick that
        // worked above must end in the error_cannot_set_app toast.
        HomeScreenTest.write(() -> ((room.RoomDatabase) PrefsRepository.instance.dao.store).helper().getWritableDatabase().execSQL("DROP TABLE preferences"));
        pick(home, home.binder.appSlot1Container, Activity.RESULT_OK, new Intent().setComponent(app));
        assertEquals(home.O().getString(R.string.error_cannot_set_app), ShadowToast.getTextOfLatestToast());
    }

    /** Robolectric 4.18.1's own WallpaperManager shadow needs SDK 36 classes; this lets the real code run. */
    @Implements(WallpaperManager.class)
    public static class RealWallpaperManager {
    }

    @Test
    @Config(shadows = RealWallpaperManager.class)
    public void changeWallpaper() {
        HomeFragment home = HomeScreenTest.start();
        Activity host = home.M();
        // A cancelled image pick must start nothing further and show no toast.
        Intent request = pick(home, home.binder.gestureContainer, Activity.RESULT_CANCELED, null);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        // No crop activity is registered yet, and this file URI result ends in the
        // cannot-change-wallpaper toast.
        pick(home, home.binder.gestureContainer, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.png")));
        assertEquals(host.getString(R.string.error_cannot_change_wallpaper), ShadowToast.getTextOfLatestToast());

        Uri image = Uri.parse("content://org.example.photos/1");
        ResolveInfo cropper = new ResolveInfo();
        cropper.activityInfo = new ActivityInfo();
        cropper.activityInfo.packageName = host.getPackageName();
        // The crop-and-set intent is registered for this app's own package, so the next image pick
        // can resolve it and launch the crop.
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(
                new Intent(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER, image).setPackage(host.getPackageName()), cropper);
        pick(home, home.binder.gestureContainer, Activity.RESULT_OK, new Intent().setData(image));
        Intent crop = shadowOf(host).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER, crop.getAction());
        assertEquals(image, crop.getData());
        // Masking with the flag checks only the read-grant bit, whatever other flags the launch
        // carries.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, crop.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
