package app.instrument;

import com.facebook.internal.instrument.InstrumentData;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import app.fensatix.FensaTix;

import errorreport.ErrorReportData;

import intrinsics.Intrinsics;

import java.io.File;
import java.util.Comparator;
import java.util.Objects;

/**
 * One comparator class serves five orderings. Each static instance fixes its kind; File orders
 * start at kind 3.
 */
public final class ReportComparator implements Comparator {
    public static final ReportComparator SAFE_INSTRUMENT_ORDER = new ReportComparator(0);
    public static final ReportComparator INSTRUMENT_ORDER = new ReportComparator(1);
    public static final ReportComparator TIMESTAMP_ORDER = new ReportComparator(2);
    public static final ReportComparator FILE_ORDER_A = new ReportComparator(3);
    public static final ReportComparator FILE_ORDER_B = new ReportComparator(4);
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
                // Shielded or failing comparisons return 0, so those pairs compare as equal
                // instead of aborting the sort.
                if (!FensaTix.isShielded(ErrorReportHandler.class)) {
                    try {
                        Intrinsics.checkNotNullExpressionValue(instrumentData2, "o2");
                        result = instrumentData.b(instrumentData2);
                        return result;
                    } catch (Throwable throwable) {
                        FensaTix.report(throwable, ErrorReportHandler.class);
                        return result;
                    }
                } else {
                    return result;
                }
            // Same comparison as kind 0 but unguarded, so exceptions reach the sorting call.
            case 1:
                InstrumentData instrumentData3 = (InstrumentData) obj;
                InstrumentData instrumentData4 = (InstrumentData) obj2;
                Intrinsics.checkNotNullExpressionValue(instrumentData4, "o2");
                return instrumentData3.b(instrumentData4);
            case 2:
                // Later timestamps sort first
                ErrorReportData report = (ErrorReportData) obj;
                ErrorReportData otherReport = (ErrorReportData) obj2;
                Intrinsics.checkNotNullExpressionValue(otherReport, "o2");
                Objects.requireNonNull(report);
                Long timestamp = report.timestamp;
                // A report without a timestamp sorts ahead of timestamped ones, whichever side it
                // is on.
                if (timestamp != null) {
                    long longValue = timestamp.longValue();
                    Long otherTimestamp = otherReport.timestamp;
                    if (otherTimestamp != null) {
                        long otherValue = otherTimestamp.longValue();
                        // For example, timestamps 200 and 100: 100 < 200 gives -1, so 200 sorts
                        // first.
                        if (otherValue < longValue) {
                            return -1;
                        }
                        if (otherValue == longValue) {
                            // result is still 0 here, so equal timestamps compare as equal.
                            return result;
                        }
                    }
                    return 1;
                }
                return -1;
            case 3:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            // Kind 4 and any higher kind land here.
            default:
                return CrashlyticsReportPersistence.a((File) obj, (File) obj2);
        }
    }
}
