/*
 * No-op cancellation handler for resuming a failed interstitial load.
 */
package app.ads

object FailedLoadIgnorer : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {

    }
}
