package c.x.c.l.p.l;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.view.collage.layout.puzzle.widget.PuzzleView;

import java.util.ArrayList;
import java.util.List;

import app.puzzle.ui.util.adjust.StraightPuzzleLayout;
import app.puzzle.ui.util.PuzzlePiece;
import app.puzzle.ui.util.PagerItem;
import app.puzzle.ui.util.PuzzleArea;

/**
 * The puzzle (collage) editor view: the pictures of a puzzle layout, each filling its area of the view, with the
 * gap between areas (piece padding), their corner radius, an outer border (canvas scale) and a background colour
 * or picture. A tap selects the picture under the finger (the handling piece), which can then be replaced,
 * rotated, mirrored or flipped.
 */
public class pz extends PuzzleView {

    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int index);

        void onPieceUnselected();
    }

    public PagerItem puzzleLayout;
    public final List<PuzzlePiece> pieces = new ArrayList<>();
    // Per piece: the rotation in degrees and the mirror (x) and flip (y) scales the user applied.
    public final List<float[]> pieceTransforms = new ArrayList<>();
    public float piecePadding;
    public float pieceRadian;
    public float canvasScale;
    public int backgroundNewColor;
    public Bitmap backgroundNewBitmap;
    public boolean touchEnable = true;
    public boolean needDrawLine;
    public boolean needDrawOuterLine;
    public int animateDuration;
    public PuzzlePiece handlingPiece;
    public OnPieceSelectedListener onPieceSelectedListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public pz(Context context) {
        this(context, null);
    }

    public pz(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(3f);
        setWillNotDraw(false);
    }

    public void setPuzzleLayout(PagerItem layout) {
        puzzleLayout = layout;
        pieces.clear();
        pieceTransforms.clear();
        handlingPiece = null;
        invalidate();
    }

    public PagerItem getPuzzleLayout() {
        return puzzleLayout;
    }

    public int getAreaCount() {
        return puzzleLayout != null ? puzzleLayout.getAreaCount() : 0;
    }

    // The layout's areas in the unit square: a straight layout's own cuts, else equal columns.
    public List<RectF> unitAreas() {
        if (puzzleLayout instanceof StraightPuzzleLayout) {
            return ((StraightPuzzleLayout) puzzleLayout).getAreas();
        }
        List<RectF> areas = new ArrayList<>();
        int count = getAreaCount();
        for (int i = 0; i < count; i++) {
            areas.add(new RectF((float) i / count, 0f, (float) (i + 1) / count, 1f));
        }
        return areas;
    }

    // The area at index in view pixels: inside the outer border, less half the padding on each side.
    public RectF areaBounds(int index) {
        List<RectF> areas = unitAreas();
        if (index < 0 || index >= areas.size()) {
            return new RectF();
        }
        RectF unit = areas.get(index);
        float outer = canvasScale * getResources().getDisplayMetrics().density;
        float width = getWidth() - 2 * outer;
        float height = getHeight() - 2 * outer;
        RectF bounds = new RectF(outer + unit.left * width, outer + unit.top * height,
                outer + unit.right * width, outer + unit.bottom * height);
        float half = piecePadding / 2f;
        bounds.inset(Math.min(half, bounds.width() / 2f), Math.min(half, bounds.height() / 2f));
        return bounds;
    }

    public void addPiece(Bitmap bitmap) {
        if (bitmap == null || pieces.size() >= getAreaCount()) {
            return;
        }
        final int index = pieces.size();
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        PuzzleArea area = () -> areaBounds(index);
        pieces.add(new PuzzlePiece(drawable, area, new Matrix()));
        pieceTransforms.add(new float[]{0f, 1f, 1f});
        updateMatrix(index);
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            addPiece(bitmap);
        }
    }

    public List<PuzzlePiece> getPieces() {
        return pieces;
    }

    // Centre-crops the piece's picture into its area, then applies the user's rotation, mirror and flip.
    public void updateMatrix(int index) {
        PuzzlePiece piece = pieces.get(index);
        RectF bounds = piece.getContainer().getBounds();
        float[] transform = pieceTransforms.get(index);
        int width = piece.getWidth();
        int height = piece.getHeight();
        boolean sideways = ((int) Math.abs(transform[0]) / 90) % 2 == 1;
        float fitWidth = sideways ? height : width;
        float fitHeight = sideways ? width : height;
        Matrix matrix = piece.matrix;
        matrix.reset();
        if (width == 0 || height == 0 || bounds.isEmpty()) {
            return;
        }
        float scale = Math.max(bounds.width() / fitWidth, bounds.height() / fitHeight);
        matrix.postTranslate(-width / 2f, -height / 2f);
        matrix.postRotate(transform[0]);
        matrix.postScale(scale * transform[1], scale * transform[2]);
        matrix.postTranslate(bounds.centerX(), bounds.centerY());
    }

    public void updateMatrices() {
        for (int i = 0; i < pieces.size(); i++) {
            updateMatrix(i);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrices();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundNewBitmap != null && !backgroundNewBitmap.isRecycled()) {
            canvas.drawBitmap(backgroundNewBitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        } else if (backgroundNewColor != 0) {
            canvas.drawColor(backgroundNewColor);
        }
        for (int i = 0; i < pieces.size(); i++) {
            PuzzlePiece piece = pieces.get(i);
            RectF bounds = piece.getContainer().getBounds();
            canvas.save();
            Path clip = new Path();
            clip.addRoundRect(bounds, pieceRadian, pieceRadian, Path.Direction.CW);
            canvas.clipPath(clip);
            canvas.concat(piece.matrix);
            piece.getDrawable().draw(canvas);
            canvas.restore();
            if (needDrawLine || piece == handlingPiece) {
                canvas.drawRoundRect(bounds, pieceRadian, pieceRadian, linePaint);
            }
        }
        if (needDrawOuterLine) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = pieceAt(event.getX(), event.getY());
            if (index >= 0) {
                setSelected(index);
            } else if (handlingPiece != null) {
                handlingPiece = null;
                if (onPieceSelectedListener != null) {
                    onPieceSelectedListener.onPieceUnselected();
                }
                invalidate();
            }
        }
        return true;
    }

    public int pieceAt(float x, float y) {
        for (int i = 0; i < pieces.size(); i++) {
            if (pieces.get(i).getContainer().getBounds().contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    /** Makes the piece at index the handling piece and tells the listener. */
    public void setSelected(int index) {
        if (index < 0 || index >= pieces.size()) {
            return;
        }
        handlingPiece = pieces.get(index);
        if (onPieceSelectedListener != null) {
            onPieceSelectedListener.onPieceSelected(handlingPiece, index);
        }
        invalidate();
    }

    public int getHandlingPiecePosition() {
        return handlingPiece == null ? -1 : pieces.indexOf(handlingPiece);
    }

    /** Puts bitmap in place of the handling piece's picture. */
    public void replaceBitmap(Bitmap bitmap, String path) {
        int index = getHandlingPiecePosition();
        if (index < 0 || bitmap == null) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        handlingPiece.drawable = drawable;
        updateMatrix(index);
        invalidate();
    }

    public void rotate(float degrees) {
        transformHandling(0, degrees);
    }

    public void mirror() {
        transformHandling(1, 0f);
    }

    public void flip() {
        transformHandling(2, 0f);
    }

    // which 0: add degrees to the rotation; 1: mirror left to right; 2: flip top to bottom.
    public void transformHandling(int which, float degrees) {
        int index = getHandlingPiecePosition();
        if (index < 0) {
            return;
        }
        float[] transform = pieceTransforms.get(index);
        if (which == 0) {
            transform[0] = (transform[0] + degrees) % 360f;
        } else {
            transform[which] = -transform[which];
        }
        updateMatrix(index);
        invalidate();
    }

    @Override
    public void prepareForCapture() {
        handlingPiece = null;
    }

    public void setPiecePadding(float padding) {
        piecePadding = padding;
        updateMatrices();
    }

    public float getPiecePadding() {
        return piecePadding;
    }

    public void setPieceRadian(float radian) {
        pieceRadian = radian;
        invalidate();
    }

    public void setCanvasScale(float scale) {
        canvasScale = scale;
        updateMatrices();
    }

    public float getCanvasScale() {
        return canvasScale;
    }

    public void setBackgroundNewColor(int color) {
        backgroundNewColor = color;
        invalidate();
    }

    public int getBackgroundNewColor() {
        return backgroundNewColor;
    }

    public void setBackgroundNewBitmap(Bitmap bitmap) {
        backgroundNewBitmap = bitmap;
        invalidate();
    }

    public void setTouchEnable(boolean enable) {
        touchEnable = enable;
    }

    public void setNeedDrawLine(boolean need) {
        needDrawLine = need;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean need) {
        needDrawOuterLine = need;
        invalidate();
    }

    public void setAnimateDuration(int duration) {
        animateDuration = duration;
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        onPieceSelectedListener = listener;
    }
}
