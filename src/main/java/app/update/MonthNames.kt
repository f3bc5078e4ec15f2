/*
 * English month names for display; names[1] is January and names[12] is December.
 */
package app.update

/**
 * Month names indexed by Calendar.MONTH + 1, so index 0 is unused.
 */
object MonthNames {
    @JvmField
    val names = arrayOf(
        "", "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December"
    )
}
