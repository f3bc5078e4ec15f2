/*
 * Handles the result returned from the speed-test screen. On RESULT_OK it reads three extras. If
 * the "data" flag is true, it launches a VPN reconnect or a fresh connect in the activity's
 * lifecycle scope, depending on whether the connector is active. It then writes the upload and
 * download speeds into two labels, with the label prefix shown in grey.
 */
package app.ads.actions

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.example.openvpn.extal.OpenConnector
import com.example.vpn.MainActivity
import kotlinx.coroutines.launch

class SpeedTestResultHandler(private val activity: MainActivity) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The defaults are false and 0 when an extra is missing, so an absent flag never
            // starts a connection.
            val isSpeed = result.data?.getBooleanExtra("data", false)
            val download = result.data?.getIntExtra("download", 0)
            val upload = result.data?.getIntExtra("upload", 0)
            if (isSpeed == true) {
                Log.e("Main.forResult", "active " + OpenConnector.isActive())
                if (OpenConnector.isActive()) {
                    // Launching in lifecycleScope ties the connect work to the activity, so it is
                    // cancelled if the activity is destroyed.
                    activity.lifecycleScope.launch { reconnectVpn() }
                } else {
                    activity.lifecycleScope.launch { connectVpn() }
                }
            }
            // Both speeds must be non-zero; a zero in either leaves the previous label text as it
            // is.
            if (download != 0 && upload != 0) {
                // The span covers indices 0 to 7, the seven characters of "Upload:". For example,
                // in "Upload:120 kb/s" only "Upload:" turns grey and the number keeps the default
                // colour.
                val uploadSpannable = SpannableString("Upload:$upload kb/s")
                uploadSpannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")),
                    0,
                    7,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Indices 0 to 9 match the nine characters of "Download:".
                // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either edge does not take
                // the grey colour.
                val downloadSpannable = SpannableString("Download:$download kb/s")
                downloadSpannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")),
                    0,
                    9,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                activity.mBinding.testSpeedUpload.setText(uploadSpannable)
                activity.mBinding.testSpeedDownload.setText(downloadSpannable)
            }
        }
    }
}
