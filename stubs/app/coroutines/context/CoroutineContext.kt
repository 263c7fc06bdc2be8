// Stand-in for Kotlin's CoroutineContext, Element, Key, EmptyCoroutineContext and Continuation (renamed copies).
package app.coroutines.context

import java.io.Serializable
import runtime.CoroutineHelpers

interface Key

interface CoroutineContext {
    operator fun get(key: Key): Element?
    fun <R> fold(initial: R, operation: (R, Element) -> R): R
    fun minusKey(key: Key): CoroutineContext
    operator fun plus(context: CoroutineContext): CoroutineContext = CoroutineHelpers.plusContext(this, context)
}

interface Element : CoroutineContext {
    val key: Key
    override fun get(key: Key): Element? = if (this.key == key) this else null
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    override fun minusKey(key: Key): CoroutineContext = if (this.key == key) EmptyCoroutineContext else this
}

/**
 * Lacks Kotlin's readResolve, so a deserialized copy is a second instance that === checks against
 * this object miss.
 */
object EmptyCoroutineContext : CoroutineContext, Serializable {
    override fun get(key: Key): Element? = null
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial
    override fun plus(context: CoroutineContext) = context
    override fun minusKey(key: Key) = this
    override fun hashCode() = 0
}

interface Continuation {
    val context: CoroutineContext
    fun resumeWith(result: Any?)
}
