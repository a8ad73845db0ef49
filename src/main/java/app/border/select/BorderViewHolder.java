/*
 * Binds one FilterItem into a list cell. The background is highlighted when the item's id matches
 * the last selected item, and a tap forwards the bound position and item to the ItemClickListener.
 * The label shows the item's name. A thumbnail URL is loaded with Glide; without one,
 * getBorderDrawable picks a bundled drawable from the holder's category, the item's category and
 * its enabled flag.
 */
package app.border.select;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.ui.base.BaseListAdapter;

import android.text.TextUtils;

import kotlin.text.StringsKt;
import runtime.jvm.internal.Preconditions;

/**
 * Binds one FilterItem into a border cell. Every child view lookup may come back null, so each
 * view is used only behind a null check.
 */
public final class BorderViewHolder extends BaseListAdapter.BaseViewHolder {
    public final FrameLayout container;
    public final ImageView thumbnail;
    public final TextView label;
    public final View selectedMark;
    public final String category;
    public final ItemClickListener listener;

    public BorderViewHolder(View itemView, String category, ItemClickListener listener) {
        super(itemView);
        this.category = category;
        this.listener = listener;
        this.container = itemView.findViewById(R.id.qa);
        this.thumbnail = itemView.findViewById(R.id.z2);
        this.label = itemView.findViewById(R.id.b2v);
        this.selectedMark = itemView.findViewById(R.id.a7j);
    }

    public void bind(final FilterItem item, final FilterItem lastSelected, final int position) {
        if(selectedMark!=null)
        selectedMark.setVisibility(View.GONE);
        // Ids are compared case-sensitively; with no last selected item, nothing is highlighted.
        boolean isSelected = lastSelected!=null&&StringsKt.equals(item.getId(), lastSelected.getId(), false);
        // One value is a drawable and the other a color resource; setBackgroundResource accepts
        // either.
        final int bg = isSelected ? R.drawable.o4 : R.color.t5;
        if(container!=null){
            container.setBackgroundResource(bg);
            // Each bind replaces the listener, so a tap reports the position and item of the
            // latest bind.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onItemClick(position,item);
                    }
                }
            });
        }
        if(thumbnail!=null) {
            // TextUtils.isEmpty treats both a null and an empty URL as missing.
            if (!TextUtils.isEmpty(item.getThumbUrl())) {
                RequestManager glideRequest = Glide.with(itemView);
                // override makes Glide decode at 400 x 400 pixels instead of the view's measured
                // size.
                glideRequest
                        .load(item.getThumbUrl())
                        .override(400, 400)
                        .into(thumbnail);
            } else {
                // The item's enabled flag is what picks the selected variant of the drawable.
                int drawable = getBorderDrawable(this.category, item.getCategory(), item.getEnabled());
                thumbnail.setImageResource(drawable);
            }
        }
        if(label!=null){
            label.setText(item.getName());
        }
    }
    public final int getBorderDrawable(String category, String type, boolean selected) {
        // This default is returned for a category that matches neither branch, whatever the flags.
        int drawableId = R.drawable.ah8;
        if (Preconditions.matches(category, StringKeys.decode("DgZdCgsUGVA6Aw=="))) {
            // Within a matched category, each of three type codes maps to a pair of drawables and
            // any other type takes a fourth pair; selected chooses the first drawable of each
            // pair.
            if (type.equals(StringKeys.decode("TFg="))) {
                drawableId = selected ? R.drawable.acy : R.drawable.ab0;
            } else if (type.equals(StringKeys.decode("TFw="))) {
                drawableId = selected ? R.drawable.ad0 : R.drawable.ab2;
            } else if (type.equals(StringKeys.decode("TF4="))) {
                drawableId = selected ? R.drawable.acz : R.drawable.ab1;
            } else {
                drawableId = selected ? R.drawable.ad1 : R.drawable.ab4;
            }
        } else if (Preconditions.matches(category, StringKeys.decode("GAVMOwoEGGYzGBIDVjs="))) {
            if (type.equals(StringKeys.decode("Uw=="))) {
                drawableId = selected ? R.drawable.ah9 : R.drawable.agm;
            } else if (type.equals(StringKeys.decode("Vw=="))) {
                drawableId = selected ? R.drawable.aha : R.drawable.ago;
            } else if (type.equals(StringKeys.decode("VQ=="))) {
                drawableId = selected ? R.drawable.ah_ : R.drawable.agn;
            } else {
                drawableId = selected ? R.drawable.ahb : R.drawable.ah8;
            }
        }
        return drawableId;
    }
}
