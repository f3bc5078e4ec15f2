/*
 * Runs callback on the view at each layout pass that yields a new positive width. It detaches once
 * a pass repeats the last width.
 */
package app.view

import android.view.View
import android.view.ViewTreeObserver

class WidthChangeListener(
    private val view: View, private val callback: View.() -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    var lastWidth : Int? = null

    override fun onGlobalLayout() {
        // With widths 0, 300, 300, the first is skipped, the second runs callback, and the third
        // removes the listener.
        if (lastWidth != null && lastWidth == view.measuredWidth) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }
        if (view.measuredWidth > 0 && view.measuredHeight > 0 && (lastWidth == null || lastWidth != view.measuredWidth)) {
            lastWidth = view.measuredWidth
            callback.invoke(view)
        }
    }
}
