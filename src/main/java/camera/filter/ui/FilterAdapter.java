package camera.filter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringDecoder2;
import app.bitmap.util.DisplayUtils;
import app.editor.page.render.PageEditListener;
import app.ui.menu.MenuItem;
import app.ui.page.Page;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
   public List<Page> items = new ArrayList<>();
   public ArrayList<View> iconViews = new ArrayList<>();
   public PageEditListener pageEditListener;
   public int selectedPosition;
   public Page selectedItem;
   public OnItemClickListener2 itemClickListener;
   public int highlightedIndex = -1;

   static {
      StringDecoder2.decode("");
   }

   public void addItem(Page item) {
      items.add(item);
   }

   public Page getSelectedOrFirst() {
      if (items == null || items.size() == 0) {
         return null;
      }

      if (selectedItem != null) {
         return selectedItem;
      }

      selectedPosition = 0;
      selectedItem = items.get(0);
      selectedItem.setPinned(true);
      return selectedItem;
   }

   public void setHighlightedIndex(int index) {
      highlightedIndex = index;
      notifyDataSetChanged();
   }

   @NonNull
   @Override
   public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ky, parent, false);
      return new FilterViewHolder(view, this);
   }


   public interface OnItemClickListener2 {
      void onItemClick(View itemView);
   }

   public void setItemClickListener(OnItemClickListener2 listener) {
      this.itemClickListener = listener;
   }

   public void setPageEditListener(PageEditListener listener) {
      pageEditListener = listener;
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public int getItemViewType(int position) {
      return 0;
   }

   public void clear() {
      items.clear();
      selectedItem = null;
   }

   @Override
   public void onBindViewHolder(FilterViewHolder holder, int position) {
      Page page = items.get(position);
      if (position == this.selectedPosition) {
         holder.setBadgeCount(highlightedIndex);
      }
      holder.bind(page, position);
   }

   public static class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      public ImageView iconView;
      public TextView nameView, badgeView;
      public int badgeCount = -1;

      public WeakReference<FilterAdapter> adapterRef;

      public FilterViewHolder(View itemView, FilterAdapter adapter) {
         super(itemView);
         adapterRef = new WeakReference<>(adapter);
         iconView = itemView.findViewById(R.id.z6);
         nameView = itemView.findViewById(R.id.azr);
         badgeView = itemView.findViewById(R.id.b0f);
         itemView.setOnClickListener(this);
         if (!adapter.iconViews.contains(iconView)) {
            adapter.iconViews.add(iconView);
         }
      }

      @Override
      public void onClick(View v) {
         FilterAdapter adapter=this.adapterRef.get();
         if (adapter == null) {
            return;
         }
         int position = (int) v.getTag(R.id.b74);
         
         if (adapter.selectedPosition != position) {
            adapter.setHighlightedIndex(-1);
            adapter.selectedPosition = position;
         }
         if (adapter.selectedItem != null) {
            adapter.selectedItem.setPinned(false);
         }
         Page item = (Page) v.getTag();
         if (adapter.pageEditListener != null) {
            adapter.selectedItem = item;
            adapter.selectedItem.setPinned(true);
            adapter.pageEditListener.onPageChanged(item);
         }
         if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v);
         }

         v.post(adapter::notifyDataSetChanged);
      }

      public void bind(Page item, int position) {
         iconView.setImageResource(((MenuItem) item.getNode()).iconRes
               );
         if (badgeCount >= 0 && item.isPinned()) {
            iconView.setVisibility(View.GONE);
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(String.valueOf(badgeCount));
         } else {
            iconView.setVisibility(View.VISIBLE);
            badgeView.setVisibility(View.GONE);
         }

         if (item.isPinned()) {
            iconView.setElevation(DisplayUtils.pxToDp(iconView.getContext(), 6));
            iconView.setBackgroundResource(R.drawable.qh);
         } else {
            iconView.setElevation(0);
            iconView.setBackgroundResource(R.drawable.qg);
         }

         nameView.setText(((MenuItem) item.getNode()).title);
         nameView.setSelected(item.isPinned());
         itemView.setTag(item);
         itemView.setTag(R.id.b74, position);
      }

      public void setBadgeCount(int count) {
         this.badgeCount = count;
      }
   }

   public void deselectAll() {
      if (selectedItem != null) {
         selectedItem.setPinned(false);
         selectedItem = null;
      }
      selectedPosition = 0;
      notifyDataSetChanged();
   }
}
