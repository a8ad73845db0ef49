package app.media.list;

import android.view.View;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;

import app.core.base.ui.BaseListAdapter;
import app.home.banner.holder.Banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaAdapter extends BaseListAdapter<Banner2> {
    public Function2<? super View, ? super Integer, Unit> onItemClick;

    public final void setOnItemClick(Function2<? super View, ? super Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = getInflater(viewGroup.getContext()).inflate(R.layout.mb, viewGroup, false);
        return new ThumbnailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder vh, int position) {
        Banner2 item = getData(position);
        if (vh instanceof ThumbnailViewHolder && item != null) {
            ((ThumbnailViewHolder) vh).bind(item);
        }
        vh.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(v, position);
            }
        });
    }

}
