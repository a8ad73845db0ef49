package com.bramerel.edit.free.template;

import app.ads.banner.PhotoAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecommendPlayListActivity$2 extends Lambda<PhotoAdapter> implements Function0<PhotoAdapter> {
    public static final RecommendPlayListActivity$2 INSTANCE = new RecommendPlayListActivity$2();

    public RecommendPlayListActivity$2() {
        super(0);
    }

    @Override
    public final PhotoAdapter invoke() {
        return new PhotoAdapter();
    }
}
