/*
 * Binds one row of the app list: an AppEntry item, an AppModel and a selected flag drive three
 * hexagon layers, an icon, a label and the RelativeLayout rules that place them. executeBindings
 * swaps dirtyFlags out under the lock, then recomputes and applies only the groups whose masks
 * match the changed bits. Selection decides the side. A selected row pins the icon frame to the
 * parent's start and puts the label after it. An unselected row pins the icon to the end and puts
 * the label before it.
 */
package app.ui.databinding;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mrmannwood.hexlauncher.R;
import com.mrmannwood.hexlauncher.view.HexagonView;

import adapters.TextViewAdapters;
import apps.AppEntry;
import apps.AppModel;
import kotlin.Lazy;

public final class AppListItemBinding extends ViewDataBinding {
    public Boolean selected;
    public AppEntry item;
    public final FrameLayout iconParent;
    /**
     * The masks in executeBindings treat bit 1 as selected, bit 2 as item, bit 4 as model and bit
     * 8 as a full rebind; -1 sets all of them, so the first pass misses nothing.
     */
    public long dirtyFlags = -1L;
    public final HexagonView hexBackground;
    public final HexagonView hexForeground;
    public final HexagonView hexBadge;
    public final AppCompatImageView iconView;
    public final MaterialTextView labelView;
    public AppModel model;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public AppListItemBinding(View view) {
        super(view, 0);
        Object[] objArr = new Object[7];
        ViewDataBinding.t0(view, objArr, null, null, true);
        // Slot 0 is the root RelativeLayout, 1 the icon frame, 2 to 4 the hexagons, 5 the icon and
        // 6 the label; each tag is cleared once its view is taken.
        this.iconParent = (FrameLayout) objArr[1];
        this.iconParent.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        this.hexBackground = (HexagonView) objArr[2];
        this.hexBackground.setTag(null);
        this.hexForeground = (HexagonView) objArr[3];
        this.hexForeground.setTag(null);
        this.hexBadge = (HexagonView) objArr[4];
        this.hexBadge.setTag(null);
        this.iconView = (AppCompatImageView) objArr[5];
        this.iconView.setTag(null);
        this.labelView = (MaterialTextView) objArr[6];
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Boxed so the label anchors can be null, which tells the label code below to remove a
        // rule rather than add one.
        Integer iconParentId = R.id.icon_parent;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        AppEntry item = this.item;
        AppModel model = this.model;
        int backgroundColor = 0;
        boolean isSelected;
        boolean alignEnd;
        boolean alignStart;
        if ((dirtyFlags & 0xdL) != 0L) {
            // A null selected counts as not selected.
            if (selected == null) {
                isSelected = false;
            } else {
                isSelected = selected;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= isSelected ? 160L : 80L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                // Exactly one of the two parent-alignment rules is turned on: a selected row pins
                // the icon frame to the start, an unselected row pins it to the end.
                alignEnd = !isSelected;
                alignStart = isSelected;
            } else {
                alignStart = false;
                alignEnd = false;
            }
        } else {
            isSelected = false;
            alignStart = false;
            alignEnd = false;
        }
        // Mask 0xe (item, model or full) gates the hexagon layers, and mask 0xa (item or full)
        // gates the icon image and label; a model-only change (flags 4) leaves the label alone.
        long itemFlags = dirtyFlags & 0xeL;
        Integer startOfId = null;
        String label;
        Drawable iconDrawable;
        if (itemFlags != 0L && (dirtyFlags & 0xaL) != 0L) {
            Lazy icon;
            if (item != null) {
                label = item.label;
                icon = item.icon;
            } else {
                label = null;
                icon = null;
            }
            iconDrawable = icon != null ? (Drawable) icon.getValue() : null;
        } else {
            label = null;
            iconDrawable = null;
        }
        int foregroundVisibility;
        int badgeVisibility;
        int iconVisibility;
        Integer endOfId;
        Drawable foregroundDrawable;
        Drawable badgeDrawable;
        String contentDescription;
        if ((dirtyFlags & 0xfL) != 0L) {
            if (itemFlags != 0L && model != null) {
                // -1 is opaque white, used when there is no item; as in the slot icon, adaptive
                // icons show the foreground and badge and hide iconView, and other icons do the
                // reverse.
                int color = item != null ? item.getBackgroundColor() : -1;
                foregroundVisibility = item == null
                        || !((Drawable) item.getIcon().getValue() instanceof AdaptiveIconDrawable)
                        || item.isForegroundHidden() ? 8 : 0;
                badgeVisibility = item == null
                        || !((Drawable) item.getIcon().getValue() instanceof AdaptiveIconDrawable) ? 8 : 0;
                foregroundDrawable = AppModel.foregroundFor(item);
                badgeDrawable = AppModel.badgeFor(item);
                if (item == null || (contentDescription = item.getContentDescription()) == null) {
                    contentDescription = "";
                }
                iconVisibility = item == null
                        || (Drawable) item.getIcon().getValue() instanceof AdaptiveIconDrawable ? 8 : 0;
                backgroundColor = color;
            } else {
                // These fallbacks reach the views only when itemFlags is set and model is null:
                // the layers become visible with null drawables and a transparent background
                // colour of 0.
                iconVisibility = 0;
                foregroundVisibility = 0;
                badgeVisibility = 0;
                foregroundDrawable = null;
                badgeDrawable = null;
                contentDescription = null;
            }
            if ((dirtyFlags & 0xdL) != 0L && model != null) {
                // Example: selected = true gives startOfId null and endOfId R.id.icon_parent, so
                // the label sits END_OF an icon pinned to the start. With no model both stay null
                // and both label rules are removed.
                startOfId = isSelected ? null : iconParentId;
                endOfId = isSelected ? iconParentId : null;
            } else {
                endOfId = null;
            }
        } else {
            iconVisibility = 0;
            foregroundVisibility = 0;
            badgeVisibility = 0;
            foregroundDrawable = null;
            badgeDrawable = null;
            contentDescription = null;
            endOfId = null;
        }
        if ((9L & dirtyFlags) != 0L) {
            View iconParent = this.iconParent;
            // The cast assumes the icon frame's parent is a RelativeLayout; setLayoutParams
            // re-applies the edited params so the rule change takes effect.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iconParent.getLayoutParams();
            if (alignStart) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            } else {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            }
            iconParent.setLayoutParams(layoutParams);
            View iconParent1 = this.iconParent;
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) iconParent1.getLayoutParams();
            if (alignEnd) {
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_END);
            } else {
                layoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_END);
            }
            iconParent1.setLayoutParams(layoutParams1);
        }
        if (itemFlags != 0L) {
            // Skipped on selection-only passes (flags 1), since itemFlags is then zero.
            this.hexBackground.setImageDrawable(new ColorDrawable(backgroundColor));
            this.hexForeground.setImageDrawable(foregroundDrawable);
            this.hexForeground.setVisibility(foregroundVisibility);
            this.hexBadge.setImageDrawable(badgeDrawable);
            this.hexBadge.setVisibility(badgeVisibility);
            this.iconView.setVisibility(iconVisibility);
            if (ViewDataBinding.k >= 4) {
                this.hexBackground.setContentDescription(contentDescription);
                this.hexForeground.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.iconView.setImageDrawable(iconDrawable);
            TextViewAdapters.setText(this.labelView, label);
        }
        // Both label rules are rewritten together, so the label is never left both START_OF and
        // END_OF the icon frame.
        if ((dirtyFlags & 0xdL) != 0L) {
            View labelView = this.labelView;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
            if (startOfId != null) {
                layoutParams.addRule(RelativeLayout.START_OF, startOfId.intValue());
            } else {
                layoutParams.removeRule(RelativeLayout.START_OF);
            }
            labelView.setLayoutParams(layoutParams);
            View labelView1 = this.labelView;
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) labelView1.getLayoutParams();
            if (endOfId != null) {
                layoutParams1.addRule(RelativeLayout.END_OF, endOfId.intValue());
            } else {
                layoutParams1.removeRule(RelativeLayout.END_OF);
            }
            labelView1.setLayoutParams(layoutParams1);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 8, which every mask in executeBindings contains.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
