/*
 * No-op cancellation handler for resuming with a loaded native ad.
 */
package app.ads

object NativeAdIgnorer : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {

    }
}
