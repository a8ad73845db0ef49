package app.media.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.home.banner.holder.Banner2;
import app.core.common.feature.StringDecoder2;
import app.analytics.events.AnalyticsEvents;
import app.ui.base.BaseListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionHolder extends BaseListAdapter.BaseViewHolder {
    public final Function1<Integer, Unit> onItemClick;
    public final RecyclerView recyclerView;
    public MediaAdapter adapter;

    public SectionHolder(View view, Function1<? super Integer, Unit> callback) {
        super(view);
        this.onItemClick = (Function1<Integer, Unit>) callback;
        this.recyclerView = (RecyclerView) this.itemView.findViewById(R.id.alq);
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams gridParams = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        if (gridParams != null) {
            gridParams.setFullSpan(true);
        }
        MediaAdapter mediaAdapter = new MediaAdapter();
        mediaAdapter.setOnItemClick(new Function2<View, Integer, Unit>() {
            @Override
            public Unit invoke(View clickedView, Integer position) {
                BaseListAdapter listAdapter = SectionHolder.getAdapter(SectionHolder.this);
                if (listAdapter != null) {
                    Banner2 data = (Banner2) listAdapter.getData(position.intValue());
                    if (data != null) {
                        data.open(clickedView.getContext(), StringDecoder2.decode(""));
                        String name = data.getTitle();
                        // 129966 is the bit mask of arguments left to their defaults
                        AnalyticsEvents.logEvent(StringDecoder2.decode(""),
                                null, null, null, name, null,
                                StringDecoder2.decode(""),
                                null, null, null,
                                StringDecoder2.decode(""),
                                null, null, null, null, null, null, 129966, null);
                    }
                }
                Function1 itemClick = SectionHolder.getOnItemClick(SectionHolder.this);
                if (itemClick != null) {
                    itemClick.invoke(SectionHolder.this.getAdapterPosition());
                }
                return Unit.INSTANCE;
            }
        });
        this.recyclerView.setAdapter(mediaAdapter);
        this.adapter = mediaAdapter;
    }

    public static final MediaAdapter getAdapter(SectionHolder holder) {
        return holder.adapter;
    }

    public static final Function1 getOnItemClick(SectionHolder holder) {
        return holder.onItemClick;
    }

    public final void setItems(List<Banner2> list) {
        MediaAdapter mediaAdapter = this.adapter;
        if (mediaAdapter != null) {
            mediaAdapter.setData(list);
        }
    }
}
