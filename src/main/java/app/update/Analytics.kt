package app.update

import com.example.App
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Simple analytics wrapper
 */
object Analytics {
    /**
     * Built on first access to this object, so App.context must be set by then.
     */
    val analytics = FirebaseAnalytics.getInstance(App.context)
    
    fun logEvent(event: String) {
        analytics.logEvent(event, null)
    }
}
