/*
 * Forwards the inverted Boolean to the wrapped callback, so true becomes false.
 */
package app.ads.actions

class NegatedBooleanCallback(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callback(!value)
    }
}
