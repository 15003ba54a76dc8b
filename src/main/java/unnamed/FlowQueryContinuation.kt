/*
 * Builds suspend lambdas that other code launches as coroutine bodies. Most of them take their
 * real work from helper objects passed in. observeQueryBlock links table-change signals, a query
 * worker on the database's dispatcher and the flow collector through two channels.
 * recompositionRunnerBlock claims a recomposer for the calling job under the recomposer's lock,
 * registers observers, runs the block, and releases everything in a finally block.
 */
package unnamed

import android.graphics.Bitmap
import androidx.work.impl.WorkDatabase_Impl
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

// Runs the query on the database's query dispatcher each time the observed tables change
// and forwards every result to the collector.
@Suppress("UNCHECKED_CAST")
internal fun observeQueryBlock(
    db: WorkDatabase_Impl,
    collector: FlowCollector<Any?>,
    tableNames: Array<String>,
    callable: jn2
): suspend CoroutineScope.() -> Unit = {
    val observerChannel = Channel<Unit>(Channel.CONFLATED)
    val observer = nz2(tableNames, observerChannel)
    observerChannel.trySend(Unit) // Initial signal to perform first query.

    if (coroutineContext[r82.lI1] != null) {
        // Inside a context holding r82.lI1 the query pipeline below is never set up.
        oa0.llI()
    } else {
        // The dispatcher is built once from the internal query executor and cached in db.llI, so
        // later observers reuse it.
        val queryDispatcher = db.llI.getOrPut("QueryDispatcher") {
            db.internalQueryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher

        // This channel has no buffer, so each result waits for emitAll to take it, which keeps the
        // query worker paced by the collector.
        val resultChannel = Channel<Any?>()
        launch(
            queryDispatcher,
            block = ke(db, observer, observerChannel, callable, resultChannel, null) as suspend CoroutineScope.() -> Unit
        )

        collector.emitAll(resultChannel)
    }
}

// Only an empty list hands the value back unchanged.
internal fun scanItemsBlock(
    items: List<Any?>,
    @Suppress("UNUSED_PARAMETER") results: ArrayList<Any?>
): suspend (Any?) -> Any? = { value ->
    val iterator = items.iterator()
    if (iterator.hasNext()) {
        // Only the first element is examined; a null there throws before oa0.llI() runs.
        if (iterator.next() == null) {
            throw NullPointerException()
        }
        oa0.llI()
        null
    } else {
        value
    }
}

/**
 * The bitmap is not forwarded; xg1 receives only whether it is non-null, and owner is passed twice
 * and again to I.
 */
internal fun bitmapTaskBlock(
    owner: dh0,
    source: ug1,
    settings: iv1,
    extra: mt,
    bitmap: Bitmap?
): suspend CoroutineScope.() -> Any? = {
    xg1(owner, source.II, 0, owner, settings, extra, bitmap != null).I(owner)
}

/**
 * Rejects a closed, shutting-down or already running recomposer, then runs block. Afterwards it
 * undoes its registrations even on failure or cancellation.
 */
@Suppress("UNCHECKED_CAST")
internal fun recompositionRunnerBlock(
    recomposer: mh1,
    block: lh1,
    parentFrameClock: n11
): suspend CoroutineScope.() -> Unit = {
    val callingJob = coroutineContext.job
    synchronized(recomposer.l1) {
        // A stored close cause is rethrown as is, so a closed recomposer reports its own cause,
        // not the shutdown message.
        val closeCause = recomposer.II
        if (closeCause != null) {
            throw closeCause
        }
        // States ordered at or before ShuttingDown are all rejected.
        if ((recomposer.l1I.ll() as jh1) <= jh1.ShuttingDown) {
            throw IllegalStateException("Recomposer shut down")
        }
        if (recomposer.Il != null) {
            throw IllegalStateException("Recomposer already running")
        }
        // The job is claimed under the same lock as the checks, so two concurrent callers cannot
        // both pass.
        recomposer.Il = callingJob
        recomposer.ll()
    }

    val applyObserver = k9(recomposer)
    rw1.l(lII1Il.ll1l)
    synchronized(rw1.I) {
        rw1.Il.add(applyObserver)
    }
    val observerHandle = z41(27, applyObserver)

    val info = recomposer.l11
    // Adds the info to the shared ordered set with a compare-and-set loop.
    do {
        // Each pass rereads the shared set and builds a new one. If info is already present,
        // updated is current and the loop ends without a write; otherwise a lost compare-and-set
        // retries.
        val running = mh1.Ill
        val current = running.ll() as va1
        val links = current.l1I
        val updated = when {
            links.containsKey(info) -> current
            // In an empty set, info becomes both the first and last entry, with oq.Ill on both
            // sides of its link pair.
            current.isEmpty() -> va1(info, info, links.l(info, sp0(oq.Ill, oq.Ill)))
            else -> {
                val last = current.l1l
                val lastLinks = links.get(last)!! as sp0
                // To append, last keeps the first entry of its link pair and gets info as the
                // second; info gets last and then oq.Ill.
                va1(current.lI1, info, links.l(last, sp0(lastLinks.l, info)).l(info, sp0(last, oq.Ill)))
            }
        }
    } while (current !== updated && !running.l1(current, updated))

    try {
        synchronized(recomposer.l1) {
            val compositions = recomposer.I1
            for (i in 0 until compositions.size) {
                (compositions[i] as v9).ll1()
            }
        }
        l111Il.l11(lIl1ll(block, parentFrameClock, null, 9) as suspend CoroutineScope.() -> Unit)
    } finally {
        observerHandle.I()
        synchronized(recomposer.l1) {
            // The identity check clears Il only if this job still owns it, so another runner's
            // claim is kept.
            if (recomposer.Il === callingJob) {
                recomposer.Il = null
            }
            recomposer.ll()
        }
        // This call runs after the lock is released.
        ym2.llI1(recomposer.l11)
    }
}

/**
 * block receives a new a72 built from this scope, state, outerScope, block itself and sessionRef,
 * and its result becomes the lambda's result.
 */
internal fun sessionBlock(
    block: suspend (Any?) -> Any?,
    state: nh1,
    outerScope: CoroutineScope,
    sessionRef: AtomicReference<Any?>
): suspend CoroutineScope.() -> Any? = {
    block(a72(this, state, outerScope, block, sessionRef))
}
