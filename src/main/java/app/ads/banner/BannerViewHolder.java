package app.ads.banner;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.cache.image.DisplayUtil;
import app.sdk.device.AppFacade;
import config.flags.FeatureFlags;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public TextView title;
    public ImageView icon;

    public BannerViewHolder(View itemView) {
        super(itemView);
        initViews();
    }

    public void initViews() {
        container = itemView.findViewById(R.id.a5l);
        icon = itemView.findViewById(R.id.a0p);
        title = itemView.findViewById(R.id.ax2);
    }

    public BannerViewHolder setTitle(String titleStr) {
        if (!TextUtils.isEmpty(titleStr))
        title.setText(titleStr);
        return this;
    }

    public BannerViewHolder bindStyle(boolean isSelect, boolean iconEnable) {
        if (isSelect) {
            icon.setVisibility(View.GONE);
            if (app.ads.util.FeatureFlags.isEnabled(app.ads.util.FeatureFlags.Flag.ENABLED)) {
                container.setBackgroundResource(R.color.t5);
                title.setTextColor(Color.parseColor(StringKeys.getString("")));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                title.getPaint().setFakeBoldText(true);
                Drawable arrowDrawable = ContextCompat.getDrawable(AppFacade.getContext(), R.drawable.aam);
                if (arrowDrawable != null) {
                    arrowDrawable.setBounds(0, 0, DisplayUtil.dpToPx(AppFacade.getContext(), 14.0f), DisplayUtil.dpToPx(AppFacade.getContext(), 5.0f));
                    title.setCompoundDrawablePadding(5);
                    title.setCompoundDrawables(null, null, null, arrowDrawable);
                }
            } else {
                container.setBackgroundResource(R.color.t5);
                title.setTextColor(FeatureFlags.isDarkMode() ? Color.BLACK : Color.WHITE);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                title.getPaint().setFakeBoldText(true);
                Drawable arrowDrawable = ContextCompat.getDrawable(AppFacade.getContext(), FeatureFlags.isDarkMode() ? R.drawable.cb : R.drawable.ca);
                if (arrowDrawable != null) {
                    arrowDrawable.setBounds(0, 0, DisplayUtil.dpToPx(AppFacade.getContext(), 14.0f), DisplayUtil.dpToPx(AppFacade.getContext(), 5.0f));
                    title.setCompoundDrawablePadding(5);
                    title.setCompoundDrawables(null, null, null, arrowDrawable);
                }
            }

        } else {
            container.setBackgroundResource(R.color.t5);
            title.setTextColor(Color.parseColor(StringKeys.getString("")));
            icon.setVisibility(iconEnable ? View.VISIBLE : View.GONE);
            title.getPaint().setFakeBoldText(false);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setCompoundDrawables(null, null, null, null);
        }
        return this;
    }

    public BannerViewHolder setClickListener(View.OnClickListener clickListener) {
        itemView.setOnClickListener(clickListener);
        return this;
    }
}
