/*
 * Provides checked casts that fail with a Kotlin-style ClassCastException. asList rejects objects
 * carrying KMappedMarker without KMutableList, and asFunction checks a function's arity. Both
 * report failure through throwCce, which builds a "<type> cannot be cast to <target>" message.
 * sanitizeStackTrace then removes this class's frames, so the trace starts at the code that asked
 * for the cast.
 */
package app.reflect;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;

import kotlin.jvm.internal.FunctionBase;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

public final class CastChecks {

    /**
     * An object marked KMappedMarker but not KMutableList is rejected even when it implements
     * List. null casts through and is returned as null.
     */
    public static List asList(Object obj) {
        if ((obj instanceof KMappedMarker) && !(obj instanceof KMutableList)) {
            throwCce(obj, "kotlin.collections.MutableList");
            // This throw is never reached, because throwCce always throws; it only ends the branch
            // for the compiler.
            throw null;
        }
        try {
            // A non-List object fails this cast; the exception is trimmed of this class's frames
            // and rethrown.
            return (List) obj;
        } catch (ClassCastException e) {
            sanitizeStackTrace(e, CastChecks.class.getName());
            throw e;
        }
    }

    // Null passes; anything else must be a function of the given arity
    public static Object asFunction(Object obj, int arity) {
        boolean castable;
        // A FunctionBase reports its own arity. Otherwise the first FunctionN interface matched,
        // checked from 0 upward, gives the arity, and a Function implementing none of them gets
        // -1, which matches no arity of 0 or more. For example, a plain Function2 lambda passes
        // for arity 2 and fails for arity 1.
        if (obj == null || ((obj instanceof Function) && (obj instanceof FunctionBase ? ((FunctionBase) obj).getArity() : obj instanceof Function0 ? 0 : obj instanceof Function1 ? 1 : obj instanceof Function2 ? 2 : obj instanceof Function3 ? 3 : obj instanceof Function4 ? 4 : obj instanceof Function5 ? 5 : obj instanceof Function6 ? 6 : obj instanceof Function7 ? 7 : obj instanceof Function8 ? 8 : obj instanceof Function9 ? 9 : obj instanceof Function10 ? 10 : obj instanceof Function11 ? 11 : obj instanceof Function12 ? 12 : obj instanceof Function13 ? 13 : obj instanceof Function14 ? 14 : obj instanceof Function15 ? 15 : obj instanceof Function16 ? 16 : obj instanceof Function17 ? 17 : obj instanceof Function18 ? 18 : obj instanceof Function19 ? 19 : obj instanceof Function20 ? 20 : obj instanceof Function21 ? 21 : obj instanceof Function22 ? 22 : -1) == arity)) {
            castable = true;
        } else {
            castable = false;
        }
        if (castable) {
            return obj;
        }
        // The target names the FunctionN for the requested arity; arity 3 gives "... cannot be
        // cast to kotlin.jvm.functions.Function3".
        throwCce(obj, "kotlin.jvm.functions.Function" + arity);
        throw null;
    }

    public static void throwCce(Object obj, String targetType) {
        String typeName;
        // A null object is named "null" in the message.
        if (obj == null) {
            typeName = "null";
        } else {
            typeName = obj.getClass().getName();
        }
        String message = typeName + " cannot be cast to " + targetType;
        ClassCastException classCastException = new ClassCastException(message);
        // The exception is created inside this class, so trimming is needed for its trace to begin
        // at the caller of asList or asFunction.
        sanitizeStackTrace(classCastException, CastChecks.class.getName());
        throw classCastException;
    }

    // Drops the frames up to the last one of classNameToDrop, so the trace starts at the caller
    private static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // last stays -1 when no frame belongs to the class, so the copy from index 0 keeps the
        // whole trace. With frames [CastChecks.throwCce, CastChecks.asFunction, caller], last is 1
        // and only [caller] is kept.
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) last = i;
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }
}
