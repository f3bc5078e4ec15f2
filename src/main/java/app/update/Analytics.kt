/*
 * Wraps one analytics instance, obtained from the app context when the object is first used, and
 * logs events with or without parameters.
 */
package app.update

import android.os.Bundle
import com.example.App
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Simple analytics wrapper
 */
object Analytics {
    val analytics = FirebaseAnalytics.getInstance(App.context)
    
    fun logEvent(event: String) {
        analytics.logEvent(event, null)
    }

    fun logEvent(name: String, bundle: Bundle?) {
        analytics.logEvent(name, bundle)
    }
}
