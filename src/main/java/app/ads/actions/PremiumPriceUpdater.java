package app.ads.actions;

import android.widget.TextView;

import com.dravevel.mvvm.base.BaseActivity;
import com.example.vpn.PremiumActivity;
import com.example.vpn.databinding.ActivityPremiumBinding;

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

    /**
     * Title, price and time are final and set to empty strings here. Because of that, run() always
     * leaves the chosen row's three labels empty.
     */
    public PremiumPriceUpdater(int i, PremiumActivity premiumActivity) {
        this.index = i;
        this.activity = premiumActivity;
        this.title = "";
        this.price = "";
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
        int i2 = PremiumActivity.DEFAULT_SELECTION;
        d3.c0_2.g(baseActivity, "this$0");
        d3.c0_2.g(str, "$title");
        d3.c0_2.g(str2, "$price");
        d3.c0_2.g(str3, "$time");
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
        d3.c0_2.f(textView, "when (index) {\n         …nding.sub3Title\n        }");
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
        d3.c0_2.f(textView2, "when (index) {\n         …nding.sub3Price\n        }");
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
        d3.c0_2.f(textView3, "when (index) {\n         …inding.sub3Hint\n        }");
        // Texts are set only after all three views are found, so the row is updated as a whole.
        textView.setText(str);
        textView2.setText(str2);
        textView3.setText(str3);
    }
}
