// Stand-in for androidx SpecialEffectsController.Operation (obfuscated name c1_2).
package androidx.fragment.app;

public class c1_2 {
}
