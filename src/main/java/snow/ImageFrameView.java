/*
 * Draws a picture inside a decorative border cut from a single frame image. A background task
 * (composeFrame) loads that image, sizes the border around the current sourceBitmap and cuts it
 * into eight scaled pieces. On the UI thread, onDraw fits the result into the view and calls
 * composeFrames to stitch the corners, tiled edges and picture into composedBitmap; later passes
 * just redraw that cached bitmap. The background task and onDraw both lock on the view, so they
 * never run at once. Setting a new frame or picture drops the cached bitmap and schedules cutting
 * again, because stitching recycles the pieces.
 */
package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import bolts.Task;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.ui.decor.model.data.border.PictureFrame;
import app.bitmap.util.DisplayUtils;

import kotlin.collections.IntIterator;
import lang.CallbackResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ImageFrameView extends View {

    /**
     * Frame whose slice, offset and border arrays drive the cutting. It is null after reset or
     * detachBitmap, so setting the same frame again composes it anew.
     */
    public PictureFrame source;

    /**
     * Once this is set and both rects are non-empty, onDraw only redraws it.
     */
    public Bitmap composedBitmap;

    // Corners: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left.
    // Edges: 4 left, 5 top, 6 right, 7 bottom.
    public ArrayList<Bitmap> frames = new ArrayList<>(8);

    /**
     * Set by composeFrame only when a sourceBitmap exists: the picture's size plus the two scaled
     * border thicknesses on each axis.
     */
    public int frameWidth;

    public int frameHeight;

    /**
     * Picture shown inside the frame, already clamped to the screen-based limits by
     * setSourceBitmap.
     */
    public Bitmap sourceBitmap;

    /**
     * Emptied by composeFrame so that onDraw recomputes where the stitched bitmap fits in the
     * view.
     */
    public final Rect dstRect = new Rect();

    /**
     * Covers the whole stitched bitmap.
     */
    public final Rect srcRect = new Rect();

    public final Paint paint = new Paint();

    public final PorterDuffXfermode xfermode = new PorterDuffXfermode(
            PorterDuff.Mode.DST_OVER);

    /**
     * True while composeFrame is cutting pieces; onDraw skips stitching then.
     */
    public boolean loading;

    /**
     * Set from the screen size by initLimits; these stay zero if the size is unavailable.
     */
    public int maxWidth;

    public int maxHeight;

    public int minWidth;

    public int minHeight;

    public ImageFrameView(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        initLimits();
    }

    /**
     * Runs on a background thread from setSource, and from setSourceBitmap once a source is set.
     * It reads view.sourceBitmap to size the frame around that bitmap. If neither a cached nor a
     * decoded bitmap exists, it returns COMPLETED and leaves the frames untouched.
     */
    public static final CallbackResult composeFrame(PictureFrame source,
            ImageFrameView view) {
        // A bitmap already held by the frame is used first; the file at its path is decoded only
        // when none is held.
        Bitmap srcBitmap = source.getBitmap();
        if (srcBitmap == null) {
            srcBitmap = BitmapFactory.decodeFile(source.getPath());
            if (srcBitmap == null) {
                return CallbackResult.INSTANCE;
            }
        }
        view.loading = true;
        // The frame image is scaled so its width matches the picture's shorter side. For example,
        // a 600x900 picture and a 300-wide frame image give scale 2, and borders 20,30,20,30 then
        // give a 680x1020 frame.
        float scale = 1.0f;
        if (view.sourceBitmap != null) {
            Bitmap sourceBitmap = view.sourceBitmap;
            int minSize = Math.min(sourceBitmap.getWidth(),
                    sourceBitmap.getHeight());
            scale = minSize * 1.0f / srcBitmap.getWidth();
            view.frameWidth = (int) (sourceBitmap.getWidth()
                    + source.getBorder()[0] * scale
                    + source.getBorder()[2] * scale);
            view.frameHeight = (int) (sourceBitmap.getHeight()
                    + source.getBorder()[1] * scale
                    + source.getBorder()[3] * scale);
            view.srcRect.set(0, 0, view.frameWidth, view.frameHeight);
            view.dstRect.setEmpty();
        }
        // Each piece is cut in the frame image's own pixels and then scaled by the matrix, so
        // slice, offset and border values are unscaled.
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        view.frames.clear();
        // Pieces 0 to 3 reach from the slice values to the image edges. Piece 1 starts at
        // slice[1]+offset[1], leaving room for the top strip between pieces 0 and 1.
        view.frames.add(Bitmap.createBitmap(srcBitmap, 0, 0,
                source.getSlice()[1], source.getSlice()[0], matrix, false));
        view.frames.add(Bitmap.createBitmap(srcBitmap,
                source.getSlice()[1] + source.getOffset()[1], 0,
                srcBitmap.getWidth() - source.getSlice()[1]
                        - source.getOffset()[1],
                source.getSlice()[2], matrix, false));
        view.frames.add(Bitmap.createBitmap(srcBitmap,
                source.getSlice()[3] + source.getOffset()[3],
                source.getSlice()[2] + source.getOffset()[2],
                srcBitmap.getWidth() - source.getSlice()[3]
                        - source.getOffset()[3],
                srcBitmap.getHeight() - source.getSlice()[2]
                        - source.getOffset()[2],
                matrix, false));
        view.frames.add(Bitmap.createBitmap(srcBitmap, 0,
                source.getSlice()[0] + source.getOffset()[0],
                source.getSlice()[3],
                srcBitmap.getHeight() - source.getSlice()[0]
                        - source.getOffset()[0],
                matrix, false));
        // Pieces 4 to 7 are the repeating edge strips. Each starts where its corner slice ends,
        // runs offset[i] along the edge and is border[i] thick.
        view.frames.add(Bitmap.createBitmap(srcBitmap, 0,
                source.getSlice()[0],
                source.getBorder()[0],
                source.getOffset()[0],
                matrix, false));
        view.frames.add(Bitmap.createBitmap(srcBitmap, source.getSlice()[1], 0,
                source.getOffset()[1],
                source.getBorder()[1],
                matrix, false));
        view.frames.add(Bitmap.createBitmap(srcBitmap,
                srcBitmap.getWidth() - source.getBorder()[2],
                source.getSlice()[2],
                source.getBorder()[2],
                source.getOffset()[2],
                matrix, false));
        view.frames.add(Bitmap.createBitmap(srcBitmap,
                source.getSlice()[3],
                srcBitmap.getHeight() - source.getBorder()[3],
                source.getOffset()[3],
                source.getBorder()[3], matrix,
                false));
        // The decoded image is recycled and the frame's cached reference is cleared once all
        // pieces exist.
        srcBitmap.recycle();
        source.setBitmap(null);
        view.loading = false;
        // postInvalidate is used because this runs off the UI thread; the resulting draw does the
        // stitching.
        view.postInvalidate();
        return CallbackResult.INSTANCE;
    }


    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cached stitch is reused only while both rects are set.
        if (composedBitmap != null
                && !dstRect.isEmpty()
                && !srcRect.isEmpty()) {
            if (composedBitmap != null) {
                canvas.drawBitmap(composedBitmap, srcRect, dstRect, null);
            }
            return;
        }
        // Stitching needs all eight pieces and waits while they are being cut. After composeFrames
        // has recycled them the list is empty, so this returns.
        if (frames.size() != 8 || loading) {
            return;
        }
        if (dstRect.isEmpty()) {
            // Fit the frame into the view while keeping its aspect ratio.
            float ratio = frameHeight * 1.0f / frameWidth;
            int spaceHeight = getBottom() - getTop();
            int spaceWidth = getRight() - getLeft();
            float spaceRatio = spaceHeight * 1.0f / spaceWidth;
            // When the view is relatively wider than the frame, height limits the fit and the
            // leftover width is split on both sides. For example, a 1000x800 view and a 680x1020
            // frame (ratio 1.5) use 533 of the width, leaving 466, so dstRect becomes
            // 233,0,767,800.
            if (spaceRatio <= ratio) {
                int dstWidth = (int) (spaceWidth - spaceHeight * 1.0f / ratio);
                int space = dstWidth / 2;
                dstRect.set(space, 0, getWidth() - space,
                        getHeight());
            } else {
                // Otherwise width limits the fit and the leftover height is split above and below.
                int dstHeight = (int) (spaceHeight - spaceWidth * ratio);
                int space = dstHeight / 2;
                dstRect.set(0, space, getWidth(),
                        getHeight() - space);
            }
        }
        // Stitching runs here on the UI thread and consumes the pieces.
        composeFrames();
        if (composedBitmap != null) {
            canvas.drawBitmap(composedBitmap, srcRect, dstRect, null);
        }
    }

    public final void setSource(PictureFrame source) {
        // An equal frame is ignored (null-safe equals), keeping the existing stitch; otherwise the
        // cached bitmap is cleared without being recycled.
        if (Intrinsics.areEqual(this.source, source)) {
            return;
        }
        this.composedBitmap = null;
        this.source = source;
        int frameType = source.getType();
        // A frame of this type hides the view and skips composition, though it is still stored.
        if (frameType == 1500000) {
            setVisibility(View.GONE);
            return;
        }
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        // Cutting runs in the background under the view's lock, so onDraw cannot stitch half-cut
        // pieces.
        Task.callInBackground(() -> {
            synchronized (this) {
                return composeFrame(source, this);
            }
        });
    }

    public final void setSourceBitmap(Bitmap sourceBitmap) {
        if (Intrinsics.areEqual(this.sourceBitmap, sourceBitmap)) {
            return;
        }
        // Only the first matching rule applies, and each keeps the aspect ratio using integer
        // maths. For example, a 4320x3000 picture with maxWidth 2160 becomes 2160x1500. Upscaling
        // happens only when both sides are below the minimums, and then to minWidth.
        if (sourceBitmap.getWidth() > maxWidth) {
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, maxWidth,
                    maxWidth * sourceBitmap.getHeight() / sourceBitmap.getWidth(),
                    false);
        } else if (sourceBitmap.getHeight() > maxHeight) {
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap,
                    maxHeight * sourceBitmap.getWidth() / sourceBitmap.getHeight(),
                    maxHeight, false);
        } else if (sourceBitmap.getWidth() < minWidth
                && sourceBitmap.getHeight() < minHeight) {
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, minWidth, minWidth
                    * sourceBitmap.getHeight() / sourceBitmap.getWidth(),
                    false);
        }
        this.sourceBitmap = sourceBitmap;
        // The cached composition is dropped and, as its pieces were freed, a set source is composed
        // again in the background, sized around the new bitmap.
        composedBitmap = null;
        // The field is read into a local so the task uses the frame current at this call.
        PictureFrame frame = this.source;
        if (frame != null) {
            Task.callInBackground(() -> {
                synchronized (this) {
                    return composeFrame(frame, this);
                }
            });
        }
    }

    /**
     * The recycled bitmap must not be drawn again, so the field is cleared; sourceBitmap and any
     * pieces stay as they are.
     */
    public final void reset() {
        setVisibility(GONE);
        if (composedBitmap != null) {
            composedBitmap.recycle();
        }
        composedBitmap = null;
        source = null;
    }

    /**
     * Piece 0 is drawn normally and every other piece with DST_OVER, so earlier pixels win.
     * Corners cover overhanging edge tiles, and the picture, drawn last, shows only where the
     * frame is transparent. frameWidth and frameHeight must be positive for createBitmap, and all
     * eight pieces must exist.
     */
    public final void composeFrames() {
        composedBitmap = Bitmap.createBitmap(frameWidth, frameHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(composedBitmap);
        canvas.drawBitmap(frames.get(0), 0, 0, null);
        // Every later piece is drawn behind what is already on the canvas.
        paint.setXfermode(xfermode);
        canvas.drawBitmap(frames.get(1),
                frameWidth - frames.get(1).getWidth(),
                0, paint);
        canvas.drawBitmap(frames.get(3), 0,
                frameHeight - frames.get(3).getHeight(), paint);
        canvas.drawBitmap(frames.get(2),
                frameWidth - frames.get(2).getWidth(),
                frameHeight - frames.get(2).getHeight(),
                paint);
        // Top and bottom share one count: the ceiling of the gap between the top corners over the
        // top tile width. For example, a 680 frame with 100-wide corners and 70-wide tiles gives
        // ceil(480/70) = 7 tiles from x=100. The last tile ends at 590 and stays behind the corner
        // starting at 580. A count of zero or less draws nothing.
        Iterator iterator = RangesKt.until(0, (int) (float) Math.ceil(
                (frameWidth - frames.get(0).getWidth() - frames.get(1).getWidth())
                        * 1.0f / frames.get(5).getWidth())).iterator();
        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            canvas.drawBitmap(frames.get(5),
                    frames.get(0).getWidth() + frames.get(5).getWidth() * index * 1.0f,
                    0, paint);
            canvas.drawBitmap(frames.get(7),
                    frames.get(3).getWidth() + index * frames.get(7).getWidth()
                            * 1.0f,
                    frameHeight - frames.get(7).getHeight(),
                    paint);
        }

        // Left and right share one count from the gap between the left corners, with the right
        // strip starting below piece 1.
        Iterator verticalIterator = RangesKt.until(0, (int) (float) Math.ceil(
                (frameHeight - frames.get(0).getHeight() - frames.get(3).getHeight())
                        * 1.0f / frames.get(4).getHeight())).iterator();
        while (verticalIterator.hasNext()) {
            int index = ((IntIterator) verticalIterator).nextInt();
            canvas.drawBitmap(frames.get(4), 0,
                    frames.get(0).getHeight() + frames.get(4).getHeight() * index * 1.0f,
                    paint);
            canvas.drawBitmap(frames.get(6),
                    frameWidth - frames.get(6).getWidth(),
                    frames.get(1).getHeight()
                            + index * frames.get(6).getHeight() * 1.0f,
                    paint);
        }

        // The picture is placed inside the thickness of the left and top strips.
        if (sourceBitmap != null) {
            canvas.drawBitmap(sourceBitmap,
                    frames.get(4).getWidth() * 1.0f,
                    frames.get(5).getHeight() * 1.0f, paint);
        }

        // The pieces are freed here, so another stitch needs composeFrame to cut them again.
        for (Bitmap bitmap : frames) {
            bitmap.recycle();
        }

        frames.clear();
    }

    /**
     * The view stops showing and forgets its frame but keeps composedBitmap in its field, so the
     * caller shares that bitmap and a later reset recycles it.
     */
    public final Bitmap detachBitmap() {
        setVisibility(View.GONE);
        source = null;
        return composedBitmap;
    }

    /**
     * Limits allow two screens for downscaling and a third of a screen for upscaling. For example,
     * a 1080x1920 screen gives max 2160x3840 and min 360x640.
     */
    public final void initLimits() {
        Point size = DisplayUtils.getScreenSize(getContext());
        if (size != null) {
            maxWidth = size.x * 2;
            maxHeight = size.y * 2;
            minWidth = size.x * 1 / 3;
            minHeight = size.y * 1 / 3;
        }
    }

}
