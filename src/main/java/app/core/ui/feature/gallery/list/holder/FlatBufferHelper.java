package app.core.ui.feature.gallery.list.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.common.ui.font.FontLoader;
import app.core.ui.base.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FlatBufferHelper extends BaseListAdapter.BaseViewHolder {
    public final ImageView icon;
    public final LinearLayout row;
    public final TextView title;
    public final ImageView flag;

    public FlatBufferHelper(View view) {
        super(view);
        this.icon = view.findViewById(R.id.a1r);
        this.row = view.findViewById(R.id.a3o);
        this.title = view.findViewById(R.id.azq);
        this.flag = view.findViewById(R.id.a1l);
    }

    public final void bind(AdItem item, String query) {
        if (item != null) {
            this.row.setSelected(Intrinsics.areEqual(item.getKey(), query));
            this.icon.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);
            String name = ApiClient.shared.resolveName(item.getKey());
            this.title.setText(StringsKt.isBlank(name) ? ApiClient.shared.defaultName() : name);
            this.flag.setImageResource(item.getIconRes());
            int index = ApiClient.shared.indexOf(item.getKey());
            Context context = this.itemView.getContext();
            String[] font2 = context.getResources().getStringArray(R.array.e);
            Typeface typeface = FontLoader.shared
                            .loadTypeface(context, font2[index]);
            if (typeface != null) {
                this.title.setTypeface(typeface);
            }
        }
    }
}
