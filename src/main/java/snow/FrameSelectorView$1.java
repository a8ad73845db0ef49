package snow;

import android.view.View;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.common.base.module.frame.data.store.DefaultMarker;
import app.core.main.base.sticker.editor.offline.FlatBufferHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FrameSelectorView$1 extends Lambda implements Function2 {
    public final DefaultMarker val$adapter;
    public final FrameSelectorView val$frameView;

    public FrameSelectorView$1(DefaultMarker adapter, FrameSelectorView frameView) {
        super(2);
        this.val$adapter = adapter;
        this.val$frameView = frameView;
    }

    @Override
    public Object invoke(Object view, Object position) {
        this.onBind((View) view, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void onBind(View view, int position) {
        FlatBufferHelper frame = (FlatBufferHelper) this.val$adapter.getData(position);
        if (frame != null) {
            FrameSelectorView frameView = this.val$frameView;
            AnalyticsEvents.sendEvent(StringKeys.get("EQJWIQI+D108GT4MTDsOFQNWOw=="),
                    null,
                    StringKeys.get("BxhYOAg="),
                    StringKeys.get("BxhYOAg="),
                    null, null, null, null,
                    position == 0 ? StringKeys.get("DhhQMgQP") : String.valueOf(frame.getId()),
                    null, null, null, null, null, null, null, null, 130802,
                    null);
            frameView.loadFrame(frame);
        }
    }
}
