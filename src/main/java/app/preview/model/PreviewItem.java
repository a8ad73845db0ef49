package app.preview.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreviewItem implements Parcelable {
   public static final Creator<PreviewItem> CREATOR = new PreviewItemCreator();
   public String key;
   public String title;
   public String description;
   public String type;
   public String icon;
   public String name;
   public List<PreviewItem> children;
   public String subtitle;

   public PreviewItem(String key, String title, String description, String type, String icon, String name, List<PreviewItem> children, String subtitle) {
      this.key = key;
      this.title = title;
      this.description = description;
      this.type = type;
      this.icon = icon;
      this.name = name;
      this.children = children;
      this.subtitle = subtitle;
   }

   // Each set bit of mask replaces the matching argument with null.
   public PreviewItem(String key, String title, String description, String type, String icon, String name, List children, String subtitle, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : key,
            (mask & 2) != 0 ? null : title,
            (mask & 4) != 0 ? null : description,
            (mask & 8) != 0 ? null : type,
            (mask & 16) != 0 ? null : icon,
            (mask & 32) != 0 ? null : name,
            (mask & 64) != 0 ? null : children,
            (mask & 128) != 0 ? null : subtitle);
   }

   public PreviewItem() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (List)null, (String)null, 255, (DefaultConstructorMarker)null);
   }

   public final void setChildren(List<PreviewItem> children) {
      this.children = children;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getName() {
      return this.name;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getKey() {
      return this.key;
   }

   public final List<PreviewItem> getChildren() {
      return this.children;
   }

   public final String getType() {
      return this.type;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.key);
      out.writeString(this.title);
      out.writeString(this.description);
      out.writeString(this.type);
      out.writeString(this.icon);
      out.writeString(this.name);
      List<PreviewItem> list = this.children;
      if (list == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(list.size());

         for(PreviewItem child : list) {
            child.writeToParcel(out, flags);
         }
      }

      out.writeString(this.subtitle);
   }

   public static final class PreviewItemCreator implements Creator<PreviewItem> {
      @Override
      public PreviewItem createFromParcel(Parcel in) {
         String key = in.readString();
         String title = in.readString();
         String description = in.readString();
         String type = in.readString();
         String icon = in.readString();
         String name = in.readString();
         int hasChildren = in.readInt();
         ArrayList<PreviewItem> children;
         if (hasChildren == 0) {
            children = null;
         } else {
            int size = in.readInt();
            ArrayList<PreviewItem> list = new ArrayList<>(size);

            for(int i = 0; i != size; ++i) {
               list.add(PreviewItem.CREATOR.createFromParcel(in));
            }

            children = list;
         }

         return new PreviewItem(key, title, description, type, icon, name, children, in.readString());
      }

      @Override
      public PreviewItem[] newArray(int size) {
         return new PreviewItem[size];
      }
   }
}
