/*
 * Hides progress on the captured activity, then reacts to a result pair whose second part is a
 * list of regions and whose first part holds a string and an error code. When the list is null and
 * the code is -999 or -992, it sets the activity state to 2 and shows the bottom bar. It then
 * refreshes the image adapter with either all items or only the selected items from the page
 * manager. The work finishes in one step with no suspension.
 */
package snow;

import android.view.View;
import java.util.List;

import app.ads.util.StringKeys;
import app.download.adapter.DownloadItem;
import app.ads.callbacks.ImageRegion;
import app.image.ui.ImageAdapter;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ListUpdateAction extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public int label;
   public final PhotoPreviewActivity3 this$0;
   /**
    * Captured result: first is a (string, code) pair or null, second is the region list or null.
    */
   public final Pair<Pair<String, Integer>, List<ImageRegion>> pages;

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure($result);
         PhotoPreviewActivity3.hideProgress(this.this$0);
         List<ImageRegion> regions = this.pages.getSecond();
         boolean entrySuccess = false;
         Integer errorCode;
         if (regions == null) {
            Pair<String, Integer> it = this.pages.getFirst();
            if (it != null) {
               errorCode = it.getSecond();
            } else {
               errorCode = null;
            }

            // Example: first = (s, -992) with null regions gives true; a null first pair or null
            // code leaves entrySuccess false.
            entrySuccess = errorCode != null && errorCode == -999 || errorCode != null && errorCode == -992;
            if (entrySuccess) {
               PhotoPreviewActivity3.setState(this.this$0, 2);
               this.this$0.getBottomBar().setVisibility(View.VISIBLE);
            }
         }

         ImageAdapter adapter = PhotoPreviewActivity3.getImageAdapter(this.this$0);
         // A null adapter skips the item refresh, though the state change above still applies.
         if (adapter != null) {
            List<DownloadItem> items;
            boolean successfulNavigation = false;
            // Preview mode always shows every item, whatever the regions are.
            if (PhotoPreviewActivity3.isPreviewMode(this.this$0)) {
               items = PhotoPreviewActivity3.getPageManager(this.this$0).getAllItems();
            } else {
               List<ImageRegion> currentRegions = this.pages.getSecond();
               // An empty region list is treated like a null one.
               ImageRegion firstRegion = currentRegions != null && !currentRegions.isEmpty() ? currentRegions.get(0) : null;
               // Example: regions [r] with r blank picks all items; [r] not blank, an empty list
               // or null picks only the selected items.
               boolean blank = firstRegion != null && firstRegion.isBlank();
               if (blank) {
                  successfulNavigation = true;
               }

               if (successfulNavigation) {
                  items = PhotoPreviewActivity3.getPageManager(this.this$0).getAllItems();
               } else {
                  items = PhotoPreviewActivity3.getPageManager(this.this$0).getSelectedItems();
               }
            }

            adapter.updateItems(items);
         }

         return Unit.INSTANCE;
      default:
         throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The result pair is passed on so each fresh copy works on the same data.
      return (Continuation<Unit>)(Continuation)(new ListUpdateAction(this.this$0, this.pages, (Continuation)completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((ListUpdateAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   public ListUpdateAction(PhotoPreviewActivity3 activity,
           Pair<Pair<String, Integer>, ? extends List<ImageRegion>> pages,
           Continuation<? super ListUpdateAction> completion) {
      super(2, (Continuation)completion);
      this.this$0 = activity;
      // The wildcard list type is narrowed by cast; the pair reference itself is stored as given.
      this.pages = (Pair<Pair<String, Integer>, List<ImageRegion>>)(Pair)pages;
   }
}
