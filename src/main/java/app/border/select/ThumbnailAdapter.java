/*
 * Lists DownloadItem thumbnails in cells sized to a fraction of the screen width, with one item
 * highlighted as selected. The selection is held as selectedItem and compared by id when a row
 * binds. Changing it through setSelectedItem or findPositionById rebinds every row, and taps are
 * forwarded to the listener with their position and item.
 */
package app.border.select;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.abc.camera.view.MaterialListLayout;
import com.bumptech.glide.Glide;
import com.bxxjandroid.cameraaccts.R;

import app.cache.image.ScreenUtil;
import app.download.adapter.DownloadItem;
import app.common.core.ui.BaseListAdapter;

public class ThumbnailAdapter extends BaseListAdapter<DownloadItem> {
    
    public final MaterialListLayout.OnMaterialItemClickListener listener;

    public DownloadItem selectedItem = null;
    
    public ThumbnailAdapter(MaterialListLayout.OnMaterialItemClickListener onItemClick) {
        super();
        this.listener = onItemClick;
    }
    
    public void setSelectedItem(DownloadItem selectedItem) {
        this.selectedItem = selectedItem;
        // Notify adapter to refresh the view
        notifyItemRangeChanged(0, getItems().size(), false);
    }


    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = getInflater(parent.getContext()).inflate(R.layout.k4, parent, false);
        int width = (int) ScreenUtil.getScreenWidth(view.getContext());
        // Width is the screen width divided by 4.5, so about four and a half cells fit on screen;
        // a 1080 px screen gives 240 px cells.
        view.getLayoutParams().width = (int) (width / 4.5f);
        return new ViewHolder(view, listener);
    }

    /**
     * Selects the first item whose id text matches and returns its index. If nothing matches, the
     * selection is left unchanged and the item count is returned, one past the last index.
     */
    public int findPositionById(String id) {
        int pos = 0;
        for (DownloadItem tool : getItems()) {
            if (String.valueOf(tool.getId()).equals(id)) {
                setSelectedItem(tool);
                return pos;
            }
            pos++;
        }
        return pos;
    }
    
    @Override
    public void onBindItemHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        DownloadItem item = getData(position);
        if (item == null) return;
        if (holder instanceof ThumbnailAdapter.ViewHolder) {
            ((ViewHolder) holder).bind(item, selectedItem, position);
        }
    }
    
    public static class ViewHolder extends BaseViewHolder {
        public final FrameLayout container;
        public final ImageView image;
        public final TextView title;
        public final MaterialListLayout.OnMaterialItemClickListener listener;
        
        public ViewHolder(View itemView, MaterialListLayout.OnMaterialItemClickListener onItemClick) {
            super(itemView);
            container = itemView.findViewById(R.id.qa);
            image = itemView.findViewById(R.id.z2);
            title = itemView.findViewById(R.id.b2v);
            listener = onItemClick;
        }
        
        public void bind(DownloadItem item, DownloadItem selectedItem, int position) {
            // An item counts as selected when its id equals the selected id.
            boolean isSelected = selectedItem != null && String.valueOf(item.getId()).equals(String.valueOf(selectedItem.getId()));

            container.setBackgroundResource(isSelected ?
                    R.drawable.ot :
                    R.color.t5);
            
            // Thumbnails are decoded at most 400x400 whatever the cell size.
            Glide.with(itemView)
                    .load(item.getUrl())
                    .override(400, 400)
                    .into(image);
            title.setText(item.getTitle());
            // The listener captures the position of this bind, which is refreshed each time a
            // recycled holder is bound again.
            container.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position, item);
                }
            });
        }
    }
}
