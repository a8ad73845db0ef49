package app.wallpaper.classify2;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bitmap.util.DisplayUtils;
import app.sdk.device.AppFacade;
import app.wallpaper.classify.ColorIds;
import app.wallpaper.classify.DrawableIds;
import app.wallpaper.classify.ResIds;

public class ClassifyTabViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout llTab;
    public TextView tvDesc;

    public ClassifyTabViewHolder(View itemView) {
        super(itemView);
        init();
    }

    public ClassifyTabViewHolder setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    public void init() {
        llTab = itemView.findViewById(ResIds.ll_classify_tab);
        int screenWidth = (int) DisplayUtils.getScreenWidth(llTab.getContext());
        int padding = DisplayUtils.pxToDp(llTab.getContext(), 16.0f);
        float width = (screenWidth - padding) / 6.5f;
        ViewGroup.LayoutParams lp = llTab.getLayoutParams();
        lp.width = (int) width;
        llTab.setLayoutParams(lp);
        tvDesc = itemView.findViewById(ResIds.tv_desc);
    }

    /**
     * for static wallpaper
     */
    public ClassifyTabViewHolder setStaticSelected(boolean selected) {
        if (selected) {
            llTab.setBackgroundResource(DrawableIds.bg_static_wallpaper_tab_classify_selected);
            tvDesc.setTextColor(AppFacade.getContext().getResources().getColor(ColorIds.color_FF53B5));
        } else {
            llTab.setBackgroundResource(DrawableIds.bg_tab_classify_unselected);
            tvDesc.setTextColor(AppFacade.getContext().getResources().getColor(ColorIds.color_757575));
        }
        return this;
    }

    public ClassifyTabViewHolder setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvDesc.setText(text);
        }
        return this;
    }

    public ClassifyTabViewHolder setSelected(boolean selected) {
        if (selected) {
            llTab.setBackgroundResource(DrawableIds.bg_tab_classify_selected);
            tvDesc.setTextColor(AppFacade.getContext().getResources().getColor(ColorIds.colorPrimary));
        } else {
            llTab.setBackgroundResource(DrawableIds.bg_tab_classify_unselected);
            tvDesc.setTextColor(AppFacade.getContext().getResources().getColor(ColorIds.color_1C190E));
        }
        return this;
    }
}
