/*
 * Handles an activity result by kind. Kind 0 turns a picked image into a crop-and-set-wallpaper
 * intent and hands it to the fragment's T. Every other kind passes the result to saveGestureApp
 * under one gesture's preference key: 1 north-west, 2 north-east, 3 left, 4 right, 5 south-west,
 * anything else south-east. The gesture paths throw if the result is null.
 */
package app.home;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.mrmannwood.hexlauncher.R;
import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements androidx.activity.result.b_2
{
    public final int kind;
    public final HomeFragment fragment;
    
    public ResultHandler(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void a(final Object o) {
        final int kind = this.kind;
        // The cast happens before the switch, so every kind expects an a_2 result.
        final androidx.activity.result.a_2 result = (androidx.activity.result.a_2)o;
        switch (kind) {
            // Values outside 0 to 5, negatives included, all save under the south-east key.
            default: {
                Intrinsics.checkNotNull(result);
                this.fragment.saveGestureApp("gestures_swipe_south_east_package_name", result);
                return;
            }
            case 5: {
                Intrinsics.checkNotNull(result);
                this.fragment.saveGestureApp("gestures_swipe_south_west_package_name", result);
                return;
            }
            case 4: {
                Intrinsics.checkNotNull(result);
                this.fragment.saveGestureApp("gestures_swipe_right_package_name", result);
                return;
            }
            case 3: {
                Intrinsics.checkNotNull(result);
                this.fragment.saveGestureApp("gestures_swipe_left_package_name", result);
                return;
            }
            case 2: {
                Intrinsics.checkNotNull(result);
                this.fragment.saveGestureApp("gestures_swipe_north_east_package_name", result);
                return;
            }
            case 1: {
                Intrinsics.checkNotNull(result);
                this.fragment.saveGestureApp("gestures_swipe_north_west_package_name", result);
                return;
            }
            case 0: {
                final androidx.fragment.app.y_2 fragment = this.fragment;
                final Context context = fragment.j();
                // When j() returns null the result is dropped without any message.
                if (context != null) {
                    final int resultCode = result.a;
                    final Intent intent = result.b;
                    // A cancelled pick, or a result without a data URI, does nothing.
                    if (resultCode == Activity.RESULT_OK && (intent != null ? intent.getData() : null) != null) {
                        try {
                            final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                            // The condition above already proved intent and its data non-null, so
                            // these checks pass.
                            Intrinsics.checkNotNull(intent);
                            final Uri data = intent.getData();
                            Intrinsics.checkNotNull(data);
                            // The Android call throws IllegalArgumentException for a URI it cannot
                            // use; the catch below turns that into a toast instead of a crash.
                            final Intent cropAndSetWallpaperIntent = wallpaperManager.getCropAndSetWallpaperIntent(data);
                            // The read grant lets the crop activity read the picked image.
                            cropAndSetWallpaperIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            fragment.T(cropAndSetWallpaperIntent);
                        }
                        catch (IllegalArgumentException ex) {
                            // Nothing else changes, and the picked image is not applied.
                            Toast.makeText(context, R.string.error_cannot_change_wallpaper, Toast.LENGTH_LONG).show();
                        }
                    }
                }
                return;
            }
        }
    }
}
