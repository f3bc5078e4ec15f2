/*
 * Saves a history row for a finished connection from the report screen, then posts 1 to
 * App.countLiveData. The row holds the last connect state's start time, the duration cast to Int
 * and the country extra.
 */
package app.ads.actions

import com.example.App
import com.example.AppBaseDatabase
import com.example.bean.HistoryBean
import com.example.openvpn.extal.bean.ConnectState
import com.example.vpn.ReportActivity
import kotlinx.coroutines.CoroutineScope

class UpdateHistoryCoroutine(
    private val connectStates: ArrayList<ConnectState>,
    private val durationSeconds: Long,
    private val activity: ReportActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no database or DAO, the insert is skipped, but countLiveData is still posted.
        val dao = AppBaseDatabase.getDatabase()?.historyDao()
        if (dao != null) {
            // last() throws on an empty connectStates list, and a missing country extra is stored
            // as "".
            dao.insertHistory(
                HistoryBean(
                    connectStates.last().getStartTime(),
                    durationSeconds.toInt(),
                    activity.intent.getStringExtra("country") ?: ""
                )
            )
        }

        App.countLiveData.postValue(1)
    }
}
