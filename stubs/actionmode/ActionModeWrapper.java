// Stand-in for appcompat's SupportActionModeWrapper: a framework ActionMode delegating to actionMode.
package actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class ActionModeWrapper extends android.view.ActionMode {
    public final ActionMode actionMode;

    public ActionModeWrapper(Context context, ActionMode actionMode) {
        this.actionMode = actionMode;
    }

    public void setTitle(CharSequence t) { actionMode.setTitle(t); }
    public void setTitle(int t) { actionMode.setTitle(t); }
    public void setSubtitle(CharSequence s) { actionMode.setSubtitle(s); }
    public void setSubtitle(int s) { actionMode.setSubtitle(s); }
    public void setCustomView(View v) { actionMode.setCustomView(v); }
    public void invalidate() { actionMode.invalidate(); }
    public void finish() { actionMode.finish(); }
    /**
     * Returns the wrapped menu unchanged, whereas appcompat's wrapper wraps it using the context
     * this constructor drops.
     */
    public Menu getMenu() { return actionMode.getMenu(); }
    public CharSequence getTitle() { return actionMode.getTitle(); }
    public CharSequence getSubtitle() { return actionMode.getSubtitle(); }
    public View getCustomView() { return actionMode.getCustomView(); }
    public MenuInflater getMenuInflater() { return actionMode.getMenuInflater(); }
}
