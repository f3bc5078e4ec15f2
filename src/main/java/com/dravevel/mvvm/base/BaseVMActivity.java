package com.dravevel.mvvm.base;

import kotlin.jvm.functions.Function1;

/**
 * The view-model activity's LiveData observer bodies that DispatchObserver forwards to (types 0 to
 * 2): each hands the observed value to its block.
 */
public final class BaseVMActivity {

    public static void g(Function1 block, Object value) {
        block.invoke(value);
    }

    public static void f(Function1 block, Object value) {
        block.invoke(value);
    }

    public static void e(Function1 block, Object value) {
        block.invoke(value);
    }
}
