// Stand-in for androidx CreationExtras (obfuscated name x0.b_2).
package x0;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class b_2 {
    public final Map a = new LinkedHashMap();
}
