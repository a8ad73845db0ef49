package app.preview.page;

import java.util.ArrayList;
import java.util.List;

import app.studio.modules.preview.StringDecoder2;
import app.preview.model.PreviewItem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public abstract class PreviewPage {
   public final ArrayList<PreviewItem> items = new ArrayList<>();
   public final List<PreviewItem> defaultItems;
   public String id = "";
   public String key = "";
   public String subtitle = "";
   public String description = "";

   public PreviewPage() {
      this.defaultItems = CollectionsKt.listOf(new PreviewItem[]{new PreviewItem((String)null, (String)null, (String)null, StringDecoder2.of(""), (String)null, (String)null, (List)null, (String)null, 247, (DefaultConstructorMarker)null), new PreviewItem((String)null, (String)null, (String)null, StringDecoder2.of(""), (String)null, (String)null, (List)null, (String)null, 247, (DefaultConstructorMarker)null), new PreviewItem((String)null, (String)null, (String)null, StringDecoder2.of(""), (String)null, (String)null, (List)null, (String)null, 247, (DefaultConstructorMarker)null)});
   }

   public final String getKey() {
      return this.key;
   }

   public final void setKey(String key) {
      this.key = key;
   }

   public final List<PreviewItem> getDefaultItems() {
      return this.defaultItems;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final String getId() {
      return this.id;
   }

   public final ArrayList<PreviewItem> getItems() {
      return this.items;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public final int getCount() {
      return this.items.size();
   }

   public abstract String getTitle();

   public abstract String getTips();

   public abstract int getType();

   public abstract Object loadItems(Continuation<? super List<PreviewItem>> continuation);

   public abstract Object select(Continuation<? super PreviewItem> continuation);
}
