package app.cache.recent;

import android.content.Context;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

import app.base.common.util.StringDecoder;
import app.gallery.core.picker.data.MediaLoader;
import app.gallery.core.picker.model.MediaItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Queries the latest media, drops entries without a path or name or matching the
 * excluded patterns, and sorts the rest newest first.
 */
public final class RecentSortTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ArrayList<MediaItem>>, Object> {
   public int label;
   public final Context val$context;
   public final RecentPhotosFragment val$fragment;

   public RecentSortTask (Context context, RecentPhotosFragment fragment, Continuation<? super RecentSortTask> completion) {
      super(2, (Continuation) completion);
      this.val$context = context;
      this.val$fragment = fragment;
   }

   @Override
   public final Object invokeSuspend (Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            ArrayList files = new ArrayList();

            for (MediaItem item : MediaLoader.queryImages(this.val$context, RecentPhotosFragment.getLimit(this.val$fragment))) {
               String path = item.path;
               if (path != null && !StringsKt.contains$default (path, Environment.DIRECTORY_DCIM + StringDecoder.decode("TjlNPA4KD0t6"), false, 2, (Object)null)) {
                  String name = item.name();
                  if (name != null && !StringsKt.contains$default (name, StringDecoder.decode("CAdeCg4ACVEw"), false, 2, (Object)null) && !StringsKt.contains$default (name, StringDecoder.decode("EQNaPhg+"), false, 2, (Object)null)) {
                     files.add(item);
                  }
               }
            }

            if (files.size() > 1) {
               CollectionsKt.sortWith((List) files, new DateComparator<>());
            }

            return files;
         default:
            throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
      }
   }

   @Override
   public final Continuation<Unit> create (Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new RecentSortTask(this.val$context, this.val$fragment, (Continuation) completion);
   }

   @Override
   public final Object invoke (CoroutineScope p1, Continuation<? super ArrayList<MediaItem>> p2) {
      return ((RecentSortTask) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
