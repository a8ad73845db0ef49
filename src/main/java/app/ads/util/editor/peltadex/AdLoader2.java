package app.ads.util.editor.peltadex;

import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.base.BaseListAdapter;

public final class AdLoader2 extends BaseListAdapter.AdListener {
    public final TextView titleView;

    public AdLoader2(View view) {
        super(view);
        // This is null if the inflated layout has no R.id.b28. ParsedItemAdapter checks for that before use.
        titleView = (TextView) view.findViewById(R.id.b28);
    }

    public final TextView getTitleView() {
        return titleView;
    }
}
