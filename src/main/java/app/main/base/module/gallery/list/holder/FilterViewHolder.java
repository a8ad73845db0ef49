package app.main.base.module.gallery.list.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bxxjandroid.cameraaccts.R;

import app.util.gate.FeatureGate;
import app.main.base.module.data.remote.model.menu.MenuItem;
import app.cache.image.DisplayUtil;
import app.cache.dialog2.SessionUtils;
import app.ui.base.DimenUtils;
import app.main.base.ui.BaseListAdapter;
import app.resource.lock.ResourceLockManager;
import app.ads.util.ImageLoadKt;
import app.track.report.event.core.sdk.EventTracker;

import lang.Unit;
import lang.platform.callback.Callback2;

public final class FilterViewHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView badgeView;
    public final ImageView imageView;
    public final float itemSize;

    public FilterViewHolder(View view) {
        super(view);
        this.badgeView = view.findViewById(R.id.a1o);
        this.imageView = view.findViewById(R.id.a25);
        this.itemSize = (DisplayUtil.getScreenWidth(this.itemView.getContext()) - DimenUtils.toPx(this.itemView.getContext(), 44.0f)) / 2;
    }

    public final void bind(final MenuItem menuItem, final Callback2<? super MenuItem, Unit> callback2) {
        float f = this.itemSize;
        int itemHeight = (int) (((float) menuItem.getHeight() != 0 ? (this.itemSize * ((float) menuItem.getHeight())) / ((float) menuItem.getWidth()) : f));
        ImageView imageView = this.imageView;
        if (imageView != null) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (menuItem.getHeight() != 0) {
                if (layoutParams != null) {
                    layoutParams.height = itemHeight;
                }
            } else if (layoutParams != null) {
                layoutParams.height = itemHeight;
            }
            ImageLoadKt.loadImage$default(imageView, (int) this.itemSize, itemHeight, menuItem.getUrl(), 0.0f, R.drawable.w0, R.drawable.w0, null, null, 200, null);
        }
        View view = this.badgeView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (menuItem.getCount() > 0) {
            if (FeatureGate.INSTANCE.isEnabled()) {
                View view2 = this.badgeView;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
            } else if (SessionUtils.isPending()) {
                View view3 = this.badgeView;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
            } else if (!EventTracker.INSTANCE.isEnabled() && !EventTracker.INSTANCE.isActive()) {
                View view4 = this.badgeView;
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                }
            } else {
                View view5 = this.badgeView;
                if (view5 != null) {
                    view5.setVisibility(!ResourceLockManager.isLocked(menuItem.getKind()) ? View.VISIBLE : View.GONE);
                }
            }
        }

        this.itemView.setOnClickListener(v -> {
            if (callback2 != null) {
                callback2.invoke(menuItem);
            }
        });
    }
}
