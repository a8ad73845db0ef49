package app.gallery.holder2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.ui.common.editor.page.watermark.model.WatermarkSettings;
import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.camera.core.editor.StringDecoder2;
import base.lang.check.Preconditions;
import base.text.StringUtils2;

public final class ListViewHolder extends BaseListAdapter.BaseViewHolder {
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView icon;
    public final View divider;

    public ListViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.a1r);
        container = itemView.findViewById(R.id.a3o);
        titleText = itemView.findViewById(R.id.azq);
        subtitleText = itemView.findViewById(R.id.avu);
        divider = itemView.findViewById(R.id.line);
    }

    public final void bind(PhotoItem photoItem, String customName) {
        if (null == photoItem) {
            return;
        }
        container.setSelected(Preconditions.isEqual(photoItem.getName(), customName));
        icon.setImageResource(R.drawable.afg);
        icon.setVisibility(photoItem.getCount() > 0 ? View.VISIBLE : View.GONE);

        // 加载字体
        int fontIndex = WatermarkSettings.instance.getFontIndex(photoItem.getName());
        final Context context = itemView.getContext();
        final String[] fontArray = context.getResources().getStringArray(R.array.e);
        Typeface typeface = app.base.common.app.FontCache.INSTANCE.load(context, fontArray[fontIndex]);
        if (null != typeface) {
            titleText.setTypeface(typeface);
            subtitleText.setTypeface(typeface);
        }

        // 设置主标题文本
        final String source = WatermarkSettings.instance.getTitle(photoItem.getName());
        titleText.setText(StringUtils2.isEmpty(source) ? WatermarkSettings.instance.getDefaultTitle() : source);

        // 根据名称调整布局
        String placeHolder = photoItem.getName();
        if (Preconditions.isEqual(placeHolder, StringDecoder2.decode(""))) {
            // 上下显示
            subtitleText.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            subtitleText.setLayoutParams(layoutParams);

            // 改变分割线位置
            divider.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    (int) DimenUtils.dp(divider.getContext(), 50),
                    (int) DimenUtils.dp(divider.getContext(), 1)
            );
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ABOVE, R.id.avu);
            params.topMargin = (int) DimenUtils.dp(divider.getContext(), 4);
            params.bottomMargin = (int) DimenUtils.dp(divider.getContext(), 4);
            divider.setLayoutParams(params);

            // 设置标题位置
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            titleParams.addRule(RelativeLayout.ABOVE, R.id.line);
            titleText.setLayoutParams(titleParams);

        } else if (Preconditions.isEqual(placeHolder, StringDecoder2.decode(""))) {
            // 左右显示
            subtitleText.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            subtitleText.setLayoutParams(layoutParams);

            // 改变分割线位置
            divider.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    (int) DimenUtils.dp(divider.getContext(), 1),
                    (int) DimenUtils.dp(divider.getContext(), 6)
            );
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.addRule(RelativeLayout.START_OF, R.id.avu);
            params.leftMargin = (int) DimenUtils.dp(divider.getContext(), 5);
            params.rightMargin = (int) DimenUtils.dp(divider.getContext(), 5);
            divider.setLayoutParams(params);

            // 设置标题位置
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
            titleParams.addRule(RelativeLayout.START_OF, R.id.line);
            titleText.setLayoutParams(titleParams);
        } else {
            // 隐藏副标题与分割线
            divider.setVisibility(View.GONE);
            subtitleText.setVisibility(View.GONE);
        }

    }
}
