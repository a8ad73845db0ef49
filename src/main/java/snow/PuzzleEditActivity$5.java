package snow;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.collage.core.layout.puzzle.view.PuzzleView;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.util.StringKeys;
import app.core.common.tools.res.BitmapSink;
import app.puzzle.ui.util.PagerItem;

import u930u94du924u935u937.u924u94du935u94du93fu92eu924.u92eu941u935_2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class PuzzleEditActivity$5 extends SimpleTarget<Bitmap> {
    public final Bitmap[] $bitmaps;
    public final IntRef $counter;
    public final int $i;
    public final PuzzleEditActivity this$0;
    public final int $total;

    public PuzzleEditActivity$5(Bitmap[] bitmapArr, int i, IntRef counter, int i2, PuzzleEditActivity puzzleEditActivity) {
        this.$bitmaps = bitmapArr;
        this.$i = i;
        this.$counter = counter;
        this.$total = i2;
        this.this$0 = puzzleEditActivity;
    }

    public static final void onResourceReady$lambda0(PuzzleEditActivity puzzleEditActivity) {
        PuzzleEditActivity.refreshLayout(puzzleEditActivity);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Count a failed image with an empty bitmap so the remaining images are still shown.
        onResourceReady(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), null);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        ViewGroup puzzleContainer;
        Handler puzzleHandler;
        this.$bitmaps[this.$i] = resource;
        int i = this.$counter.element + 1;
        this.$counter.element = i;
        if (i == this.$total) {
            PuzzleView puzzleView = PuzzleEditActivity.getPuzzleView(this.this$0);
            if (puzzleView != null) {
                int i2 = this.$total;
                Bitmap[] bitmapArr = this.$bitmaps;
                PuzzleEditActivity puzzleEditActivity = this.this$0;
                PagerItem puzzleLayout = PuzzleEditActivity.getPuzzleLayout(puzzleEditActivity);
                int count = puzzleLayout != null ? puzzleLayout.getCount() : 0;
                ArrayList imageList = PuzzleEditActivity.getImageList(puzzleEditActivity);
                if (count > (imageList != null ? imageList.size() : 0)) {
                    // More slots than images: fill every slot by cycling through the loaded bitmaps.
                    Iterator it = u930u94du924u935u937.u936u93fu94du941u93fu94du92eu947u94d.u936u930u924_2.तर(0, count).iterator();
                    while (it.hasNext()) {
                        puzzleView.addBitmap(bitmapArr[((u92eu941u935_2) it).nextInt() % i2]);
                    }
                    puzzleView.setBackgroundResource(BitmapSink.puzzle_view_bg);
                } else {
                    puzzleView.setBitmaps(u930u94du924u935u937.u924u94du935u94du93fu92eu924.u936u930u924_2.शिमर(bitmapArr));
                    puzzleView.setBackgroundResource(BitmapSink.puzzle_view_bg);
                }
                puzzleView.setSelected(0);
            }
            PuzzleEditActivity.setPuzzleBitmaps(this.this$0, this.$bitmaps);
            if (Intrinsics.areEqual(StringKeys.decode("F1g="), PuzzleEditActivity.getPuzzleTag(this.this$0)) && (puzzleContainer = PuzzleEditActivity.getPuzzleContainer(this.this$0)) != null) {
                final PuzzleEditActivity puzzleEditActivity2 = this.this$0;
                puzzleContainer.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        PuzzleEditActivity$5.onResourceReady$lambda0(puzzleEditActivity2);
                    }
                }, 0L);
            }
            if ((puzzleHandler = PuzzleEditActivity.getPuzzleHandler(this.this$0)) == null) {
                return;
            }
            puzzleHandler.sendEmptyMessage(119);
        }
    }
}
