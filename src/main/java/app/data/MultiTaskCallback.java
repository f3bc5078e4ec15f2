package app.data;

import android.util.Log;

import app.graph.AppSettings;

import appevents.AppEventsManager;
import appevents.AppEventsTask;

import com.example.RemoteConfigScope;
import com.example.UpdateConfigServerLambda;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import coroutines.Coroutines;
import coroutines.ModelData;

import app.fensatix.FensaTix;

import download.FileDownloadTask;

import intrinsics.Intrinsics;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import sdk.SdkConfig;
import sdk.UserSettings;

// Shared callback; kind selects which of the wrapped operations runs
public final class MultiTaskCallback implements OnCompleteListener, AppEventsTask.Listener, FileDownloadTask.Callback, SynchronizationGuard.CriticalSection, Continuation {
    /**
     * The interface method being called decides what first and second must hold, and a wrong
     * pairing throws ClassCastException. kind is read only in execute and then.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onModelFile(File file) {
        // model and file are stored on handler before handler.h runs, so the runnable sees both. A
        // null runnable just leaves them stored.
        ModelManager.a_2 handler = (ModelManager.a_2) this.first;
        ModelData model = (ModelData) this.second;
        Intrinsics.checkNotNullParameter(handler, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        handler.g = model;
        handler.f = file;
        Runnable runnable = handler.h;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Activates app events for appId only when settings is non-null with eventsEnabled and the
     * user setup setting reads true. Otherwise nothing happens.
     */
    public final void activateAppEvents() {
        AppSettings settings = (AppSettings) this.first;
        String appId = (String) this.second;
        AppEventsManager manager = AppEventsManager.INSTANCE;
        if (!FensaTix.isShielded(AppEventsManager.class)) {
            try {
                Intrinsics.checkNotNullParameter(appId, "$appId");
                boolean setupEnabled = false;
                boolean eventsEnabled = settings != null && settings.eventsEnabled;
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                UserSettings userSettings = UserSettings.INSTANCE;
                if (!FensaTix.isShielded(UserSettings.class)) {
                    try {
                        userSettings.initialize();
                        // If UserSettings is shielded or initialize throws, setupEnabled stays
                        // false and events stay inactive.
                        setupEnabled = UserSettings.setupSetting.getValue();
                    } catch (Throwable throwable) {
                        FensaTix.report(throwable, UserSettings.class);
                    }
                }
                if (eventsEnabled && setupEnabled) {
                    AppEventsManager.INSTANCE.activate(appId);
                }
            } catch (Throwable throwable) {
                // Failures go to FensaTix and never reach the caller.
                FensaTix.report(throwable, AppEventsManager.class);
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.first;
        CountDownLatch countDownLatch = (CountDownLatch) this.second;
        Log.d("RemoteConfig", "load default config");
        if (task.isSuccessful()) {
            RemoteConfigScope remoteConfigScope = RemoteConfigScope.instance;
            // true marks the default-config path. The fetch listener passes false.
            Coroutines.launch(RemoteConfigScope.scope, null, new UpdateConfigServerLambda(firebaseRemoteConfig, true, null), 3);
        }
        // Counted down whether or not the task succeeded, so a waiting thread is released even
        // after a failure.
        countDownLatch.countDown();
    }

    @Override
    public final Object execute() {
        // Kind 3 passes an Iterable to Uploader.g. Every other kind passes a Map to Uploader.c.
        switch (this.kind) {
            case 3:
                return Uploader.g((Uploader) this.first, (Iterable) this.second);
            default:
                return Uploader.c((Uploader) this.first, (Map) this.second);
        }
    }

    @Override
    public final Object then(Task task) {
        // Kind 5 passes a Date. Every other kind passes a Map.
        switch (this.kind) {
            case 5:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.first, (Date) this.second, task);
            default:
                return ConfigFetchHandler.e((ConfigFetchHandler) this.first, (Map) this.second, task);
        }
    }
}
