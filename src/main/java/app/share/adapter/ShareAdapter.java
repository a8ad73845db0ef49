package app.share.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;
import app.studio.media.feature.share.ShareDrawables;
import app.studio.media.feature.share.ShareItemLayouts;
import app.studio.media.feature.share.ShareCellIds;
import app.share.ui.dialog.ResourceIds;
import app.share.model2.ShareTarget;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {

    static {
        StringKeys.decode("");
    }

    public static class ShareViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public ShareViewHolder(View itemView, int width) {
            super(itemView);

            // Set calculated width for consistent layout
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = width;
            itemView.setLayoutParams(params);

            icon = itemView.findViewById(ShareCellIds.share_app_icon_view);
            name = itemView.findViewById(ShareCellIds.share_app_name);
        }
    }

    public interface ShareActionListener {
        void onTargetClicked(ShareTarget target);
        void onMoreClicked();
    }

    public List<ShareTarget> items; // Copy of the provided targets
    public Context context;
    public LayoutInflater inflater;
    public int mode = 0; // 0 = default layout, 1 = alternate layout
    public int itemWidth; // Calculated width for each item

    public ShareActionListener listener;

    // Max number of items to show; when exceeded, the last one becomes "More"
    public int maxItems = 8;

    public ShareAdapter(Context context,
                        @Nullable List<ShareTarget> targets,
                        int spanCount,
                        ShareActionListener listener,
                        int mode) {
        this.context = context;
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.mode = mode;

        // Calculate item width based on available screen width and column count
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float padding = DisplayUtils.dpToPx(context, 10.0F); // padding on each side
        float totalPadding = padding * 2;
        float usableWidth = screenWidth - totalPadding;

        this.itemWidth = (int) (usableWidth / spanCount);

        if (targets != null) {
            items.addAll(targets);
        }
    }

    // Gives the click listener access to the adapter's action listener
    public static ShareActionListener getListener(ShareAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size() > maxItems ? maxItems : items.size();
    }

    /**
     * Sets the maximum number of items shown; non-positive values are ignored.
     */
    public void setMaxItems(int count) {
        if (count > 0) {
            maxItems = count;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        // Show last item as "More" if exceeding limit
        if (items.size() > maxItems && position == maxItems - 1) {
            holder.icon.setImageResource(ShareDrawables.icon_share_more_orange);
            holder.name.setText(ResourceIds.store_more);
            holder.icon.setTag(null); // A null tag marks the "More" item

        } else {
            ShareTarget item = items.get(position);

            // Handle predefined icons for mode 1 or dynamic app icons
            if (mode == 1 && item.getIconRes() > 0) {
                holder.icon.setImageResource(item.getIconRes());
            } else {
                // Load dynamic app icons from package manager
                try {
                    ComponentName component = new ComponentName(
                            item.getPackageName(),
                            item.getActivityName());
                    PackageManager pm = context.getPackageManager();
                    Drawable icon = pm.getActivityIcon(component);
                    holder.icon.setImageDrawable(icon);

                } catch (PackageManager.NameNotFoundException ignored) {}
            }

            // Set app/item name and tag for click handling
            holder.name.setText(item.getLabel());
            holder.icon.setTag(item); // Store original item reference for click handling
        }

        // Set click listener on the icon view (uses outer clickListener defined below)
        holder.icon.setOnClickListener(clickListener);
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mode == 1) {
            // Use alternate layout if mode is set to 1
            return new ShareViewHolder(
                    inflater.inflate(ShareItemLayouts.square_share_item_view_cancel,
                            parent,
                            false),
                    itemWidth);

        } else {
            // Default layout
            return new ShareViewHolder(
                    inflater.inflate(ShareItemLayouts.square_share_item_view,
                            parent,
                            false),
                    itemWidth);
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ShareActionListener currentAdapterListener = getListener(ShareAdapter.this); // Get listener instance
            if (currentAdapterListener == null) {
                // Avoid proceeding if no listener is set
                return;
            }

            Object tag = view.getTag();
            if (tag == null) {
                // Handle "More" button click (tag is null for the more item)
                currentAdapterListener.onMoreClicked();

            } else if (tag instanceof ShareTarget) {
                // Handle clicks on specific share targets
                ShareTarget target = (ShareTarget) tag;
                currentAdapterListener.onTargetClicked(target);
            }
        }
    };
}
