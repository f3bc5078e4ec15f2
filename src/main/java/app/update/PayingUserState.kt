/*
 * Holds paying-user flags as state flows: payingFlow starts true and notPayingFlow starts false.
 */
package app.update

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object PayingUserState {
    val payingFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    val mutablePayingFlow: StateFlow<Boolean> = payingFlow.asStateFlow()
    val notPayingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    
    /**
     * Reads the read-only view of payingFlow, so it reflects every value assigned to payingFlow.
     */
    fun isPayingUser(): Boolean = mutablePayingFlow.value
}
