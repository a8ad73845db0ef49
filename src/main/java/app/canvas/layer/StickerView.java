package app.canvas.layer;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.camera.focus.StateSnapshot;
import app.drawing.layer.BitmapSticker;
import app.drawing.layer.MaskDrawable;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.gallery.holder2.PhotoItem;
import app.ui.filter.ColorAdjustment;
import app.ui.gesture.ScaleChangeListener;
import app.ui.gesture.SimpleCallback;
import app.ui.gesture.TouchMoveListener;
import app.ui.menu.MenuItem;

public interface StickerView {
    // 设置贴纸
	StickerView insertLayer(@NonNull Sticker sticker, boolean canConfig);

    /**
     * 在指定位置添加贴纸。
     */
    StickerView addStickerAt(@NonNull Sticker sticker, int index);

    StickerView setStickerAt(@NonNull Sticker sticker, int index, float scale);

    StickerView updateSticker(@NonNull Sticker sticker);

    void setStickerBounds(Sticker sticker, float rotate, float scale, float dx, float dy);

    boolean isLayerLocked();

    void selectSticker(@NonNull Sticker sticker);
    boolean isStickerSelected(@Nullable Sticker sticker);

    void clearSelection();

	void restoreSticker(Sticker sticker);

    //获取图层顺序式数
    List<Sticker> getLayersList();

	void sendToBack(Sticker sticker);

	void bringToFront(Sticker sticker);

	void moveSticker(Sticker sticker, float moveX, float moveY);
    void removeSticker(Sticker sticker);

    void deleteLayer(Sticker sticker);

    void copySticker(Sticker sticker);

	void lockSticker(Sticker sticker);
	void setDeleteIconEnable(boolean isVisible);
    void setEnableSingleClickTip(boolean enableSingleClickTip);
    void setEnableDoubleClickTip(boolean enableDoubleClickTip);
    StickerView setLayerListener(@Nullable LayerOperationListener listener);

    boolean hasStickers();

    int indexOf(Sticker sticker);

    int getImageAlphaVal();

    /**
     * 更新图片模式
     * <p>
     */
    void setDrawMode(int drawMode);
    //设置画笔大小
    void setPenSize(int paintSize);
    //设置画笔类型
    void setPenType(int penType);

    Sticker getCurrentSticker();

    int getStickerCount();

    void setLockedHandlingLayer(boolean b);

    void setBringToFrontCurrentSticker(Sticker currentSticker);

    Rect getStickerClipRect();

    int getSelectMode();

	StickerView setEditable(boolean editable);

	void setClipRect(int left, int top, int right, int bottom);

	MaskDrawable createMask(Bitmap alphaMask);
	void setZoomable(boolean zoomable);
	void setViewVisibility(int visibility);
	void animateToScale(float scale, SimpleCallback callback);
	void resetTransform();
	void onTouchEvent2(@NonNull MotionEvent event);
	void setApplyTemplateFlag(boolean status);
	void setBackgroundLayerSelectEnable(boolean enable);
	void setBorder(boolean openBorder);
	void setIcons(boolean open);
	void setBackgroundDeleteEnable(boolean enable);

	void setOperationIconTurnDownEnable(boolean turnDown);

	void setTransparentBackgroundResId(int resId);

	void setTransparentBackground(boolean status);
	void setTemplateMode(int mode);
	void setBgImageBitmap(Bitmap resource);
	StickerView setMoveEnabled(boolean moveEnabled);
    void setScaleType(ImageView.ScaleType type);
	void setLayerEnabled(boolean layerEnabled);
	void invalidateView();

	/**
	 * 设置橡皮擦类型。
	 */
	void setEraserType(int eraserType);

	/**
	 * 反向
	 */
    boolean undo();
	/**
	 * 前进
	 */
	boolean redo();

	void refresh();
    boolean isShowingBackground();

    void flipHorizontal();

    void flipVertical();

    void resetCutout();

	void clearBitmaps();

	/**
	 * 重置图片操作
	 */
	void reset();

	void release();

	void onDetach();

	/**
	 * 重置背景
	 */
	void resetBackground();

	/**
	 * 清空背景
	 */
	void clearBackground();

	boolean isEmpty();

	float getScale();
    void restoreState();

    boolean isRegionClear(int sx, int sy, int ex, int ey);

    ProxyBitmapSticker getCurrentEffectsSticker();

	LayerOperationListener getLayerOperationListener();

	boolean isEditing();

	Sticker getHandingGroupLayer();

	Sticker getHandingLayer();

	void setEditRendererBean(ColorAdjustment bean);

	void setBackgroundEditRendererBean(ColorAdjustment bean);

	ColorAdjustment getEditRendererBean();

	ColorAdjustment getBackgroundEditRendererBean();

	ColorFilter getColorFilter();

	StateSnapshot getBackgroundLayerElement();

	void setBackgroundLayerElement(StateSnapshot stickerElement);

	void setBackgroundFilterData(app.editor.core.sticker.filter.FilterData filterData);

	boolean getTransparentBackground();

	void setOnViewDragListener(TouchMoveListener l);

	void setOnScaleChangeListener(ScaleChangeListener l);

	Matrix getImageMatrix();

	Sticker getBackgroundLayerMask();

	void setBackgroundLayerMask(MaskDrawable mBgMaskDrawable);

	Sticker getWatermarkLayer();

	List<ProxyBitmapSticker>  getCutoutLayerList();

	boolean canRedo();

	boolean canUndo();

	ProxyBitmapSticker getMainCutoutSticker();

    boolean isSelectable(Sticker sticker);

    MaskDrawable createMaskFor(ProxyBitmapSticker proxyBitmapSticker, Bitmap bitmap);

    BitmapSticker createBitmapSticker(Bitmap previewRealBitmap, boolean canConfig, boolean flag, PhotoItem projectPhotoItem, boolean isAutoMatting);
    void setWatermarkClickEnable(boolean enable);
    void addCutout(Sticker sticker);

    // The icon handlers' actions on the handled layer (app.canvas.layer.touch).
    void commitLayer();

    void focusLayer();

    void resetLayer();

    void selectLayer();

    // What the sticker canvas (snow.StickerCanvasView) does for its container (snow.StickerContainerView).
    boolean updateFrame(int left, int top, int right, int bottom);
    void setBackgroundDrawEnable(boolean enable);
    void moveLayerUp();
    void clearHistory();
    Sticker getTypeOneSticker();
    void resetDrawingState();
    boolean deleteCurrent();
    void translateLayer(Sticker sticker, float x, float y);
    StickerView setLayerOperationListener(@Nullable LayerOperationListener listener);
    StickerView addStickerAnimated(@NonNull Sticker sticker, int direction, float scale);
    StickerView addLayer(@NonNull Sticker sticker);
    void alignRight(Sticker sticker);
    boolean removeLayer(@Nullable Sticker sticker);
    void broadCastLayerChanged();
    void removeEffectLayer();
    StickerView setTouchDisabled(boolean disabled);
    void alignTop(Sticker sticker);
    void scaleLayer(Sticker sticker, float scaleFactorX, float scaleFactorY, float pivotX, float pivotY);
    void deselect();
    void alignLeft(Sticker sticker);
    StickerView refreshLayers(boolean refresh);
    boolean hideWatermark();
    void scaleToFit(Sticker sticker);
    void invalidateSticker(Sticker sticker);
    void selectEffectLayer();
    BitmapSticker setWatermarkBitmap(Bitmap bitmap, boolean isPro, boolean selectAfterAdded, app.gallery.holder2.PhotoItem adItem, boolean showAfterAdded);
    void alignBottom(Sticker sticker);
    void clearLayers();
    void saveBackgroundBitmap();
    void flipCurrent();
    boolean hasRedo();
    void refreshView();
    MaskDrawable setBackgroundBitmap(Bitmap bitmap);
    void moveLayerDown();
    void refreshWatermark();
    MaskDrawable addProxySticker(ProxyBitmapSticker proxy, Bitmap bitmap);
    boolean setSelectedLayer(Sticker sticker);
    void fitToWidth(Sticker sticker);
    StickerView insertLayerAt(@NonNull Sticker sticker, int index);
    void setClipMargins(int left, int top, int right, int bottom);
    int indexOfLayer(Sticker sticker);
    void updateTemplateState();
    void updateTemplateLayer(@NonNull Sticker sticker);

    // The container's (snow.StickerContainerView) names for the canvas's work.
    StickerView addSticker(@NonNull Sticker sticker, int gravity, float scale);
    void updateLayers();
    void setImageOffset(int left, int top, int right, int bottom);
    boolean setHandlingLayer(@Nullable Sticker sticker);
    int getLayerIndex(Sticker sticker);
    void updateTransparentBackground();
    boolean updateBounds(int left, int top, int right, int bottom);
    boolean undoLastEdit();
    void setLockedLayersEdit(boolean locked);
    void setGestureCallback(int mode, @Nullable SimpleCallback callback);
    void resetMatrix();
    void resetLayers();
    void resetHandingLayer();
    void refreshLockState();
    void postRefreshMatrixFlag(boolean refresh);
    void moveLayerToTop(Sticker sticker);
    void moveLayer(Sticker sticker, int direction);
    void lockLayer(Sticker sticker);
    boolean isLayerSelected();
    boolean isAdjusting();
    boolean hasEdits();
    void flipLayerVertical(Sticker sticker);
    void flipLayerHorizontal(Sticker sticker);
    void copyLayer(Sticker sticker);
    void bringLayerToFront(Sticker sticker);
    MaskDrawable attachMask(ProxyBitmapSticker sticker, Bitmap bitmap);
}
