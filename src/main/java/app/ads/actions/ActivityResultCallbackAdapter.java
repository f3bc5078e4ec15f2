/*
 * Wraps a Kotlin function as an ActivityResultCallback, so a result launcher can hand each
 * ActivityResult to that function. Both branches of the switch invoke the callback with the
 * unchanged result.
 */
package app.ads.actions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityResultCallbackAdapter implements ActivityResultCallback<ActivityResult> {

    /**
     * Set once at construction. In the shown code, every value, 0 included, reaches the same call.
     */
    public final int type;
    public final Function1<? super ActivityResult, Unit> callback;

    public ActivityResultCallbackAdapter(Function1<? super ActivityResult, Unit> callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.type) {
            case 0:
                // The launcher must deliver ActivityResult. Any other result type throws
                // ClassCastException before this method is entered.
                this.callback.invoke(result);
                return;

            default:
                this.callback.invoke(result);
        }
    }
}
