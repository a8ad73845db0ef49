package snow;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

public class SettingItemView extends RelativeLayout {

    public TextView titleView;

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.s5, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingPreference);
        String title = ta.getString(4);
        int titleColor = ta.getColor(5, ContextCompat.getColor(getContext(), R.color.tg));

        titleView = (TextView) findViewById(R.id.aoe);
        titleView.setText(title);
        titleView.setTextColor(titleColor);

        View divider = findViewById(R.id.aod);
        int dividerColor = ta.getColor(1, ContextCompat.getColor(getContext(), R.color.ho));
        boolean isLineAlignLeft = ta.getBoolean(0, false);

        ImageView iconView = (ImageView) findViewById(R.id.aob);
        int iconRes = ta.getResourceId(2, -1);
        if (iconRes != -1) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(iconRes);
        } else {
            iconView.setVisibility(View.GONE);
        }

        ta.recycle();

        if (isLineAlignLeft) {
            divider.setVisibility(View.VISIBLE);
            divider.setBackgroundColor(dividerColor);
        } else {
            divider.setVisibility(View.GONE);
        }
    }

    public void setTitle(String value) {
        if (titleView != null && !TextUtils.isEmpty(value)) {
            titleView.setText(value);
        }
    }

}
