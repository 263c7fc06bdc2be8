/*
 * Coroutine body that removes the rage_shake directory under the application's files directory by
 * deleting every entry of its tree. The walk is bottom-up, so files are deleted before their
 * parent directories, and each directory is already empty when its own delete runs.
 */
package app.startup;

import com.mrmannwood.hexlauncher.LauncherApplication;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.File;

/** Deletes the rage_shake directory in the app's files directory together with its contents. */
public final class RageShakeCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherApplication application;

    public RageShakeCleanup(LauncherApplication application, Continuation completion) {
        super(2, completion);
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RageShakeCleanup(this.application, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the given continuation, runs its body directly,
        // and returns Unit.
        RageShakeCleanup cleanup = (RageShakeCleanup) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cleanup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, before any file is touched.
        ResultKt.throwOnFailure(obj);
        File file = new File(this.application.getFilesDir(), "rage_shake");
        FileTreeWalk fileTree = FilesKt.walkBottomUp(file);
        java.util.Iterator it = fileTree.iterator();
        boolean z = true;
        while (it.hasNext()) {
            File file2 = (File) it.next();
            z = (file2.delete() || !file2.exists()) && z;
        }
        return Unit.INSTANCE;
    }
}
