package app.preview.page;

import java.util.ArrayList;
import java.util.List;

import app.ads.callbacks.BannerHelper;
import app.ads.callbacks.ImageEngineProvider;
import app.ads.callbacks.ListTransformer;
import app.ads.callbacks.StringIds;
import app.preview.model.PreviewItem;
import app.studio.modules.preview.core.select.model.config.Filter;
import app.studio.modules.preview.core.select.model.config.Params;
import app.studio.modules.util.strings.StringResources;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FusionPreviewPage extends PreviewPage {
   public FusionPreviewPage() {
   }

   @Override
   public int getType() {
      return 2;
   }

   @Override
   public String getTitle() {
      String text = StringResources.getString(StringIds.preview_select_fusion_title);
      return text == null ? "" : text;
   }

   @Override
   public String getTips() {
      String text = StringResources.getString(StringIds.preview_select_fusion_tips);
      return text == null ? "" : text;
   }

   @Override
   public Object loadItems(Continuation<? super List<PreviewItem>> continuation) {
      if (!this.getItems().isEmpty()) {
         return this.getItems();
      } else {
         try {
            Params params = new Params();
            params.load();
            Filter filter = params.getFilter();
            if (filter == null) {
               return CollectionsKt.emptyList();
            }

            ArrayList<PreviewItem> items = this.getItems();
            ListTransformer transformer;
            BannerHelper bannerHelper;
            if ((bannerHelper = ImageEngineProvider.instance.getBannerHelper()) != null && (transformer = bannerHelper.find(this.getId())) != null) {
               List<PreviewItem> loaded;
               if ((loaded = transformer.transform(this.getId(), filter.getGender(), filter.getAge())) != null) {
                  items.addAll(loaded);
                  return this.getItems();
               }
            }

            List<PreviewItem> fallback = CollectionsKt.emptyList();
            items.addAll(fallback);
            return this.getItems();
         } catch (Exception e) {
            return CollectionsKt.emptyList();
         }
      }
   }

   @Override
   public Object select(Continuation<? super PreviewItem> continuation) {
      if (this.getDescription().length() == 0) {
         return CollectionsKt.getOrNull(this.getItems(), 0);
      } else {
         for(PreviewItem item : this.getItems()) {
            if (Intrinsics.areEqual(item.getKey(), this.getDescription())) {
               return item;
            }
         }

         return CollectionsKt.getOrNull(this.getItems(), 0);
      }
   }
}
