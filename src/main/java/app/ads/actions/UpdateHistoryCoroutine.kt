package app.ads.actions

import com.example.App
import com.example.AppBaseDatabase
import com.example.bean.HistoryBean
import com.example.openvpn.extal.bean.ConnectState
import com.example.vpn.ReportActivity

class UpdateHistoryCoroutine(
    private val connectStates: ArrayList<ConnectState>,
    private val durationSeconds: Long,
    private val activity: ReportActivity
) {
    operator fun invoke() {
        val dao = AppBaseDatabase.database.historyDao()
        if (dao != null) {
            dao.insertHistory(
                HistoryBean(
                    connectStates.last().getStartTime(),
                    durationSeconds.toInt(),
                    activity.intent.getStringExtra("country") ?: ""
                )
            )
        }

        // Posted even when no dao was returned and nothing was inserted.
        App.countLiveData.postValue(1)
    }
}
