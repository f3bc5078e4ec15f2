/*
 * Handles the end of a Remote Config fetch. On success it logs and launches an
 * UpdateConfigServerLambda coroutine in RemoteConfigScope.scope with the held config and the flag
 * false. On failure it only logs the task's exception.
 */
package app.data;

import android.util.Log;

import com.example.RemoteConfigScope;
import com.example.UpdateConfigServerLambda;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The fetch completion listener of one FirebaseRemoteConfig.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;

    @Override
    public final void onComplete(Task<Boolean> task) {
        FirebaseRemoteConfig firebaseRemoteConfig = remoteConfig;
        // Success returns early, so the failure log is reached only when the task did not succeed.
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Config params updated");
            // The defaults-loaded callback passes true for this same flag; the fetch path passes
            // false.
            BuildersKt.launch(RemoteConfigScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateConfigServerLambda(firebaseRemoteConfig, false));
            return;
        }
        Log.d("RemoteConfig", new StringBuilder("Fetch failed, ").append(task.getException()).toString());
    }

    public RemoteConfigFetchListener(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }
}
