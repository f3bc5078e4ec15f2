package app.ads.actions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards an activity result to the stored callback. Both values of type do the same thing, so
 * type does not change the behaviour.
 */
public final class ActivityResultCallbackAdapter implements ActivityResultCallback {

    public final int type;
    public final Function1 callback;

    public ActivityResultCallbackAdapter(Function1 callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                Function1 unaryBlock = this.callback;
                // The cast assumes the launcher delivers ActivityResult. Any other result type
                // throws ClassCastException.
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(unaryBlock, "$callback");
                Intrinsics.checkNotNullExpressionValue(activityResult, "result");
                unaryBlock.invoke(activityResult);
                return;

            default:
                Function1 unaryBlock2 = this.callback;
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(unaryBlock2, "$callback");
                Intrinsics.checkNotNullExpressionValue(activityResult2, "result");
                unaryBlock2.invoke(activityResult2);
        }
    }
}
