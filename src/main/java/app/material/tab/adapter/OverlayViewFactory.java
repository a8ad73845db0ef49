package app.material.tab.adapter;

import android.content.Context;

import app.material.tab.feature.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayViewFactory {
    public static final FrameResultView create(Context context, String functionType) {
        return (FrameResultView) (Intrinsics.areEqual(functionType, StringDecoder2.of("")) ?
                (FrameResultView) (new MaterialTabView(context, functionType))
                : (FrameResultView) (new TapPositionView(context, functionType)));
    }
}
