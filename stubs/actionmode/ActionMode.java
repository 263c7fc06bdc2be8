// Stand-in for appcompat's abstract ActionMode; it keeps the framework's abstract members.
package actionmode;

public abstract class ActionMode extends android.view.ActionMode {
}
