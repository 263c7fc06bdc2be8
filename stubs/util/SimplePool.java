// Stand-in for androidx.core Pools.SimplePool (only its construction is used).
package util;

public class SimplePool {
    final Object[] pool;

    public SimplePool(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }
}
