/*
 * Binds one app slot: an AppInfo item and an AppModel drive a frame that holds three hexagon
 * layers and an image view. The setters store a value, mark its bit in dirtyFlags and request a
 * rebind. executeBindings later swaps the bits out under the lock and updates only the views whose
 * inputs changed. Adaptive icons are drawn through the background, foreground and badge hexagons
 * with iconView hidden (8, View.GONE), while other icons show in iconView with the foreground and
 * badge hidden.
 */
package app.ui.databinding;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mrmannwood.hexlauncher.R;
import com.mrmannwood.hexlauncher.view.HexagonView;

import apps.AppInfo;
import apps.AppModel;
import kotlin.Lazy;

public final class AppIconBinding extends ViewDataBinding {
    public AppModel model;
    public AppInfo item;
    public final FrameLayout iconParent;
    /**
     * Bit 1 marks a new model, bit 2 a new item and bit 4 a full rebind; starting at -1 sets every
     * bit, so nothing is skipped before the first pass.
     */
    public long dirtyFlags = -1L;
    public final HexagonView hexBackground;
    public final HexagonView hexForeground;
    public final HexagonView hexBadge;
    public final AppCompatImageView iconView;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Swapping the flags out under the lock means a setter running during this pass marks its
        // bits for the next pass instead of having them cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppModel model = this.model;
        AppInfo item = this.item;
        Drawable iconDrawable = null;
        int parentVisibility = 0;
        Drawable foregroundDrawable;
        Drawable badgeDrawable;
        int iconViewVisibility;
        String contentDescription;
        int badgeVisibility;
        int foregroundVisibility;
        int backgroundColor;
        // Mask 7 covers model, item and full rebind, while mask 6 limits the frame visibility and
        // icon image to item or full changes; a setModel call alone (flags 1) leaves those two
        // untouched.
        if ((dirtyFlags & 7L) != 0L) {
            long itemFlags = dirtyFlags & 6L;
            if (itemFlags != 0L) {
                boolean noItem = item == null;
                if (itemFlags != 0L) {
                    dirtyFlags |= noItem ? 16L : 8L;
                }
                Lazy icon;
                if (item != null) {
                    icon = item.getIcon();
                } else {
                    icon = null;
                }
                if (noItem) {
                    // 4 is View.INVISIBLE: with no item the slot keeps its space but shows
                    // nothing.
                    parentVisibility = 4;
                } else {
                    parentVisibility = 0;
                }
                if (icon != null) {
                    iconDrawable = (Drawable) icon.getValue();
                } else {
                    iconDrawable = null;
                }
            } else {
                iconDrawable = null;
                parentVisibility = 0;
            }
            if (model != null) {
                // A missing item or content description becomes an empty string, so the hexagons
                // get an empty description.
                if (item == null || (contentDescription = item.getContentDescription()) == null) {
                    contentDescription = "";
                }
                iconViewVisibility = item == null
                        || (Drawable) item.getIcon().getValue() instanceof AdaptiveIconDrawable ? 8 : 0;
                // -1 as an ARGB colour is opaque white, used when there is no item.
                backgroundColor = item != null ? item.getBackgroundColor() : -1;
                badgeVisibility = item == null
                        || !((Drawable) item.getIcon().getValue() instanceof AdaptiveIconDrawable) ? 8 : 0;
                foregroundDrawable = AppModel.foregroundFor(item);
                foregroundVisibility = item == null
                        || !((Drawable) item.getIcon().getValue() instanceof AdaptiveIconDrawable)
                        || item.isForegroundHidden() ? 8 : 0;
                badgeDrawable = AppModel.badgeFor(item);
            } else {
                // Without a model the hexagon values fall back to a transparent background (colour
                // 0), null drawables and all three views visible, even when an item is set.
                contentDescription = null;
                foregroundDrawable = null;
                badgeDrawable = null;
                backgroundColor = 0;
                foregroundVisibility = 0;
                badgeVisibility = 0;
                iconViewVisibility = 0;
            }
        } else {
            contentDescription = null;
            foregroundDrawable = null;
            badgeDrawable = null;
            backgroundColor = 0;
            foregroundVisibility = 0;
            badgeVisibility = 0;
            iconViewVisibility = 0;
        }
        if ((6L & dirtyFlags) != 0L) {
            this.iconParent.setVisibility(parentVisibility);
            this.iconView.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.hexBackground.setImageDrawable(new ColorDrawable(backgroundColor));
            this.hexForeground.setImageDrawable(foregroundDrawable);
            this.hexForeground.setVisibility(foregroundVisibility);
            this.hexBadge.setImageDrawable(badgeDrawable);
            this.hexBadge.setVisibility(badgeVisibility);
            this.iconView.setVisibility(iconViewVisibility);
            if (ViewDataBinding.k >= 4) {
                this.hexBackground.setContentDescription(contentDescription);
                this.hexForeground.setContentDescription(contentDescription);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing replaces any pending bits with the full-rebind bit,
            // which every mask in executeBindings contains.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public final void setModel(AppModel appModel) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 1
        // also reads this model; setItem follows the same order with bit 2.
        this.model = appModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        S();
        requestRebind();
    }

    public final void setItem(AppInfo appInfo) {
        this.item = appInfo;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        S();
        requestRebind();
    }

    public AppIconBinding(View view) {
        super(view, 0);
        Object[] objArr = new Object[5];
        ViewDataBinding.t0(view, objArr, null, null, true);
        this.iconParent = (FrameLayout) objArr[0];
        this.iconParent.setTag(null);
        this.hexBackground = (HexagonView) objArr[1];
        this.hexBackground.setTag(null);
        this.hexForeground = (HexagonView) objArr[2];
        this.hexForeground.setTag(null);
        this.hexBadge = (HexagonView) objArr[3];
        this.hexBadge.setTag(null);
        this.iconView = (AppCompatImageView) objArr[4];
        this.iconView.setTag(null);
        // The root view keeps this binding under R.id.dataBinding, and invalidateAll then queues a
        // first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
