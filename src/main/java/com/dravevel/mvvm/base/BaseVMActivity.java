/*
 * Static entry points that DispatchObserver picks by its type number; the three bodies are
 * identical, each invoking the stored Kotlin function with the value and discarding its result.
 */
package com.dravevel.mvvm.base;

import kotlin.jvm.functions.Function1;

/**
 * The view-model activity's LiveData observer bodies that DispatchObserver forwards to (types 0 to
 * 2): each hands the observed value to its block.
 */
public final class BaseVMActivity {

    public static void passValueToBlockType0(Function1 block, Object value) {
        block.invoke(value);
    }

    public static void passValueToBlockType1(Function1 block, Object value) {
        block.invoke(value);
    }

    public static void passValueToBlockType2(Function1 block, Object value) {
        block.invoke(value);
    }
}
