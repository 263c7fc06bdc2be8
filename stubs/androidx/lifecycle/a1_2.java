// Stand-in for androidx ViewModelStore (obfuscated name a1_2).
package androidx.lifecycle;

import java.util.HashMap;

public class a1_2 {
    final HashMap<String, u0_2> a = new HashMap<>();
}
