package app.fensatix

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData

import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    /**
     * Weak keys: a reported object leaves this set once it is garbage-collected.
     */
    private val shieldedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    var enabled = false

    @JvmStatic
    fun report(e: Throwable?, o: Any) {
        // While disabled, reports are dropped and no object becomes shielded.
        if (!enabled) return
        shieldedObjects.add(o)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isShielded(o: Any): Boolean {
        return shieldedObjects.contains(o)
    }
}
