// Stand-in for androidx ViewModelLazy (obfuscated name v0_2).
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class v0_2 implements Lazy {
    final KClass cls;
    final Function0 store, factory, extras;
    u0_2 cached;

    public v0_2(KClass cls, Function0 store, Function0 factory, Function0 extras) {
        this.cls = cls;
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object a() {
        if (cached == null) {
            a1_2 viewModelStore = (a1_2) store.invoke();
            Class modelClass = JvmClassMappingKt.getJavaClass(cls);
            // A class with no canonical name gives a key ending in "null" here, while the androidx
            // ViewModelProvider throws IllegalArgumentException for local and anonymous classes.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
            u0_2 model = viewModelStore.a.get(key);
            if (!modelClass.isInstance(model)) {
                model = ((y0_2) factory.invoke()).b(modelClass, new x0.d_2((x0.b_2) extras.invoke()));
                viewModelStore.a.put(key, model);
            }
            cached = model;
        }
        return cached;
    }

    @Override
    public Object getValue() {
        return a();
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
