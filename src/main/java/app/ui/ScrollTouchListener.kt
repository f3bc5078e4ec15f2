/*
 * Makes a scroll view a tap-only surface while interception is on: the listener consumes the whole
 * gesture, remembers where it began and treats a release near that point as a tap.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.example.ui.InterceptScrollView

/**
 * While the scroll view's interceptEnabled is set, takes every touch so the view does not scroll, and hands a
 * tap (up within the touch slop of its down) to InterceptScrollView.dispatchTap. Otherwise touches pass on.
 */
class ScrollTouchListener(private val scrollView: InterceptScrollView) : View.OnTouchListener {
    /**
     * The platform's scaled distance below which movement counts as a tap rather than a drag.
     */
    private val touchSlop = ViewConfiguration.get(scrollView.context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The flag is read on every event, so toggling it mid-gesture changes handling at once;
        // false lets the view scroll normally.
        if (!scrollView.interceptEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            // Each axis is checked on its own, giving a square area: with a slop of 8 px, a
            // release 6 px off in x and 7 px off in y still counts as a tap.
            MotionEvent.ACTION_UP ->
                if (Math.abs(event.x - downX) <= touchSlop && Math.abs(event.y - downY) <= touchSlop) {
                    scrollView.dispatchTap(event.x, event.y)
                }
        }
        // Consuming every event, MOVE and CANCEL included, keeps the view from scrolling.
        return true
    }
}
