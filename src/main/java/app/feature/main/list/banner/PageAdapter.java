package app.feature.main.list.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.cache.pages2.Page;
import app.core.main.common.media.list.holder.FilterViewHolder;
import app.core.main.list.BaseListAdapter;
import app.ui.base.LoadMoreAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageAdapter extends LoadMoreAdapter<Page> {

    public Function1<? super String, Unit> searchCallback;

    public int selectedIndex = -1;

    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.m_, parent, false),
            new Function1<String, Unit>() {
                @Override public Unit invoke(String query) {
                    dispatchQuery(query);
                    return Unit.INSTANCE;
                }

                // forwards the query to the callback set at the time of the call
                public final void dispatchQuery(String query) {
                    Function1<String, Unit> callback = PageAdapter.this.getSearchCallback();
                    if (callback != null) {
                        callback.invoke(query);
                    }
                }
            },
            null
        );
    }

    public final void setSearchCallback(Function1<? super String, Unit> callback) {
        this.searchCallback = callback;
    }

    public final void setSelectedIndex(int idx) {
        this.selectedIndex = idx;
    }

    public final Function1<String, Unit> getSearchCallback() {
        return (Function1<String, Unit>) this.searchCallback;
    }

    @Override
    public void bindItemViewHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof FilterViewHolder) {
            Page item = getData(position);
            if (item != null) {
                ((FilterViewHolder) holder).bind(item);
            }
        }

        Page p = getData(position);
        if (p == null) return;

        String selected = String.valueOf(selectedIndex);
        String url = p.getUrl();
        String pos = String.valueOf(position);
        String prov = p.getCategory();
        String count = String.valueOf(p.getIndex());
        String src = p.getExtra();
        String img = p.getImage();
        String evt = StringKeys.key("");

        // log the bound item to analytics
        AnalyticsEvents.sendExtendedEventDefaults(
            evt,
            selected,
            url,
            img,
            pos,
            null,
            prov,
            count,
            src,
            StringKeys.key(""),
            null,
            null,
            3104,
            null
        );
    }
}
