/*
 * Applies one main-screen UI update, picked by the index given at construction. It touches views
 * of the activity's binding, so it must run on the main thread. Case 0 shows the feature rows and
 * labels them by paying status, and case 3 hides the same six views. Cases 1 and 2 reset the
 * connect animation for the disconnected and connected looks. The default starts a connection
 * attempt. VpnConnectManager.onFailed and VpnConnectManager.statusJob are static state shared with
 * other code, so each connect run replaces the handler and the job left by the previous one.
 */
package app.ads.actions;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.dravevel.mvvm.base.BaseActivity;
import com.example.VpnConnectManager;
import com.example.openvpn.extal.OpenConnector;
import com.example.vpn.MainActivity;
import com.example.vpn.databinding.ActivityMainBinding;

import app.update.PayingUserState;
import app.data.TimeoutCoroutine;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class MainUiRunnable implements Runnable {

    // Selects which UI update of the main screen this runnable performs.
    public final int index;
    /**
     * Screen whose binding every case updates. Each run checks it for null.
     */
    public final MainActivity activity;

    public MainUiRunnable(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                BaseActivity baseActivity = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Paying users see the label "Video Servers" and the location row; everyone else
                // sees "Location" with that row gone. The five rows after this are shown either
                // way.
                if (PayingUserState.INSTANCE.isPayingUser()) {
                    ((ActivityMainBinding) baseActivity.getMBinding()).textView.setText("Video Servers");
                    ((ActivityMainBinding) baseActivity.getMBinding()).location.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityMainBinding) baseActivity.getMBinding()).textView.setText("Location");
                    ((ActivityMainBinding) baseActivity.getMBinding()).location.setVisibility(View.GONE);
                }
                ((ActivityMainBinding) baseActivity.getMBinding()).history.setVisibility(View.VISIBLE);
                ((ActivityMainBinding) baseActivity.getMBinding()).locationRoot.setVisibility(View.VISIBLE);
                ((ActivityMainBinding) baseActivity.getMBinding()).secureRoot.setVisibility(View.VISIBLE);
                ((ActivityMainBinding) baseActivity.getMBinding()).testSpeed.setVisibility(View.VISIBLE);
                ((ActivityMainBinding) baseActivity.getMBinding()).historyRoot.setVisibility(View.VISIBLE);
                return;
            // Disconnected look: the status is hidden but keeps its space (INVISIBLE), and the
            // animation is rewound to its start, dimmed to half opacity and stopped.
            case 1:
                BaseActivity baseActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
                ((ActivityMainBinding) baseActivity2.getMBinding()).statusConnected.setVisibility(View.INVISIBLE);
                ((ActivityMainBinding) baseActivity2.getMBinding()).lottieConnect.setProgress(0.0f);
                ((ActivityMainBinding) baseActivity2.getMBinding()).lottieConnect.setAlpha(0.5f);
                ((ActivityMainBinding) baseActivity2.getMBinding()).lottieConnect.cancelAnimation();
                return;
            // Connected look: the animation is rewound and stopped as in case 1 but at full
            // opacity, and the status shows "Connected".
            case 2:
                BaseActivity baseActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity3, "this$0");
                ((ActivityMainBinding) baseActivity3.getMBinding()).lottieConnect.setProgress(0.0f);
                ((ActivityMainBinding) baseActivity3.getMBinding()).lottieConnect.setAlpha(1.0f);
                ((ActivityMainBinding) baseActivity3.getMBinding()).lottieConnect.cancelAnimation();
                ((ActivityMainBinding) baseActivity3.getMBinding()).statusConnected.setVisibility(View.VISIBLE);
                ((ActivityMainBinding) baseActivity3.getMBinding()).statusConnected.setText("Connected");
                return;
            // Hides exactly the six views that case 0 shows or sets, with GONE, so the layout
            // closes up around them.
            case 3:
                BaseActivity baseActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity4, "this$0");
                ((ActivityMainBinding) baseActivity4.getMBinding()).history.setVisibility(View.GONE);
                ((ActivityMainBinding) baseActivity4.getMBinding()).location.setVisibility(View.GONE);
                ((ActivityMainBinding) baseActivity4.getMBinding()).locationRoot.setVisibility(View.GONE);
                ((ActivityMainBinding) baseActivity4.getMBinding()).secureRoot.setVisibility(View.GONE);
                ((ActivityMainBinding) baseActivity4.getMBinding()).testSpeed.setVisibility(View.GONE);
                ((ActivityMainBinding) baseActivity4.getMBinding()).historyRoot.setVisibility(View.GONE);
                return;
            default:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // prepareConnect runs before the jump flag is set and the animation starts.
                mainActivity.prepareConnect();
                OpenConnector.INSTANCE.setJump(true);
                ((ActivityMainBinding) mainActivity.getMBinding()).lottieConnect.playAnimation();
                ((ActivityMainBinding) mainActivity.getMBinding()).lottieConnect.setAlpha(1.0f);
                VpnConnectManager vpnConnectManager = VpnConnectManager.instance;
                // A new failure handler, bound to this activity, replaces the old one on every
                // connect attempt.
                VpnConnectManager.onFailed = new ConnectFailureLogAction(mainActivity);
                // Cancel any running status job before starting a new one.
                Job coroutineJob = VpnConnectManager.statusJob;
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                // The timeout coroutine runs on the IO dispatcher in a fresh scope that is not
                // tied to the activity's lifecycle. In the shown code, only the cancel above, on
                // the next connect attempt, stops it.
                VpnConnectManager.statusJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeoutCoroutine());
                ((ActivityMainBinding) mainActivity.getMBinding()).statusConnected.setVisibility(View.VISIBLE);
                ((ActivityMainBinding) mainActivity.getMBinding()).statusConnected.setText("Connecting...");
                return;
        }
    }
}
