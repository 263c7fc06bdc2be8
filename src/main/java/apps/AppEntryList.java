package apps;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/** Stable ids: the key function of the item's class gives a key, each key keeps one id. */
public final class AppEntryList {
    private final List<Pair<KClass, Function1>> keyFns;
    private final HashMap<Object, Long> ids = new HashMap<>();

    public AppEntryList(List<Pair<KClass, Function1>> keyFns) {
        this.keyFns = keyFns;
    }

    public final long genId(Object item) {
        for (Pair<KClass, Function1> p : keyFns) {
            if (JvmClassMappingKt.getJavaClass(p.getFirst()).isInstance(item)) {
                return ids.computeIfAbsent(p.getSecond().invoke(item), k -> (long) ids.size());
            }
        }
        throw new IllegalArgumentException("No key for " + item);
    }
}
