/*
 * Binds one tag row: the tag text, a delete button whose visibility follows deleteVisible, and a
 * content description for that button built from Resources and the tag when a TagItemModel is set.
 * executeBindings swaps dirtyFlags out under the lock and updates each view only when its mask
 * matches.
 */
package app.ui.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mrmannwood.hexlauncher.R;

import adapters.TextViewAdapters;
import kotlin.jvm.internal.Intrinsics;
import tags.TagItemModel;

public final class TagItemBinding extends ViewDataBinding {
    public Boolean deleteVisible;
    public final ImageView deleteButton;
    /**
     * Masks used: 0x12 for visibility, 0x14 for the text and 0x1d for the description, each
     * including the full-rebind bit 16; -1 starts with every bit set.
     */
    public long dirtyFlags = -1L;
    public String tag;
    public final MaterialTextView tagText;
    public Resources resources;
    public TagItemModel model;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Resources resources = this.resources;
        Boolean deleteVisible = this.deleteVisible;
        String tag = this.tag;
        TagItemModel model = this.model;
        String deleteDescription;
        // Both resources and tag must be non-null here or the check throws; the tag fills the
        // string's format argument.
        if ((dirtyFlags & 0x1dL) != 0L && model != null) {
            Intrinsics.checkNotNullParameter(resources, "res");
            Intrinsics.checkNotNullParameter(tag, "tag");
            deleteDescription = resources.getString(R.string.customize_app_tags_delete_tag_content_description, tag);
            Intrinsics.checkNotNullExpressionValue(deleteDescription, "getString(...)");
        } else {
            // Without a model the description is null, which clears the button's description when
            // it is next applied.
            deleteDescription = null;
        }
        long visibilityFlags = dirtyFlags & 0x12L;
        int deleteVisibility = 0;
        if (visibilityFlags != 0L) {
            boolean visible;
            // A null deleteVisible counts as false, giving 4 (INVISIBLE), so the button keeps its
            // space while hidden.
            if (deleteVisible == null) {
                visible = false;
            } else {
                visible = deleteVisible;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= visible ? 64L : 32L;
            }
            if (!visible) {
                deleteVisibility = 4;
            }
        }
        if ((dirtyFlags & 0x1dL) != 0L && ViewDataBinding.k >= 4) {
            this.deleteButton.setContentDescription(deleteDescription);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.deleteButton.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewAdapters.setText(this.tagText, tag);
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
            // Bit 16 alone is in all three masks, so every view is rebound.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    public TagItemBinding(View view) {
        super(view, 0);
        Object[] objArr = new Object[3];
        ViewDataBinding.t0(view, objArr, null, null, true);
        // Slot 0 is the root RelativeLayout, 1 the delete button and 2 the text.
        ImageView imageView = (ImageView) objArr[1];
        this.deleteButton = imageView;
        imageView.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        MaterialTextView textView = (MaterialTextView) objArr[2];
        this.tagText = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
