package com.example.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

/**
 * Provides the three standard View constructors so the view can be inflated from XML with or
 * without a style attribute.
 */
class InterceptScrollView : ScrollView {
    companion object {
        const val DEFAULT_VALUE = 0
    }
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
}
