package app.preview.page;

import java.util.List;

import app.studio.modules.preview.StringDecoder2;
import app.ads.callbacks.ImageHelper2;
import app.ads.callbacks.StringIds;
import app.preview.model.PreviewItem;
import app.studio.modules.util.strings.StringResources;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class GenderPreviewPage extends PreviewPage {
   public GenderPreviewPage() {
   }

   @Override
   public int getType() {
      return 3;
   }

   @Override
   public String getTitle() {
      String text = StringResources.getString(StringIds.preview_select_gender_title);
      return text == null ? "" : text;
   }

   @Override
   public String getTips() {
      String text = StringResources.getString(StringIds.preview_select_gender_tips);
      return text == null ? "" : text;
   }

   @Override
   public Object loadItems(Continuation<? super List<PreviewItem>> continuation) {
      if (!this.getItems().isEmpty()) {
         return this.getItems();
      } else {
         this.getItems().add(new PreviewItem(StringDecoder2.of(""), StringResources.getString(StringIds.preview_select_female_to_male), ImageHelper2.instance.resolve(StringDecoder2.of("")), StringDecoder2.of(""), (String)null, (String)null, (List)null, ImageHelper2.instance.resolve(StringDecoder2.of("")), 112, (DefaultConstructorMarker)null));
         this.getItems().add(new PreviewItem(StringDecoder2.of(""), StringResources.getString(StringIds.preview_select_male_to_female), ImageHelper2.instance.resolve(StringDecoder2.of("")), StringDecoder2.of(""), (String)null, (String)null, (List)null, ImageHelper2.instance.resolve(StringDecoder2.of("")), 112, (DefaultConstructorMarker)null));
         return this.getItems();
      }
   }

   @Override
   public Object select(Continuation<? super PreviewItem> continuation) {
      return Intrinsics.areEqual(this.getKey(), StringDecoder2.of("")) ? CollectionsKt.getOrNull(this.getItems(), 1) : CollectionsKt.getOrNull(this.getItems(), 0);
   }
}
