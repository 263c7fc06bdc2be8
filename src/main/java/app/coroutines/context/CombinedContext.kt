/*
 * Holds a coroutine context as a left-leaning chain of nodes. Each node keeps one element plus
 * everything to its left, and the chain ends in a plain element. Lookup, removal, counting and
 * equality walk this chain in loops rather than by recursion.
 */
package app.coroutines.context

import java.io.Serializable
import runtime.CoroutineHelpers

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Starts at 2 to count this node's element and the final plain element, then adds one per
     * further nested node; two nested nodes give 3.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    // Every element of this context must be found, equal, in the other one.
    private fun containsAll(other: CombinedContext): Boolean {
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) cur = next else return other[(next as Element).key] == next
        }
    }

    override fun get(key: Key): Element? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            // At the end of the chain left is no longer a node, so its own get gives the last
            // answer.
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R) =
        operation(left.fold(initial, operation), element)

    /**
     * If this node holds the key, only left remains. Otherwise the rebuilt left decides: if it is
     * the same object, this node is kept; if it is empty, only element is left.
     */
    override fun minusKey(key: Key): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext = CoroutineHelpers.plusContext(this, context)

    override fun hashCode() = left.hashCode() + element.hashCode()
    override fun equals(other: Any?) =
        this === other || other is CombinedContext && other.size() == size() && containsAll(other)

    /**
     * fold visits the innermost element first, so elements print from the oldest added to the
     * newest.
     */
    override fun toString() = "[${fold("") { acc, f -> if (acc.isEmpty()) "$f" else "$acc, $f" }}]"
}
