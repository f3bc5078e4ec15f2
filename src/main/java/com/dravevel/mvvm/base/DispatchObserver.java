/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, and an integer type picks how
 * each changed value is delivered. Types 0 to 2 pass the callback and value to static helpers on
 * BaseVMActivity, and types 3 to 5 to helpers on BaseVMFragment. Every other type, including
 * negatives and values above 9, invokes the callback directly.
 */
package com.dravevel.mvvm.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class DispatchObserver implements Observer {
    // Selects which handler onChanged forwards to.
    public final int type;
    /**
     * Receives each changed value; in the direct cases the return value of invoke is discarded.
     */
    public final Function1 callback;

    /**
     * Parameters arrive as callback then type, the reverse of the field order.
     */
    public DispatchObserver(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                BaseVMActivity.passValueToBlockType0(callback, value);
                return;
            case 1:
                BaseVMActivity.passValueToBlockType1(callback, value);
                return;
            case 2:
                BaseVMActivity.passValueToBlockType2(callback, value);
                return;
            case 3:
                BaseVMFragment.passValueToBlockType3(callback, value);
                return;
            case 4:
                BaseVMFragment.passValueToBlockType4(callback, value);
                return;
            case 5:
                BaseVMFragment.passValueToBlockType5(callback, value);
                return;
            // Cases 6 through 9 make exactly the same call as default, so adding a new direct type
            // needs no new case.
            case 6:
                callback.invoke(value);
                return;
            case 7:
                callback.invoke(value);
                return;
            case 8:
                callback.invoke(value);
                return;
            case 9:
                callback.invoke(value);
                return;
            default:
                callback.invoke(value);
                return;
        }
    }
}
