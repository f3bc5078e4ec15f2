/*
 * Holds a shared lambda that takes nothing and does nothing.
 */
package app.ads2

val ClearCallback = {
}
