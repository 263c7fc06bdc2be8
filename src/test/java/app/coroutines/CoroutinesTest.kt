/*
 * Exercises a coroutine context built by adding elements with plus, and a starter that runs a
 * block and sends its outcome to a completion continuation. The first test treats contexts as
 * key-indexed sets: equality and hash ignore order, lookup goes by key, fold keeps insertion
 * order, removal is by key, and a new element with a used key replaces the old one. The second
 * test records what the completion receives, unwrapping Failure to its exception, so a success, a
 * repeated-resume error and a passed-on failure can be checked in order.
 */
package app.coroutines

import app.coroutines.context.Continuation
import app.coroutines.context.Element
import app.coroutines.context.EmptyCoroutineContext
import app.coroutines.context.Key
import app.coroutines.start.CoroutineStarter
import app.coroutines.start.CoroutineStarterContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import runtime.CoroutineHelpers

class CoroutinesTest {
    /**
     * Each element gets its own anonymous Key unless one is passed, so two elements collide only
     * when they share a key, as b2 does with b.
     */
    class NamedElement(val name: String, override val key: Key = object : Key {}) : Element {
        override fun toString() = name
    }

    @Test
    fun contextAlgebra() {
        val a = NamedElement("a")
        val b = NamedElement("b")
        val c = NamedElement("c")
        val abc = a + b + c
        assertEquals("[a, b, c]", abc.toString())
        assertSame(b, abc[b.key])
        assertEquals("abc", abc.fold("") { s, e -> s + e })
        // Removing a key that is not present returns the same context object, not an equal copy.
        assertSame(abc, abc.minusKey(NamedElement("x").key))
        assertSame(a, (a + b).minusKey(b.key))
        assertEquals("[a, c]", abc.minusKey(b.key).toString())
        // c+b+a equals a+b+c even though the order differs, and their hash codes match too.
        assertEquals(c + b + a, abc)
        assertEquals((c + b + a).hashCode(), abc.hashCode())
        assertNotEquals(a + b, abc)
        // b2 shares b's key, so b is dropped and b2 is added at the end: [a, b, c] becomes [a, c,
        // b2].
        assertEquals("[a, c, b2]", (abc + NamedElement("b2", b.key)).toString())
        assertSame(abc, abc + EmptyCoroutineContext)
    }

    @Test
    fun startersRunOnceAndResumeTheCompletion() {
        val got = mutableListOf<Any?>()
        val done = object : Continuation {
            override val context = EmptyCoroutineContext
            // got therefore holds plain values and bare throwables, never Failure wrappers.
            override fun resumeWith(result: Any?) { got += (result as? CoroutineHelpers.Failure)?.exception ?: result }
        }
        var runs = 0
        lateinit var resume: Continuation
        // The block saves its second argument as resume and returns COROUTINE_SUSPENDED, so the
        // outcome arrives only when resume is called later.
        val block: (Continuation, Continuation) -> Any? = { _, k -> runs++; resume = k; COROUTINE_SUSPENDED }
        CoroutineStarter(block, done, done).resumeWith(Unit)
        resume.resumeWith(42)
        // A second resume of the same continuation must reach done as an IllegalStateException,
        // which becomes got[1].
        resume.resumeWith(43)
        val ctx = NamedElement("ctx")
        val failure = IllegalArgumentException()
        val starter = CoroutineStarterContinuation(done, ctx, block, done)
        starter.resumeWith(Unit)
        // resume now belongs to the second starter, and its Failure reaches done as the original
        // exception, got[2].
        resume.resumeWith(CoroutineHelpers.Failure(failure))
        // Two runs means one per starter; the repeated resume did not run the block again.
        assertEquals(2, runs)
        assertSame(ctx, starter.context)
        assertEquals(42, got[0])
        assertTrue(got[1] is IllegalStateException)
        assertSame(failure, got[2])
    }
}
