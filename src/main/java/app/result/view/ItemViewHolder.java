package app.result.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.callbacks.ViewIds;
import app.ui.base.BaseListAdapter;

public final class ItemViewHolder extends BaseListAdapter.BaseViewHolder {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView titleView;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        View iconFound = itemView.findViewById(ViewIds.iv_icon);
        iconView = (ImageView) iconFound;
        TextView titleFound = itemView.findViewById(ViewIds.tv_title);
        titleView = (TextView) titleFound;
        View rootFound = itemView.findViewById(ViewIds.cl_root);
        rootView = (View) rootFound;
    }

    @NonNull
    public final ImageView getIconView() {
        return iconView;
    }

    @NonNull
    public final TextView getTitleView() {
        return titleView;
    }

    @NonNull
    public final View getRootView() {
        return rootView;
    }
}
