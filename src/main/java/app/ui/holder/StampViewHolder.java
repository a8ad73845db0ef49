package app.ui.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;
import app.ui.common.editor.page.watermark.model.WatermarkSettings;
import app.gallery.holder2.PhotoItem;

import base.lang.check.Preconditions;

import kotlin.text.StringsKt;

public final class StampViewHolder extends BaseListAdapter.BaseViewHolder {
    public final LinearLayout container;
    public final ImageView badge;
    public final TextView titleView;
    public final ImageView iconView;

    public StampViewHolder(View itemView) {
        super(itemView);

        badge = itemView.findViewById(com.bxxjandroid.cameraaccts.R.id.a1r);
        container = itemView.findViewById(com.bxxjandroid.cameraaccts.R.id.a3o);
        titleView = itemView.findViewById(com.bxxjandroid.cameraaccts.R.id.azq);
        iconView = itemView.findViewById(com.bxxjandroid.cameraaccts.R.id.a1l);
    }

    public final void bind(PhotoItem photoItem, String query) {
        if (photoItem != null) {
            container.setSelected(Preconditions.isEqual(photoItem.getKey(), query));

            badge.setVisibility(photoItem.getBadgeCount() > 0 ? View.VISIBLE : View.GONE);

            String title = WatermarkSettings.instance.getTitle(photoItem.getKey());
            titleView.setText(StringsKt.isBlank(title) ? WatermarkSettings.instance.getDefaultTitle() : title);
            iconView.setImageResource(photoItem.getImageRes());

            // 设置字体
            int fontIndex = WatermarkSettings.instance.getFontIndex(photoItem.getKey());
            Context context = itemView.getContext();
            String[] fonts = context.getResources().getStringArray(R.array.e);
            Typeface typeface = app.base.common.app.FontCache.INSTANCE.load(context, fonts[fontIndex]);
            if (typeface != null) {
                titleView.setTypeface(typeface);
            }
        }
    }
}
