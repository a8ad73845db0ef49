package app.media.list;

import android.view.View;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;

import app.core.base.ui.BaseListAdapter;
import app.home.banner.holder.Banner2;

public final class MediaAdapter extends BaseListAdapter<Banner2> {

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
    }

}
