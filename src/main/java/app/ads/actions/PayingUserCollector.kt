/*
 * Collects PayingUserState.mutablePayingFlow for the main activity. Each emitted Boolean switches
 * to the main dispatcher and updates the header text through PayingUserTextUpdate. invoke returns
 * only when collection ends.
 */
package app.ads.actions

import app.update.PayingUserState
import com.example.vpn.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PayingUserCollector(private val activity: MainActivity) {
    suspend operator fun invoke() {
        PayingUserState.mutablePayingFlow.collect(PayingUserEmitter(activity))
    }

    class PayingUserEmitter(private val activity: MainActivity) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            withContext(Dispatchers.Main) {
                PayingUserTextUpdate(activity, value).invoke()
            }
        }
    }
}
