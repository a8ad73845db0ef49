/*
 * Binds a list of Page records to thumbnail rows in a RecyclerView and reports a tapped row's
 * index through onClick. The row whose index equals selectedPosition is drawn selected. Callers
 * supply the data through setPages and the highlight through setSelectedPosition, and both of
 * these refresh every row. Each bind resets the type icon, badge and footer before deciding what
 * to show, so a recycled row never keeps a previous page's state.
 */
package app.ad.template.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.cache.pages2.Page;
import app.ads.util.ImageLoadKt;
import app.image.util.FilterConfig;
import app.util.gate.FeatureGate;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ApiClient extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Context context;
   public final Function1<Integer, Unit> onClick;
   /**
    * Index of the highlighted row. The starting value of -1 matches no position, so nothing is
    * selected until setSelectedPosition is called.
    */
   public int selectedPosition;
   /**
    * Null until setPages is called; in that state getItemCount reports 0 and binding does nothing.
    */
   public List<? extends Page> pages;
   public boolean selectable;

   public ApiClient(Context context, Function1<? super Integer, Unit> onClick) {
      this.context = context;
      this.onClick = (Function1<Integer, Unit>)onClick;
      this.selectedPosition = -1;
   }

   @Override
   public int getItemCount() {
      List<? extends Page> pagesList = this.pages;
      return pagesList != null ? pagesList.size() : 0;
   }


   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

      if (pages != null) {
         // getOrNull yields null for an index outside the list, for example position 5 in a list
         // of 3. A bind that arrives after the list shrank therefore returns early instead of
         // throwing.
         Page page = CollectionsKt.getOrNull(pages, position);
         if (page == null) return;

         if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // With selectedPosition 2, only the row at position 2 is drawn selected; with -1, no
            // row is.
            itemViewHolder.getSelectionView().setSelected(selectedPosition == position);

            if(!selectable && !page.isFree() && FilterConfig.Companion.isLocked(page.getKey())){
               itemViewHolder.getExtraView().setVisibility(View.GONE);
            }
            else{
               itemViewHolder.getExtraView().setVisibility(View.GONE);
            }
            // Only types 1 and 2 show a type icon, each with its own drawable. Any other type
            // hides the icon, which also clears one left behind by a recycled row.
            switch(page.getType()){
               case 1:{
                  itemViewHolder.getTypeIcon().setVisibility(View.VISIBLE);
                  itemViewHolder.getTypeIcon().setImageResource(R.drawable.abi);
                  break;
               }
               case 2:{
                  itemViewHolder.getTypeIcon().setVisibility(View.VISIBLE);
                  itemViewHolder.getTypeIcon().setImageResource(R.drawable.act);
                  break;
               }
               default:{
                  itemViewHolder.getTypeIcon().setVisibility(View.GONE);
                  break;
               }
            }

            // Both views are reset to hidden before the count check, because a recycled holder may
            // still be showing the badge from an earlier page.
            itemViewHolder.getBadge().setVisibility(View.GONE);
            itemViewHolder.getFooter().setVisibility(View.GONE);

            // A positive count shows the badge, and FeatureGate decides which of two drawables it
            // uses. A count of 0 or less leaves the badge hidden.
            if(page.getCount() > 0){
               if(FeatureGate.INSTANCE.isEnabled()){
                  itemViewHolder.getBadge().setVisibility(View.VISIBLE);
                  itemViewHolder.getBadge().setImageResource(R.drawable.afn);
               }
               else{
                  itemViewHolder.getBadge().setVisibility(View.VISIBLE);
                  itemViewHolder.getBadge().setImageResource(R.drawable.afg);
               }
            }

            // the mask marks which arguments take the function's default values
            ImageLoadKt.loadImageInto$default(itemViewHolder.getThumbnail(),page.getThumb(),0,0,DiskCacheStrategy.ALL,false,false,108,null);

            // The listener is replaced on every bind and captures the position from that bind, so
            // a tap reports the index from the row's latest bind.
            holder.itemView.setOnClickListener(
                    (v)->{
                       onClick.invoke(position);
                    }
            );

         }
      }
   }


   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row itself. Passing parent still lets
      // the layout's params resolve against it.
      return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.kd, parent, false));
   }

   public final void setSelectable(boolean selectable) {
      this.selectable = selectable;
   }

   public final void setPages(List<? extends Page> pages) {
      this.pages = pages;
      // notifyDataSetChanged rebinds every visible row, since the adapter does not track which
      // indices changed.
      this.notifyDataSetChanged();
   }

   public final void setSelectedPosition(int selectedPosition) {
      // Rebinding all rows clears the old highlight and draws the new one in a single pass.
      this.selectedPosition = selectedPosition;
      this.notifyDataSetChanged();
   }

   /**
    * Holds the row's child views, looked up once when the row is inflated so that binding never
    * searches the view tree.
    */
   public static final class ItemViewHolder extends RecyclerView.ViewHolder {

      public final ImageView thumbnail;
      public final View extraView;
      public final ImageView typeIcon;
      public final ImageView badge;
      public final View footer;
      public final View selectionView;

      public ItemViewHolder(View view) {
         super(view);

         thumbnail = view.findViewById(R.id.z6);
         typeIcon = view.findViewById(R.id.a04);
         badge = view.findViewById(R.id.a03);
         selectionView = view.findViewById(R.id.z4);
         extraView = view.findViewById(R.id.a7j);
         footer = view.findViewById(R.id.za);
      }


      public final View getFooter() {
         return footer;
      }

      public final View getSelectionView() {
         return selectionView;
      }

      public final ImageView getBadge() {
         return badge;
      }

      public final ImageView getTypeIcon() {
         return typeIcon;
      }

      public final ImageView getThumbnail() {
         return thumbnail;
      }

      public final View getExtraView() {
         return extraView;
      }
   }
}
