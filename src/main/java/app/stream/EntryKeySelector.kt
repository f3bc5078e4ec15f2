package app.stream

import app.stream.d_2
import app.stream.f_2

/** Evaluates an entry's `a` value through the companion of [d_2]. */
object EntryKeySelector : (f_2) -> Any? {
    /**
     * Only the entry's a value is passed on; the result may be null.
     */
    override fun invoke(entry: f_2): Any? = d_2.a_2.a(entry.a)
}
