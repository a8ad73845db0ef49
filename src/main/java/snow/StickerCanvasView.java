/*
 * Displays an edited photo with a stack of overlay layers, an optional background mask and a
 * watermark, and turns touches into picture zoom, layer selection, dragging, pinch scaling and
 * rotation with snapping, or brush strokes. onTouchEvent passes every event to a GestureDetector,
 * whose listener selects layers on taps and records strokes while eraserType is nonzero. It then
 * routes the event either to ImageZoomHelper or to onTouchSticker, which drives onTouchDown,
 * onTouchMove and onTouchUp through touchState. Gestures work on touchMatrix, which is rebuilt
 * from savedMatrix on each move and pushed into the selected layer. onDraw paints everything in
 * one pass from the shared state: currentSticker, selectMode, the order of stickerList and the
 * stroke history list with its index.
 */
package snow;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import app.image.util.ColorFilterFactory;
import app.ui.filter.ColorAdjustment;
import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;
import app.browser.nav.BitmapCache;
import app.gallery.holder2.PhotoItem;
import app.editor.core.layer.common.model.watermark.WatermarkState;
import app.camera.focus.StateSnapshot;
import app.editor.core.sticker.filter.FilterData;
import app.canvas.layer.IdGenerator;
import app.canvas.layer.LayerOperationListener;
import app.canvas.layer.PathData;
import app.canvas.layer.StickerView;
import app.editor.core.layer.sticker.StickerViewDefaults;
import app.canvas.layer.touch.LayerFocusHandler;
import app.canvas.layer.touch.GroupClickHandler;
import app.canvas.layer.touch.TouchHandler;
import app.canvas.layer.touch.LayerCommitHandler;
import app.canvas.layer.touch.LayerDragHandler;
import app.canvas.layer.touch.LayerEditHandler;
import app.canvas.layer.touch.LayerMoveHandler;
import app.canvas.layer.touch.LayerScaleHandler;
import app.canvas.layer.touch.LayerSelectHandler;
import app.drawing.layer.BitmapSticker;
import app.drawing.layer.DrawableSticker2;
import app.editor.core.layer.sticker.item.SnapCandidate;
import app.drawing.layer.StrokeLayer;
import app.drawing.layer.MaskDrawable;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.drawing.layer.StickerConfig;
import app.cache.image.DisplayUtil;
import app.editor.core.layer.zoom.ImageZoomHelper;
import app.ui.gesture.ScaleChangeListener;
import app.ui.gesture.TouchMoveListener;
import app.ui.gesture.SimpleCallback;

/**
 * The displayed picture's transform belongs to ImageZoomHelper (getImageMatrix returns its draw
 * matrix), while each overlay layer carries its own matrix in view coordinates that the gesture
 * code edits in place.
 */
public class StickerCanvasView extends AppCompatImageView implements StickerView {

    /**
     * Icon drawn at the top-left of the background frame when the background is selected
     * (selectMode 2); its taps are hit-tested separately in onSingleTapConfirmed because it is
     * never part of iconList.
     */
    public DrawableSticker2 rotateIcon;
    /**
     * When true, the background can never be selected: a tap on empty space sets selectMode 0,
     * background touches skip zooming, and the tile pattern is drawn inside the image-offset clip.
     */
    public boolean transparentBackground;
    /**
     * 平铺的背景图
     */
    public Bitmap tileBitmap;
    public BitmapSticker watermarkLayer;
    /**
     * Down position of the current gesture; the snapping methods overwrite it with the current
     * finger position so later moves are measured from the snapped spot.
     */
    public float touchDownX;
    public Paint pivotPaint;
    public DrawableSticker2 deleteIcon;
    /**
     * cornerOffsetX and cornerOffsetY are the 20dp margins of the magnifier box from the view's
     * top corner.
     */
    public int cornerOffsetY;
    /**
     * Mask layer over the background picture; drawn in onDraw under the clip rects and selectable
     * as currentSticker like any other layer.
     */
    public MaskDrawable backgroundLayer;
    public Paint cornerPaint;
    public BitmapShader bitmapShader;
    /**
     * Previous point of the stroke being drawn; the pair (0,0) marks that the next scroll event
     * starts a new stroke, and pushHistory resets it to that.
     */
    public float scrollX;
    /**
     * Width of the magnifier box; handleHeight is its height.
     */
    public float cornerWidth;
    /**
     * Scale type requested while zoomHelper does not exist yet; initPaints applies it once the
     * helper is created.
     */
    public ImageView.ScaleType pendingScaleType;
    public Paint guidePaint;
    public DrawableSticker2 scaleIcon;
    /**
     * Stroke being drawn right now; it is passed to the layer with the visible history but only
     * joins historyList in pushHistory.
     */
    public PathData currentHistory;
    public LayerOperationListener layerOperationListener;
    /**
     * Latest finger position seen by the gesture listener; the stroke and the pen dot are drawn
     * pivotOffsetY pixels above it.
     */
    public float pivotY;
    /**
     * Number of fingers down, tracked in onTouchEvent; values above one hand eraser-mode touches
     * to zooming and stop stroke recording.
     */
    public int pointerCount;
    public Bitmap sourceBitmap;
    /**
     * Zero means normal layer editing; any other value makes single-finger scrolls draw strokes on
     * the selected layer and turns on the zoom helper's eraser mode.
     */
    public int eraserType;
    public float handleHeight;
    public DrawableSticker2 editIcon;
    /**
     * Color adjustment applied to the whole picture; once set it takes precedence over
     * backgroundState.bean in getEditRendererBean and updateColorFilter.
     */
    public ColorAdjustment pendingEditBean;
    public int viewWidth;
    public int cornerOffsetX;
    public DrawableSticker2 flipIcon;
    public DrawableSticker2 alphaIcon;
    /**
     * 按下时命中的操作图标
     */
    public DrawableSticker2 touchedSticker;
    public float touchDownY;
    /**
     * Vertical position of the stroke tip, pivotY minus the animated offset; the magnifier centers
     * on it and skips drawing near the top and bottom edges.
     */
    public float pointerY;
    public GestureDetector gestureDetector;
    public int strokeWidthPx;
    public ImageZoomHelper zoomHelper;
    public Sticker effectSticker;
    /**
     * 实时更新的ColorFilter
     */
    public ColorFilter colorFilter;
    /**
     * Smallest allowed overall scale for the selected layer during a pinch or icon scale,
     * recomputed on every move from baseSize and the layer size.
     */
    public float scaleLimit;
    public DrawableSticker2 dragIcon;
    /**
     * 平铺背景图的资源ID
     */
    public int tileResId;
    public boolean disableTouch;
    /**
     * Current snap result: state 0 means none, 1 to 3 mean center lines, 4 to 11 mean display-rect
     * edges or corners, and the coordinate fields hold where the guide lines go.
     */
    public StickerConfig snapState;
    /**
     * 显示操作的文字提示
     */
    public String hintText;
    public DrawableSticker2 layerIcon;
    public float scrollY;
    /**
     * Diameter of an operation icon, taken from the first icon placed; it sets the minimum
     * on-screen size a layer may be shrunk to.
     */
    public float baseSize;
    public Drawable hintDrawable;
    public int penSize;
    /**
     * True when the last touch point lies in the view's top-left quarter; the magnifier then moves
     * to the top-right so it does not sit under the finger.
     */
    public boolean inTopLeft;
    public float pivotX;
    /**
     * While true, taps cannot change the selection, double clicks are not reported, and only drag
     * or select icons respond to presses.
     */
    public boolean lockedHandling = false;
    /**
     * Value 2 draws only the handled group layer and its border; every other value draws the whole
     * layer stack.
     */
    public int drawMode = 0;
    /**
     * Selection state: 0 means nothing selected, 1 means a layer in currentSticker, 2 means the
     * background picture; leaving 1 clears the snap guides.
     */
    public int selectMode = 0;
    public PointF centerPoint = new PointF();
    public RectF tempRectF = new RectF();
    /**
     * 吸附中，候选的吸附对象
     */
    public LinkedList<SnapCandidate> snapCandidates = new LinkedList<>();
    /**
     * Icons for the selected layer, rebuilt by buildIconList each time a border is drawn, so hit
     * tests use the icons from the last frame.
     */
    public final List<DrawableSticker2> iconList = new ArrayList<>(4);
    /**
     * deleteEnable, backgroundDeleteEnable and addOneEnable only decide which icons are offered;
     * they do not block the delete methods.
     */
    public boolean deleteEnable = true;
    public boolean backgroundDeleteEnable = true;
    public boolean addOneEnable = true;
    /**
     * 背景上的所有图层
     */
    public final List<Sticker> stickerList = new ArrayList<>();
    /**
     * Paint for layer borders and the background frame; its color switches per layer between
     * borderColor and altBorderColor.
     */
    public final Paint borderPaint = new Paint();
    public final Paint iconPaint = new Paint();
    public Paint textPaint = new Paint();
    public boolean enableDoubleClickTip = false;
    public boolean operationIconTurnDown = false;
    public Paint dashPaint = new Paint();
    /**
     * 按下时图层的矩阵
     */
    public final Matrix savedMatrix = new Matrix();
    /**
     * 放在变换过程的临时矩阵
     */
    public final Matrix touchMatrix = new Matrix();
    /**
     * Four mapped corner points as x,y pairs, filled by getCornerPoints for border and icon
     * placement.
     */
    public final float[] cornerPoints = new float[8];
    public final float[] scratchFloats = new float[8];
    public final float[] centerBuffer = new float[2];
    /**
     * Two-float scratch for point mapping and hit tests; getStickerCenter, getCurrentCenter and
     * isPointInSticker all overwrite it.
     */
    public final float[] pointBuffer;
    /**
     * Pivot of the current scale or rotate gesture; getCurrentCenter and getPointerCenter write
     * into it and onTouchPointerDown may replace it with another point object.
     */
    public PointF tempPoint;
    /**
     * Finger distance and angle at gesture start; each move divides and subtracts against them to
     * get the scale factor and rotation.
     */
    public float startDistance;
    public float startAngle;
    /**
     * 0 idle, 1 dragging or possible tap, 2 two-finger pinch, 3 press on an operation icon, 4
     * short tap already handled as a click.
     */
    public int touchState;
    /**
     * 当前选中的 Sticker
     */
    public Sticker currentSticker;
    /**
     * Uptime of the previous finger lift, used with minClickDelayTime to detect double clicks.
     */
    public long lastClickTime;
    public long downTime;
    /**
     * Double-click window in milliseconds, 300 by default.
     */
    public int minClickDelayTime;
    /**
     * Inner clip for layers, mask and snap guides, set by setClipMargins; a zero width means
     * margins are not set yet and automatic sizing is skipped.
     */
    public final Rect stickerClipRect;
    /**
     * 边框的另一种颜色
     */
    public int altBorderColor;
    /**
     * Nine-value buffer for Matrix.getValues, shared by getMatrixValue and drawBackgroundTiles.
     */
    public final float[] matrixValues;
    /**
     * When false, onDraw skips the tile pattern under the picture.
     */
    public boolean drawBackgroundEnabled;
    /**
     * State of the background: cache key, color adjustment, filter data and a type that
     * buildIconList and onTouchSticker compare with layer configs.
     */
    public StateSnapshot backgroundState;
    /**
     * Outer clip covering the whole view, set together with stickerClipRect.
     */
    public Rect canvasClipRect;
    /**
     * Copy of stickerList made before each draw pass so layers can be drawn without iterating the
     * live list.
     */
    public final List<Sticker> drawList;
    /**
     * 2dp ring width around the pen dot.
     */
    public final int dotGap;
    public int penType;
    /**
     * Committed strokes in drawing order; entries after historyIndex are redo steps.
     */
    public List<PathData> historyList;
    /**
     * Index of the last applied stroke, -1 when none; undo and redo move it and updateEditHistory
     * rebuilds the visible list from it.
     */
    public int historyIndex;
    /**
     * Current upward offset of the pen point, animated from 0 to animMaxValue; zero hides the pen
     * dot and magnifier.
     */
    public int pivotOffsetY;
    /**
     * Target of the offset animation; strokes are only recorded once pivotOffsetY has reached it.
     */
    public int animMaxValue;
    public ValueAnimator animator;
    /**
     * The first historyIndex + 1 entries of historyList, handed to the selected layer for drawing.
     */
    public List<PathData> visibleHistory;
    public GestureDetector.SimpleOnGestureListener gestureListener;
    /**
     * Local matrix for the magnifier shader, reset and given a 2x scale on each draw.
     */
    public final Matrix scaleMatrix;
    /**
     * 默认的 Sticker 大小与屏幕宽度的最大比例
     */
    public float widthScaleMax;
    /**
     * 默认的 Sticker 大小与屏幕宽度的最小比例
     */
    public float widthScaleMin;
    /**
     * 默认的 Sticker 大小与屏幕高度的最大比例
     */
    public float heightScaleMax;
    /**
     * 默认的 Sticker 大小与屏幕高度的最小比例
     */
    public float heightScaleMin;
    /**
     * System touch slop in pixels; used both as tap tolerance and as the snapping distance.
     */
    public final int touchSlop;
    public boolean showIcons;
    public boolean showBorder;
    /**
     * When set from XML, a pressed layer is moved to the end of stickerList at each touch down.
     */
    public final boolean bringToFrontOnSelect;
    public int borderColor;

    public StickerCanvasView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Changing to any mode other than 1 resets snapState so guide lines from a finished drag
     * disappear; setting the same mode does nothing.
     */
    private void setSelectMode(int selectMode) {
        if (this.selectMode != selectMode) {
            this.selectMode = selectMode;
            if (selectMode != 1) {
                snapState.reset();
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public String getBackgroundBitmapToCacheKey() {
        return backgroundState.key;
    }

    @Override
    public ColorAdjustment getBackgroundEditRendererBean() {
        return backgroundState.bean;
    }

    @Override
    public StateSnapshot getBackgroundLayerElement() {
        return backgroundState;
    }

    @Override
    public Sticker getBackgroundLayerMask() {
        return backgroundLayer;
    }

    @Override
    public ColorFilter getColorFilter() {
        // Returns the filter built by updateColorFilter once one exists, so callers see the filter
        // applied to the picture.
        ColorFilter filter = colorFilter;
        if (filter != null) {
            return filter;
        }
        return super.getColorFilter();
    }

    @Override
    public ProxyBitmapSticker getCurrentEffectsSticker() {
        // Returns the first layer of type 3 that is a ProxyBitmapSticker, or null.
        if (stickerList != null) {
            for (Sticker sticker : stickerList) {
                if (sticker.type == 3 && sticker instanceof ProxyBitmapSticker) {
                    return (ProxyBitmapSticker) sticker;
                }
            }
        }
        return null;
    }

    @Override
    public List<ProxyBitmapSticker> getCutoutLayerList() {
        // Collects valid proxy layers whose config has type 1 or shape 1; the continue keeps a
        // layer matching both from being added twice.
        List<ProxyBitmapSticker> list = new ArrayList<>();
        for (Sticker sticker : stickerList) {
            if (sticker instanceof ProxyBitmapSticker && !sticker.isInvalid()) {
                StateSnapshot config = sticker.getConfig();
                if (config.type == 1) {
                    list.add((ProxyBitmapSticker) sticker);
                    continue;
                }
                if (config.shape == 1) {
                    list.add((ProxyBitmapSticker) sticker);
                }
            }
        }
        return list;
    }

    public RectF getDisplayRect() {
        return zoomHelper.getRect();
    }

    @Override
    public ColorAdjustment getEditRendererBean() {
        if (currentSticker != null) {
            if (currentSticker instanceof ProxyBitmapSticker) {
                return ((ProxyBitmapSticker) currentSticker).getAdjust();
            }
            if (currentSticker instanceof MaskDrawable) {
                return ((MaskDrawable) currentSticker).getAdjust();
            }
            // A selected layer that is neither a proxy nor a mask gets a fresh default adjustment
            // that is not stored anywhere.
            return new ColorAdjustment();
        }
        // With no selection, the pending whole-picture adjustment wins; otherwise the background's
        // bean is created on first request so callers always get a non-null object.
        if (pendingEditBean != null) {
            return pendingEditBean;
        }
        if (backgroundState.bean == null) {
            backgroundState.bean = new ColorAdjustment();
        }
        return backgroundState.bean;
    }

    public Bitmap getGraffitiBitmap() {
        // Builds the drawing cache and returns it as a snapshot of the view; the magnifier reads
        // it while onDraw is running.
        setDrawingCacheEnabled(true);
        buildDrawingCache(true);
        //获取当前视图的截图
        return getDrawingCache(true);
    }

    @Override
    @Nullable
    public Sticker getHandingGroupLayer() {
        // For a layer with a nonzero group id, returns the layer in stickerList whose id equals
        // that group id; with no match or group id 0, returns the selected layer itself.
        if (currentSticker != null) {
            int groupId = currentSticker.getGroupId();
            if (groupId != 0) {
                for (Sticker tmp : stickerList) {
                    if (tmp.getId() == groupId) {
                        return tmp;
                    }
                }
            }
        }
        return currentSticker;
    }

    @Override
    public Sticker getHandingLayer() {
        return currentSticker;
    }

    @Override
    public int getImageAlphaVal() {
        return getImageAlpha();
    }

    @Override
    public Matrix getImageMatrix() {
        return zoomHelper.getDrawMatrix();
    }

    @Override
    @Nullable
    public LayerOperationListener getLayerOperationListener() {
        return layerOperationListener;
    }

    @Override
    public List<Sticker> getLayersList() {
        return stickerList;
    }

    @Override
    public ProxyBitmapSticker getMainCutoutSticker() {
        // Prefers the first valid proxy layer with config type 1; without one, falls back to the
        // first with shape 1, or null.
        ProxyBitmapSticker firstSticker = null;
        for (Sticker sticker : stickerList) {
            if (sticker instanceof ProxyBitmapSticker && !sticker.isInvalid()) {
                StateSnapshot config = sticker.getConfig();
                if (config.type == 1) {
                    return (ProxyBitmapSticker) sticker;
                }
                if (firstSticker == null && config.shape == 1) {
                    firstSticker = (ProxyBitmapSticker) sticker;
                }
            }
        }
        return firstSticker;
    }

    public int getMinClickDelayTime() {
        return minClickDelayTime;
    }

    @Override
    public float getScale() {
        return zoomHelper.getScale();
    }

    @Override
    public ImageView.ScaleType getScaleType() {
        return zoomHelper.getScaleType();
    }

    @Override
    public int getSelectMode() {
        return selectMode;
    }

    @Override
    public Rect getStickerClipRect() {
        return stickerClipRect;
    }

    @Override
    public int getStickerCount() {
        return stickerList.size();
    }

    @Override
    public boolean getTransparentBackground() {
        return transparentBackground;
    }

    @Override
    @Nullable
    public Sticker getWatermarkLayer() {
        return watermarkLayer;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Tiles go first so the picture and everything else cover them.
        drawBackgroundTiles(canvas);
        //正常编辑模式下绘制原图
        Bitmap bitmap = sourceBitmap;
        // The picture, mask and background only draw while a live source bitmap is set; layers,
        // watermark and guides still draw without it.
        if (bitmap != null && !bitmap.isRecycled()) {
            super.onDraw(canvas);
            Sticker mask = backgroundLayer;
            if (mask != null && !mask.isHidden) {
                canvas.save();
                // Both clips together keep the mask inside the inner clip rect and inside the
                // view.
                canvas.clipRect(canvasClipRect);
                canvas.clipRect(stickerClipRect, Region.Op.INTERSECT);
                // Only the selected mask is drawn in the current draw mode; otherwise it uses mode
                // 0.
                if (currentSticker == backgroundLayer) {
                    backgroundLayer.draw(canvas, drawMode);
                } else {
                    backgroundLayer.draw(canvas, 0);
                }
                canvas.restore();
            }
        }
        if (zoomHelper != null && watermarkLayer != null) {
            // The watermark follows the displayed picture rect, so it moves with zooming before it
            // is drawn.
            watermarkLayer.position(zoomHelper.getRect());
        }

        // In group mode only the handled group is drawn; drawAllLayers also adds the border,
        // background frame, pen dot and magnifier.
        switch (drawMode) {
            case 2:
                drawGroupLayer(canvas);
                break;
            default:
                drawAllLayers(canvas);
        }

        // Watermark and guides are drawn after the layers so they are never covered by them.
        drawWatermark(canvas);
        //最顶部引导线
        drawSnapGuides(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_MASK removes the pointer index so a second finger's down and up events are
        // recognised.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                pointerCount = 1;
                // Records which quarter the finger started in so the magnifier picks its side.
                setTopLeftFlag(touchDownX, touchDownY);
                break;
            case MotionEvent.ACTION_UP:
                pointerCount = 1;
                // In stroke mode, lifting the finger stops the offset animation and commits the
                // current stroke.
                if (eraserType != 0) {
                    animator.cancel();
                    pushHistory();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerCount++;
                // A second finger commits the running stroke so the pinch that follows does not
                // extend it.
                if (eraserType != 0) {
                    animator.cancel();
                    pushHistory();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                break;
            default:
        }
        zoomHelper.setPointerCount(pointerCount);
        // Long press is disabled so onShowPress, not a long-press callback, starts stroke mode
        // after a pause.
        gestureDetector.setIsLongpressEnabled(false);
        // The detector sees the event before routing so its onDown has set pivotX and pivotY for
        // the same press.
        gestureDetector.onTouchEvent(event);
        if (eraserType == 0) {
            // With no selection and not in layer mode, touches go to the background (zoom);
            // otherwise to layer handling.
            if (selectMode != 1 && currentSticker == null) {
                onTouchBackground(event);
            } else {
                onTouchSticker(event);
            }
        } else if (pointerCount > 1) {
            zoomHelper.onTouchEvent(event);
        }
        // Every event is reported as consumed so the view keeps receiving the rest of the gesture.
        return true;
    }

    public void setAddOneEnable(boolean enable) {
        addOneEnable = enable;
    }

    @Override
    public void setBackgroundDeleteEnable(boolean enable) {
        backgroundDeleteEnable = enable;
    }

    @Override
    public void setBackgroundEditRendererBean(ColorAdjustment bean) {
        //选中背景时渲染 输出到背景
        backgroundState.bean = bean;
        // The picture's filter is rebuilt at once, but a pendingEditBean still overrides this bean
        // inside updateColorFilter.
        updateColorFilter();
    }

    @Override
    public void setBackgroundFilterData(FilterData filterData) {
        backgroundState.filterData = filterData;
    }

    @Override
    public void setBackgroundLayerElement(StateSnapshot element) {
        // A null element is ignored and the old state kept.
        if (element != null) {
            this.backgroundState = element;
        }
    }

    @Override
    public void setBackgroundLayerMask(MaskDrawable mask) {
        // If the old mask was selected, selection moves to the new one so no stale layer stays
        // selected.
        if (currentSticker == backgroundLayer) {
            currentSticker = mask;
        }
        backgroundLayer = mask;
    }

    @Override
    public void setBgImageBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    @Override
    public void setBorder(boolean border) {
        showBorder = border;
        invalidate();
    }

    @Override
    public void setBringToFrontCurrentSticker(Sticker sticker) {
        // Removes the first identical entry, then appends the layer to the end of the list, which
        // also happens when it was not in the list.
        for (Sticker tmp : stickerList) {
            if (tmp == sticker) {
                stickerList.remove(tmp);
                break;
            }
        }
        stickerList.add(sticker);
        invalidate();
    }

    @Override
    public void setDeleteIconEnable(boolean enable) {
        deleteEnable = enable;
    }

    @Override
    public void setDrawMode(int drawMode) {
        this.drawMode = drawMode;
        invalidate();
    }

    @Override
    public void setEditRendererBean(ColorAdjustment bean) {
        // A null adjustment is ignored.
        if (bean == null) {
            return;
        }
        // Mode 0 applies the adjustment to every proxy layer, its mask, the background mask and
        // the picture; mode 1 only to the selected layer; mode 2 only to the picture.
        switch (selectMode) {
            case 0:
                //未选中时渲染到所有图层和背景
                for (Sticker sticker : stickerList) {
                    if (sticker instanceof ProxyBitmapSticker) {
                        ProxyBitmapSticker proxy = (ProxyBitmapSticker) sticker;
                        proxy.setAdjust(bean);
                        MaskDrawable linkedLayer = proxy.getMask();
                        if (linkedLayer != null) {
                            linkedLayer.setAdjust(bean);
                        }
                    }
                }
                if (backgroundLayer != null) {
                    backgroundLayer.setAdjust(bean);
                }
                if (pendingEditBean == null) {
                    pendingEditBean = new ColorAdjustment();
                }
                // The bean is copied into pendingEditBean, so later changes to the caller's object
                // do not affect the picture until it is set again.
                pendingEditBean.copyFrom(bean);
                updateColorFilter();
                break;
            case 1:
                //选中单个图层时渲染 输出到当前图层
                if (currentSticker != null) {
                    if (currentSticker instanceof ProxyBitmapSticker) {
                        ((ProxyBitmapSticker) currentSticker).setAdjust(bean);
                    } else if (currentSticker instanceof MaskDrawable) {
                        ((MaskDrawable) currentSticker).setAdjust(bean);
                    }
                    // Layers that are neither proxies nor masks are left unchanged, but the view
                    // is still redrawn.
                    invalidate();
                }
                break;
            case 2:
                //选中背景时渲染 输出到背景
                if (pendingEditBean == null) {
                    pendingEditBean = new ColorAdjustment();
                }
                pendingEditBean.copyFrom(bean);
                updateColorFilter();
                break;
            default:
        }
    }

    @Override
    public void setEnableDoubleClickTip(boolean enable) {
        enableDoubleClickTip = enable;
    }

    @Override
    public void setEraserType(int eraserType) {
        this.eraserType = eraserType;
        if (eraserType == 0) {
            // Any nonzero eraser type puts the zoom helper into eraser mode.
            zoomHelper.setEraser(false);
        } else {
            zoomHelper.setEraser(true);
        }
    }

    @Override
    public boolean setFrame(int left, int top, int right, int bottom) {
        // The zoom helper recomputes only when the frame really changed, to fit the picture to the
        // new size.
        boolean changed = super.setFrame(left, top, right, bottom);
        if (changed) {
            zoomHelper.update();
        }
        return changed;
    }

    @Override
    public void setIcons(boolean showIcon) {
        this.showIcons = showIcon;
        postInvalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The watermark returns to its default spot when the new picture differs in width or
        // height or either bitmap is null.
        if (watermarkLayer != null && isSizeChanged(sourceBitmap, bitmap)) {
            watermarkLayer.resetPosition();
        }
        // sourceBitmap is stored before the drawable changes so onDraw and isSizeChanged see the
        // new picture.
        sourceBitmap = bitmap;
        super.setImageBitmap(bitmap);
        if (zoomHelper != null) {
            // Lets the zoom helper refit its matrix to the new picture.
            zoomHelper.onImageChanged();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoomHelper != null) {
            zoomHelper.onImageChanged();
        }
    }

    @Override
    public void setImageResource(int resId) {
        // Resource and URI images only trigger zoomHelper.update, not onImageChanged.
        super.setImageResource(resId);
        if (zoomHelper != null) {
            zoomHelper.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (zoomHelper != null) {
            zoomHelper.update();
        }
    }

    @Override
    public void setLockedHandlingLayer(boolean locked) {
        // An unchanged value returns early to skip a redraw.
        if (lockedHandling == locked) {
            return;
        }
        this.lockedHandling = locked;
        invalidate();
    }

    @Override
    public void setOnScaleChangeListener(ScaleChangeListener listener) {
        zoomHelper.setOnScaleChangeListener(listener);
    }

    @Override
    public void setOnViewDragListener(TouchMoveListener listener) {
        zoomHelper.setOnViewDragListener(listener);
    }

    @Override
    public void setOperationIconTurnDownEnable(boolean enable) {
        operationIconTurnDown = enable;
    }

    @Override
    public void setPenSize(int penSize) {
        this.penSize = penSize;
    }

    @Override
    public void setPenType(int penType) {
        this.penType = penType;
    }

    @Override
    public void setScaleType(ImageView.ScaleType type) {
        // Calls can arrive before initPaints creates zoomHelper; the type is then kept and applied
        // in initPaints.
        if (zoomHelper == null) {
            pendingScaleType = type;
        } else {
            zoomHelper.setScaleType(type);
        }
    }

    @Override
    public void setTransparentBackground(boolean transparent) {
        this.transparentBackground = transparent;
    }

    @Override
    public void setTransparentBackgroundResId(int resId) {
        tileResId = resId;
        // The drawable is cast to BitmapDrawable, so the resource must be a bitmap image.
        tileBitmap = ((BitmapDrawable) getResources().getDrawable(tileResId)).getBitmap();
    }

    @Override
    public void setViewVisibility(int visibility) {
        setVisibility(visibility);
    }

    @Override
    public void setZoomable(boolean zoomable) {
        zoomHelper.setZoomable(zoomable);
    }

    @Override
    public void animateToScale(float scale, SimpleCallback listener) {
        zoomHelper.setScale(scale, listener);
    }

    public final void drawPivotDot(Canvas canvas) {
        // The pen dot is only drawn while the pen point is lifted above the finger.
        if (pivotOffsetY == 0) {
            return;
        }
        if (pivotPaint == null) {
            pivotPaint = new Paint();
            pivotPaint.setColor(Color.WHITE);
            pivotPaint.setAntiAlias(true);
            pivotPaint.setStrokeJoin(Paint.Join.ROUND);
            pivotPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        pivotPaint.setColor(Color.parseColor(StringKeys.lookup("Qlt8ZV1RWgll")));
        // The outer circle's radius is penSize / 2 + dotGap with integer halving, so penSize 15
        // gives 7 plus the ring; the white circle drawn after it leaves only that ring visible.
        canvas.drawCircle(pivotX, pivotY - pivotOffsetY, penSize / 2 + dotGap, pivotPaint);
        pivotPaint.setColor(Color.WHITE);
        canvas.drawCircle(pivotX, pivotY - pivotOffsetY, penSize / 2, pivotPaint);
    }

    @Override
    public boolean updateFrame(int left, int top, int right, int bottom) {
        return setFrame(left, top, right, bottom);
    }

    public final void drawAllLayers(Canvas canvas) {
        // Layers come first, then the selected layer's border and icons, the background frame, the
        // pen dot and finally the magnifier on top.
        drawLayers(canvas);
        drawLayerBorder(canvas, currentSticker);
        drawSelectionFrame(canvas);
        drawPivotDot(canvas);
        drawCenterOverlay(canvas);
    }

    /**
     * 按 gravity 标志把图层放到视图中的位置
     */
    public void placeAtAnchor(@NonNull Sticker sticker, int gravity) {
        // Bit 2 places the layer a quarter of the free height down and bit 0x10 three quarters
        // down; bit 4 a quarter across and bit 8 three quarters across; otherwise it is centered.
        // Example: 1000-wide view, 200-wide layer gives 800 free, so x is 200, 600 or 400. Sizes
        // are the layer's own sizes and the shift is posted onto its matrix, so it assumes the
        // matrix is unscaled at the origin.
        float width = getWidth();
        float height = getHeight();
        float freeWidth = width - sticker.getWidth();
        float freeHeight = height - sticker.getHeight();
        float dy = (gravity & 2) > 0 ? freeHeight / 4.0F : (gravity & 0x10) > 0 ? freeHeight * 0.75F : freeHeight / 2.0F;
        float dx = (gravity & 4) > 0 ? freeWidth / 4.0F : (gravity & 8) > 0 ? freeWidth * 0.75F : freeWidth / 2.0F;
        sticker.getMatrix().postTranslate(dx, dy);
    }

    @Override
    public void setBackgroundDrawEnable(boolean enable) {
        drawBackgroundEnabled = enable;
    }

    public final void drawHintText(Canvas canvas, float x, float y, float rotation) {
        // The hint is skipped when the border is tilted more than 10 degrees either way.
        if (rotation > 10 || rotation < -10) {
            return;
        }
        // height 最小为hintDrawable的高度
        float height = hintDrawable.getIntrinsicHeight();
        // y is raised to at least the bubble's height so the bubble does not go off the top.
        if (y < height) {
            y = height;
        }
        float textWidth = this.textPaint.measureText(hintText);
        float x1 = x - textWidth / 2f;
        float x2 = x + textWidth / 2f;
        //提示框的边距
        float translationY = 45f;
        // The bubble is padded 45 pixels around the text width and sits 45 pixels above y.
        hintDrawable.setBounds((int) (x1 - translationY), (int) (y - translationY - height), (int) (x2 + translationY), (int) (y - translationY));
        hintDrawable.draw(canvas);

        this.textPaint.setTextAlign(Paint.Align.CENTER);
        float textHeight = textPaint.getTextSize();
        // The baseline is half the text size below the bubble's middle, minus 3 pixels, to center
        // the text vertically.
        float y1 = y - translationY - height / 2 + textHeight / 2 - 3;
        canvas.drawText(hintText, x, y1, this.textPaint);
    }

    // 求两点之间的距离
    public float distance(float x, float y, float x2, float y2) {
        // Euclidean distance; used for finger-to-center and finger-to-finger spacing.
        return (float) Math.sqrt(Math.pow(x - x2, 2) + Math.pow(y - y2, 2));
    }

    @Override
    public void onTouchEvent2(@NonNull MotionEvent e) {
        // Single-pointer scale and rotate of the selected layer around tempPoint, as the scale
        // icon drives it.
        scaleAndRotate(currentSticker, e);
    }

    @Override
    public void moveLayerUp() {
        // Finds the selected layer by identity and swaps it with the next index; no-op when it is
        // not in the list or already last.
        int index = -1;
        for (int i = 0; i < stickerList.size(); i++) {
            if (stickerList.get(i) == currentSticker) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        if (index == stickerList.size() - 1) {
            return;
        }
        Collections.swap(stickerList, index, index + 1);
        invalidate();
    }

    @Override
    public void clearHistory() {
        // The selected proxy layer's drawn strokes are erased along with the history.
        if (currentSticker != null && currentSticker instanceof ProxyBitmapSticker) {
            ProxyBitmapSticker proxy = (ProxyBitmapSticker) currentSticker;
            proxy.clearStrokes();
            invalidate();
        }

        historyList.clear();
        visibleHistory.clear();
        currentHistory = null;
    }

    public void addStickerInternal(@NonNull Sticker sticker, int gravity, float scale) {
        // Bit 0x20 gives a random size and a spot along the bottom of the clip rect; otherwise
        // placeAtAnchor positions it and it is fitted to a fixed dimension.
        float left = 0.0F;
        if ((gravity & 0x20) > 0) {
            //随机大小，放在剪切框底部
            Rect clipRect = getStickerClipRect();
            // With an unset clip rect the layer stays where its matrix already puts it.
            if (clipRect.width() != 0) {
                int random = new Random().nextInt(100);
                float minSize;
                float length;
                float maxRatio;
                float minRatio;
                // Size ratios come from the longer side of the clip rect.
                if (clipRect.height() > clipRect.width()) {
                    minSize = clipRect.height() * heightScaleMin;
                    length = clipRect.height();
                    maxRatio = heightScaleMax;
                    minRatio = heightScaleMin;
                } else {
                    minSize = clipRect.width() * widthScaleMin;
                    length = clipRect.width();
                    maxRatio = widthScaleMax;
                    minRatio = widthScaleMin;
                }
                // Example: clip 1000x600 is wide, so minSize 400, length 1000 and ratio span 0.2;
                // random 50 gives 400 + 1000 * 0.2 * 0.5 = 500 pixels.
                float size = minSize + length * (maxRatio - minRatio) * random / 100.0F;
                // The smaller ratio fits the layer inside a size-by-size square; a 250x100 layer
                // and size 500 give min(2, 5) = 2.
                float min = Math.min(size / sticker.getWidth(), size / sticker.getHeight());
                // The random number also picks one of three columns: centers at one third, one
                // half or two thirds of the clip width; with random 50 the column is 2.
                int column = random % 3;
                sticker.getMatrix().postScale(min, min, 0.0F, 0.0F);
                if (column == 0) {
                    left = clipRect.left + clipRect.width() / 3.0F - sticker.getWidth() * min / 2.0F;
                } else if (column == 1) {
                    left = clipRect.left + clipRect.width() / 2.0F - sticker.getWidth() * min / 2.0F;
                } else if (column == 2) {
                    left = clipRect.left + clipRect.width() * 2.0F / 3.0F - sticker.getWidth() * min / 2.0F;
                }
                // The layer's bottom is aligned with the clip rect's bottom.
                float top = clipRect.top + clipRect.height() - sticker.getHeight() * min;
                sticker.getMatrix().postTranslate(left, top);
            }
        } else {
            placeAtAnchor(sticker, gravity);
            float fitScale;
            float dimension;
            int stickerHeight;
            // Type 1 layers fit to one dimension resource and others to another; fitScale ends as
            // the smaller of width and height ratios, so the layer fits a square of that size.
            if (sticker.type == 1) {
                fitScale = getResources().getDimension(R.dimen.cj) / sticker.getWidth();
                dimension = getResources().getDimension(R.dimen.cj);
                stickerHeight = sticker.getHeight();
            } else {
                fitScale = getResources().getDimension(R.dimen.g4) / sticker.getWidth();
                dimension = getResources().getDimension(R.dimen.g4);
                stickerHeight = sticker.getHeight();
            }
            float heightScale = dimension / stickerHeight;
            if (fitScale > heightScale) {
                fitScale = heightScale;
            }
            // A scale of 0 means the caller wants the fitted scale.
            if (scale == 0.0F) {
                scale = fitScale;
            }
            // Scaling about the view center keeps the layer where placeAtAnchor put it only when
            // it was centered; integer halving of the view size is used.
            sticker.getMatrix().postScale(scale, scale, getWidth() / 2, getHeight() / 2);
        }
        // Invalid layers are still added but not selected.
        if (!sticker.isInvalid()) {
            currentSticker = sticker;
        }
        setSelectMode(1);
        Sticker effect = null;
        int effectIndex = 0;
        boolean hasEffect;
        // Finds the first type 3 layer and its index; with none, hasEffect is false and the index
        // falls back to 0.
        while (true) {
            if (effectIndex >= stickerList.size()) {
                effectIndex = 0;
                hasEffect = false;
                break;
            }
            Sticker tmp = stickerList.get(effectIndex);
            if (tmp.type == 3) {
                effect = tmp;
                hasEffect = true;
                break;
            }
            effectIndex++;
        }
        // A new type 3 layer takes the old one's slot, and there is at most one in the list after
        // this; other layers go right after the effect layer, or at index 0 without one.
        if (sticker.type == 3) {
            //特效图层替换原有特效图层
            if (hasEffect) {
                stickerList.remove(effect);
                stickerList.add(effectIndex, sticker);
            } else {
                stickerList.add(0, sticker);
            }
            effectSticker = sticker;
        } else if (hasEffect) {
            stickerList.add(effectIndex + 1, sticker);
        } else {
            stickerList.add(0, sticker);
        }
        // The listener hears about the layer after it is in the list.
        if (layerOperationListener != null) {
            layerOperationListener.onLayerAdded(sticker);
        }
        invalidate();
    }

    @Override
    public Sticker getTypeOneSticker() {
        for (Sticker tmp : stickerList) {
            if (tmp.getConfig().type == 1) {
                return tmp;
            }
        }
        return null;
    }

    @Override
    public void resetDrawingState() {
        // The pen size is reset to the middle of PathData's size range.
        penSize = PathData.minSize + PathData.sizeRange * 50 / 100;
        penType = 1;
        eraserType = 0;
        historyList.clear();
        currentHistory = null;
        historyIndex = -1;
        pivotOffsetY = 0;
    }

    @Override
    public boolean undo() {
        // Undo only moves the index back; the stroke stays in historyList so redo can bring it
        // back.
        if (!canUndo()) {
            return false;
        }
        historyIndex--;
        updateEditHistory();
        invalidate();
        return true;
    }

    public final float getCurrentRotation() {
        if (currentSticker == null) {
            return 0;
        }
        // Uses touchMatrix, so the result reflects the gesture in progress, not the layer's stored
        // matrix.
        return currentSticker.calcRotation(touchMatrix);
    }

    @Override
    public boolean deleteCurrent() {
        // A mask is hidden instead of removed because it cannot be restored after removal; the
        // listener is still told it was removed.
        if (currentSticker instanceof MaskDrawable) {
            //背景蒙层删除后不可恢复 则隐藏
            currentSticker.setHidden(true);
            if (layerOperationListener != null) {
                layerOperationListener.onLayerRemoved(currentSticker);
            }
            invalidate();
            return true;
        }
        return removeStickerFromList(currentSticker);
    }

    @Override
    public void translateLayer(Sticker sticker, float x, float y) {
        // The background mask's source layer and a proxy's attached mask get the same translation
        // so they stay aligned with the layer.
        sticker.getMatrix().postTranslate(x, y);
        if (sticker == backgroundLayer) {
            backgroundLayer.source.getMatrix().postTranslate(x, y);
        }
        if (sticker instanceof ProxyBitmapSticker) {
            Sticker linked = ((ProxyBitmapSticker) sticker).getMask();
            if (linked != null) {
                linked.getMatrix().postTranslate(x, y);
            }
        }
    }

    @Override
    @NonNull
    public StickerView setLayerOperationListener(@Nullable LayerOperationListener listener) {
        layerOperationListener = listener;
        return this;
    }

    @Override
    public StickerView addStickerAnimated(@NonNull Sticker sticker, int direction, float scale) {
        // Placement needs the view's size and clip rect, so before the first layout the add is
        // posted to run after it.
        if (ViewCompat.isLaidOut(this)) {
            addStickerInternal(sticker, direction, scale);
        } else {
            post(() -> addStickerInternal(sticker, direction, scale));
        }
        return this;
    }

    @Override
    @NonNull
    public StickerView addLayer(@NonNull Sticker sticker) {
        // Uses the same ordering rule as addStickerInternal for non-effect layers (right after the
        // first type 3 layer, else index 0) but does not place or scale the layer.
        if (!sticker.isInvalid()) {
            currentSticker = sticker;
        }
        int index = 0;
        boolean hasEffect;
        while (true) {
            if (index >= stickerList.size()) {
                index = 0;
                hasEffect = false;
                break;
            }
            if (stickerList.get(index).type == 3) {
                hasEffect = true;
                break;
            }
            index++;
        }
        if (hasEffect) {
            stickerList.add(index + 1, sticker);
        } else {
            stickerList.add(0, sticker);
        }
        setSelectMode(1);
        if (layerOperationListener != null) {
            layerOperationListener.onLayerAdded(sticker);
        }
        invalidate();
        return this;
    }

    public final void drawVerticalGuide(Canvas canvas, float centerX) {
        //竖直线
        canvas.drawLine(centerX, 0, centerX, getHeight(), guidePaint);
    }

    public boolean isTouchDisabled() {
        return disableTouch;
    }

    @Override
    public void alignRight(Sticker sticker) {
        RectF rectF = getDisplayRect();
        // Keeps the layer's x-scale as its uniform scale and its current top, then puts its right
        // edge on the display rect's right edge. Example: width 200, scale 0.5, right 1000 gives x
        // 900. setTranslate drops any rotation, and scaling about (x, top) keeps that corner
        // fixed.
        float scale = getMatrixValue(sticker.getMatrix(), Matrix.MSCALE_X);
        float top = getMatrixValue(sticker.getMatrix(), Matrix.MTRANS_Y);
        float x = rectF.right - sticker.getWidth() * scale;
        sticker.getMatrix().setTranslate(x, top);
        sticker.getMatrix().postScale(scale, scale, x, top);
    }

    @Override
    public boolean removeLayer(@Nullable Sticker sticker) {
        // Removing the background mask clears it and selects the background; removing another mask
        // detaches it from the proxy whose id equals its group id and selects that proxy.
        if (sticker instanceof MaskDrawable) {
            Sticker mask = (MaskDrawable) sticker;
            if (backgroundLayer == sticker) {
                backgroundLayer = null;
                currentSticker = null;
                setSelectMode(2);
                invalidate();
                return true;
            }
            //删除附加图层
            int groupId = mask.getGroupId();
            for (Sticker tmp : stickerList) {
                if (tmp.getId() == groupId) {
                    if (tmp instanceof ProxyBitmapSticker) {
                        ((ProxyBitmapSticker) tmp).setMask(null);
                        currentSticker = tmp;
                        invalidate();
                    }
                    // Returns true once a layer with the group id is found, even if it is not a
                    // proxy and nothing was detached.
                    return true;
                }
            }
            return false;
        }
        // Ordinary layers are removed by identity, and the selection clears if they were selected;
        // no listener call is made here.
        if (stickerList.contains(sticker)) {
            stickerList.remove(sticker);
            if (currentSticker == sticker) {
                currentSticker = null;
                setSelectMode(0);
            }
            invalidate();
            return true;
        }
        return false;
    }

    @NonNull
    public PointF getStickerCenter() {
        // Returns (0,0) with no selection; otherwise the layer's local center mapped through
        // touchMatrix, so it is valid only while touchMatrix holds the layer's in-gesture
        // transform.
        if (currentSticker == null) {
            centerPoint.set(0, 0);
            return centerPoint;
        }
        currentSticker.computeCenter(centerPoint);
        //经过变换后的中点
        centerBuffer[0] = centerPoint.x;
        centerBuffer[1] = centerPoint.y;
        touchMatrix.mapPoints(pointBuffer, centerBuffer);
        centerPoint.set(pointBuffer[0], pointBuffer[1]);
        return centerPoint;
    }

    public final Bitmap flipBitmapH(Bitmap source) {
        // The copy is cleared and the source drawn through scale(-1,1) then translate(width),
        // which maps x to width - x, giving a mirror image of the same size.
        Bitmap bitmap = source.copy(source.getConfig(), true);
        Matrix flip = new Matrix();
        //根据x轴进行翻转
        flip.setScale(-1, 1);
        flip.postTranslate(source.getWidth(), 0);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(source, flip, new Paint());
        return bitmap;
    }

    /**
     * 根据当前图层生成要显示的操作图标
     */
    public final void buildIconList() {
        // Icons depend on the layer kind and type; each icon's index picks the corner it is placed
        // on in drawLayerBorder.
        iconList.clear();
        if (currentSticker == null) {
            return;
        }
        int kind = currentSticker.getLayerKind();
        if (kind == 0) {
            int type = currentSticker.type;
            if (type == 2) {
                iconList.add(deleteIcon);
                iconList.add(dragIcon);
                // The scale icon is shared between layer kinds, so its corner index is set each
                // time it is added.
                scaleIcon.setIndex(2);
                iconList.add(scaleIcon);
                // The alpha icon replaces the layer icon when icons are turned down; the layer
                // icon also needs addOneEnable.
                if (operationIconTurnDown) {
                    iconList.add(alphaIcon);
                } else if (addOneEnable) {
                    iconList.add(layerIcon);
                }
            } else if (type != 3) {
                if (currentSticker.getConfig().shape != 1) {
                    if (deleteEnable) {
                        iconList.add(deleteIcon);
                    }
                    iconList.add(dragIcon);
                    iconList.add(editIcon);
                    if (operationIconTurnDown) {
                        iconList.add(alphaIcon);
                    } else if (addOneEnable) {
                        iconList.add(layerIcon);
                    }
                } else if (currentSticker.getConfig().type == 1 && backgroundState.type == 1) {
                    iconList.add(flipIcon);
                } else {
                    if (deleteEnable) {
                        iconList.add(deleteIcon);
                    }
                    iconList.add(dragIcon);
                    iconList.add(editIcon);
                    iconList.add(flipIcon);
                }
            }
        } else if (kind == 4) {
            // Layers of kind 4 only get icons in group draw mode.
            if (drawMode == 2) {
                iconList.add(deleteIcon);
                iconList.add(dragIcon);
            }
        } else if (kind == 6) {
            // Kind 6 layers get a scale icon except type 4, and a drag icon only when valid.
            if (currentSticker.type != 4) {
                scaleIcon.setIndex(0);
                iconList.add(scaleIcon);
            }
            if (!currentSticker.isInvalid()) {
                iconList.add(dragIcon);
            }
        } else {
            if (deleteEnable) {
                iconList.add(deleteIcon);
            }
            iconList.add(dragIcon);
            iconList.add(scaleIcon);
            if (operationIconTurnDown) {
                iconList.add(alphaIcon);
            } else if (addOneEnable) {
                iconList.add(layerIcon);
            }
        }
    }

    public final void drawWatermark(Canvas canvas) {
        // With no watermark the shared WatermarkState is cleared on every draw.
        if (watermarkLayer == null) {
            WatermarkState.instance.clear();
        } else if (!watermarkLayer.isHidden) {
            // Nothing is drawn until the zoom helper has a picture rect to position against.
            if (zoomHelper == null || zoomHelper.getRect() == null) {
                return;
            }
            canvas.save();
            canvas.clipRect(canvasClipRect);
            canvas.clipRect(stickerClipRect, Region.Op.INTERSECT);
            watermarkLayer.draw(canvas, 0);
            canvas.restore();
            // The border is drawn again so the selected layer's frame and icons stay above the
            // watermark.
            drawLayerBorder(canvas, currentSticker);
        }
    }

    /**
     * 拖动图层
     */
    public final void handleDrag(MotionEvent event) {
        //拖动看做点移动
        float moveXTotal = event.getX() - this.touchDownX;
        // The caller has reset touchMatrix to savedMatrix, so the total offset since touch down is
        // applied in one step.
        float moveYTotal = event.getY() - this.touchDownY;
        touchMatrix.postTranslate(moveXTotal, moveYTotal);

        // The center is computed after the move so snapping tests where the layer would land.
        PointF centerPoint = getStickerCenter();
        // Snapping is tried in order: view center, display-rect edges (if the layer allows it),
        // then other layers' centers; the first hit ends the move and a miss clears the guides.
        if (isNearCenter(event, centerPoint.x, centerPoint.y)) {
            return;
        }
        if (currentSticker.isEdgeSnapEnabled() && snapToEdges(event)) {
            return;
        }
        for (int i = 0; i < snapCandidates.size(); i++) {
            PointF others = snapCandidates.get(i).getPosition();
            if (snapToPosition(event, centerPoint.x, centerPoint.y, others.x, others.y)) {
                return;
            }
        }
        snapState.reset();
    }

    /**
     * 旋转接近其它图层的角度时吸附
     */
    public final void snapToOthers() {
        // Stops at the first candidate that snaps both angle and size.
        for (int i = 0; i < snapCandidates.size(); i++) {
            if (snapRotation(snapCandidates.get(i))) {
                return;
            }
        }
    }

    @Override
    public void broadCastLayerChanged() {
        if (layerOperationListener != null) {
            layerOperationListener.onLayerChanged();
        }
    }

    @Override
    public void refresh() {
        //此方法会依次调用 measure()  layout() draw()
        requestLayout();
    }

    @Override
    @NonNull
    public StickerView insertLayer(@NonNull Sticker sticker, boolean appendToTop) {
        insertLayerInternal(sticker, appendToTop);
        return this;
    }

    @Override
    public void selectSticker(Sticker sticker) {
        Sticker proxySticker = null;
        if (sticker == backgroundLayer) {
            backgroundLayer = null;
            currentSticker = null;
            setSelectMode(0);
            invalidate();
        }
        if (sticker instanceof MaskDrawable) {
            int groupId = sticker.getGroupId();
            // The last layer whose id equals the mask's group id becomes the owner; the mask is
            // attached to it and the owner is selected.
            if (groupId != 0) {
                for (Sticker tmp : stickerList) {
                    if (tmp.getId() == groupId) {
                        proxySticker = tmp;
                    }
                }
            }
            if (proxySticker instanceof ProxyBitmapSticker) {
                ((ProxyBitmapSticker) proxySticker).setMask((MaskDrawable) sticker);
                currentSticker = proxySticker;
                setSelectMode(1);
                invalidate();
            }
        }
    }

    public final boolean isTouchOnEdgeHandle(DrawableSticker2 icon) {
        // While a layer is locked, only icons whose handler drags or selects are allowed to react
        // to a press.
        if (icon == null) {
            return false;
        }
        TouchHandler handler = icon.getListener();
        return handler instanceof LayerDragHandler || handler instanceof LayerSelectHandler;
    }

    @Override
    public void removeEffectLayer() {
        setSelectedLayer(null);
        for (int i = 0; i < stickerList.size(); i++) {
            Sticker tmp = stickerList.get(i);
            if (tmp.type == 3) {
                stickerList.remove(tmp);
                break;
            }
        }
        invalidate();
    }

    @Nullable
    public DrawableSticker2 findTouchedIcon() {
        if (currentSticker == null) {
            return null;
        }
        // Invalid layers show no icons unless they are bitmap layers such as the watermark.
        if (currentSticker.isInvalid() && !(currentSticker instanceof BitmapSticker)) {
            return null;
        }
        for (DrawableSticker2 iconSticker : iconList) {
            // Tests the stored touch-down point, not the event; the hit radius is twice the icon's
            // radius, so an icon of radius 20 answers within 40 pixels of its center.
            float offsetX = iconSticker.getCenterX() - touchDownX;
            float offsetY = iconSticker.getCenterY() - touchDownY;
            if (offsetX * offsetX + offsetY * offsetY <= Math.pow(iconSticker.getRadius() + iconSticker.getRadius(), 2)) {
                return iconSticker;
            }
        }
        return null;
    }

    /**
     * 取边框4个角的坐标
     */
    public void getCornerPoints(@Nullable Sticker sticker, @NonNull float[] dst) {
        // The layer's own corner points are mapped through its matrix; a null layer yields eight
        // zeros.
        if (sticker == null) {
            Arrays.fill(dst, 0);
            return;
        }
        sticker.fillBoundPoints(scratchFloats);
        sticker.mapPoints(dst, scratchFloats);
    }

    /**
     * 收集可供吸附的其它图层
     */
    public final void collectSnapCandidates() {
        // Candidates are captured at touch down, so a drag snaps to where other layers were at
        // that moment; layers are compared with the selected one by id.
        if (currentSticker == null) {
            return;
        }
        snapCandidates.clear();
        // The background mask counts as a candidate unless it is the layer being moved.
        if (backgroundLayer != null && currentSticker != backgroundLayer) {
            SnapCandidate holder = new SnapCandidate();
            holder.capture(backgroundLayer);
            snapCandidates.add(holder);
        }
        for (int i = 0; i < stickerList.size(); i++) {
            Sticker sticker = stickerList.get(i);
            if (sticker.getId() != currentSticker.getId()) {
                if (sticker instanceof ProxyBitmapSticker
                        && ((ProxyBitmapSticker) sticker).getMask() != null) {
                    SnapCandidate holder = new SnapCandidate();
                    holder.capture(sticker);
                    snapCandidates.add(holder);
                }
                SnapCandidate holder = new SnapCandidate();
                holder.capture(sticker);
                snapCandidates.add(holder);
            }
        }
    }

    public final float getMatrixValue(@NonNull Matrix matrix, @IntRange(from = 0, to = 9) int valueIndex) {
        // Reads into the shared matrixValues buffer; the index uses Matrix constants such as
        // MSCALE_X and MTRANS_Y.
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    @Override
    public StickerView setTouchDisabled(boolean disabled) {
        this.disableTouch = disabled;
        invalidate();
        return this;
    }

    /**
     * 更新背景的滤镜参数
     */
    public final void updateColorFilter() {
        // pendingEditBean overrides the background bean; with neither, the filter is removed and
        // full opacity restored.
        ColorAdjustment targetBean = pendingEditBean;
        if (targetBean == null) {
            targetBean = backgroundState.bean;
        }
        if (targetBean == null) {
            setColorFilter(null);
            setImageAlpha(255);
            return;
        }
        // The filter is stored in colorFilter as well so getColorFilter returns the same object.
        setColorFilter(colorFilter = ColorFilterFactory.create(targetBean));
    }

    public final void drawGroupLayer(Canvas canvas) {
        // When the mask is selected in group mode, the layers are hidden and only its border
        // shows.
        if (currentSticker != backgroundLayer) {
            drawLayers(canvas);
        }
        drawLayerBorder(canvas, currentSticker);
    }

    public final void clearSelectionState() {
        // Without a transparent background, clearing a layer selection falls back to selecting the
        // background.
        currentSticker = null;
        if (transparentBackground) {
            setSelectMode(0);
        } else {
            setSelectMode(2);
        }
    }

    /**
     * 手势事件交给图层处理
     */
    public boolean onTouchSticker(MotionEvent event) {
        // Each guard hands the event to ImageView instead: touch disabled, invalid or config-less
        // layer, a mask outside group mode, or a type 1 layer on a type 1 background.
        if (disableTouch) {
            return super.onTouchEvent(event);
        }
        if (currentSticker != null && currentSticker.isInvalid()) {
            return super.onTouchEvent(event);
        }
        if (currentSticker != null && currentSticker.getConfig() == null) {
            return super.onTouchEvent(event);
        }
        if (currentSticker instanceof MaskDrawable && drawMode != 2) {
            return super.onTouchEvent(event);
        }
        if (currentSticker != null && currentSticker.getConfig().type == 1 && backgroundState.type == 1) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (onTouchDown(event)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentSticker != null) {
                    // The drag icon's lift is handled here; other icons get onUp from the tap
                    // callback.
                    if (touchedSticker != null && touchedSticker.getListener() instanceof LayerDragHandler) {
                        touchedSticker.onUp(this, event);
                    }
                    // Snap guides are cleared when the finger lifts.
                    snapState.reset();
                    onTouchUp(event);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null) {
                    onTouchMove(event);
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (currentSticker != null) {
                    // A second finger starts a pinch measured from the two fingers' spacing and
                    // angle around getScaleCenter.
                    startDistance = getPointerSpacing(event);
                    startAngle = getPointerAngle(event);
                    tempPoint = getScaleCenter(event);
                    // Only becomes a pinch when the first finger did not land on an icon, since
                    // findTouchedIcon tests the stored touch-down point.
                    if (currentSticker != null && findTouchedIcon() == null) {
                        touchState = 2;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting a finger ends the pinch; the listener hears onLayerTouchEnd and the
                // event is consumed only when a listener is set.
                if (touchState == 2) {
                    if (currentSticker != null) {
                        if (layerOperationListener != null) {
                            layerOperationListener.onLayerTouchEnd(currentSticker);
                            touchState = 0;
                            return true;
                        }
                    }
                }
                touchState = 0;
                break;
            default:
        }
        // false lets the events not handled above fall through.
        return false;
    }

    public final float getCurrentHeight() {
        if (currentSticker == null) {
            return 0;
        }
        return currentSticker.getScaledHeight(touchMatrix);
    }

    public boolean onTouchDown(@NonNull MotionEvent event) {
        touchDownX = event.getX();
        touchDownY = event.getY();
        //判断有没有点击到操作图标
        touchedSticker = findTouchedIcon();
        if (touchedSticker != null && lockedHandling) {
            if (!isTouchOnEdgeHandle(touchedSticker)) {
                return false;
            }
        }
        touchState = 1;
        downTime = SystemClock.uptimeMillis();

        tempPoint.set(getCurrentCenter());
        //手指距离图层中点的距离
        startDistance = distance(tempPoint.x, tempPoint.y, touchDownX, touchDownY);
        //手指与图层中点连线的角度
        startAngle = angleBetween(tempPoint.x, tempPoint.y, touchDownX, touchDownY);

        // An icon press switches to state 3, so moves go to the icon's handler instead of dragging
        // the layer.
        if (touchedSticker != null) {
            touchState = 3;
            touchedSticker.onDown(this, event);
        }
        if (currentSticker != null) {
            // savedMatrix is the layer's matrix at touch down; every move starts again from it.
            savedMatrix.set(currentSticker.getMatrix());
            if (this.bringToFrontOnSelect) {
                stickerList.remove(currentSticker);
                stickerList.add(currentSticker);
            }
            // Snap targets are captured once per press.
            collectSnapCandidates();
        }
        invalidate();
        // The press is consumed when it hit an icon or a layer is selected.
        return touchedSticker != null || currentSticker != null;
    }

    //对齐顶部
    @Override
    public void alignTop(Sticker sticker) {
        // Keeps the layer's left and x-scale and moves its top edge to the display rect's top; any
        // rotation is dropped.
        RectF rectF = getDisplayRect();
        float scale = getMatrixValue(sticker.getMatrix(), Matrix.MSCALE_X);
        float left = getMatrixValue(sticker.getMatrix(), Matrix.MTRANS_X);
        sticker.getMatrix().setTranslate(left, rectF.top);
        sticker.getMatrix().postScale(scale, scale, left, rectF.top);
    }

    @Override
    public void scaleLayer(Sticker sticker, float scaleFactorX, float scaleFactorY, float pivotX, float pivotY) {
        sticker.getMatrix().postScale(scaleFactorX, scaleFactorY, pivotX, pivotY);
        if (sticker == backgroundLayer) {
            backgroundLayer.source.getMatrix().postScale(scaleFactorX, scaleFactorY, pivotX, pivotY);
        }
        if (sticker instanceof ProxyBitmapSticker) {
            Sticker linked = ((ProxyBitmapSticker) sticker).getMask();
            if (linked != null) {
                linked.getMatrix().postScale(scaleFactorX, scaleFactorY, pivotX, pivotY);
            }
        }
    }

    @Override
    public void deselect() {
        clearSelectionState();
        invalidate();
    }

    //两指连线的角度
    public float getPointerAngle(@Nullable MotionEvent event) {
        // Angle of the line between the first two pointers, in degrees; 0 with fewer than two.
        if (event != null && event.getPointerCount() >= 2) {
            return angleBetween(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        }
        return 0;
    }

    @NonNull
    public PointF getPointerCenter(@Nullable MotionEvent event) {
        // Midpoint of the first two pointers, written into the shared tempPoint.
        if (event != null && event.getPointerCount() >= 2) {
            float x = (event.getX(0) + event.getX(1)) / 2;
            float y = (event.getY(0) + event.getY(1)) / 2;
            tempPoint.set(x, y);
            return tempPoint;
        }
        tempPoint.set(0, 0);
        return tempPoint;
    }

    public void drawLayers(Canvas canvas) {
        // Clip to the view, then to the inner clip rect, so layers never draw outside the picture
        // area.
        canvas.save();
        //绘制view的裁剪框
        canvas.clipRect(canvasClipRect);
        canvas.clipRect(stickerClipRect, Region.Op.INTERSECT);
        // Group mode draws only the handled group layer.
        if (drawMode == 2) {
            Sticker groupLayer = getHandingGroupLayer();
            if (groupLayer != null) {
                groupLayer.draw(canvas, drawMode);
            }
        } else {
            drawList.clear();
            drawList.addAll(stickerList);
            // Drawn from the last index down to 0, so index 0 is painted last and appears above
            // the others.
            for (int i = drawList.size() - 1; i >= 0; i--) {
                Sticker sticker = drawList.get(i);
                if (sticker != null) {
                    sticker.draw(canvas, drawMode);
                }
            }
        }
        canvas.restore();
    }

    //对齐左边
    @Override
    public void alignLeft(Sticker sticker) {
        RectF rectF = getDisplayRect();
        float scale = getMatrixValue(sticker.getMatrix(), Matrix.MSCALE_X);
        float top = getMatrixValue(sticker.getMatrix(), Matrix.MTRANS_Y);
        sticker.getMatrix().setTranslate(rectF.left, top);
        sticker.getMatrix().postScale(scale, scale, rectF.left, top);
    }

    @Override
    @NonNull
    public StickerView refreshLayers(boolean refresh) {
        // The argument is ignored; a redraw is always posted.
        postInvalidate();
        return this;
    }

    @Override
    public boolean hideWatermark() {
        Sticker watermark = watermarkLayer;
        // Returns true only when a visible watermark was hidden, and puts it back at its default
        // spot.
        if (watermark != null && !watermark.isHidden) {
            watermark.setHidden(true);
            watermarkLayer.resetPosition();
            invalidate();
            return true;
        }
        return false;
    }

    public final void pushHistory() {
        // Only an unfinished stroke is committed; in all cases the stroke start point and pen
        // offset are reset.
        if (currentHistory != null) {
            int lastIndex = historyList.size() - 1;
            //撤销后继续编辑时，丢弃可重做的记录
            if (historyIndex < lastIndex) {
                // Redo steps are dropped before the append. Example: 5 entries with index 2
                // removes entries 4 and 3, then the new stroke becomes entry 3 and the index 3.
                for (; lastIndex > historyIndex; lastIndex--) {
                    historyList.remove(lastIndex);
                }
            }
            historyList.add(currentHistory);
            historyIndex++;
            currentHistory = null;
            if (layerOperationListener != null) {
                layerOperationListener.onHistoryChanged();
            }
        }
        scrollX = 0;
        scrollY = 0;
        pivotOffsetY = 0;
    }

    @Override
    public void scaleToFit(Sticker sticker) {
        // Multiplies the layer's x-scale up or down to equal the picture's, about the layer's
        // mapped center. Example: picture 0.5, layer 2 gives factor 0.25.
        float imageScale = getMatrixValue(getImageMatrix(), Matrix.MSCALE_X);
        PointF center = sticker.getMappedCenter();
        float startScale = getMatrixValue(sticker.getMatrix(), Matrix.MSCALE_X);
        Matrix matrix = sticker.getMatrix();
        float scale = imageScale / startScale;
        matrix.postScale(scale, scale, center.x, center.y);
    }

    public final float getCurrentWidth() {
        if (currentSticker == null) {
            return 0;
        }
        return currentSticker.getScaledWidth(touchMatrix);
    }

    @Override
    public void invalidateSticker(Sticker sticker) {
        postInvalidate();
    }

    public final void initPaints() {
        // The zoom helper must exist before the scale type is applied; the base ImageView is set
        // to MATRIX because the helper supplies the matrix.
        zoomHelper = new ImageZoomHelper(this);
        super.setScaleType(ImageView.ScaleType.MATRIX);
        ImageView.ScaleType type = pendingScaleType;
        if (type != null) {
            setScaleType(type);
            pendingScaleType = null;
        }
        // gestureListener is created earlier in the constructor, which is why this runs after it.
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        guidePaint = new Paint();
        guidePaint.setAntiAlias(true);
        guidePaint.setColor(Color.RED);
        guidePaint.setStyle(Paint.Style.FILL);
        guidePaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.bl));
        snapState = new StickerConfig();
    }

    /**
     * 绘制背景的选择框
     */
    public final void drawSelectionFrame(Canvas canvas) {
        // The background frame is drawn only when no layer is selected and the background is.
        if (currentSticker != null) {
            return;
        }
        if (selectMode == 2 && zoomHelper.hasRect()) {
            RectF rect = zoomHelper.getRect();
            if (rect == null) {
                return;
            }
            borderPaint.setColor(borderColor);
            // The frame is clamped to the view and inset by half the stroke width so its full
            // width stays visible.
            canvas.drawRect(Math.max(0, rect.left) + borderPaint.getStrokeWidth() / 2,
                    Math.max(0, rect.top) + borderPaint.getStrokeWidth() / 2,
                    Math.min(getWidth(), rect.right) - borderPaint.getStrokeWidth() / 2,
                    Math.min(getHeight(), rect.bottom) - borderPaint.getStrokeWidth() / 2,
                    borderPaint);
            // The background icon is offset one icon size in from the frame's clamped top-left
            // corner.
            if (!lockedHandling && !transparentBackground && backgroundDeleteEnable) {
                float x = (int) rect.left;
                float y = (int) rect.top;
                if (x < 0) {
                    x = 0;
                }
                if (y < 0) {
                    y = 0;
                }
                placeIcon(rotateIcon, x + rotateIcon.getWidth(), y + rotateIcon.getHeight(), 0);
                rotateIcon.drawWithPaint(canvas, iconPaint);
            }
        }
    }

    @Override
    public void selectEffectLayer() {
        // Uses the cached effect layer when set; otherwise searches the list, stores the result
        // and selects it without changing selectMode.
        if (effectSticker != null) {
            setSelectedLayer(effectSticker);
        } else {
            currentSticker = effectSticker = getCurrentEffectsSticker();
            invalidate();
        }
    }

    @Nullable
    public Sticker findTouchedSticker() {
        // Priority: the selected layer, then the visible watermark, then the first valid
        // non-effect layer from index 0, which drawLayers paints topmost.
        if (currentSticker != null && isPointInSticker(currentSticker, touchDownX, touchDownY)) {
            return currentSticker;
        }
        //先看水印层
        if (watermarkLayer != null && isPointInSticker(watermarkLayer, touchDownX, touchDownY)) {
            if (!watermarkLayer.isHidden) {
                return watermarkLayer;
            }
        }
        for (int i = 0; i < stickerList.size(); i++) {
            if (stickerList.get(i).type != 3 && !stickerList.get(i).isInvalid()
                    && isPointInSticker(stickerList.get(i), touchDownX, touchDownY)) {
                return stickerList.get(i);
            }
        }
        return null;
    }

    //两指之间的距离
    public float getPointerSpacing(@Nullable MotionEvent event) {
        if (event != null && event.getPointerCount() >= 2) {
            return distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        }
        return 0;
    }

    @NonNull
    public PointF getCurrentCenter() {
        if (currentSticker == null) {
            tempPoint.set(0, 0);
            return tempPoint;
        }
        currentSticker.mapCenterPoint(tempPoint, centerBuffer, pointBuffer);
        return tempPoint;
    }

    public void placeIcon(@NonNull DrawableSticker2 icon, float positionX, float positionY, float rotation) {
        // baseSize is recorded from the first icon placed and kept.
        if (baseSize == 0) {
            baseSize = icon.getRadius() * 2;
        }
        icon.setCenterX(positionX);
        icon.setCenterY(positionY);
        icon.getMatrix().reset();
        // Rotates about the icon's own center, then moves it so that center lands on the given
        // point.
        icon.getMatrix().postRotate(rotation, icon.getWidth() / 2, icon.getHeight() / 2);
        icon.getMatrix().postTranslate(positionX - icon.getWidth() / 2, positionY - icon.getHeight() / 2);
    }

    /**
     * 清空选中状态
     */
    @Override
    public void clearSelection() {
        // No-op while locked; the listener is told only when the mode actually changed.
        if (lockedHandling) {
            return;
        }
        currentSticker = null;
        int oldSelectMode = selectMode;
        setSelectMode(0);
        if (layerOperationListener != null) {
            int newSelectMode = selectMode;
            if (newSelectMode != oldSelectMode) {
                layerOperationListener.onSelectModeChanged(newSelectMode, currentSticker);
            }
        }
        invalidate();
    }

    public final void initDimensions() {
        // viewWidth is the screen width, which the right-hand magnifier uses as the view's right
        // edge.
        viewWidth = getResources().getDisplayMetrics().widthPixels;
        strokeWidthPx = DisplayUtils.dpToPx(getContext(), 2);
        cornerOffsetX = DisplayUtils.dpToPx(getContext(), 20);
        cornerOffsetY = DisplayUtils.dpToPx(getContext(), 20);
        cornerWidth = getResources().getDimension(R.dimen.cb);
        handleHeight = getResources().getDimension(R.dimen.c9);
        scaleMatrix.setScale(2, 2);
        if (cornerPaint == null) {
            cornerPaint = new Paint();
            cornerPaint.setColor(Color.WHITE);
        }
    }

    public void drawLayerBorder(Canvas canvas, Sticker sticker) {
        // No border or icons while touch is disabled or the layer is hidden.
        if (sticker == null || disableTouch || sticker.isHidden) {
            return;
        }

        getCornerPoints(sticker, cornerPoints);
        float point1X = cornerPoints[0];
        float point1Y = cornerPoints[1];

        float point2X = cornerPoints[2];
        float point2Y = cornerPoints[3];

        float point3X = cornerPoints[4];
        float point3Y = cornerPoints[5];

        float point4X = cornerPoints[6];
        float point4Y = cornerPoints[7];

        if (showBorder) {
            if (sticker instanceof MaskDrawable) {
                MaskDrawable maskDrawable = (MaskDrawable) sticker;
                // The mask's callback is set on each draw so it can request redraws.
                maskDrawable.setCallback(this::invalidate);
                if (maskDrawable.captured == null) {
                    borderPaint.setColor(borderColor);
                } else {
                    borderPaint.setColor(altBorderColor);
                }
            } else {
                borderPaint.setColor(borderColor);
            }
            // Edges join points 1-2, 1-3, 2-4 and 4-3, so points 1 and 4 are opposite corners.
            canvas.drawLine(point1X, point1Y, point2X, point2Y, borderPaint);
            canvas.drawLine(point1X, point1Y, point3X, point3Y, borderPaint);
            canvas.drawLine(point2X, point2Y, point4X, point4Y, borderPaint);
            canvas.drawLine(point4X, point4Y, point3X, point3Y, borderPaint);
        }
        if (showIcons) {
            // Icons are rotated by the angle of the edge from point 4 to point 3.
            float rotation = angleBetween(point4X, point4Y, point3X, point3Y);
            buildIconList();
            for (int i = 0; i < iconList.size(); i++) {
                DrawableSticker2 icon = iconList.get(i);
                if (icon == null) {
                    continue;
                }
                //按图标位置放到对应的角上
                switch (icon.getIndex()) {
                    case 0:
                        placeIcon(icon, point1X, point1Y, rotation);
                        break;
                    case 1:
                        placeIcon(icon, point2X, point2Y, rotation);
                        break;
                    case 2:
                        placeIcon(icon, point3X, point3Y, rotation);
                        break;
                    case 3:
                        placeIcon(icon, point4X, point4Y, rotation);
                        break;
                    default:
                }
                icon.drawWithPaint(canvas, iconPaint);
            }

            // The tip shows only with deleting and tips enabled, at least one icon, a proxy layer
            // not of config type 1, and a shape other than 3, 6, 7 or 8.
            if (deleteEnable && enableDoubleClickTip
                    && sticker instanceof ProxyBitmapSticker
                    && iconList.size() > 0
                    && sticker.getConfig().type != 1) {
                int shape = sticker.getConfig().shape;
                if (shape != 3 && shape != 6 && shape != 7 && shape != 8) {
                    drawHintText(canvas, (point1X + point2X) / 2f, (point1Y + point2Y) / 2f, rotation);
                }
            }
        }
    }

    @Override
    @NonNull
    public BitmapSticker setWatermarkBitmap(Bitmap bitmap, boolean isPro, boolean selectAfterAdded, PhotoItem adItem, boolean showAfterAdded) {
        // A watermark is created once and then reused; a reused one is unhidden and gets the new
        // bitmap.
        Sticker watermark = watermarkLayer;
        if (watermark == null) {
            watermarkLayer = new BitmapSticker(new StateSnapshot(), bitmap);
        } else {
            watermark.setHidden(false);
            watermarkLayer.setBitmap(bitmap);
        }
        if (adItem != null) {
            watermarkLayer.setAction(adItem, showAfterAdded);
            watermarkLayer.getConfig().setItem(adItem);
        }
        // Type 4 marks the pro watermark and 5 the other one.
        watermarkLayer.type = isPro ? 4 : 5;
        if (selectAfterAdded) {
            currentSticker = watermarkLayer;
        }
        // Layer mode is set even when the watermark is not selected.
        setSelectMode(1);
        invalidate();
        return watermarkLayer;
    }

    public final void drawSnapGuides(Canvas canvas) {
        // Guides draw only while a snap is active; states map to center lines (1 to 3), single
        // edges (4 to 7) or two edges at a corner (8 to 11).
        if (snapState.state == 0) {
            return;
        }
        canvas.save();
        canvas.clipRect(canvasClipRect);
        canvas.clipRect(stickerClipRect, Region.Op.INTERSECT);
        int state = snapState.state;
        if (state == 1) {
            drawHorizontalGuide(canvas, snapState.centerY);
        } else if (state == 2) {
            drawVerticalGuide(canvas, snapState.centerX);
        } else if (state == 3) {
            drawHorizontalGuide(canvas, snapState.centerY);
            drawVerticalGuide(canvas, snapState.centerX);
        } else if (state == 4) {
            drawVerticalGuide(canvas, snapState.left);
        } else if (state == 6) {
            drawVerticalGuide(canvas, snapState.right);
        } else if (state == 5) {
            drawHorizontalGuide(canvas, snapState.top);
        } else if (state == 7) {
            drawHorizontalGuide(canvas, snapState.bottom);
        } else if (state == 9) {
            drawHorizontalGuide(canvas, snapState.bottom);
            drawVerticalGuide(canvas, snapState.left);
        } else if (state == 8) {
            drawHorizontalGuide(canvas, snapState.top);
            drawVerticalGuide(canvas, snapState.left);
        } else if (state == 10) {
            drawHorizontalGuide(canvas, snapState.top);
            drawVerticalGuide(canvas, snapState.right);
        } else if (state == 11) {
            drawHorizontalGuide(canvas, snapState.bottom);
            drawVerticalGuide(canvas, snapState.right);
        }
        canvas.restore();
    }

    public void flipLayerBitmap(@Nullable Sticker sticker) {
        if (sticker != null) {
            // The layer's bitmap is replaced by a mirrored copy, and a proxy's mask bitmap too, so
            // the two stay matched.
            Bitmap bitmap = sticker.getBitmap();
            if (bitmap != null) {
                sticker.setBitmap(flipBitmapH(bitmap));
            }
            if (sticker instanceof ProxyBitmapSticker) {
                MaskDrawable maskDrawable = ((ProxyBitmapSticker) sticker).getMask();
                if (maskDrawable != null) {
                    maskDrawable.setBitmap(flipBitmapH(maskDrawable.getBitmap()));
                }
            }
            if (layerOperationListener != null) {
                layerOperationListener.onLayerFlipped(sticker);
            }
            invalidate();
        }
    }

    /**
     * 拖动吸边
     *
     * @return 没有吸边则返回false
     */
    public final boolean snapToEdges(MotionEvent event) {
        // Returns true without snapping when the picture has no rect, which also ends the drag
        // step.
        RectF displayRect = getDisplayRect();
        if (displayRect == null) {
            return true;
        }
        // The layer's bounds under the in-progress touchMatrix are compared with the picture's
        // rect.
        currentSticker.computeMappedRect(touchMatrix, tempRectF);
        float deltaX = displayRect.left - tempRectF.left;
        // Each edge counts as close within touch slop; with slop 16 and rect left 100, a layer
        // left of 110 gives deltaX -10 and snaps left.
        boolean isCloseToLeft = Math.abs(deltaX) <= touchSlop;
        float deltaX2 = displayRect.right - tempRectF.right;
        boolean isCloseToRight = Math.abs(deltaX2) <= touchSlop;
        float deltaY = displayRect.top - tempRectF.top;
        boolean isCloseToTop = Math.abs(deltaY) <= touchSlop;
        float deltaY2 = displayRect.bottom - tempRectF.bottom;
        boolean isCloseToBottom = Math.abs(deltaY2) <= touchSlop;

        // Corners are checked before single edges so a layer near two edges snaps to both.
        if (isCloseToLeft && isCloseToBottom) {
            snapState.left = displayRect.left;
            snapState.bottom = displayRect.bottom;
            touchMatrix.postTranslate(deltaX, deltaY2);
            // Entering a new snap state rebases the touch-down point and savedMatrix on the
            // snapped position, so the finger has to move past the slop again to leave it.
            if (snapState.state != 9) {
                snapState.state = 9;
                touchDownX = event.getX();
                touchDownY = event.getY();
                savedMatrix.set(touchMatrix);
            }
        } else if (isCloseToLeft && isCloseToTop) {
            snapState.left = displayRect.left;
            snapState.top = displayRect.top;
            touchMatrix.postTranslate(deltaX, deltaY);
            if (snapState.state != 8) {
                snapState.state = 8;
                touchDownX = event.getX();
                touchDownY = event.getY();
                savedMatrix.set(touchMatrix);
            }
        } else if (isCloseToTop && isCloseToRight) {
            snapState.right = displayRect.right;
            snapState.top = displayRect.top;
            touchMatrix.postTranslate(deltaX2, deltaY);
            if (snapState.state != 10) {
                snapState.state = 10;
                touchDownX = event.getX();
                touchDownY = event.getY();
                savedMatrix.set(touchMatrix);
            }
        } else if (isCloseToBottom && isCloseToRight) {
            snapState.right = displayRect.right;
            snapState.bottom = displayRect.bottom;
            touchMatrix.postTranslate(deltaX2, deltaY2);
            if (snapState.state != 11) {
                snapState.state = 11;
                touchDownX = event.getX();
                touchDownY = event.getY();
                savedMatrix.set(touchMatrix);
            }
        } else if (isCloseToLeft) {
            snapState.left = displayRect.left;
            touchMatrix.postTranslate(deltaX, 0);
            if (snapState.state != 4) {
                snapState.state = 4;
                touchDownX = event.getX();
                touchDownY = event.getY();
                savedMatrix.set(touchMatrix);
            }
        } else if (isCloseToRight) {
            touchMatrix.postTranslate(deltaX2, 0);
            snapState.right = displayRect.right;
            if (snapState.state != 6) {
                snapState.state = 6;
                touchDownX = event.getX();
                touchDownY = event.getY();
                savedMatrix.set(touchMatrix);
            }
        } else if (isCloseToTop) {
            touchMatrix.postTranslate(0, deltaY);
            snapState.top = displayRect.top;
            if (snapState.state != 5) {
                snapState.state = 5;
                touchDownX = event.getX();
                touchDownY = event.getY();
                savedMatrix.set(touchMatrix);
            }
        } else if (isCloseToBottom) {
            touchMatrix.postTranslate(0, deltaY2);
            snapState.bottom = displayRect.bottom;
            if (snapState.state != 7) {
                snapState.state = 7;
                touchDownX = event.getX();
                touchDownY = event.getY();
                savedMatrix.set(touchMatrix);
            }
        }
        // Returns whether any edge was close, whether or not a new state was entered.
        return isCloseToLeft || isCloseToTop || isCloseToRight || isCloseToBottom;
    }

    public final void updateEditHistory() {
        // The visible list is rebuilt as entries 0 to historyIndex and given to the selected proxy
        // layer together with the unfinished stroke.
        visibleHistory.clear();
        for (int i = 0; i <= historyIndex; i++) {
            visibleHistory.add(historyList.get(i));
        }
        if (currentSticker != null && currentSticker instanceof ProxyBitmapSticker) {
            ((ProxyBitmapSticker) currentSticker).setStrokes(visibleHistory, currentHistory);
        }
    }

    @Override
    public void alignBottom(Sticker sticker) {
        // Keeps left and x-scale and puts the layer's bottom on the picture's bottom; rotation is
        // dropped.
        RectF rectF = getDisplayRect();
        float scale = getMatrixValue(sticker.getMatrix(), Matrix.MSCALE_X);
        float left = getMatrixValue(sticker.getMatrix(), Matrix.MTRANS_X);
        float y = rectF.bottom - sticker.getHeight() * scale;
        sticker.getMatrix().setTranslate(left, y);
        sticker.getMatrix().postScale(scale, scale, left, y);
    }

    public void scaleAndRotate(@Nullable Sticker sticker, @NonNull MotionEvent event) {
        if (sticker == null) {
            return;
        }
        // Distance and angle are taken from the pivot saved at touch down to the current finger.
        float newDistance = distance(tempPoint.x, tempPoint.y, event.getX(), event.getY());
        float newRotation = angleBetween(tempPoint.x, tempPoint.y, event.getX(), event.getY());
        // Minimum scale is 1.5 icon sizes over the layer's shorter side, at most 1. Example:
        // baseSize 60 and a 300x200 layer give 90 / 200 = 0.45.
        scaleLimit = Math.min(1, baseSize * 3f / 2f / Math.min(sticker.getWidth(), sticker.getHeight()));
        float currentScale = getMatrixScale(savedMatrix);
        // Shrinking is refused once the saved scale is already at or below the limit; otherwise
        // the factor is clamped so the result does not go under it.
        if (newDistance > startDistance || currentScale > scaleLimit) {
            touchMatrix.set(savedMatrix);
            float scaleFactor = newDistance / startDistance;
            if (currentScale * scaleFactor < scaleLimit) {
                scaleFactor = scaleLimit / currentScale;
            }
            touchMatrix.postScale(scaleFactor, scaleFactor, tempPoint.x, tempPoint.y);
            touchMatrix.postRotate(newRotation - startAngle, tempPoint.x, tempPoint.y);
            // Angle and size snapping run before the matrix is written into the layer.
            snapToOthers();
            currentSticker.setMatrix(touchMatrix);
        }
    }

    public final void setTopLeftFlag(float x, float y) {
        // True only when both coordinates are in the upper-left quarter of the view.
        this.inTopLeft = x < getWidth() / 2.0 && y < getHeight() / 2.0;
    }

    @Override
    public void clearLayers() {
        // The list is cleared and the selected layer released.
        stickerList.clear();
        if (currentSticker != null) {
            currentSticker.release();
            currentSticker = null;
        }
        setSelectMode(0);
        postInvalidate();
    }

    /**
     * 是否靠近中心点
     *
     * @param event 屏幕的坐标点
     * @param x     图层的x坐标
     * @param y     图层的y坐标
     */
    public final boolean isNearCenter(MotionEvent event, float x, float y) {
        // Snaps the layer's center to the view's center lines when within touch slop.
        return snapToPosition(event, x, y, getWidth() / 2f, getHeight() / 2f);
    }

    @Override
    public void saveBackgroundBitmap() {
        if (this.sourceBitmap != null) {
            // Each save stores the picture under a new layer id in the memory cache and keeps that
            // key.
            this.backgroundState.key = String.valueOf(IdGenerator.nextLayerId());
            BitmapCache.getInstance().putMemory(backgroundState.key, this.sourceBitmap);
        }
    }

    public final float getMatrixScale(@NonNull Matrix matrix) {
        // sqrt(scaleX² + skewY²) gives the scale whatever the rotation; a layer turned 90 degrees
        // at scale 2 has MSCALE_X 0 and MSKEW_Y 2, giving 2.
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    public final boolean isSizeChanged(Bitmap oldBitmap, Bitmap newBitmap) {
        // A missing bitmap on either side counts as a change.
        return oldBitmap == null || newBitmap == null || oldBitmap.getWidth() != newBitmap.getWidth()
                || oldBitmap.getHeight() != newBitmap.getHeight();
    }

    public void onTouchUp(@NonNull MotionEvent event) {
        long currentTime = SystemClock.uptimeMillis();
        // A press that stayed within touch slop is a tap: state 4 suppresses the single-click
        // report below.
        if (touchState == 1 && Math.abs(event.getX() - touchDownX) < touchSlop
                && Math.abs(event.getY() - touchDownY) < touchSlop) {
            Sticker sticker = currentSticker;
            if (sticker != null) {
                touchState = 4;
                // A second tap within minClickDelayTime of the last lift, inside the layer,
                // reports a double click unless locked.
                if (currentTime - lastClickTime < minClickDelayTime && layerOperationListener != null && !lockedHandling
                        && sticker.contains(event.getX(), event.getY())) {
                    layerOperationListener.onDoubleClick(currentSticker);
                }
                // A press held over a second counts as a single click again, even without
                // movement.
                if (currentTime - downTime > 1000) {
                    touchState = 1;
                }
            }
        }
        // Presses that moved beyond the slop keep state 1 and are reported as single clicks too.
        if (touchState == 1) {
            Sticker sticker = currentSticker;
            if (sticker != null) {
                if (layerOperationListener != null) {
                    layerOperationListener.onSingleClick(sticker);
                }
            }
        }
        touchState = 0;
        // The lift time is recorded on every lift, so the next tap is measured from it.
        lastClickTime = currentTime;
    }

    public boolean removeStickerFromList(@Nullable Sticker sticker) {
        // Unlike removeLayer, this tells the listener about the removal.
        if (stickerList.contains(sticker)) {
            stickerList.remove(sticker);
            if (layerOperationListener != null) {
                layerOperationListener.onLayerRemoved(sticker);
            }
            if (currentSticker == sticker) {
                currentSticker = null;
                setSelectMode(0);
            }
            invalidate();
            return true;
        }
        return false;
    }

    /**
     * 双指操作的中心点，不在图层内时使用图层中点
     */
    public final PointF getScaleCenter(MotionEvent event) {
        // Uses the two fingers' midpoint when it lies inside the layer; otherwise the layer's
        // mapped center.
        PointF center = getPointerCenter(event);
        if (isPointInSticker(currentSticker, center.x, center.y)) {
            return center;
        }
        return currentSticker.getMappedCenter();
    }

    public final void drawBackgroundTiles(Canvas canvas) {
        // Two branches: the transparent branch clips by the picture's offset, the other clips to
        // the displayed picture rect and lazily loads a default tile.
        if (!drawBackgroundEnabled) {
            return;
        }
        if (transparentBackground && tileBitmap != null) {
            getImageMatrix().getValues(matrixValues);
            // The picture's translation is used as a symmetric inset, so the clip runs from (dx,
            // dy) to (width - dx, height - dy).
            final int dx = (int) matrixValues[Matrix.MTRANS_X];
            final int dy = (int) matrixValues[Matrix.MTRANS_Y];
            int canvasWidth = canvas.getWidth();
            int canvasHeight = canvas.getHeight();
            //横向和纵向需要平铺的次数
            final int tileCountX = (tileBitmap.getWidth() + canvasWidth - 1) / tileBitmap.getWidth();
            final int tileCountY = (tileBitmap.getHeight() + canvasHeight - 1) / tileBitmap.getHeight();
            canvas.save();
            canvas.clipRect(dx, dy, canvasWidth - dx, canvasHeight - dy);
            for (int i = 0; i < tileCountX; i++) {
                for (int j = 0; j < tileCountY; j++) {
                    canvas.drawBitmap(tileBitmap, tileBitmap.getWidth() * i, tileBitmap.getHeight() * j, null);
                }
            }
            canvas.restore();
        } else {
            RectF rect = zoomHelper.getRect();
            if (rect == null) {
                return;
            }
            if (tileBitmap == null) {
                tileBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.gd)).getBitmap();
            }
            int canvasWidth = canvas.getWidth();
            int canvasHeight = canvas.getHeight();
            //横向和纵向需要平铺的次数
            final int tileCountX = (canvasWidth + tileBitmap.getWidth() - 1) / tileBitmap.getWidth();
            final int tileCountY = (canvasHeight + tileBitmap.getHeight() - 1) / tileBitmap.getHeight();
            canvas.save();
            canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom);
            for (int i = 0; i < tileCountX; i++) {
                for (int j = 0; j < tileCountY; j++) {
                    canvas.drawBitmap(tileBitmap, tileBitmap.getWidth() * i, tileBitmap.getHeight() * j, null);
                }
            }
            canvas.restore();
        }
    }

    @Override
    public void flipCurrent() {
        flipLayerBitmap(currentSticker);
    }

    @Override
    public boolean hasRedo() {
        // Redo is possible while entries exist after historyIndex.
        return historyIndex < historyList.size() - 1;
    }

    @Override
    public boolean isShowingBackground() {
        // Clears all stroke history, then returns the result of committing the selected proxy
        // layer's stroke layer, or false without one.
        visibleHistory.clear();
        historyList.clear();
        currentHistory = null;
        if (currentSticker != null && currentSticker instanceof ProxyBitmapSticker) {
            return ((ProxyBitmapSticker) currentSticker).getStrokeLayer() != null && ((ProxyBitmapSticker) currentSticker).getStrokeLayer().commit(false);
        }
        return false;
    }

    @Override
    public void refreshView() {
        postInvalidate();
    }

    public boolean onTouchBackground(MotionEvent event) {
        // With a transparent background touches only clear the selection mode and are not zoomed.
        if (transparentBackground) {
            setSelectMode(0);
            return false;
        }
        return zoomHelper.onTouchEvent(event);
    }

    public final boolean isNearPoint(PointF point, PointF other) {
        // Both axes must be within touch slop.
        return Math.abs(point.x - other.x) <= touchSlop && Math.abs(point.y - other.y) <= touchSlop;
    }

    @Override
    public MaskDrawable setBackgroundBitmap(Bitmap bitmap) {
        // The first call wraps the current picture, with its cache key and the picture's matrix,
        // as the mask's source layer; later calls reuse the mask and unhide it.
        MaskDrawable mask = backgroundLayer;
        if (mask == null) {
            //原图作为蒙层的源图层
            StrokeLayer sourceSticker = new StrokeLayer(new StateSnapshot(), sourceBitmap);
            sourceSticker.getConfig().key = getBackgroundBitmapToCacheKey();
            sourceSticker.setMatrix(getImageMatrix());
            backgroundLayer = new MaskDrawable(sourceSticker, new StateSnapshot(), bitmap);
        } else {
            mask.setSourceBitmap(bitmap);
            backgroundLayer.setHidden(false);
        }
        // The matrix is reset so placeAtAnchor and the scale start from the bitmap's own size;
        // gravity 1 sets none of the tested bits, so the mask is centered.
        backgroundLayer.getMatrix().reset();
        placeAtAnchor(backgroundLayer, 1);

        Rect rect = getStickerClipRect();
        //缩放到内部剪切框大小
        if (rect.width() != 0) {
            // Fitted into the clip rect by the smaller ratio about the view center; clip 800x600
            // and bitmap 1600x900 give min(0.5, 0.667) = 0.5.
            float min = Math.min(rect.width() * 1.0f / bitmap.getWidth(),
                    rect.height() * 1.0f / bitmap.getHeight());
            backgroundLayer.getMatrix().postScale(min, min, getWidth() / 2, getHeight() / 2);
        }
        currentSticker = backgroundLayer;
        setSelectMode(1);
        invalidate();
        return backgroundLayer;
    }

    /**
     * 与候选图层角度接近时吸附旋转，大小接近时吸附缩放
     */
    public final boolean snapRotation(SnapCandidate holder) {
        // The layer's center must be within slop of the candidate's position and its angle within
        // 5 degrees.
        PointF position = holder.getPosition();
        PointF center = getStickerCenter();
        if (!isNearPoint(position, center)) {
            return false;
        }
        float rotationDiff = holder.getRotation() - getCurrentRotation();
        if (!(Math.abs(rotationDiff) <= 5.0F)) {
            return false;
        }
        // The center is moved onto the candidate and the angle matched; this stays in touchMatrix
        // even when the size check fails and false is returned.
        touchMatrix.postTranslate(position.x - center.x, position.y - center.y);
        touchMatrix.postRotate(rotationDiff, position.x, position.y);
        float targetHeight = holder.getHeight();
        float targetWidth = holder.getWidth();
        float width = getCurrentWidth();
        float height = getCurrentHeight();
        boolean isNearHeight = Math.abs(targetHeight - height) <= touchSlop;
        boolean isNearWidth = Math.abs(targetWidth - width) <= touchSlop;
        // Height is matched first; width only if height is not close.
        if (isNearHeight) {
            float scale = targetHeight / height;
            touchMatrix.postScale(scale, scale, position.x, position.y);
            return true;
        }
        if (isNearWidth) {
            float scale = targetWidth / width;
            touchMatrix.postScale(scale, scale, position.x, position.y);
            return true;
        }
        return false;
    }

    @Override
    public void moveLayerDown() {
        // Swaps the selected layer with the previous index; no-op when it is first or missing.
        int index = -1;
        for (int i = 0; i < stickerList.size(); i++) {
            if (stickerList.get(i) == currentSticker) {
                index = i;
                break;
            }
        }
        if (index <= 0) {
            return;
        }
        Collections.swap(stickerList, index, index - 1);
        invalidate();
    }

    @Override
    public void refreshWatermark() {
        // Clears the watermark's flipped flag and redraws.
        if (watermarkLayer != null) {
            watermarkLayer.setFlipped(false);
            invalidate();
        }
    }

    /**
     * @param event 屏幕的坐标点
     * @param x     图层的x坐标
     * @param y     图层的y坐标
     * @param dstX  目标位置的x坐标
     * @param dstY  目标位置的y坐标
     */
    public final boolean snapToPosition(MotionEvent event, float x, float y, float dstX, float dstY) {
        // Within slop on both axes the center snaps to the point (state 3); one axis gives a
        // single guide line (1 horizontal, 2 vertical); entering a new state rebases the
        // touch-down point and savedMatrix.
        boolean isNearX = Math.abs(x - dstX) <= touchSlop;
        boolean isNearY = Math.abs(y - dstY) <= touchSlop;
        if (isNearX && isNearY) {
            snapState.centerY = dstY;
            snapState.centerX = dstX;
            touchMatrix.postTranslate(dstX - x, dstY - y);
            if (snapState.state != 3) {
                snapState.state = 3;
                touchDownX = event.getX();
                touchDownY = event.getY();
                savedMatrix.set(touchMatrix);
            }
        } else if (isNearY) {
            snapState.centerY = dstY;
            touchMatrix.postTranslate(0, dstY - y);
            if (snapState.state != 1) {
                snapState.state = 1;
                touchDownX = event.getX();
                touchDownY = event.getY();
                savedMatrix.set(touchMatrix);
            }
        } else if (isNearX) {
            snapState.centerX = dstX;
            touchMatrix.postTranslate(dstX - x, 0);
            if (snapState.state != 2) {
                snapState.state = 2;
                touchDownX = event.getX();
                touchDownY = event.getY();
                savedMatrix.set(touchMatrix);
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 重做
     */
    @Override
    public boolean redo() {
        // Redo moves the index forward and rebuilds the visible list.
        if (!hasRedo()) {
            return false;
        }
        historyIndex++;
        updateEditHistory();
        invalidate();
        return true;
    }

    public boolean isPointInSticker(@NonNull Sticker sticker, float x, float y) {
        // The point is written into the shared pointBuffer and tested with the layer's own hit
        // test.
        float[] result = pointBuffer;
        result[0] = x;
        result[1] = y;
        if (sticker == null) {
            return false;
        }
        return sticker.containsPoint(result);
    }

    @Override
    public MaskDrawable addProxySticker(ProxyBitmapSticker proxy, Bitmap bitmap) {
        // The proxy creates the mask from the bitmap; it is selected, centered and fitted into the
        // clip rect about the view center. Null input returns null.
        if (proxy != null && bitmap != null) {
            MaskDrawable stickerLayer = proxy.attachBitmap(bitmap);
            currentSticker = stickerLayer;
            placeAtAnchor(stickerLayer, 1);
            Rect clipRect = getStickerClipRect();
            if (clipRect.width() != 0) {
                float min = Math.min(clipRect.width() * 1.0f / bitmap.getWidth(),
                        clipRect.height() * 1.0f / bitmap.getHeight());
                stickerLayer.getMatrix().postScale(min, min, getWidth() / 2, getHeight() / 2);
            }
            invalidate();
            return stickerLayer;
        }
        return null;
    }

    public void initIcons() {
        // The second constructor argument is the corner index (0 to 3 for points 1 to 4 of the
        // border); each handler decides what a press does.
        hintText = getContext().getResources().getString(R.string.kb);
        hintDrawable = ContextCompat.getDrawable(getContext(), R.drawable.an6);
        rotateIcon = new DrawableSticker2(ContextCompat.getDrawable(getContext(), R.drawable.a0f), 0);
        rotateIcon.setListener(new GroupClickHandler());
        deleteIcon = new DrawableSticker2(ContextCompat.getDrawable(getContext(), R.drawable.a0f), 0);
        deleteIcon.setListener(new LayerCommitHandler());
        dragIcon = new DrawableSticker2(ContextCompat.getDrawable(getContext(), R.drawable.a0k), 3);
        dragIcon.setListener(new LayerDragHandler());
        scaleIcon = new DrawableSticker2(ContextCompat.getDrawable(getContext(), R.drawable.a0h), 2);
        scaleIcon.setListener(new LayerScaleHandler());
        editIcon = new DrawableSticker2(ContextCompat.getDrawable(getContext(), R.drawable.a0i), 2);
        editIcon.setListener(new LayerSelectHandler());
        layerIcon = new DrawableSticker2(ContextCompat.getDrawable(getContext(), R.drawable.a0g), 1);
        layerIcon.setListener(new LayerEditHandler());
        alphaIcon = new DrawableSticker2(ContextCompat.getDrawable(getContext(), R.drawable.a0l), 1);
        alphaIcon.setListener(new LayerFocusHandler());
        flipIcon = new DrawableSticker2(ContextCompat.getDrawable(getContext(), R.drawable.a0j), 1);
        flipIcon.setListener(new LayerMoveHandler());
    }

    public final void startScaleAnimation() {
        // Animates the pen offset from 0 to animMaxValue over 300 ms, raising the stroke point
        // above the finger frame by frame.
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            int offset = pivotOffsetY = (Integer) animation.getAnimatedValue();
            pointerY = pivotY - offset;
            invalidate();
        });
        animator.start();
    }

    /**
     * 将某个图层置为当前选择图层
     */
    @Override
    public boolean setSelectedLayer(Sticker sticker) {
        // Null clears selection and returns false; background mask and watermark are always
        // selectable.
        if (sticker == null) {
            currentSticker = null;
            setSelectMode(0);
            invalidate();
            return false;
        }
        if (sticker != backgroundLayer && sticker != watermarkLayer) {
            // Other layers must be in the list, or have a group id equal to the id of a listed
            // layer; otherwise selection is cleared.
            int groupId = sticker.getGroupId();
            for (Sticker tmp : stickerList) {
                if (tmp == sticker) {
                    currentSticker = sticker;
                    setSelectMode(1);
                    invalidate();
                    return true;
                }
                if (tmp.getId() == groupId) {
                    currentSticker = sticker;
                    setSelectMode(1);
                    invalidate();
                    return true;
                }
            }
            currentSticker = null;
            setSelectMode(0);
            invalidate();
            return false;
        }
        currentSticker = sticker;
        setSelectMode(1);
        invalidate();
        return true;
    }

    @Override
    public boolean canUndo() {
        return historyIndex >= 0;
    }

    @Override
    public void fitToWidth(Sticker sticker) {
        // Scales the layer to the picture rect's width and puts its bottom on the rect's bottom.
        // Example: rect 1000x800, layer 500x200 gives scale 2, height 400, shifted 400 below the
        // top.
        RectF rectF = getDisplayRect();
        sticker.getMatrix().reset();
        float displayWidth = rectF.width();
        float displayHeight = rectF.height();
        int stickerHeight = sticker.getHeight();
        float scale = displayWidth / sticker.getWidth();
        sticker.getMatrix().postScale(scale, scale);
        sticker.getMatrix().postTranslate(rectF.left, rectF.top);
        sticker.getMatrix().postTranslate(0, displayHeight - stickerHeight * scale);
    }

    @Override
    @NonNull
    public StickerView insertLayerAt(@NonNull Sticker sticker, int index) {
        // An index outside 0 to size inserts at 0; no redraw or listener call.
        if (!sticker.isInvalid()) {
            currentSticker = sticker;
        }
        if (index >= 0 && index <= stickerList.size()) {
            stickerList.add(index, sticker);
        } else {
            stickerList.add(0, sticker);
        }
        setSelectMode(1);
        return this;
    }

    public final void drawHorizontalGuide(Canvas canvas, float centerY) {
        //水平线
        canvas.drawLine(0, centerY, getWidth(), centerY, guidePaint);
    }

    /**
     * 绘制画笔位置的放大镜
     */
    public final void drawCenterOverlay(Canvas canvas) {
        // Shows a magnifier only while the pen point is raised and not within half a pen size of
        // any edge.
        if (pivotOffsetY == 0) {
            return;
        }
        //靠近边缘时不显示
        if (pivotX <= penSize / 2.0 || pivotX >= getWidth() - penSize / 2.0) {
            return;
        }
        if (pointerY <= penSize / 2.0 || pointerY >= getHeight() - penSize / 2.0) {
            return;
        }

        Bitmap bitmap = getGraffitiBitmap();
        if (bitmap == null) {
            return;
        }

        // The box goes at the top-left unless the finger is in the top-left quarter, then at the
        // top-right.
        if (!inTopLeft) {
            canvas.drawRect(cornerOffsetX, cornerOffsetY, cornerWidth + cornerOffsetX, handleHeight + cornerOffsetY, cornerPaint);

            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setShader(bitmapShader);
            scaleMatrix.reset();
            // Scaling by 2 about p maps x to 2x - p; this p puts (pivotX, pointerY) at the box's
            // center, cornerOffsetX + cornerWidth / 2 across.
            scaleMatrix.postScale(2, 2, pivotX * 2 - cornerWidth / 2 - cornerOffsetX, pointerY * 2 - handleHeight / 2 - cornerOffsetY);
            paint.getShader().setLocalMatrix(scaleMatrix);
            canvas.drawRect(cornerOffsetX + strokeWidthPx, cornerOffsetY + strokeWidthPx, cornerWidth - strokeWidthPx + cornerOffsetX, handleHeight - strokeWidthPx + cornerOffsetY, paint);
        } else {
            //手指在左上角时放大镜放到右上角
            canvas.drawRect(viewWidth - cornerWidth - cornerOffsetX, cornerOffsetY, viewWidth - cornerOffsetX, handleHeight + cornerOffsetY, cornerPaint);

            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setShader(bitmapShader);
            scaleMatrix.reset();
            // Same centering for the right-hand box, whose center is viewWidth - cornerOffsetX -
            // cornerWidth / 2.
            scaleMatrix.postScale(2, 2, pivotX * 2 + cornerWidth / 2 - (viewWidth - cornerOffsetX), pointerY * 2 - handleHeight / 2 - cornerOffsetY);
            paint.getShader().setLocalMatrix(scaleMatrix);
            canvas.drawRect(viewWidth - cornerWidth - cornerOffsetX + strokeWidthPx, cornerOffsetY + strokeWidthPx, viewWidth - cornerOffsetX - strokeWidthPx, handleHeight - strokeWidthPx + cornerOffsetY, paint);
        }
    }

    public void onTouchMove(@NonNull MotionEvent event) {
        // Each move restarts from savedMatrix: state 1 drags with snapping, 2 pinches, 3 forwards
        // to the pressed icon.
        switch (touchState) {
            case 1:
                if (currentSticker != null) {
                    touchMatrix.set(savedMatrix);
                    handleDrag(event);
                    currentSticker.setMatrix(touchMatrix);
                }
                break;
            case 2:
                if (currentSticker != null) {
                    float newDistance = getPointerSpacing(event);
                    float newRotation = getPointerAngle(event);
                    // Same scale limit as scaleAndRotate, but spacing and angle come from the two
                    // fingers; no angle snapping here.
                    scaleLimit = Math.min(1, baseSize * 3f / 2f / Math.min(currentSticker.getWidth(), currentSticker.getHeight()));
                    float currentScale = getMatrixScale(savedMatrix);
                    if (newDistance > startDistance || currentScale > scaleLimit) {
                        touchMatrix.set(savedMatrix);
                        float scaleFactor = newDistance / startDistance;
                        if (currentScale * scaleFactor < scaleLimit) {
                            scaleFactor = scaleLimit / currentScale;
                        }
                        touchMatrix.postScale(scaleFactor, scaleFactor, tempPoint.x, tempPoint.y);
                        touchMatrix.postRotate(newRotation - startAngle, tempPoint.x, tempPoint.y);
                        currentSticker.setMatrix(touchMatrix);
                    }
                }
                break;
            case 3:
                if (currentSticker != null && touchedSticker != null) {
                    touchedSticker.onMove(this, event);
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    public StickerCanvasView insertLayerInternal(@NonNull Sticker sticker, boolean appendToTop) {
        // appendToTop inserts right after the first type 3 layer, or at 0 with none; otherwise the
        // layer is appended to the end.
        if (appendToTop) {
            //放到特效图层之后
            int effectsIdx = -1;
            for (int i = 0; i < stickerList.size(); i++) {
                if (stickerList.get(i).type == 3) {
                    effectsIdx = i;
                    break;
                }
            }
            stickerList.add(effectsIdx + 1, sticker);
            return this;
        }
        stickerList.add(sticker);
        return this;
    }

    //返回两点组成的角度
    public float angleBetween(float centerX, float centerY, float x, float y) {
        // Angle in degrees of the vector from (x, y) to the center, from atan2; center (0,0) and
        // point (10,0) give 180.
        return (float) Math.toDegrees(Math.atan2(centerY - y, centerX - x));
    }

    @Override
    public void setClipMargins(int left, int top, int right, int bottom) {
        // The inner clip is inset by the margins plus one pixel left and right; it uses the
        // current view size, so it needs a laid-out view.
        Rect rect = stickerClipRect;
        rect.left = left + 1;
        rect.top = top;
        rect.right = getWidth() - right - 1;
        stickerClipRect.bottom = getHeight() - bottom;
        Rect clipRect = canvasClipRect;
        // The outer clip always covers the whole view.
        clipRect.left = 0;
        clipRect.top = 0;
        clipRect.right = getWidth();
        canvasClipRect.bottom = getHeight();
    }

    @Override
    public int indexOfLayer(Sticker sticker) {
        if (sticker == null) {
            return -1;
        }
        return stickerList.indexOf(sticker);
    }

    public StickerCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Field order matters: pointBuffer must exist before findTouchedSticker, and
        // gestureListener before initPaints builds the GestureDetector.
        super(context, attrs, defStyleAttr);
        new PointF();
        pointBuffer = new float[2];
        tempPoint = new PointF();
        startDistance = 0;
        startAngle = 0;
        touchState = 0;
        // The list, watermark and selection are still empty here, so this yields null.
        currentSticker = findTouchedSticker();
        lastClickTime = 0L;
        downTime = 0L;
        minClickDelayTime = 300;
        stickerClipRect = new Rect();
        altBorderColor = -1;
        matrixValues = new float[9];
        drawBackgroundEnabled = true;
        backgroundState = new StateSnapshot();
        canvasClipRect = new Rect();
        drawList = new ArrayList<>();
        dotGap = DisplayUtil.dpToPx(CameraApp.getGlobalContext(), 2.0f);
        penType = 1;
        historyList = new ArrayList<>();
        historyIndex = -1;
        pivotOffsetY = 0;
        // The offset animation runs from 0 to PathData's maximum size, which is also kept as
        // animMaxValue.
        animator = ValueAnimator.ofInt(0, animMaxValue = PathData.getMaxSize());
        visibleHistory = new ArrayList<>();
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Each press records its position as the pen pivot.
                pivotX = e.getX();
                pivotY = e.getY();
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scrolls draw only in stroke mode, with one finger and a selected layer.
                if (eraserType == 0) {
                    return false;
                }
                if (pointerCount > 1) {
                    return false;
                }
                if (currentSticker == null) {
                    return false;
                }
                // The first scroll of a stroke starts at the press point; later ones start at the
                // previous pivot.
                if (scrollX == 0 && scrollY == 0) {
                    //第一次的起始点
                    scrollX = e1.getX();
                    scrollY = e1.getY();
                } else {
                    //第n次的起始点
                    scrollX = pivotX;
                    scrollY = pivotY;
                }
                pivotX = e2.getX();
                pivotY = e2.getY();
                // Nothing is recorded until the offset animation has finished, so the stroke
                // starts above the finger.
                if (pivotOffsetY == animMaxValue) {
                    if (currentHistory == null) {
                        // A new stroke copies the pen settings and the layer's matrix and starts
                        // at the raised start point.
                        currentHistory = new PathData(penSize, penType, currentSticker.getMatrix());
                        currentHistory.path.moveTo(scrollX, scrollY - pivotOffsetY);
                    }
                    // Quadratic segment whose control point is the midpoint of the previous and
                    // current raised points, ending at the current raised point.
                    currentHistory.path.quadTo((pivotX + scrollX) / 2, (pivotY - pivotOffsetY * 2 + scrollY) / 2, pivotX, pivotY - pivotOffsetY);
                    updateEditHistory();
                    pointerY = pivotY - pivotOffsetY;
                    setTopLeftFlag(pivotX, pointerY);
                }
                invalidate();
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                // A pause in stroke mode with one finger raises the pen point and commits any
                // stroke left over.
                if (eraserType == 0) {
                    return;
                }
                if (pointerCount > 1) {
                    return;
                }
                startScaleAnimation();
                pushHistory();
            }

            @Override
            @SuppressLint("WrongConstant")
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap ends any running pen animation.
                animator.cancel();
                // With deleting disabled, a tap on the watermark is reported to the listener and
                // nothing else happens.
                if (!deleteEnable) {
                    //判断是否点击了水印
                    if (isPointInSticker(watermarkLayer, e.getX(), e.getY())) {
                        if (layerOperationListener != null) {
                            layerOperationListener.onWatermarkClick(watermarkLayer);
                        }
                        return true;
                    }
                }
                // Mask and bitmap layers answer icon taps first.
                if (currentSticker instanceof MaskDrawable || currentSticker instanceof BitmapSticker) {
                    DrawableSticker2 touchedIcon = findTouchedIcon();
                    if (touchedIcon != null && currentSticker != null) {
                        //有点击就响应事件
                        touchedIcon.onUp(StickerCanvasView.this, e);
                        return true;
                    }
                }
                // In background mode a tap on the background icon is handled by that icon.
                if (selectMode == 2 && !lockedHandling && backgroundDeleteEnable) {
                    float x = rotateIcon.getCenterX() - touchDownX;
                    float y = rotateIcon.getCenterY() - touchDownY;
                    if (x * x + y * y <= Math.pow(rotateIcon.getRadius() + rotateIcon.getRadius(), 2)) {
                        rotateIcon.onUp(StickerCanvasView.this, e);
                        return true;
                    }
                }
                // Icon taps on any other selected layer.
                DrawableSticker2 touchedIcon = findTouchedIcon();
                if (touchedIcon != null && currentSticker != null) {
                    touchedIcon.onUp(StickerCanvasView.this, e);
                    return true;
                }
                if (!lockedHandling && !isTouchDisabled()) {
                    int oldSelectMode = selectMode;
                    // Hash codes of old and new selection detect a change for the listener.
                    int oldStickerHashCode = currentSticker != null ? currentSticker.hashCode() : 0;
                    Sticker touchedSticker = findTouchedSticker();
                    if (touchedSticker == null) {
                        // A tap on empty space deselects the background if selected; otherwise it
                        // clears the layer and selects the background only when the tap is inside
                        // the picture rect.
                        if (selectMode == 2) {
                            //如果选中了背景,则取消背景的选中状态
                            setSelectMode(0);
                        } else {
                            currentSticker = null;
                            if (transparentBackground) {
                                setSelectMode(0);
                            } else {
                                //点在背景的绘制区域内则选中背景
                                RectF rect = zoomHelper.getRect();
                                float x = e.getX();
                                float y = e.getY();
                                if (rect != null && rect.contains(x, y)) {
                                    setSelectMode(2);
                                } else {
                                    setSelectMode(0);
                                }
                            }
                        }
                    } else if (touchedSticker == currentSticker) {
                        if (StickerCanvasView.this.touchedSticker == null) {
                            currentSticker = null;
                            setSelectMode(0);
                        }
                    } else {
                        //选中图层
                        currentSticker = touchedSticker;
                        setSelectMode(1);
                    }
                    int newSelectMode = selectMode;
                    int newStickerHashCode = currentSticker != null ? currentSticker.hashCode() : 0;
                    if ((oldSelectMode != newSelectMode || oldStickerHashCode != newStickerHashCode)
                            && layerOperationListener != null) {
                        layerOperationListener.onSelectModeChanged(selectMode, currentSticker);
                    }
                    invalidate();
                }
                return true;
            }
        };
        scaleMatrix = new Matrix();
        widthScaleMax = 0.6F;
        widthScaleMin = 0.4F;
        heightScaleMax = 0.6F;
        heightScaleMin = 0.4F;
        TypedArray typedArray = null;
        // The view draws in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        try {
            // Attribute indexes read: 7 icons, 6 border, 3 bring to front, 1 border color, 2
            // border width, 0 border alpha, 5 icon color, 4 icon alpha.
            typedArray = context.obtainStyledAttributes(attrs, com.filter.camera.lite.R.styleable.LayersEditView);
            showIcons = typedArray.getBoolean(7, false);
            showBorder = typedArray.getBoolean(6, false);
            bringToFrontOnSelect = typedArray.getBoolean(3, false);

            borderPaint.setAntiAlias(true);
            borderPaint.setColor(borderColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.cc)));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setShadowLayer(4.0f, 0f, 0f, Color.parseColor(StringKeys.lookup("QlgJZV1RWgll")));
            borderPaint.setStrokeWidth(typedArray.getDimensionPixelSize(2, DisplayUtils.dpToPx(getContext(), 1)));
            borderPaint.setAlpha(typedArray.getInteger(0, 255));

            iconPaint.setAntiAlias(true);
            iconPaint.setColor(typedArray.getColor(5, Color.WHITE));
            iconPaint.setAlpha(typedArray.getInteger(4, 255));

            textPaint.setAntiAlias(true);
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.cc));
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getContext().getResources().getDisplayMetrics());
            textPaint.setTextSize(textSize);

            dashPaint.setStyle(Paint.Style.STROKE);
            dashPaint.setAntiAlias(true);
            dashPaint.setColor(Color.RED);
            dashPaint.setStrokeWidth(3);
            // Dash paint: 5-pixel dashes and gaps in red, 3 pixels wide.
            DashPathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
            dashPaint.setPathEffect(effects);
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        // Paints and helpers, then sizes, then icons; initIcons needs none of the others.
        initPaints();
        initDimensions();
        initIcons();
    }

    @Override
    public void setApplyTemplateFlag(boolean flag) {
        StickerViewDefaults.setApplyTemplateFlag(this, flag);
    }

    @Override
    public void setBackgroundLayerSelectEnable(boolean enable) {
        StickerViewDefaults.setBackgroundLayerSelectEnable(this, enable);
    }

    @Override
    public void setEnableSingleClickTip(boolean enable) {
        StickerViewDefaults.setEnableSingleClickTip(this, enable);
    }

    @Override
    public void setTemplateMode(int mode) {
        StickerViewDefaults.setTemplateMode(this, mode);
    }

    @Override
    public void setWatermarkClickEnable(boolean enable) {
        StickerViewDefaults.setWatermarkClickEnable(this, enable);
    }

    @Override
    public void updateTemplateState() {
        StickerViewDefaults.updateTemplateState(this);
    }

    @Override
    public void updateTemplateLayer(@NonNull Sticker sticker) {
        StickerViewDefaults.updateTemplateLayer(this, sticker);
    }

    // The icon handlers' actions (app.canvas.layer.touch) on the selected layer.
    @Override
    public void commitLayer() {
        // The delete icon's handler: the selected layer goes.
        deleteCurrent();
    }

    @Override
    public void focusLayer() {
        // The opacity icon's handler: the listener opens the handled layer's setting.
        Sticker layer = getHandingGroupLayer();
        if (layer != null && layerOperationListener != null) {
            layerOperationListener.onGroupFocus(layer);
        }
    }

    @Override
    public void resetLayer() {
        clearSelection();
    }

    @Override
    public void selectLayer() {
        // The edit icon's handler: like a double click on the selected layer.
        if (currentSticker != null && layerOperationListener != null && !lockedHandling) {
            // Ignored while locked or without a listener.
            layerOperationListener.onDoubleClick(currentSticker);
        }
    }

    // StickerView's members under the names its other callers use, done by this canvas's own ones.
    @Override
    public StickerView addStickerAt(@NonNull Sticker sticker, int index) {
        return insertLayerAt(sticker, index);
    }

    @Override
    public StickerView setStickerAt(@NonNull Sticker sticker, int index, float scale) {
        addStickerInternal(sticker, index, scale);
        return this;
    }

    @Override
    public StickerView updateSticker(@NonNull Sticker sticker) {
        invalidateSticker(sticker);
        return this;
    }

    /**
     * Rotation and scaling both use the center mapped before the rotation; the translation comes
     * last.
     */
    @Override
    public void setStickerBounds(Sticker sticker, float rotate, float scale, float dx, float dy) {
        if (sticker == null) {
            return;
        }
        PointF center = sticker.getMappedCenter();
        sticker.getMatrix().postRotate(rotate, center.x, center.y);
        sticker.getMatrix().postScale(scale, scale, center.x, center.y);
        sticker.getMatrix().postTranslate(dx, dy);
        invalidate();
    }

    @Override
    public boolean isLayerLocked() {
        return lockedHandling;
    }

    @Override
    public boolean isStickerSelected(@Nullable Sticker sticker) {
        return sticker != null && sticker == currentSticker;
    }

    @Override
    public void restoreSticker(Sticker sticker) {
        // Adds back, and selects, a layer not already in the list.
        if (sticker != null && !stickerList.contains(sticker)) {
            addLayer(sticker);
        }
    }

    @Override
    public void sendToBack(Sticker sticker) {
        // Moves the layer to index 0, the slot drawLayers paints last and findTouchedSticker
        // checks first.
        if (stickerList.remove(sticker)) {
            stickerList.add(0, sticker);
            invalidate();
        }
    }

    @Override
    public void bringToFront(Sticker sticker) {
        // Moves the layer to the end of the list, the slot drawLayers paints first.
        if (stickerList.remove(sticker)) {
            stickerList.add(sticker);
            invalidate();
        }
    }

    @Override
    public void moveSticker(Sticker sticker, float moveX, float moveY) {
        translateLayer(sticker, moveX, moveY);
        invalidate();
    }

    @Override
    public void removeSticker(Sticker sticker) {
        removeLayer(sticker);
    }

    @Override
    public void deleteLayer(Sticker sticker) {
        removeStickerFromList(sticker);
    }

    @Override
    public void copySticker(Sticker sticker) {
        Bitmap bitmap = sticker != null ? sticker.getBitmap() : null;
        if (bitmap != null) {
            // The copy gets a copied config, or a new one, and the same matrix shifted by 10
            // stroke widths; 2dp strokes give 20dp.
            BitmapSticker copy = new BitmapSticker(sticker.getConfig() != null ? sticker.getConfig().copy() : new StateSnapshot(), bitmap);
            copy.setMatrix(sticker.getMatrix());
            copy.getMatrix().postTranslate(strokeWidthPx * 10, strokeWidthPx * 10);
            addLayer(copy);
        }
    }

    @Override
    public void lockSticker(Sticker sticker) {
        if (sticker != null) {
            sticker.setFixed(true);
        }
    }

    @Override
    public StickerView setLayerListener(@Nullable LayerOperationListener listener) {
        return setLayerOperationListener(listener);
    }

    @Override
    public boolean hasStickers() {
        return !stickerList.isEmpty();
    }

    @Override
    public int indexOf(Sticker sticker) {
        return indexOfLayer(sticker);
    }

    @Override
    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    @Override
    public StickerView setEditable(boolean editable) {
        return setTouchDisabled(!editable);
    }

    @Override
    public void setClipRect(int left, int top, int right, int bottom) {
        setClipMargins(left, top, right, bottom);
    }

    @Override
    public MaskDrawable createMask(Bitmap alphaMask) {
        return setBackgroundBitmap(alphaMask);
    }

    @Override
    public void resetTransform() {
        if (zoomHelper != null) {
            zoomHelper.onImageChanged();
        }
    }

    @Override
    public StickerView setMoveEnabled(boolean moveEnabled) {
        return setTouchDisabled(!moveEnabled);
    }

    @Override
    public void setLayerEnabled(boolean layerEnabled) {
        setTouchDisabled(!layerEnabled);
    }

    @Override
    public void invalidateView() {
        postInvalidate();
    }

    @Override
    public void flipHorizontal() {
        flipCurrent();
    }

    @Override
    public void flipVertical() {
        if (currentSticker != null) {
            PointF center = currentSticker.getMappedCenter();
            currentSticker.getMatrix().postScale(1, -1, center.x, center.y);
            invalidate();
        }
    }

    @Override
    public void resetCutout() {
        clearHistory();
    }

    @Override
    public void clearBitmaps() {
        for (Sticker sticker : stickerList) {
            sticker.release();
        }
    }

    @Override
    public void reset() {
        clearLayers();
        clearHistory();
    }

    @Override
    public void release() {
        clearBitmaps();
        stickerList.clear();
        currentSticker = null;
    }

    @Override
    public void onDetach() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void resetBackground() {
        if (backgroundLayer != null) {
            backgroundLayer.setHidden(false);
            invalidate();
        }
    }

    @Override
    public void clearBackground() {
        backgroundLayer = null;
        invalidate();
    }

    @Override
    public boolean isEmpty() {
        return stickerList.isEmpty() && backgroundLayer == null;
    }

    @Override
    public void restoreState() {
        refreshView();
    }

    @Override
    public boolean isRegionClear(int sx, int sy, int ex, int ey) {
        // Corners are sorted so any two opposite points form the region; only list layers are
        // tested, not the mask or watermark.
        RectF region = new RectF(Math.min(sx, ex), Math.min(sy, ey), Math.max(sx, ex), Math.max(sy, ey));
        for (Sticker sticker : stickerList) {
            RectF bounds = new RectF();
            sticker.computeMappedRect(sticker.getMatrix(), bounds);
            if (RectF.intersects(region, bounds)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEditing() {
        // True while in stroke mode.
        return eraserType != 0;
    }

    @Override
    public boolean canRedo() {
        return hasRedo();
    }

    @Override
    public boolean isSelectable(Sticker sticker) {
        return sticker != null && !sticker.isHidden && !disableTouch;
    }

    @Override
    public MaskDrawable createMaskFor(ProxyBitmapSticker proxyBitmapSticker, Bitmap bitmap) {
        return addProxySticker(proxyBitmapSticker, bitmap);
    }

    @Override
    public BitmapSticker createBitmapSticker(Bitmap previewRealBitmap, boolean canConfig, boolean flag, PhotoItem projectPhotoItem, boolean isAutoMatting) {
        // The new layer goes after the effect layer when canConfig is true, otherwise to the end;
        // it is not selected.
        BitmapSticker sticker = new BitmapSticker(new StateSnapshot(), previewRealBitmap);
        sticker.setAction(projectPhotoItem, flag);
        insertLayer(sticker, canConfig);
        return sticker;
    }

    @Override
    public void addCutout(Sticker sticker) {
        addLayer(sticker);
    }

    // The container's (snow.StickerContainerView) names for this canvas's work.
    // The container's gesture callback is kept; nothing in the tree shows when it fires.
    public SimpleCallback gestureCallback;

    @Override
    public StickerView addSticker(@NonNull Sticker sticker, int gravity, float scale) {
        return addStickerAnimated(sticker, gravity, scale);
    }

    @Override
    public void updateLayers() {
        refreshLayers(true);
    }

    @Override
    public void setImageOffset(int left, int top, int right, int bottom) {
        // The picture's offset in the view is the margin the layers are placed within.
        setClipMargins(left, top, right, bottom);
    }

    @Override
    public boolean setHandlingLayer(@Nullable Sticker sticker) {
        return setSelectedLayer(sticker);
    }

    @Override
    public int getLayerIndex(Sticker sticker) {
        return indexOfLayer(sticker);
    }

    @Override
    public void updateTransparentBackground() {
        refreshView();
    }

    @Override
    public boolean updateBounds(int left, int top, int right, int bottom) {
        return updateFrame(left, top, right, bottom);
    }

    @Override
    public boolean undoLastEdit() {
        return undo();
    }

    @Override
    public void setLockedLayersEdit(boolean locked) {
        // Locked layers can still be moved, but lose their delete and add icons.
        setDeleteIconEnable(!locked);
        setAddOneEnable(!locked);
        invalidate();
    }

    @Override
    public void setGestureCallback(int mode, @Nullable SimpleCallback callback) {
        // The mode is ignored; only the callback is stored.
        gestureCallback = callback;
    }

    @Override
    public void resetMatrix() {
        resetTransform();
    }

    @Override
    public void resetLayers() {
        reset();
    }

    @Override
    public void resetHandingLayer() {
        deselect();
    }

    @Override
    public void refreshLockState() {
        invalidateView();
    }

    @Override
    public void postRefreshMatrixFlag(boolean refresh) {
        // Posted so the zoom helper refits after pending layout before the layers redraw.
        post(() -> {
            if (zoomHelper != null) {
                zoomHelper.update();
            }
            refreshLayers(refresh);
        });
    }

    @Override
    public void moveLayerToTop(Sticker sticker) {
        bringToFront(sticker);
    }

    @Override
    public void moveLayer(Sticker sticker, int direction) {
        // Positive directions move the layer up the stack, others down.
        setSelectedLayer(sticker);
        if (direction > 0) {
            moveLayerUp();
        } else {
            moveLayerDown();
        }
    }

    @Override
    public void lockLayer(Sticker sticker) {
        lockSticker(sticker);
        invalidate();
    }

    @Override
    public boolean isLayerSelected() {
        return currentSticker != null;
    }

    @Override
    public boolean isAdjusting() {
        return isEditing();
    }

    @Override
    public boolean hasEdits() {
        // True with any applied stroke or any layer.
        return canUndo() || !stickerList.isEmpty();
    }

    @Override
    public void flipLayerVertical(Sticker sticker) {
        // flipVertical acts on the selected layer, so the layer is selected first; if it cannot be
        // selected, nothing flips.
        setSelectedLayer(sticker);
        flipVertical();
    }

    @Override
    public void flipLayerHorizontal(Sticker sticker) {
        // Mirrors the bitmaps, not the matrix.
        flipLayerBitmap(sticker);
        invalidate();
    }

    @Override
    public void copyLayer(Sticker sticker) {
        copySticker(sticker);
    }

    @Override
    public void bringLayerToFront(Sticker sticker) {
        bringToFront(sticker);
    }

    @Override
    public MaskDrawable attachMask(ProxyBitmapSticker sticker, Bitmap bitmap) {
        return addProxySticker(sticker, bitmap);
    }
}
