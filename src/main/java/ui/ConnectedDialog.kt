/*
 * A plain dialog that inflates its layout on creation and dismisses itself from the close view.
 */
package ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.atn.privacy.proxy.R

/**
 * The app's rating prompt (layout dialog_rate), shown after the first report; its close button dismisses it.
 */
class ConnectedDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rate)
        // Safe call: with no close view in the layout, no listener is set.
        findViewById<View>(R.id.close)?.setOnClickListener { dismiss() }
    }
}
