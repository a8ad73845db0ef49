package app.media.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bxxjandroid.cameraaccts.R;

import app.image.util.FilterConfig;
import app.core.common.config.AdSwitch;
import app.ads.util.ImageLoadKt;
import app.core.common.feature.StringDecoder2;
import app.cache.pages2.Page;
import app.util.gate.FeatureGate;
import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.bitmap.util.DisplayUtils;
import app.resource.lock.ResourceLockManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterViewHolder extends BaseListAdapter.BaseViewHolder {
    public final Function1<Integer, Unit> onItemClick;
    public final ImageView imageView;
    public final ImageView typeBadge;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final View ratioView;
    public final ImageView lockIcon;
    public final ImageView accessBadge;
    public float itemWidth;

    public FilterViewHolder(View view, Function1<? super String, Unit> onTagClick, Function1<? super Integer, Unit> onPositionClick) {
        super(view);
        this.onItemClick = (Function1<Integer, Unit>) onPositionClick;
        this.ratioView = this.itemView.findViewById(R.id.akh);
        this.imageView = (ImageView) this.itemView.findViewById(R.id.a26);
        this.typeBadge = (ImageView) this.itemView.findViewById(R.id.a27);
        this.lockIcon = (ImageView) this.itemView.findViewById(R.id.a03);
        this.accessBadge = (ImageView) this.itemView.findViewById(R.id.za);
        this.titleView = (TextView) this.itemView.findViewById(R.id.b2k);
        this.rootLayout = (ConstraintLayout) this.itemView.findViewById(R.id.e4);
        this.imageView.setOnClickListener(clicked -> handleImageClick(onTagClick, this, clicked));
        // half the screen width minus the side spacing
        this.itemWidth = ((float) (DisplayUtils.getScreenWidth(this.itemView.getContext()) / 2)) - DimenUtils.dpToPx(this.itemView.getContext(), 22.0f);
    }

    public static final void handleImageClick(Function1 callback, FilterViewHolder filterViewHolder, View view) {
        if (callback != null) {
            callback.invoke(view.getTag().toString());
        }
        Function1<Integer, Unit> itemClick = filterViewHolder.onItemClick;
        if (itemClick != null) {
            itemClick.invoke(Integer.valueOf(filterViewHolder.getAdapterPosition()));
        }
    }

    public final void bind(Page resource) {
        String ratio = StringDecoder2.decode("CUY=")
                + resource.getWidth() * 1.0f / resource.getHeight()
                + StringDecoder2.decode("W1s=");
        ViewGroup.LayoutParams layoutParams = this.ratioView.getLayoutParams();
        ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = ratio;
        switch (resource.getType()) {
            case 0:
                this.typeBadge.setVisibility(View.GONE);
                break;
            case 1:
                this.typeBadge.setVisibility(View.VISIBLE);
                this.typeBadge.setImageResource(R.drawable.abi);
                break;
            case 2:
                this.typeBadge.setVisibility(View.VISIBLE);
                this.typeBadge.setImageResource(R.drawable.act);
                break;
            default:
                break;
        }
        this.lockIcon.setVisibility(View.GONE);
        this.accessBadge.setVisibility(View.GONE);
        if (resource.getCount() > 0) {
            if (FeatureGate.INSTANCE.isEnabled()) {
                this.lockIcon.setVisibility(View.GONE);
                this.lockIcon.setImageResource(R.drawable.afn);
                this.accessBadge.setVisibility(View.GONE);
            } else if (AdSwitch.isVip()) {
                this.lockIcon.setVisibility(View.GONE);
                this.lockIcon.setImageResource(R.drawable.afn);
                this.accessBadge.setVisibility(View.GONE);
            } else if (FilterConfig.gate.isEnabled() || FilterConfig.gate.isAlternateEnabled()) {
                boolean locked = ResourceLockManager.isLocked(String.valueOf(resource.getId()));
                if (locked) {
                    this.accessBadge.setVisibility(View.GONE);
                } else {
                    this.accessBadge.setVisibility(View.VISIBLE);
                    this.accessBadge.setImageResource(R.drawable.afm);
                }
            } else {
                this.lockIcon.setVisibility(View.GONE);
                this.lockIcon.setImageResource(R.drawable.afg);
                this.accessBadge.setVisibility(View.GONE);
            }
        }
        float height = ((this.itemWidth * ((float) resource.getHeight())) / ((float) resource.getWidth()));
        this.imageView.setVisibility(View.VISIBLE);
        // 200 is the bit mask of arguments left to their defaults
        ImageLoadKt.loadImageInto(this.imageView, (int) this.itemWidth, (int) height, resource.getUrl(), 0.0f, R.drawable.j_, R.drawable.j_, null, null, 200, null);
        this.imageView.setTag(resource.getId());
        this.titleView.setText(resource.getDescription());
    }
}
