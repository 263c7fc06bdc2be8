// Stand-in for androidx.core Pools.SimplePool (only its construction is used).
package util;

public class SimplePool {
    public SimplePool(int maxPoolSize) {
    }
}
