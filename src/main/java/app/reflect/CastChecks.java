package app.reflect;

import base.FunctionType;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function4;
import functions.Function5;
import functions.Function6;
import functions.Function7;
import functions.Function8;
import functions.Function9;
import functions.Function10;
import functions.Function11;
import functions.Function12;
import functions.Function13;
import functions.Function14;
import functions.Function15;
import functions.Function16;
import functions.Function17;
import functions.Function18;
import functions.Function19;
import functions.Function20;
import functions.Function21;
import functions.Function22;

import intrinsics.Intrinsics;

import java.util.List;

import markers.MappedMarker;
import markers.MutableListMarker;

/**
 * Checked casts that throw ClassCastException with a "X cannot be cast to Y" message. The stack
 * trace is trimmed of this class.
 */
public final class CastChecks {

    /**
     * An object marked MappedMarker but not MutableListMarker is rejected even when it implements
     * List. null casts through and is returned as null.
     */
    public static List asList(Object obj) {
        if ((obj instanceof MappedMarker) && !(obj instanceof MutableListMarker)) {
            throwCce(obj, "kotlin.collections.MutableList");
            // This line is never reached because throwCce always throws. It ends the branch
            // without a return value.
            throw null;
        }
        try {
            return (List) obj;
        } catch (ClassCastException e) {
            Intrinsics.sanitizeStackTrace(e, CastChecks.class.getName());
            throw e;
        }
    }

    // Null passes; anything else must be a function of the given arity
    public static Object asFunction(Object obj, int arity) {
        boolean castable;
        // Arity comes from FunctionBase when the object implements it, else from the first
        // FunctionN matched from 0 upward. Non-functions get -1. For example, a Function2 passes
        // for arity 2 and fails for 3.
        if (obj == null || ((obj instanceof FunctionType) && (obj instanceof FunctionBase ? ((FunctionBase) obj).getArity() : obj instanceof Function0 ? 0 : obj instanceof Function1 ? 1 : obj instanceof Function2 ? 2 : obj instanceof Function3 ? 3 : obj instanceof Function4 ? 4 : obj instanceof Function5 ? 5 : obj instanceof Function6 ? 6 : obj instanceof Function7 ? 7 : obj instanceof Function8 ? 8 : obj instanceof Function9 ? 9 : obj instanceof Function10 ? 10 : obj instanceof Function11 ? 11 : obj instanceof Function12 ? 12 : obj instanceof Function13 ? 13 : obj instanceof Function14 ? 14 : obj instanceof Function15 ? 15 : obj instanceof Function16 ? 16 : obj instanceof Function17 ? 17 : obj instanceof Function18 ? 18 : obj instanceof Function19 ? 19 : obj instanceof Function20 ? 20 : obj instanceof Function21 ? 21 : obj instanceof Function22 ? 22 : -1) == arity)) {
            castable = true;
        } else {
            castable = false;
        }
        if (castable) {
            return obj;
        }
        // The target name is built from the arity, so arity 3 reports
        // kotlin.jvm.functions.Function3.
        throwCce(obj, "kotlin.jvm.functions.Function" + arity);
        throw null;
    }

    /**
     * Always throws. A null object is reported as "null" instead of a class name.
     */
    public static void throwCce(Object obj, String targetType) {
        String typeName;
        if (obj == null) {
            typeName = "null";
        } else {
            typeName = obj.getClass().getName();
        }
        String message = androidx.browser.browseractions.a_2.b(typeName, " cannot be cast to ", targetType);
        ClassCastException classCastException = new ClassCastException(message);
        Intrinsics.sanitizeStackTrace(classCastException, CastChecks.class.getName());
        throw classCastException;
    }
}
