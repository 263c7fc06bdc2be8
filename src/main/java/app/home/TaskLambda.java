/*
 * Dispatches on kind. Kind 2 runs a GestureAssigner built from the entry in first, the passed
 * ComponentName and the HomeFragment in second. Kind 5 hands the value over through a
 * Ref.ObjectRef and a latch. Any other kind treats the value as an Intent for the fragment in
 * first. Every kind returns Unit.
 */
package app.home;

import android.content.ComponentName;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Kind 2 assigns a gesture its resolved app, 5 hands over the loaded preferences, 6 starts the rating intent. */
public final class TaskLambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public TaskLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
                new GestureAssigner((GestureEntry) first, (ComponentName) value, (HomeFragment) second).invoke();
                break;
            // The value is stored before countDown, so a thread released from await on this latch
            // sees it.
            case 5:
                ((Ref.ObjectRef) first).element = value;
                ((CountDownLatch) second).countDown();
                break;
            default:
                androidx.fragment.app.y_2 fragment = (androidx.fragment.app.y_2) first;
                if (value != null && fragment.h() != null) {
                    fragment.T((Intent) value);
                }
        }
        return Unit.INSTANCE;
    }
}
