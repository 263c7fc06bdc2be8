// Stand-in for androidx DefaultSpecialEffectsController.AnimationInfo (obfuscated name g_2).
package androidx.fragment.app;

public class g_2 {
    public boolean done;

    /** completeSpecialEffect. */
    public void d() {
        done = true;
    }
}
