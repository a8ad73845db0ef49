package app.ui.grid.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.common.core.base.BaseListAdapter;

public final class CardHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView badge;

    public final ImageView getIcon() {
        return this.icon;
    }

    public final ImageView getBadge() {
        return this.badge;
    }

    public final TextView getTitle() {
        return this.title;
    }

    public final ImageView icon;
    public final TextView title;

    public CardHolder(View view) {
        super(view);
        this.icon = view.findViewById(R.id.ac2);
        this.title = view.findViewById(R.id.ac3);
        this.badge = view.findViewById(R.id.w4);
    }
}
