package app.data;

import android.util.Log;

import com.example.RemoteConfigScope;
import com.example.UpdateConfigServerLambda;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import coroutines.Coroutines;

/**
 * Wraps one FirebaseRemoteConfig in three roles: the fetch completion listener, plus two
 * continuations that delegate to FirebaseRemoteConfig.f and .i.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener, SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig remoteConfig;

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = remoteConfig;
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Config params updated");
            RemoteConfigScope remoteConfigScope = RemoteConfigScope.instance;
            // Only a successful fetch starts the server update. It passes false where the
            // default-config load in MultiTaskCallback passes true.
            Coroutines.launch(RemoteConfigScope.scope, null, new UpdateConfigServerLambda(firebaseRemoteConfig, false, null), 3);
            return;
        }
        // A failed fetch is only logged. No update is launched.
        Log.d("RemoteConfig", androidx.activity.d_2.c("Fetch failed, ").append(task.getException()).toString());
    }

    public RemoteConfigFetchListener(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override
    public final Task then(Object obj) {
        return FirebaseRemoteConfig.f(this.remoteConfig, (Void) obj);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.i(this.remoteConfig, task);
    }
}
