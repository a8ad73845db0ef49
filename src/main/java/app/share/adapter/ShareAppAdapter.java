package app.share.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.share.ui.module.dialog.Layouts;
import app.share.ui.module.dialog.Strings;
import app.share.ui.module.dialog.Ids;
import app.share.ui.module.dialog.Drawables;
import app.share.model2.ShareTarget;

public class ShareAppAdapter extends RecyclerView.Adapter<ShareAppAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(Ids.share_app_icon_view);
            name = (TextView) itemView.findViewById(Ids.share_app_name);
            divider = itemView.findViewById(Ids.view_line);
        }
    }

    public int mode = 0;

    public int maxCount = 5;
    public Context context;
    public Listener listener;
    public List<ShareTarget> items;
    public LayoutInflater inflater;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener == null) {
                return;
            }

            Object obj = v.getTag();
            if (obj == null) {
                listener.onMoreClicked();
            } else {
                if (obj instanceof ShareTarget) {
                    ShareTarget target = (ShareTarget) obj;
                    listener.onTargetClicked(target);
                }
            }
        }
    };

    public ShareAppAdapter(Context context, List<ShareTarget> items, Listener listener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public ShareAppAdapter(Context context, List<ShareTarget> items, Listener listener, int mode,
            boolean shouldAnimate) {
        this.context = context;
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.mode = mode;
        if (items != null) {
            this.items.addAll(items);
        }
        this.shouldAnimate = shouldAnimate;
        if (shouldAnimate) {
            createAnimation();
        }
    }

    public interface Listener {
        void onTargetClicked(ShareTarget target);

        void onMoreClicked();
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }

        return Math.min(items.size(), maxCount);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        if (items.size() > maxCount) {
            if (pos == maxCount - 1) {
                // show more
                holder.icon.setImageResource(Drawables.common_icon_more);
                holder.name.setText(Strings.store_more);
                holder.icon.setTag(null);
            } else {
                ShareTarget appInfo = items.get(pos);
                if (pos == 0 && appInfo.isHeader()) {
                    holder.icon.setImageResource(appInfo.getIconRes());
                    holder.name.setText(appInfo.getLabel());
                    if (mode == 0) {
                        holder.divider.setVisibility(View.VISIBLE);
                    }
                } else if (appInfo.isAction()) {
                    holder.divider.setVisibility(View.GONE);
                    holder.icon.setImageResource(appInfo.getIconRes());
                    holder.name.setText(appInfo.getLabel());
                } else {
                    holder.divider.setVisibility(View.GONE);
                    try {
                        ComponentName cmpName =
                                new ComponentName(appInfo.getPackageName(), appInfo.getActivityName());
                        Drawable icon = context.getPackageManager().getActivityIcon(cmpName);
                        holder.icon.setImageDrawable(icon);
                        holder.name.setText(appInfo.getLabel());
                    } catch (PackageManager.NameNotFoundException ignore) {
                    }
                }
                // set tag
                holder.icon.setTag(appInfo);
                if (shouldAnimate) {
                    if (StringKeys.get("").equals(appInfo.getActivityName())) {
                        highlightView = holder.icon;
                    }
                }
            }
        } else {
            ShareTarget appInfo = items.get(pos);
            if (pos == 0 && appInfo.isHeader()) {
                holder.icon.setImageResource(appInfo.getIconRes());
                holder.name.setText(appInfo.getLabel());
                if (mode == 0) {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            } else if (appInfo.isAction()) {
                holder.divider.setVisibility(View.GONE);
                holder.icon.setImageResource(appInfo.getIconRes());
                holder.name.setText(appInfo.getLabel());
            } else {
                holder.divider.setVisibility(View.GONE);
                try {
                    ComponentName cmpName =
                            new ComponentName(appInfo.getPackageName(), appInfo.getActivityName());
                    Drawable icon = context.getPackageManager().getActivityIcon(cmpName);
                    holder.icon.setImageDrawable(icon);
                    holder.name.setText(appInfo.getLabel());
                } catch (PackageManager.NameNotFoundException ignore) {
                }
            }
            // set tag
            holder.icon.setTag(appInfo);
            if (shouldAnimate) {
                if (StringKeys.get("").equals(appInfo.getActivityName())) {
                    highlightView = holder.icon;
                }
            }
        }

        holder.icon.setOnClickListener(clickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mode == 0) {
            return new ViewHolder(inflater.inflate(Layouts.item_share_app, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(Layouts.item_share_app_co, parent, false));
        }
    }

    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    public ScaleAnimation scaleAnimation;
    public ImageView highlightView;
    public boolean shouldAnimate = false;

    public void stopAnimation() {
        if (highlightView != null) {
            highlightView.clearAnimation();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
    }

    public final void createAnimation() {
        scaleAnimation = new ScaleAnimation(1, 1.15f, 1, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(400);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Integer.MAX_VALUE);
    }
}
