/*
 * No-op cancellation handler for resuming with a loaded interstitial.
 */
package app.ads

object LoadedIgnorer : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {

    }
}
