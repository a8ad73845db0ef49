package app.material.tab.adapter;

import android.content.Context;

import app.material.tab.editor.ui.adapter.AlbumBucketFragment;
import app.studio.modules.preview.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayViewFactory {
    public static final FrameResultView create(Context context, String functionType) {
        return (FrameResultView) (Intrinsics.areEqual(functionType, StringDecoder2.of("")) ?
                (FrameResultView) (new AlbumBucketFragment(context, functionType))
                : (FrameResultView) (new TapPositionView(context, functionType)));
    }
}
