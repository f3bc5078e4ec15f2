/*
 * Plain JVM tests of small Kotlin runtime helpers: progression iteration, cast checks, observer
 * and callback adapters keyed by type, and a when-switch ordinal map.
 */
package app

import app.ads.actions.ActivityResultCallbackAdapter
import app.dialog.WhichButtonSwitchMap
import app.range.IntProgressionIterator
import app.reflect.CastChecks
import app.reflect.ReflectionHolder
import androidx.activity.result.ActivityResult
import com.afollestad.materialdialogs.WhichButton
import com.dravevel.mvvm.base.DispatchObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FragmentsKotlinTest {
    @Test
    fun progressionStepsToLastOrIsEmpty() {
        // The end is inclusive when the step lands on it, giving 0, 2, 4. A start above the end
        // with a positive step gives nothing.
        assertEquals(listOf(0, 2, 4), IntProgressionIterator(0, 4, 2).asSequence().toList())
        assertEquals(emptyList<Int>(), IntProgressionIterator(5, 3, 1).asSequence().toList())
    }

    @Test
    fun castChecksNameBothTypes() {
        val e = assertThrows(ClassCastException::class.java) { CastChecks.asFunction("x", 2) }
        // The message names the value's class and the expected function type of arity 2.
        assertEquals("java.lang.String cannot be cast to kotlin.jvm.functions.Function2", e.message)
        val f: (Int, Int) -> Int = { a, b -> a + b }
        assertEquals(f, CastChecks.asFunction(f, 2))
        assertEquals("String", ReflectionHolder.wrapClass(String::class.java).simpleName)
    }

    @Test
    fun dispatchObserverOfEachTypeCallsItsBlock() {
        val seen = mutableListOf<Any?>()
        // Each type from 0 to 10 passes the changed value to the block, so seen collects the
        // values in order.
        for (type in 0..10) DispatchObserver({ v: Any? -> seen += v }, type).onChanged(type)
        assertEquals((0..10).toList(), seen)
        var result: ActivityResult? = null
        val r = ActivityResult(-1, null)
        ActivityResultCallbackAdapter({ a: ActivityResult -> result = a }, 0).onActivityResult(r)
        assertEquals(r, result)
    }

    @Test
    fun whichButtonSwitchMapGivesEachButtonItsCase() {
        val map = WhichButtonSwitchMap.`$SwitchMap$com$afollestad$materialdialogs$WhichButton`
        // Each button's ordinal indexes the map, giving the when cases 1, 2 and 3.
        assertEquals(listOf(1, 2, 3), listOf(WhichButton.POSITIVE, WhichButton.NEGATIVE, WhichButton.NEUTRAL).map { map[it.ordinal] })
    }
}
