// Stand-in for androidx.core ViewCompat's accessibility-action calls; it is also the view's delegate.
package compat;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import pager.PageAction;

public class ViewCompat extends View.AccessibilityDelegate {
    final SparseArray<PageAction> actions = new SparseArray<>();

    static SparseArray<PageAction> actions(View v) {
        if (!(v.getAccessibilityDelegate() instanceof ViewCompat)) {
            v.setAccessibilityDelegate(new ViewCompat());
        }
        return ((ViewCompat) v.getAccessibilityDelegate()).actions;
    }

    /**
     * ViewCompat also notifies accessibility of this change; this stub does not.
     */
    public static void removeActionWithId(View v, int id) {
        actions(v).remove(id);
    }

    public static void notifyAccessibilityStateChanged(View v, int changeType) {
        v.notifyViewAccessibilityStateChangedIfNeeded(changeType);
    }

    /**
     * Takes no label, unlike ViewCompat, so the node gets null labels; nothing is notified.
     */
    public static void replaceAccessibilityAction(View v, accessibility.AccessibilityAction action, PageAction command) {
        actions(v).put(action.id, command);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        for (int i = 0; i < actions.size(); i++) {
            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(actions.keyAt(i), null));
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int id, Bundle args) {
        PageAction command = actions.get(id);
        return command != null ? command.perform(host) : super.performAccessibilityAction(host, id, args);
    }
}
