// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which Maven Central does not serve.
// Defaults come from the app's XML resource (<defaultsMap><entry><key/><value/></entry></defaultsMap>), parsed for real.
// fetchAndActivate stands in for the console: it activates the values of <filesDir>/remote_config.json (a flat JSON
// object, key -> string) when that file exists, and otherwise succeeds with nothing new. Tasks are the real
// play-services-tasks ones, so completion listeners run on the main thread.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    /** The file the stand-in console serves from, under the app's files dir. */
    static final String FETCH_FILE = "remote_config.json";

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> lastFetched;
    private long lastFetchTime;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /**
     * One instance per application. The SDK is handed the application by its init provider at process start; the
     * stand-in asks the framework for it, so a new application (as each Robolectric test has) gets a fresh instance.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        if (instance == null || instance.context != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with the entries of the XML resource; a file that does not parse gives no defaults. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        // The XML is parsed on the calling thread and the returned task is already complete; the
        // SDK writes the defaults in the background and completes its task later.
        Map<String, String> parsed = new HashMap<>();
        XmlResourceParser xml = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = xml.getText();
                    } else if (tag.equals("value")) {
                        value = xml.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if (xml.getName().equals("entry")) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        } else {
                            Log.w(TAG, "An entry in the defaults XML has an invalid key and/or value tag.");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e);
            parsed.clear();
        } finally {
            xml.close();
        }
        synchronized (this) {
            defaults = parsed;
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches from the stand-in console and activates. The result is true when the fetched values were not already
     * the active ones. Fetches within the minimum interval reuse the last fetched values.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = SystemClock.elapsedRealtime();
        if (lastFetched == null || now - lastFetchTime >= settings.getMinimumFetchIntervalInSeconds() * 1000) {
            File file = new File(context.getFilesDir(), FETCH_FILE);
            if (file.exists()) {
                try {
                    JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    Map<String, String> fetched = new HashMap<>();
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        fetched.put(key, json.getString(key));
                    }
                    lastFetched = fetched;
                } catch (Exception e) {
                    // A read or JSON error fails the task with that exception itself, not with a
                    // FirebaseRemoteConfigException as the SDK's failed fetches give.
                    return Tasks.forException(e);
                }
            } else {
                // Nothing published: the active values stay as they are.
                lastFetched = active;
            }
            lastFetchTime = now;
        }
        return activate();
    }

    /** Makes the last fetched values the active ones; true when that changed them. */
    private synchronized Task<Boolean> activate() {
        if (lastFetched == null || lastFetched.equals(active)) {
            return Tasks.forResult(false);
        }
        active = lastFetched;
        return Tasks.forResult(true);
    }

    /** The active value, else the default, else "". */
    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }
}
