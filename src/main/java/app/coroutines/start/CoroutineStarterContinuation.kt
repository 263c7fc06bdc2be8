/*
 * Runs a two-argument block as a two-step continuation that carries the given coroutine context.
 * The first resume calls the block, the second passes its result on, and any further resume
 * throws.
 */
package app.coroutines.start

import app.coroutines.context.Continuation
import app.coroutines.context.CoroutineContext
import continuations.BaseContinuation
import runtime.CoroutineHelpers

class CoroutineStarterContinuation(
    completion0: Continuation,
    context: CoroutineContext,
    val block: (Continuation, Continuation) -> Any?,
    val completion: Continuation
) : BaseContinuation(completion0, context) {
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                CoroutineHelpers.throwOnFailure(result)
                // Passing this as the block's second argument lets the block resume this object
                // later, which lands in label 1 with the result.
                return block(completion, this)
            }
            1 -> {
                label = 2
                CoroutineHelpers.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
