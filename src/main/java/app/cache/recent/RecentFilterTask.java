package app.cache.recent;

import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

import app.common.base.util.StringDecoder;
import app.ads.view.ImageInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps the albums that have a path and a name, skipping those whose name matches
 * the excluded patterns and, when the flag is set, those under the excluded DCIM folder.
 */
public final class RecentFilterTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ArrayList<ImageInfo>>, Object> {
   public int label;
   public final List<ImageInfo> val$list;
   public final boolean val$debug;

   @Override
   public final Object invokeSuspend (Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            ArrayList<ImageInfo> filtered = new ArrayList<>();
            Iterable<ImageInfo> albums = this.val$list;
            boolean isDebug = this.val$debug;

            for (ImageInfo album : albums) {
               String mediaPath = album.getPath();
               if (mediaPath != null && (!isDebug || !StringsKt.contains(mediaPath, Environment.DIRECTORY_DCIM + StringDecoder.decode("TjlNPA4KD0t6"), false))) {
                  String name = album.getName();
                  if (name != null && !StringsKt.contains(name, StringDecoder.decode("CAdeCg4ACVEw"), false) && !StringsKt.contains(name, StringDecoder.decode("EQNaPhg+"), false)) {
                     filtered.add(album);
                  }
               }
            }

            return filtered;
         default:
            throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
      }
   }

   public RecentFilterTask (List<ImageInfo> list, boolean debug, Continuation<? super RecentFilterTask> completion) {
      super(2, (Continuation) completion);
      this.val$list = list;
      this.val$debug = debug;
   }

   @Override
   public final Continuation<Unit> create (Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new RecentFilterTask(this.val$list, this.val$debug, (Continuation) completion);
   }

   @Override
   public final Object invoke (CoroutineScope p1, Continuation<? super ArrayList<ImageInfo>> p2) {
      return ((RecentFilterTask) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
