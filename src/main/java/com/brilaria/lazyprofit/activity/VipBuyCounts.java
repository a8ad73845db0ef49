package com.brilaria.lazyprofit.activity;

import app.main.common.BaseFragment;

public final class VipBuyCounts implements BaseFragment {
    public final Integer first;

    public final Integer second;

    public final Integer third;

    public VipBuyCounts(Integer first, Integer second, Integer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int getFirst() {
        return this.first.intValue();
    }

    @Override
    public int getSecond() {
        return this.third.intValue();
    }

    @Override
    public int getThird() {
        return this.second.intValue();
    }
}
