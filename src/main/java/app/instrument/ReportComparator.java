/*
 * Orders Facebook instrument reports for sorting, with each static instance fixing a kind that
 * picks the comparison. Kinds 0 and 1 delegate to InstrumentData.compareTo, kind 0 under the
 * CrashShieldHandler guard for ErrorReportHandler. Every other kind casts both objects to
 * ErrorReportData and delegates to its compareTo.
 */
package app.instrument;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Objects;

/**
 * One comparator class serves three orderings. Each static instance fixes its kind.
 */
public final class ReportComparator implements Comparator {
    public static final ReportComparator SAFE_INSTRUMENT_ORDER = new ReportComparator(0);
    public static final ReportComparator INSTRUMENT_ORDER = new ReportComparator(1);
    public static final ReportComparator TIMESTAMP_ORDER = new ReportComparator(2);
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind = this.kind;
        int result = 0;
        switch (kind) {
            case 0:
                InstrumentData instrumentData = (InstrumentData) obj;
                InstrumentData instrumentData2 = (InstrumentData) obj2;
                ErrorReportHandler reporter = ErrorReportHandler.INSTANCE;
                // If ErrorReportHandler is already marked as crashing, the method returns 0, so
                // all pairs compare equal; a stable sort of [a, b] then keeps a before b.
                if (!CrashShieldHandler.isObjectCrashing(ErrorReportHandler.class)) {
                    try {
                        Intrinsics.checkNotNullExpressionValue(instrumentData2, "o2");
                        result = instrumentData.compareTo(instrumentData2);
                        return result;
                    } catch (Throwable throwable) {
                        // A throw from compareTo or from the null check is passed to
                        // CrashShieldHandler, and the method still returns 0 instead of
                        // propagating it.
                        CrashShieldHandler.handleThrowable(throwable, ErrorReportHandler.class);
                        return result;
                    }
                } else {
                    return result;
                }
            case 1:
                InstrumentData instrumentData3 = (InstrumentData) obj;
                InstrumentData instrumentData4 = (InstrumentData) obj2;
                // This kind has no guard: a null second element throws from the Kotlin null check,
                // and any throw from compareTo reaches the sorting caller.
                Intrinsics.checkNotNullExpressionValue(instrumentData4, "o2");
                return instrumentData3.compareTo(instrumentData4);
            // Kind 2 and any higher kind land here.
            default:
                // Later timestamps sort first
                ErrorReportData report = (ErrorReportData) obj;
                ErrorReportData otherReport = (ErrorReportData) obj2;
                Intrinsics.checkNotNullExpressionValue(otherReport, "o2");
                // The first report is null-checked by requireNonNull and the second by the Kotlin
                // check above, before compareTo runs.
                Objects.requireNonNull(report);
                return report.compareTo(otherReport);
        }
    }
}
