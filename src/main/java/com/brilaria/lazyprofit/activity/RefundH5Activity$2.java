package com.brilaria.lazyprofit.activity;

import com.brilaria.lazyprofit.bean.VipOrder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the initial, empty order list for the activity's lazy field.
public final class RefundH5Activity$2 extends Lambda<List<VipOrder>>
        implements Function0<List<VipOrder>> {
    public static final RefundH5Activity$2 INSTANCE = new RefundH5Activity$2();

    public RefundH5Activity$2() {
        super(0);
    }

    @Override
    public final List<VipOrder> invoke() {
        return new ArrayList<>();
    }
}
