/*
 * Shows a fixed list of CategoryItem entries, each with an image and a title, and keeps one entry
 * highlighted. A tap stores the row's index as selectedPosition, passes the item to onClick, then
 * refreshes all rows. After the refresh, the selected row shows its overlay in place of its title
 * and the previously selected row reverts.
 */
package app.ad.template.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.ad.template.base.CategoryItem;
import app.ads.util.ImageLoadKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Context context;
   /**
    * Set once at construction and never replaced. A null list yields zero rows, so bind is never
    * asked to read it.
    */
   public final List<CategoryItem> items;
   public final Function1<CategoryItem, Unit> onClick;

   /**
    * -1 matches no row, so nothing is highlighted until the first tap.
    */
   public int selectedPosition = -1;

   public CategoryAdapter(Context context, List<? extends CategoryItem> items, Function1<? super CategoryItem, Unit> onClick) {
      this.context = context;
      this.items = (List<CategoryItem>)items;
      this.onClick = (Function1<CategoryItem, Unit>)onClick;
   }

   @Override
   public int getItemCount() {
      List<CategoryItem> list = this.items;
      return list != null ? list.size() : 0;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof ItemViewHolder) {


         // Overlay and title visibility are set on every bind in both directions, so a recycled
         // row never keeps the other state.
         if(selectedPosition == position){
            ((ItemViewHolder) holder).getOverlay().setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).getTitle().setVisibility(View.GONE);
         }
         else{
            ((ItemViewHolder) holder).getOverlay().setVisibility(View.GONE);
            ((ItemViewHolder) holder).getTitle().setVisibility(View.VISIBLE);

         }

         CategoryItem pageBW = this.items.get(position);

         // A null title becomes empty text, so a recycled row does not keep the previous item's
         // title.
         String title = pageBW.getTitle();
         ((ItemViewHolder) holder).getTitle().setText(title == null ? "" : title);

         // toUrl converts the item's image reference before Glide loads it into the row, with the
         // load tied to the adapter's context.
         Glide.with(this.context).load(ImageLoadKt.toUrl(pageBW.getImageUrl())).into(((CategoryAdapter.ItemViewHolder) holder).getImage());
         ((CategoryAdapter.ItemViewHolder) holder).getRoot().setOnClickListener(v -> {
            selectedPosition = position;
            this.onClick.invoke(pageBW);
            // Refreshes every row after the callback so the old highlight is cleared. For example,
            // tapping row 3 while row 1 is selected redraws both rows.
            notifyDataSetChanged();
         });
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.k2, parent, false));
   }



   public static final class ItemViewHolder extends RecyclerView.ViewHolder {
      public final View root;
      public final ImageView image;
      public final View overlay;
      public final TextView title;

      public ItemViewHolder(View view) {
         super(view);
         this.root = view;
         this.image = view.findViewById(R.id.z6);

         this.overlay = view.findViewById(R.id.abr);
         this.title = view.findViewById(R.id.awz);
      }

      public final View getOverlay() {
         return overlay;
      }

      public final View getRoot() {
         return root;
      }

      public final ImageView getImage() {
         return image;
      }
      public final TextView getTitle() {
         return title;
      }
   }
}
