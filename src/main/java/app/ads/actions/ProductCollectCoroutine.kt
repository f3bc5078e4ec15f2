/*
 * A callable class whose invoke takes no arguments and returns Unit.
 */
package app.ads.actions

class ProductCollectCoroutine {
    operator fun invoke() {
    }
}
