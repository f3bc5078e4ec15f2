/*
 * The fragment-side counterparts chosen by DispatchObserver's type number; every body simply
 * invokes its function with the observed value and ignores what that returns.
 */
package com.dravevel.mvvm.base;

import kotlin.jvm.functions.Function1;

/**
 * The view-model fragment's LiveData observer bodies that DispatchObserver forwards to (types 3 to
 * 5): each hands the observed value to its block.
 */
public final class BaseVMFragment {

    public static void passValueToBlockType3(Function1 block, Object value) {
        block.invoke(value);
    }

    public static void passValueToBlockType4(Function1 block, Object value) {
        block.invoke(value);
    }

    public static void passValueToBlockType5(Function1 block, Object value) {
        block.invoke(value);
    }
}
