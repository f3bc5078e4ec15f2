/*
 * Yields ints from first toward last by step, and reports no next value once last itself has been
 * returned.
 */
package app.range

/**
 * An [Iterator] over a sequence of values of type `Int`.
 */
class IntProgressionIterator(first: Int, private val last: Int, private val step: Int) : IntIterator() {
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * An empty progression parks next at last with hasNext false, so the first nextInt call
     * throws.
     */
    private var next = if (hasNext) first else last

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Example: first 1, last 5, step 2 gives 1, 3, 5, then stops.
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
