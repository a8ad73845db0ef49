package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.puzzle.ui.util.adjust.StraightPuzzleLayout;
import app.puzzle.ui.util.PagerItem;

/**
 * The preview of a puzzle layout: each area of the layout is filled (centre-cropped) with the next
 * bitmap, with the dividing lines and the outer line drawn on request.
 */
public class PuzzlePreviewView extends View {
    public final List<Bitmap> pieces = new ArrayList<>();
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF area = new RectF();
    public final Rect src = new Rect();
    public PagerItem puzzleLayout;
    public boolean needDrawLine;
    public boolean needDrawOuterLine;
    public boolean touchEnable = true;

    public PuzzlePreviewView(Context context) {
        this(context, null);
    }

    public PuzzlePreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzlePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setPuzzleLayout(PagerItem layout) {
        this.puzzleLayout = layout;
        invalidate();
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
        pieces.clear();
        if (bitmaps != null) pieces.addAll(bitmaps);
        invalidate();
    }

    public void addBitmap(Bitmap bitmap) {
        addPiece(bitmap);
    }

    public void addPiece(Bitmap bitmap) {
        if (bitmap != null) {
            pieces.add(bitmap);
            invalidate();
        }
    }

    public void addPieces(List<Bitmap> bitmaps) {
        if (bitmaps != null) {
            for (Bitmap b : bitmaps) {
                if (b != null) pieces.add(b);
            }
            invalidate();
        }
    }

    public void setNeedDrawLine(boolean need) {
        this.needDrawLine = need;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean need) {
        this.needDrawOuterLine = need;
        invalidate();
    }

    public void setTouchEnable(boolean enable) {
        this.touchEnable = enable;
    }

    /** The layout's areas in the unit square (one full area when the layout has none to tell). */
    public List<RectF> areas() {
        if (puzzleLayout instanceof StraightPuzzleLayout) {
            return ((StraightPuzzleLayout) puzzleLayout).getAreas();
        }
        return Collections.singletonList(new RectF(0f, 0f, 1f, 1f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnable && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        List<RectF> unitAreas = areas();
        for (int i = 0; i < unitAreas.size(); i++) {
            RectF u = unitAreas.get(i);
            area.set(u.left * w, u.top * h, u.right * w, u.bottom * h);
            if (!pieces.isEmpty()) {
                Bitmap b = pieces.get(i % pieces.size());
                if (b != null && !b.isRecycled()) {
                    centerCrop(b, area, src);
                    canvas.drawBitmap(b, src, area, bitmapPaint);
                }
            }
            if (needDrawLine) {
                canvas.drawRect(area, linePaint);
            }
        }
        if (needDrawOuterLine) {
            canvas.drawRect(0, 0, w, h, linePaint);
        }
    }

    /** The part of the bitmap that fills dst at its aspect, centred. */
    public static void centerCrop(Bitmap b, RectF dst, Rect out) {
        float bw = b.getWidth();
        float bh = b.getHeight();
        float ratio = dst.width() / Math.max(1f, dst.height());
        if (bw / bh > ratio) {
            float cw = bh * ratio;
            int left = (int) ((bw - cw) / 2);
            out.set(left, 0, (int) (left + cw), (int) bh);
        } else {
            float ch = bw / ratio;
            int top = (int) ((bh - ch) / 2);
            out.set(0, top, (int) bw, (int) (top + ch));
        }
    }
}
