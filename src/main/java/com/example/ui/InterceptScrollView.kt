package com.example.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

/**
 * Provides the three standard View constructors so the view can be inflated from XML with or
 * without a style attribute.
 */
class InterceptScrollView : ScrollView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    var interceptEnabled: Boolean = false
    var listViewInterceptChange = mutableListOf<Pair<View, (Boolean)->Unit>>()

    /**
     * While interceptEnabled, every touch goes to this view (and its touch listener), none to the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return interceptEnabled || super.onInterceptTouchEvent(ev)
    }

    /**
     * Tells each pair's callback whether the tap at (x, y), in this view's coordinates, fell inside its
     * view (a view that is not shown never holds the tap).
     */
    fun dispatchTap(x: Float, y: Float) {
        val origin = IntArray(2).also { getLocationInWindow(it) }
        val location = IntArray(2)
        for ((view, callback) in listViewInterceptChange.toList()) {
            view.getLocationInWindow(location)
            val tapX = origin[0] + x - location[0]
            val tapY = origin[1] + y - location[1]
            callback(view.isShown && tapX >= 0 && tapY >= 0 && tapX < view.width && tapY < view.height)
        }
    }
}
