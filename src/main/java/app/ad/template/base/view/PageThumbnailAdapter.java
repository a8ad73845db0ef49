/*
 * Binds Page records to thumbnail rows and reports a tapped row's index through onClick. The row
 * whose index equals selectedPosition is drawn selected. The adapter only filters out missing
 * data, then hands the selection flag, page and index to ItemViewHolder.bind, which does all the
 * drawing. Each holder sets its click listener once at creation and reads the index stored by its
 * latest bind, so taps follow the row's current position.
 */
package app.ad.template.base.view;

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
import app.util.gate.FeatureGate;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PageThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Context context;
   public final Function1<Integer, Unit> onClick;
   /**
    * -1 means no row is selected, since no position is negative.
    */
   public int selectedPosition;
   public List<? extends Page> pages;

   public PageThumbnailAdapter(Context context, Function1<? super Integer, Unit> onClick) {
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
      // Returns early in three cases: no list yet, an index outside the list (getOrNull gives
      // null), or a holder of another type. In each case the row's views are left as they were.
      if (pages == null) return;
      Page page = CollectionsKt.getOrNull(this.pages, position);
      if (page == null) return;
      if (!(holder instanceof ItemViewHolder)) return;
      ((ItemViewHolder) holder).bind(this.selectedPosition == position, page,position);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The callback is handed to the holder so its click listener can be set once rather than on
      // every bind.
      return new ItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.kd, parent, false),onClick);
   }

   public final void setPages(List<? extends Page> list) {
      this.pages = list;
      this.notifyDataSetChanged();
   }

   public final void setSelectedPosition(int i) {
      this.selectedPosition = i;
      this.notifyDataSetChanged();
   }

   public static final class ItemViewHolder extends RecyclerView.ViewHolder {
      public final ImageView thumbnail;
      public final View extraView;
      public final ImageView typeIcon;
      public final ImageView badge;
      public final View footer;
      public final View selectionView;
      public final Function1<Integer, Unit> onClick;
      /**
       * Stays -1 until the first bind, and onItemClick ignores taps while it is negative.
       */
      public int boundPosition = -1;

      public ItemViewHolder(View v, Function1<? super Integer, Unit> onClick) {
         super(v);
         this.onClick = (Function1<Integer, Unit>) onClick;

         thumbnail = v.findViewById(R.id.z6);
         typeIcon = v.findViewById(R.id.a04);
         badge = v.findViewById(R.id.a03);
         selectionView = v.findViewById(R.id.z4);
         extraView = v.findViewById(R.id.a7j);
         footer = v.findViewById(R.id.za);

         // Registered once per holder. The index is read from boundPosition at tap time rather
         // than captured when the listener is created.
         itemView.setOnClickListener(View -> {
            onItemClick(View);
         });
      }

      private void onItemClick(View view){
         if (boundPosition > -1) {
            onClick.invoke(boundPosition);
         }
      }

      public final void bind(boolean selected, Page page, int position) {
         // Stored first so a tap after this bind reports this position. For example, a holder
         // reused from row 7 for row 2 then reports 2.
         this.boundPosition = position;

         extraView.setVisibility(View.GONE);

         selectionView.setSelected(selected);

         extraView.setVisibility(View.GONE);
         // Types 1 and 2 each show their own icon. Any other type hides the icon, clearing
         // whatever a recycled row showed.
         switch (page.getType()) {
            case 1:
               typeIcon.setVisibility(View.VISIBLE);
               typeIcon.setImageResource(R.drawable.abi);
               break;
            case 2:
               typeIcon.setVisibility(View.VISIBLE);
               typeIcon.setImageResource(R.drawable.act);
               break;
            default:
               typeIcon.setVisibility(View.GONE);
               break;
         }

         // Both views start hidden. The badge is then shown only for a positive count, using one
         // of two drawables picked by FeatureGate.
         badge.setVisibility(View.GONE);
         footer.setVisibility(View.GONE);

         if (page.getCount() > 0) {
            if (FeatureGate.INSTANCE.isEnabled()) {
               badge.setVisibility(View.VISIBLE);
               badge.setImageResource(R.drawable.afn);
            } else {
               badge.setVisibility(View.VISIBLE);
               badge.setImageResource(R.drawable.afg);
            }
         }

         // the mask marks which arguments take the function's default values
         ImageLoadKt.loadImageInto$default(
                 thumbnail,
                 page.getThumb(),
                 R.drawable.w0,
                 R.drawable.w0,
                 DiskCacheStrategy.ALL,
                 false,
                 false,
                 96,
                 null
         );
      }
   }
}
