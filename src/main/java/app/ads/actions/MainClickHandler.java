/*
 * Handles clicks on the main screen, with the action picked by the index given at construction.
 * The actions are opening the navigation drawer, starting screens directly with startActivity,
 * starting screens through the shared ActivityLaunchers.activityLauncher so their results go to
 * that launcher's callback, or launching a coroutine on the activity's lifecycle scope. One
 * listener class serves many views, and each view gets its own instance and index. The
 * launcher-based cases need ActivityLaunchers.activityLauncher to be set before the click; while
 * it is null, those clicks do nothing.
 */
package app.ads.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dravevel.mvvm.base.BaseActivity;
import com.example.openvpn.extal.OpenConnector;
import com.example.vpn.LoadingActivity;
import com.example.vpn.LocationActivity;
import com.example.vpn.MainActivity;
import com.example.vpn.PremiumActivity;
import com.example.vpn.ServerActivity;
import com.example.vpn.SpeedActivity;
import com.example.vpn.VideoServersActivity;
import com.example.vpn.databinding.ActivityMainBinding;

public final class MainClickHandler implements View.OnClickListener {

    // Selects which click action of the main screen this listener performs.
    public final int index;
    /**
     * Screen that every case works on. Each click checks it with checkNotNullParameter, which
     * throws if it is null.
     */
    public final MainActivity activity;

    public MainClickHandler(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Opens the drawer of the binding's draw layout. The argument 3 is the gravity
                // that picks which edge's drawer opens.
                BaseActivity baseActivity = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityMainBinding) baseActivity.getMBinding()).draw.openDrawer(3);
                return;
            case 1:
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Case 1, case 9 and the default all open LoadingActivity and differ only in the
                // "content" extra: "location" here, "histroy" (spelled as it stands) in the
                // others.
                Intent intent = new Intent(context, LoadingActivity.class);
                intent.putExtra("content", "location");
                context.startActivity(intent);
                return;
            case 2:
                Context context2 = this.activity;
                Intrinsics.checkNotNullParameter(context2, "this$0");
                // Started directly rather than through the launcher, so no result from the premium
                // screen comes back here.
                context2.startActivity(new Intent(context2, PremiumActivity.class));
                return;
            case 3:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent2 = new Intent(mainActivity, ServerActivity.class);
                // The static launcher is read at click time, not at construction, so a launcher
                // set after this listener was built is still used. If it is null, the Intent is
                // built and then dropped.
                ActivityResultLauncher<Intent> activityResultLauncher = ActivityLaunchers.activityLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent2);
                    return;
                }
                return;
            case 4:
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                // The jump flag is set before the coroutine is launched, so it is already true
                // when the coroutine body runs.
                OpenConnector.INSTANCE.setJump(true);
                // Launched in the activity's lifecycle scope, so the coroutine is cancelled if the
                // main screen is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleConnectCoroutine(mainActivity2));
                return;
            case 5:
                MainActivity mainActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                Intent intent3 = new Intent(mainActivity3, SpeedActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher2 = ActivityLaunchers.activityLauncher;
                if (activityResultLauncher2 != null) {
                    activityResultLauncher2.launch(intent3);
                    return;
                }
                return;
            case 6:
                MainActivity mainActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity4, "this$0");
                Intent intent4 = new Intent(mainActivity4, LocationActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher3 = ActivityLaunchers.activityLauncher;
                if (activityResultLauncher3 != null) {
                    activityResultLauncher3.launch(intent4);
                    return;
                }
                return;
            // Does exactly what case 6 does: both indexes open LocationActivity through the shared
            // launcher.
            case 7:
                MainActivity mainActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity5, "this$0");
                Intent intent5 = new Intent(mainActivity5, LocationActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher4 = ActivityLaunchers.activityLauncher;
                if (activityResultLauncher4 != null) {
                    activityResultLauncher4.launch(intent5);
                    return;
                }
                return;
            case 8:
                MainActivity mainActivity6 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity6, "this$0");
                // Video server list, opened through the same launcher and with the same null check
                // as cases 3, 5, 6 and 7.
                Intent intent6 = new Intent(mainActivity6, VideoServersActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher5 = ActivityLaunchers.activityLauncher;
                if (activityResultLauncher5 != null) {
                    activityResultLauncher5.launch(intent6);
                    return;
                }
                return;
            case 9:
                Context context3 = this.activity;
                Intrinsics.checkNotNullParameter(context3, "this$0");
                Intent intent7 = new Intent(context3, LoadingActivity.class);
                intent7.putExtra("content", "histroy");
                context3.startActivity(intent7);
                return;
            // Same as case 9. Any index below 0 or above 9 also lands here.
            default:
                Context context4 = this.activity;
                Intrinsics.checkNotNullParameter(context4, "this$0");
                Intent intent8 = new Intent(context4, LoadingActivity.class);
                intent8.putExtra("content", "histroy");
                context4.startActivity(intent8);
                return;
        }
    }
}
