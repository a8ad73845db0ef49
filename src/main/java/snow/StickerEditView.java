/*
 * Wraps a StickerContainerView inflated from a layout, forwards settings and queries to it and
 * keeps the photo as the background. setBackground stores the bitmap and hands it to the sticker
 * layout. On the first call only, it also adds an overlay bitmap decoded from a drawable as a
 * watermark layer. Other methods read the selected sticker, the layer list, the background colour
 * adjustment or a history snapshot from the sticker layout. init runs in the constructor, so
 * stickerLayout is configured before any other method can run.
 */
package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.List;

import app.ui.filter.ColorAdjustment;
import core.editor.base.sticker.common.util.data.ResourceOverlayItem;
import core.editor.base.sticker.common.util.data.StringDecoder2;
import core.editor.base.sticker.common.util.data.StickerItemNames;
import app.camera.focus.StateSnapshot;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;

/**
 * 贴纸控件，背景是照片
 */
public class StickerEditView extends FrameLayout {
    // 子贴纸控件
    public StickerContainerView stickerLayout;

    /**
     * Guards loadBackground so the overlay is added once per view, even when the background
     * changes later.
     */
    public boolean backgroundLoaded = false;
    public Bitmap backgroundBitmap;

    public StickerEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 获得背景原始图片
     */
    public Bitmap getBackgroundBitmap() {
        return this.backgroundBitmap;
    }

    /**
     * 获得当前选中的贴纸
     */
    public ProxyBitmapSticker getCurrentSelectSticker() {
        // Null when there is no sticker layout.
        return stickerLayout == null ? null : stickerLayout.getHandingGroupLayer();
    }

    /**
     * 获得背景的效果参数
     */
    public ColorAdjustment getEditRendererBean() {
        // Never returns null. A new default ColorAdjustment is returned when there is no layout or
        // no stored adjustment.
        if (stickerLayout == null) {
            return new ColorAdjustment();
        }
        ColorAdjustment effectBean = stickerLayout.getBackgroundEditRendererBean();
        return effectBean == null ? new ColorAdjustment() : effectBean;
    }

    /**
     * 获得贴纸控件
     */
    public StickerContainerView getStickerLayout() {
        return stickerLayout;
    }

    /**
     * 获得StickerList列表
     */
    public List<Sticker> getStickerList() {
        // Requires init to have set stickerLayout. The layout and its sticker view are
        // dereferenced directly.
        return getStickerLayout().getStickerView().getLayersList();
    }

    @Override
    public void onDetachedFromWindow() {
        // Only the superclass behaviour runs here.
        super.onDetachedFromWindow();
    }

    /**
     * 原始图片
     *
     * @param bitmap:图片
     */
    public void setBitmap(Bitmap bitmap) {
        setBackground(bitmap, false);
    }

    /**
     * 启用编辑模式
     */
    public void setBorder(boolean value) {
        if (stickerLayout != null) {
            // One flag switches both the border and the icons.
            stickerLayout.setBorder(value);
            stickerLayout.setIcons(value);
        }
    }

    /**
     * 设置背景的效果参数
     */
    public void setEditRendererBean(ColorAdjustment effectBean) {
        if (stickerLayout == null) {
            return;
        }
        stickerLayout.setBackgroundEditRendererBean(effectBean);
    }

    /**
     * 设置预览模式
     *
     * @param value:是否为预览模式
     */
    public void setPreviewMode(boolean value) {
        // Like setZoomable, this calls stickerLayout without a null check.
        this.stickerLayout.setPreviewMode(value);
    }

    /**
     * 启用拖动缩放旋转编辑模式
     */
    public void setZoomable(boolean value) {
        stickerLayout.setZoomable(value);
    }

    /**
     * 添加原始图片
     *
     * @param bitmap         原图
     * @param isVerticalFlip 是否垂直翻转
     */
    public void setBackground(Bitmap bitmap, boolean isVerticalFlip) {
        // A null bitmap leaves the stored background and the overlay state unchanged.
        if (bitmap == null) {
            return;
        }
        // 保存原始图片
        this.backgroundBitmap = bitmap;
        this.stickerLayout.setBackgroundBitmap(bitmap, isVerticalFlip);
        // The overlay is added after the sticker layout already has the bitmap.
        loadBackground();
    }

    /**
     * 制作贴纸历史记录的快照
     *
     * @param tag : 标签
     */
    public StateSnapshot createTracker(String tag) {
        // The snapshot is taken from the background layer element, and the tag is set on it
        // afterwards.
        StateSnapshot tracker = stickerLayout.getStickerView().getBackgroundLayerElement().createSnapshot();
        tracker.tag = tag;
        return tracker;
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.qv, this);

        // All later methods work through this reference. The calls below set the initial state:
        // stickers can be moved and locked layers can't be edited.
        stickerLayout = findViewById(R.id.apr);

        // 禁止放大缩小
        stickerLayout.setZoomable(false);
        stickerLayout.setMovable(true);
        // 禁止修改图层
        stickerLayout.setLockedLayersEdit(true);
        // The sticker view does not draw its background. A dark grey is passed as four float
        // components, the last at 1.0.
        stickerLayout.getStickerView().setBackgroundDrawEnable(false);
        stickerLayout.setGLBackgroundColor(new float[]{0.07f, 0.07f, 0.07f, 1.0f});
    }

    /**
     * 加载蒙层到贴纸图层
     */
    public final void loadBackground() {
        // 已经加载蒙层则直接返回
        if (backgroundLoaded) {
            return;
        }
        // The flag is set before decoding, so a failure below is not retried on later calls.
        backgroundLoaded = true;

        // 设置蒙层背景
        ResourceOverlayItem layerItem = new ResourceOverlayItem(StickerItemNames.EMPTY_NAME, R.drawable.ap6, R.drawable.ap6, StringDecoder2.SOURCE);
        // Decoded with the resources of the application's global context, not this view's context.
        Bitmap mDrawableBitmap1 = BitmapFactory.decodeResource(CameraApp.getGlobalContext().getResources(), layerItem.getDrawableCompat());
        stickerLayout.getStickerView().setWatermarkBitmap(mDrawableBitmap1, true, false, layerItem, false);
    }

    public void refresh() {
        // Redrawing is delegated to the sticker layout.
        stickerLayout.refreshView();
    }
}
