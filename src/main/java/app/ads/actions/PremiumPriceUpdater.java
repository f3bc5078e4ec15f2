package app.ads.actions;

import android.widget.TextView;

import com.dravevel.mvvm.base.BaseActivity;
import com.example.vpn.PremiumActivity;
import com.example.vpn.databinding.ActivityPremiumBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes title, price and time into one of the three plan rows. All three view lookups use the
 * same index, so the three texts always land in the same row.
 */
public final class PremiumPriceUpdater implements Runnable {

    // Which of the three plan rows gets updated.
    public final int index;
    public final PremiumActivity activity;
    public final String title;
    public final String price;
    public final String time;

    public PremiumPriceUpdater(int i, PremiumActivity premiumActivity) {
        this(i, premiumActivity, "");
    }

    /**
     * Carries the plan's price text (the store's price with its suffix) to its row. Title and time
     * stay empty, so the row keeps the title and hint its layout gives it.
     */
    public PremiumPriceUpdater(int i, PremiumActivity premiumActivity, String price) {
        this.index = i;
        this.activity = premiumActivity;
        this.title = "";
        this.price = price;
        this.time = "";
    }

    @Override
    public final void run() {
        TextView textView;
        TextView textView2;
        TextView textView3;
        int i = this.index;
        BaseActivity baseActivity = this.activity;
        String str = this.title;
        String str2 = this.price;
        String str3 = this.time;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$title");
        Intrinsics.checkNotNullParameter(str2, "$price");
        Intrinsics.checkNotNullParameter(str3, "$time");
        // Index 0 picks row one and index 1 picks row two. Any other value, such as 3 or -1, picks
        // row three.
        switch (i) {
            case 0:
                textView = ((ActivityPremiumBinding) baseActivity.getMBinding()).sub1Title;
                break;
            case 1:
                textView = ((ActivityPremiumBinding) baseActivity.getMBinding()).sub2Title;
                break;
            default:
                textView = ((ActivityPremiumBinding) baseActivity.getMBinding()).sub3Title;
                break;
        }
        Intrinsics.checkNotNullExpressionValue(textView, "when (index) {\n         …nding.sub3Title\n        }");
        switch (i) {
            case 0:
                textView2 = ((ActivityPremiumBinding) baseActivity.getMBinding()).sub1Price;
                break;
            case 1:
                textView2 = ((ActivityPremiumBinding) baseActivity.getMBinding()).sub2Price;
                break;
            default:
                textView2 = ((ActivityPremiumBinding) baseActivity.getMBinding()).sub3Price;
                break;
        }
        Intrinsics.checkNotNullExpressionValue(textView2, "when (index) {\n         …nding.sub3Price\n        }");
        switch (i) {
            case 0:
                textView3 = ((ActivityPremiumBinding) baseActivity.getMBinding()).sub1Hint;
                break;
            case 1:
                textView3 = ((ActivityPremiumBinding) baseActivity.getMBinding()).sub2Hint;
                break;
            default:
                textView3 = ((ActivityPremiumBinding) baseActivity.getMBinding()).sub3Hint;
                break;
        }
        Intrinsics.checkNotNullExpressionValue(textView3, "when (index) {\n         …inding.sub3Hint\n        }");
        // Texts are set only after all three views are found, so the row is updated as a whole. An
        // empty text leaves its label as it is.
        if (!str.isEmpty()) textView.setText(str);
        if (!str2.isEmpty()) textView2.setText(str2);
        if (!str3.isEmpty()) textView3.setText(str3);
    }
}
