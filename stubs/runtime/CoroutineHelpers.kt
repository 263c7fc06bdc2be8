// Stand-in for Kotlin's CoroutineContext.plus and Result.throwOnFailure (renamed copies).
package runtime

import app.coroutines.context.CombinedContext
import app.coroutines.context.CoroutineContext
import app.coroutines.context.EmptyCoroutineContext

object CoroutineHelpers {
    /** The failed result a continuation passes on. */
    class Failure(@JvmField val exception: Throwable)

    // Each element of right replaces the one with its key in left; CombinedContext takes (element, left).
    fun plusContext(left: CoroutineContext, right: CoroutineContext): CoroutineContext =
        if (right === EmptyCoroutineContext) left else right.fold(left) { acc, e ->
            val rest = acc.minusKey(e.key)
            if (rest === EmptyCoroutineContext) e else CombinedContext(e, rest)
        }

    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }
}
