/*
 * Shows a fixed dialog layout that closes from its close view.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.atn.privacy.proxy.R

/**
 * The notice shown on the video servers page (layout dialog_vidoe_servers); its close button
 * dismisses it.
 */
class VideoDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vidoe_servers)
        // Looked up after setContentView. The safe call leaves the dialog with no close action if
        // the layout lacks that id.
        findViewById<View>(R.id.close)?.setOnClickListener { dismiss() }
    }
}
