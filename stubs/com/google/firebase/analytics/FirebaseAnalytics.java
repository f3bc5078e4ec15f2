// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which Maven Central does not serve.
// Events are written to logcat under the tag "Analytics" instead of being uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "Analytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs "name" or "name {key=value, ...}". */
    public void logEvent(String name, Bundle params) {
        // Any name is logged here; the SDK checks event names (length, allowed characters,
        // reserved prefixes) and drops an event whose name breaks those rules, logging an error
        // instead.
        if (params == null) {
            Log.i(TAG, name);
            return;
        }
        StringBuilder text = new StringBuilder(name).append(" {");
        String separator = "";
        for (String key : params.keySet()) {
            text.append(separator).append(key).append('=').append(params.get(key));
            separator = ", ";
        }
        Log.i(TAG, text.append('}').toString());
    }
}
