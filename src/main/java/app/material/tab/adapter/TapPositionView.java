package app.material.tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.base.BaseListAdapter;
import app.ads.callbacks.LayoutIds;
import app.ads.callbacks.ViewIds;
import app.chat.emoji.TimeRangeItem;

import kotlin.Unit;

public final class TapPositionView extends FrameResultView {

    public final String functionType;
    public TapPositionAdapter adapter;
    public Map<Integer, View> viewCache;

    public TapPositionView(Context context, String functionType) {
        super(context, null, 0, 6, null);
        this.viewCache = new LinkedHashMap<>();
        this.functionType = functionType;

        LayoutInflater.from(context).inflate(LayoutIds.general_tap_position_view, this);

        TapPositionAdapter tapPositionAdapter = new TapPositionAdapter();
        tapPositionAdapter.setOnItemClick((v, index) -> {
            TapPositionAdapter adapterInstance = TapPositionView.this.adapter;
            boolean selected = adapterInstance != null && adapterInstance.getSelectedIndex() == index;
            if (selected) {
                return Unit.INSTANCE;
            }

            TapPositionAdapter adapter = TapPositionView.this.adapter;
            if (adapter == null) {
                return Unit.INSTANCE;
            }

            TextView saveButton = (TextView) TapPositionView.this.findCachedView(ViewIds.save_button);
            if (saveButton != null) {
                saveButton.setEnabled(false);
            }

            adapter.setSelectedIndex(index);
            TimeRangeItem data = adapter.getData(index);
            if (data == null) {
                return Unit.INSTANCE;
            }

            TapPositionListener listener = TapPositionView.this.getMListener();
            if (listener != null) {
                listener.onPositionSelected(data);
            }
            return Unit.INSTANCE;
        });
        this.adapter = tapPositionAdapter;

        RecyclerView rv = (RecyclerView) this.findCachedView(ViewIds.rv_tap_position);
        if (rv != null) {
            rv.setAdapter(this.adapter);
        }

        TextView saveButton = (TextView) this.findCachedView(ViewIds.save_button);
        if (saveButton != null) {
            saveButton.setOnClickListener(v -> {
                TapPositionListener listener = TapPositionView.this.getMListener();
                if (listener != null) {
                    listener.onSave();
                }
            });
        }
    }

    public final String getFunctionType() {
        return this.functionType;
    }

    @Override
    public void destroy() {
        super.destroy();

        this.setMListener(null);

        TapPositionAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setOnItemClick(null);
        }
    }

    @Override
    public void setTimeRanges(List<TimeRangeItem> items, int selectedPosition) {
        TapPositionAdapter adapterInstance = this.adapter;
        if (adapterInstance != null) {
            adapterInstance.setData(items, selectedPosition);
        }
    }

    @Override
    public void setRetryVisible(boolean shouldShow) {

        TextView saveButton = (TextView) findCachedView(ViewIds.save_button);
        if (saveButton != null) {
            saveButton.setEnabled(true);
        }

        if (shouldShow) {
            TextView saveButton2 = (TextView) findCachedView(ViewIds.save_button);
            if (saveButton2 != null) {
                saveButton2.setVisibility(View.VISIBLE);
            }

        } else {
            TextView saveButton2 = (TextView) findCachedView(ViewIds.save_button);
            if (saveButton2 != null) {
                saveButton2.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setSelectTapIndex(int selectedPosition) {
        TapPositionAdapter adapterInstance = this.adapter;
        if (adapterInstance != null) {
            adapterInstance.setSelectedIndex(selectedPosition);
        }
    }

    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View cached = cache.get(id);
        if (cached != null) {
            return cached;
        }
        View found = (View) this.findViewById(id);
        if (found != null) {
            cache.put(id, found);
        }
        return found;
    }
}
