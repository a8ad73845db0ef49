package app.core.base.feature.template.launch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;

import app.cache.pages2.Page;
import app.core.base.ui.BaseListAdapter;
import app.ui.base.LoadMoreAdapter;

import lang.CallbackResult;
import callback.function.typed.Callback2;

public final class DpUtils extends LoadMoreAdapter<Page> {

    public Callback2<? super Page, CallbackResult> listener;

    @Override
    public int getItemViewType(int position) {
        Page page = getData(position);
        return page != null ? page.getType() : super.getItemViewType(position);
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = getInflater(parent.getContext());
        View viewInflate = inflater.inflate(R.layout.su, parent, false);
        return new MediaThumbHolder(viewInflate);
    }

    @Override
    public void onBindHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        MediaThumbHolder mediaThumbHolder;
        Page page = getData(position);
        if (page == null) {
            return;
        }
        if (holder instanceof MediaThumbHolder) {
            mediaThumbHolder = (MediaThumbHolder) holder;
        } else {
            mediaThumbHolder = null;
        }
        if (mediaThumbHolder != null) {
            mediaThumbHolder.bindData(page, this.listener);
        }
    }

    public final void setListener(Callback2<? super Page, CallbackResult> listener) {
        this.listener = listener;
    }
}
