package app.ui.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.ui.common.editor.page.watermark.model.WatermarkSettings;
import app.gallery.holder2.PhotoItem;
import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TitledItemViewHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView icon;
    public final RelativeLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final View line;

    public TitledItemViewHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(R.id.a1r);
        this.container = itemView.findViewById(R.id.a3o);
        title = itemView.findViewById(R.id.azq);
        subtitle = itemView.findViewById(R.id.avu);
        line = itemView.findViewById(R.id.line);
    }

    public final void bind(PhotoItem item, String currentId) {
        if (item == null) return;
        container.setSelected(Intrinsics.areEqual(item.getId(), currentId));
        icon.setImageResource(R.drawable.afg);
        icon.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);
        final int index = WatermarkSettings.instance.getFontIndex(item.getId());
        final Context context = itemView.getContext();
        String fontName = context.getResources().getStringArray(R.array.e)[index];
        final Typeface font = app.base.common.app.FontCache.INSTANCE.load(context, fontName);
        if (font != null) {
            title.setTypeface(font);
            subtitle.setTypeface(font);
        }
        fontName = WatermarkSettings.instance.getTitle(item.getId());
        title.setText(StringsKt.isBlank(fontName) ? WatermarkSettings.instance.getDefaultTitle() : fontName);
        final String id = item.getId();
        if (Intrinsics.areEqual(id, StringKeys.decode(""))) {
            subtitle.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            subtitle.setLayoutParams(params);

            line.setVisibility(View.VISIBLE);
            params = new RelativeLayout.LayoutParams(
                    (int) DimenUtils.dpToPx(line.getContext(), 50),
                    (int) DimenUtils.dpToPx(line.getContext(), 1));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ABOVE, R.id.avu);
            params.topMargin = (int) DimenUtils.dpToPx(line.getContext(), 4);
            params.bottomMargin = (int) DimenUtils.dpToPx(line.getContext(), 4);
            line.setLayoutParams(params);

            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ABOVE, R.id.line);
            title.setLayoutParams(params);
        } else if (Intrinsics.areEqual(id, StringKeys.decode(""))) {
            subtitle.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            subtitle.setLayoutParams(params);

            line.setVisibility(View.VISIBLE);
            params = new RelativeLayout.LayoutParams(
                    (int) DimenUtils.dpToPx(line.getContext(), 1),
                    (int) DimenUtils.dpToPx(line.getContext(), 6));
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.addRule(RelativeLayout.START_OF, R.id.avu);
            params.leftMargin = (int) DimenUtils.dpToPx(line.getContext(), 5);
            params.rightMargin = (int) DimenUtils.dpToPx(line.getContext(), 5);
            line.setLayoutParams(params);

            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.addRule(RelativeLayout.START_OF, R.id.line);
            title.setLayoutParams(params);
        } else {
            line.setVisibility(View.GONE);
            subtitle.setVisibility(View.GONE);
        }
    }
}
