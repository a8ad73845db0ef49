package app.feature.common.ui.page.gallery.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import app.feature.common.gallery.BaseListAdapter;
import app.feature.common.ui.feature.item.AdItem;
import app.feature.common.ui.feature.loader.AdLogger;
import app.feature.common.ui.home.core.entry.gallery.GalleryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GalleryAdapter extends BaseListAdapter<Object> {
   public final int maxCount;
   public final int mode;
   public final int width;
   public final AdLogger adLogger;
   public final Function1<Integer, Unit> onSizeChanged;

   @Override
   public int getItemViewType(int position) {
      Object data = this.getData(position);
      boolean isAd = data instanceof AdItem;
      int viewType = 0;
      if (isAd) {
         viewType = 1;
      } else {
         boolean isGalleryItem = data instanceof GalleryItem;
      }

      return viewType;
   }

   @Override
   public BaseListAdapter.Holder onCreateHolder(ViewGroup parent, int viewType) {
      RecyclerView.LayoutParams params = null;
      if (viewType == 1) {
         View view = this.getInflater(parent.getContext()).inflate(R.layout.m8, parent, false);
         ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
         if (layoutParams instanceof RecyclerView.LayoutParams) {
            params = (RecyclerView.LayoutParams) layoutParams;
         }

         if (params != null) {
            params.width = this.width;
         }

         return new AdListener(view, this.adLogger);
      }

      View view = this.getInflater(parent.getContext()).inflate(R.layout.m7, parent, false);
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      if (layoutParams instanceof RecyclerView.LayoutParams) {
         params = (RecyclerView.LayoutParams) layoutParams;
      }

      if (params != null) {
         // Height follows the width at a 285:380 ratio.
         params.height = (params.width = this.width) * 380 / 285;
      }

      return new GalleryItemHolder(view, this.maxCount, this.mode, this.onSizeChanged);
   }

   @Override
   public void onBindHolder(BaseListAdapter.Holder holder, int position) {
      Object item = this.getData(position);
      if (item == null) {
         return;
      }

      if (holder instanceof GalleryItemHolder && item instanceof GalleryItem) {
         ((GalleryItemHolder) holder).bindItem((GalleryItem) item, position);
      }

   }

   public GalleryAdapter(int maxCount, int mode, int width, final AdLogger adLogger, Function1<? super Integer, Unit> onSizeChanged) {
      super();
      this.maxCount = maxCount;
      this.mode = mode;
      this.width = width;
      this.adLogger = adLogger;
      this.onSizeChanged = (Function1<Integer, Unit>) onSizeChanged;
   }
}
