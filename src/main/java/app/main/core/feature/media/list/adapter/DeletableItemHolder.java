package app.main.core.feature.media.list.adapter;

import android.view.View;

import com.bxxjandroid.cameraaccts.R;

import snow.BigAdItemView;

import app.ads.callback.ProgressListener;
import app.ui.base.BaseListAdapter;

/**
 * Holder whose item view reports delete clicks to the given listener.
 */
public final class DeletableItemHolder extends BaseListAdapter.BaseViewHolder {

    public final BigAdItemView deleteButton;

    public DeletableItemHolder(View itemView, ProgressListener onClickDeleteListener) {
        super(itemView);
        deleteButton = itemView.findViewById(R.id.ea);
        deleteButton.setOnClickDeleteListener(onClickDeleteListener);
    }
}
