package app.ads.actions;

import android.app.Activity;
import android.view.View;

import com.example.vpn.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles clicks on the premium screen.
 */
public final class PremiumClickHandler implements View.OnClickListener {

    // Cases 0 to 2 select a plan, any other value closes the screen.
    public final int index;
    public final PremiumActivity activity;

    public PremiumClickHandler(PremiumActivity premiumActivity, int i) {
        this.index = i;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 2 all pass the clicked view to refreshPlanSelection, so the plan is told apart
        // by the view, not by index. Any other index, including negative ones, finishes the screen
        // without setting a result.
        switch (this.index) {
            case 0:
                PremiumActivity premiumActivity = this.activity;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                premiumActivity.refreshPlanSelection(view);
                return;
            case 1:
                PremiumActivity premiumActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(premiumActivity2, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                premiumActivity2.refreshPlanSelection(view);
                return;
            case 2:
                PremiumActivity premiumActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(premiumActivity3, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                premiumActivity3.refreshPlanSelection(view);
                return;
            default:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
