// Stand-in for androidx.core AccessibilityNodeInfoCompat.AccessibilityActionCompat (id only).
package accessibility;

public class AccessibilityAction {
    public final int id;

    public AccessibilityAction(int actionId) {
        id = actionId;
    }
}
