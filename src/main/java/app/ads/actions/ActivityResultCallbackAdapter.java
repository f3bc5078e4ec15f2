package app.ads.actions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Forwards an activity result to the stored callback. Both values of type do the same thing, so
 * type does not change the behaviour.
 */
public final class ActivityResultCallbackAdapter implements ActivityResultCallback {

    public final int type;
    public final u2.l_2 callback;

    public ActivityResultCallbackAdapter(u2.l_2 callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                u2.l_2 unaryBlock = this.callback;
                // The cast assumes the launcher delivers ActivityResult. Any other result type
                // throws ClassCastException.
                ActivityResult activityResult = (ActivityResult) obj;
                d3.c0_2.g(unaryBlock, "$callback");
                d3.c0_2.f(activityResult, "result");
                unaryBlock.invoke(activityResult);
                return;

            default:
                u2.l_2 unaryBlock2 = this.callback;
                ActivityResult activityResult2 = (ActivityResult) obj;
                d3.c0_2.g(unaryBlock2, "$callback");
                d3.c0_2.f(activityResult2, "result");
                unaryBlock2.invoke(activityResult2);
        }
    }
}
