/*
 * Runs a two-argument block as a two-step continuation with no context of its own. The first
 * resume runs the block, the second returns its result, and any later resume throws.
 */
package app.coroutines.start

import app.coroutines.context.Continuation
import continuations.ContextFreeContinuation
import runtime.CoroutineHelpers

class CoroutineStarter(
    val block: (Continuation, Continuation) -> Any?,
    completion0: Continuation,
    val completion: Continuation
) : ContextFreeContinuation(completion0) {
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // Moving label forward before throwOnFailure means a failed first resume still
                // cannot run the block again.
                label = 1
                CoroutineHelpers.throwOnFailure(result)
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
