package snow;

import android.view.View;

import app.ads.util.StringKeys;
import app.core.common.feature.material.ui.spiral.SpiralItem;
import app.core.common.feature.material.ui.spiral.SpiralAdapter;
import app.analytics.events.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SpiralClickAdapter extends Lambda implements Function2 {
    public final SpiralAdapter spiralAdapter;
    public final SpiralSelectorView spiralSelectorView;

    public SpiralClickAdapter(SpiralAdapter spiralAdapter, SpiralSelectorView spiralSelectorView) {
        super(2);
        this.spiralAdapter = spiralAdapter;
        this.spiralSelectorView = spiralSelectorView;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onItemClick((View) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void onItemClick(View view, int i) {
        SpiralItem data = (SpiralItem) spiralAdapter.getData(i);
        if (data == null) {
            return;
        }
        SpiralSelectorView spiralSelectorView = this.spiralSelectorView;
        switch (spiralSelectorView.getMResourceType()) {
            case onSpiralClick:
                AnalyticsEvents.sendEvent(
                        StringKeys.decode("EQJWIQI+D108GT4MTDsOFQNWOw=="), null,
                        StringKeys.decode("EhpQJwwN"),
                        StringKeys.decode("EhpQJwwN"),
                        null, null, null, null, i == 0 ? StringKeys.decode("DhhQMgQP") : data.getSpiralId(), null, null, null, null, null, null, null, null, 130802, null);
                break;
            case resourceType:
                AnalyticsEvents.sendEvent(
                        StringKeys.decode("EQJWIQI+D108GT4MTDsOFQNWOw=="),
                        null,
                        StringKeys.decode("BAxfMA4V"),
                        StringKeys.decode("BAxfMA4V"), null, null, null, null,
                        i == 0 ? StringKeys.decode("DhhQMgQP") : data.getSpiralId(),
                        null, null, null, null, null,
                        null, null, null, 130802, null);
                break;
            case resourceType2:
                AnalyticsEvents.sendEvent(
                        StringKeys.decode("EQJWIQI+D108GT4MTDsOFQNWOw=="),
                        null,
                        StringKeys.decode("DAtKPg=="),
                        StringKeys.decode("DAtKPg=="),
                        null, null, null, null, data.getSpiralId(), null, null, null, null, null, null, null, null, 130802, null);
                break;
            default:
                break;
        }
        spiralSelectorView.handleItemClick(view, data);
    }
}
