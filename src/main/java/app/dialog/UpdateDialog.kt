/*
 * A small dialog whose only logic is wiring its two buttons after onCreate sets the content.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.atn.privacy.proxy.R

/**
 * Tells the user that a newer version is in the store. "sure" runs onUpdate, "close" dismisses.
 */
class UpdateDialog(context: Context) : Dialog(context) {
    /**
     * The default is a no-op, so "sure" does nothing until a handler is assigned, and it never
     * dismisses the dialog.
     */
    var onUpdate: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update)
        // A transparent window lets the layout's own shape show instead of the default dialog
        // frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<View>(R.id.sure).setOnClickListener { onUpdate() }
        findViewById<View>(R.id.close).setOnClickListener { dismiss() }
    }
}
