/*
 * Decides from a Graph upload reply whether the held reports can be cleared. The reply's JSON body
 * is read for its boolean "success" field. A missing body leaves the flag null, which counts as
 * not successful. A missing or non-boolean field throws JSONException, which is swallowed. The two
 * switch branches take the same steps and differ only in the crash guard.
 */
package app.instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Upload callback for instrument reports. clear() is called on each report only when the reply has no
 * error and its "success" field is true. Kind 0 runs under the CrashShieldHandler guard; any other kind
 * runs unguarded.
 */
public final class ReportUploadCallback implements GraphRequest.Callback {
    /**
     * Any value other than 0 falls to the default, unguarded branch.
     */
    public final int kind;
    /**
     * The list is raw, and each element is cast to InstrumentData only when it is cleared, so an
     * element of another type throws ClassCastException at that point.
     */
    public final List reports;

    public ReportUploadCallback(List list, int kind) {
        this.kind = kind;
        this.reports = list;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        int kind = this.kind;
        // success starts as null and stays null when the body is absent, so the areEqual test
        // against TRUE fails and nothing is cleared.
        Boolean success = null;
        switch (kind) {
            case 0:
                List list = this.reports;
                // When ErrorReportHandler is already marked as crashing, the reply is ignored
                // entirely and the reports remain as they are.
                if (!CrashShieldHandler.isObjectCrashing(ErrorReportHandler.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(list, "$validReports");
                        try {
                            if (graphResponse.getError() == null) {
                                JSONObject json = graphResponse.getJSONObject();
                                if (json != null) {
                                    success = Boolean.valueOf(json.getBoolean("success"));
                                }
                                if (Intrinsics.areEqual(success, Boolean.TRUE)) {
                                    for (Object next : list) {
                                        ((InstrumentData) next).clear();
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        } catch (JSONException ignored) {
                            return;
                        }
                    } catch (Throwable throwable) {
                        // Any other failure goes to CrashShieldHandler instead of reaching the caller.
                        CrashShieldHandler.handleThrowable(throwable, ErrorReportHandler.class);
                        return;
                    }
                } else {
                    return;
                }
            default:
                List list2 = this.reports;
                // In this branch a null list throws from the Kotlin check, and a failing cast or
                // clear() propagates to the caller of onCompleted.
                Intrinsics.checkNotNullParameter(list2, "$validReports");
                try {
                    if (graphResponse.getError() == null) {
                        JSONObject json2 = graphResponse.getJSONObject();
                        if (json2 != null) {
                            success = Boolean.valueOf(json2.getBoolean("success"));
                        }
                        if (Intrinsics.areEqual(success, Boolean.TRUE)) {
                            for (Object next2 : list2) {
                                ((InstrumentData) next2).clear();
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException ignored) {
                    return;
                }
        }
    }
}
