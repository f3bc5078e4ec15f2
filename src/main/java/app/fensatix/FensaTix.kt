package app.fensatix

import com.facebook.internal.instrument.InstrumentData

import g1.g_2

import w1.a_2

import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    /**
     * Weak keys: a reported object leaves this set once it is garbage-collected.
     */
    private val shieldedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    var enabled = false

    fun report(e: Throwable?, o: Any) {
        // While disabled, reports are dropped and no object becomes shielded.
        if (!enabled) return
        shieldedObjects.add(o)
        if (g_2.c()) {
            a_2.a(e)
            InstrumentData(e, InstrumentData.Type.FensaTix).d()
        }
    }

    fun isShielded(o: Any): Boolean {
        return shieldedObjects.contains(o)
    }
}
