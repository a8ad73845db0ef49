package app.main.base.module.gallery.list.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import app.util.gate.FeatureGate;
import app.main.base.module.data.remote.model.menu.MenuItem;
import app.cache.dialog2.SessionUtils;
import app.main.base.ui.BaseListAdapter;
import app.resource.lock.ResourceLockManager;
import app.ads.util.ImageLoadKt;
import app.track.report.event.core.sdk.EventTracker;

import lang.Unit;
import lang.platform.callback.Callback2;

public final class AdLogger extends BaseListAdapter.BaseViewHolder {
    public final ImageView badgeIcon;
    public final ImageView iconView;
    public final ImageView imageView;
    public final ImageView lockIcon;
    public final TextView titleView;

    public AdLogger(View view, int i, int i2, Callback2<? super Integer, Unit> callback2) {
        super(view);
        this.iconView = view.findViewById(R.id.a26);
        this.imageView = view.findViewById(R.id.a03);
        this.titleView = view.findViewById(R.id.b2k);
        this.badgeIcon = view.findViewById(R.id.a04);
        this.lockIcon = view.findViewById(R.id.za);
    }

    public final void bind(MenuItem menuItem, int i) {
        this.imageView.setVisibility(View.GONE);
        this.lockIcon.setVisibility(View.GONE);
        if (menuItem.getCount() > 0) {
            if (FeatureGate.INSTANCE.isEnabled()) {
                this.imageView.setVisibility(View.GONE);
                this.imageView.setImageResource(R.drawable.afn);
            } else if (SessionUtils.isPending()) {
                this.imageView.setVisibility(View.VISIBLE);
                this.imageView.setImageResource(R.drawable.afn);
            } else if (!EventTracker.INSTANCE.isEnabled() && !EventTracker.INSTANCE.isActive()) {
                this.imageView.setVisibility(View.VISIBLE);
                this.imageView.setImageResource(R.drawable.a8a);
                this.lockIcon.setVisibility(View.GONE);
            } else if (ResourceLockManager.isLocked(menuItem.getKind())) {
                this.lockIcon.setVisibility(View.GONE);
            } else {
                this.lockIcon.setVisibility(View.VISIBLE);
                this.lockIcon.setImageResource(R.drawable.afm);
            }
        }
        this.titleView.setText(menuItem.getTitle());
        int level = menuItem.getLevel();
        if (level == 1) {
            this.badgeIcon.setVisibility(View.VISIBLE);
            this.badgeIcon.setImageResource(R.drawable.abi);
        } else if (level == 2) {
            this.badgeIcon.setVisibility(View.VISIBLE);
            this.badgeIcon.setImageResource(R.drawable.act);
        } else {
            this.badgeIcon.setVisibility(View.GONE);
        }
        // Skip loading into a view whose activity is going away
        if (this.iconView.getContext() instanceof Activity) {
            Context context = this.iconView.getContext();
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        ImageLoadKt.loadImageCached$default(this.iconView, menuItem.getUrl(), R.drawable.w0, R.drawable.w0, DiskCacheStrategy.ALL, false, false, 96, null);
    }
}
