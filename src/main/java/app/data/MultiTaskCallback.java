package app.data;

import android.util.Log;

import com.example.RemoteConfigScope;
import com.example.UpdateConfigServerLambda;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Shared callback; the program builds it only with kind 0, as the defaults-loaded listener
public final class MultiTaskCallback implements OnCompleteListener<Void> {
    /**
     * first holds the FirebaseRemoteConfig and second the CountDownLatch; a wrong pairing throws
     * ClassCastException. kind is kept as the program passes it.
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
    public final void onComplete(Task<Void> task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.first;
        CountDownLatch countDownLatch = (CountDownLatch) this.second;
        Log.d("RemoteConfig", "load default config");
        if (task.isSuccessful()) {
            // true marks the default-config path. The fetch listener passes false.
            BuildersKt.launch(RemoteConfigScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateConfigServerLambda(firebaseRemoteConfig, true));
        }
        // Counted down whether or not the task succeeded, so a waiting thread is released even
        // after a failure.
        countDownLatch.countDown();
    }
}
