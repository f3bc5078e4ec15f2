package com.dravevel.mvvm.base;

import androidx.lifecycle.Observer;

import com.example.vpn.LocationActivity;
import com.example.vpn.MainActivity;
import com.example.vpn.ReportActivity;
import com.example.vpn.ServerActivity;

import kotlin.jvm.functions.Function1;

/**
 * One Observer class serves many call sites. The type field picks the target, so no separate class
 * is needed per site.
 */
public final class DispatchObserver implements Observer {
    // Selects which handler onChanged forwards to.
    public final int type;
    public final Function1 callback;

    /**
     * Argument order is callback first, then type. The type cannot change after construction.
     */
    public DispatchObserver(Function1 unaryBlock, int i) {
        this.type = i;
        this.callback = unaryBlock;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 unaryBlock = this.callback;
        // Types 0 to 5 pass the callback and value to static helpers of the base classes. Types 6
        // to 9 invoke the callback directly. Any other value, including a negative one, takes the
        // default branch.
        switch (this.type) {
            case 0:
                BaseVMActivity.g(unaryBlock, obj);
                return;
            case 1:
                BaseVMActivity.f(unaryBlock, obj);
                return;
            case 2:
                BaseVMActivity.e(unaryBlock, obj);
                return;
            case 3:
                BaseVMFragment.c(unaryBlock, obj);
                return;
            case 4:
                BaseVMFragment.b(unaryBlock, obj);
                return;
            case 5:
                BaseVMFragment.a(unaryBlock, obj);
                return;
            case 6:
                // This read exists only to initialize the activity class before the callback runs.
                int i = LocationActivity.INIT_TRIGGER;
                unaryBlock.invoke(obj);
                return;
            case 7:
                int i2 = MainActivity.INIT_TRIGGER;
                unaryBlock.invoke(obj);
                return;
            case 8:
                int i3 = MainActivity.INIT_TRIGGER;
                unaryBlock.invoke(obj);
                return;
            case 9:
                int i4 = ReportActivity.INIT_TRIGGER;
                unaryBlock.invoke(obj);
                return;
            default:
                int i5 = ServerActivity.INIT_TRIGGER;
                unaryBlock.invoke(obj);
                return;
        }
    }
}
