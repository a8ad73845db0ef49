package app.tools.menu;

import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.util.StringKeys;

import app.sdk.device.AppFacade;

import runtime.text.StringUtilsKt;

public final class AlbumBucketFragment {
   public static final String PREF_NAME = StringKeys.decode("");
   public static final String KEY_HISTORY = StringKeys.decode("");
   public static final AlbumBucketFragment INSTANCE = new AlbumBucketFragment();
   public static List<String> history = new ArrayList<>();

   public final List<String> getHistory() {
      return history;
   }

   // Newest entry goes first; only the four most recent are kept.
   public final void add(String newPath) {
      history.add(0, newPath);
      if (history.size() > 4) {
         List list = history;
         list.remove(list.size() - 1);
      }
      INSTANCE.save();

   }

   public final void load() {
      List list = history;
      list.clear();
      String saved = CommonSharedPrefs.getString3(PREF_NAME,AppFacade.getContext(),KEY_HISTORY, "");

      Iterable parts = (Iterable)StringUtilsKt.split((CharSequence)saved, new String[]{StringKeys.decode("")}, false, 0, 6, (Object)null);
      Iterator iterator = parts.iterator();

      // Empty parts (such as the one before the leading separator) are skipped.
      while(iterator.hasNext()) {
         String entry = (String) iterator.next();
         if (entry.length() > 0) {
            history.add(entry);
         }
      }

   }

   public final void save() {
      String joined = "";
      Iterator<String> iterator = history.iterator();

      // Every entry is preceded by the separator, the first one included.
      while(iterator.hasNext()) {
         String it = iterator.next();
         joined = joined + StringKeys.decode("") + it;
      }

     CommonSharedPrefs.saveString(PREF_NAME,AppFacade.getContext(),KEY_HISTORY,joined);
   }

   static {
      INSTANCE.load();
   }
}
