// Stand-in for Kotlin's BaseContinuationImpl and RestrictedContinuationImpl (renamed copies).
package continuations

import app.coroutines.context.Continuation
import app.coroutines.context.CoroutineContext
import app.coroutines.context.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import runtime.CoroutineHelpers

abstract class BaseContinuation(private val next: Continuation?, override val context: CoroutineContext) : Continuation {
    abstract fun invokeSuspend(result: Any?): Any?

    // Runs this step, then hands the outcome down the chain of completions until one suspends.
    final override fun resumeWith(result: Any?) {
        var current = this
        var param = result
        while (true) {
            val outcome = try {
                current.invokeSuspend(param).also { if (it === COROUTINE_SUSPENDED) return }
            } catch (e: Throwable) {
                CoroutineHelpers.Failure(e)
            }
            // Kotlin releases the intercepted continuation after each step; this stub skips that.
            val completion = current.next!!
            if (completion !is BaseContinuation) return completion.resumeWith(outcome)
            current = completion
            param = outcome
        }
    }
}

/**
 * Unlike Kotlin's, there is no check that the completion's context is EmptyCoroutineContext.
 */
abstract class ContextFreeContinuation(completion: Continuation?) : BaseContinuation(completion, EmptyCoroutineContext)
