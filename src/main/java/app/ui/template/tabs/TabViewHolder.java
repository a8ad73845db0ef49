package app.ui.template.tabs;

import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;

public final class TabViewHolder extends BaseListAdapter.BaseViewHolder {
    public View indicator;
    public TextView textView;

    public TabViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.awb);
        this.indicator = view.findViewById(R.id.xf);
    }

    public final View getIndicator() {
        return this.indicator;
    }

    public final TextView getTextView() {
        return this.textView;
    }
}
