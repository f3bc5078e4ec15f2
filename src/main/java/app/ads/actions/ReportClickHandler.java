/*
 * Handles clicks on the report screen by index. Index 0 launches a coroutine on the activity's
 * lifecycle scope. Index 1 returns "data" = true to the caller and closes the screen. Index 2
 * opens the server list in place of the report. Any other index opens the video server list and
 * leaves the report open beneath it.
 */
package app.ads.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.vpn.ReportActivity;
import com.example.vpn.ServerActivity;
import com.example.vpn.VideoServersActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReportClickHandler implements View.OnClickListener {

    // Selects which click action of the report screen this listener performs.
    public final int index;
    public final ReportActivity activity;

    public ReportClickHandler(ReportActivity reportActivity, int i) {
        this.index = i;
        this.activity = reportActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ReportActivity reportActivity = this.activity;
                Intrinsics.checkNotNullParameter(reportActivity, "this$0");
                // Launched in the report's lifecycle scope, so it is cancelled if the screen is
                // destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(reportActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishBeforeAdsCoroutine(reportActivity));
                return;
            case 1:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Puts the flag on the activity's own launching intent and returns that intent
                // with result code -1 (RESULT_OK), so the caller reads "data" from the result's
                // extras.
                activity.getIntent().putExtra("data", true);
                activity.setResult(-1, activity.getIntent());
                activity.finish();
                return;
            case 2:
                ReportActivity reportActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(reportActivity2, "this$0");
                // The report finishes right after starting the server list, so going back from
                // that list skips the report.
                reportActivity2.startActivity(new Intent(reportActivity2, ServerActivity.class));
                reportActivity2.finish();
                return;
            default:
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Unlike case 2, the report is not finished, so it stays in the back stack.
                context.startActivity(new Intent(context, VideoServersActivity.class));
                return;
        }
    }
}
