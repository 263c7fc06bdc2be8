/*
 * Forwards each item to genId on the bound receiver, cast to AppEntryList, and returns its result;
 * the arity, name and signature given to the constructor are passed on to FunctionReferenceImpl.
 */
package common;

import apps.AppEntryList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound reference appsList::genId (kind 3 picks it among the merged references). */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int kind) {
        super(arity, receiver, owner, name, signature, 0);
    }

    @Override
    public Object invoke(Object item) {
        return ((AppEntryList) getBoundReceiver()).genId(item);
    }
}
