package snow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.pager.gallery.ViewScaler;
import app.pager.gallery.ShortcutBar;
import app.pager.gallery.PageItem;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.ui.base.DimenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DragOverlayView extends FrameLayout {
    public ShortcutBar shortcutBar;
    public ElementSheet hostController;

    public final Paint strokePaint = new Paint();
    public final Paint fillPaint = new Paint();

    public float lastX;
    public float lastY;

    public PageItem selectedElement;
    public IconItemView dragIcon;
    public RectF targetRect;

    public final float strokeInset = DimenUtils.dpToPx(getContext(), 8f);
    public final float cornerRadius = DimenUtils.dpToPx(getContext(), 6f);
    public final float topSheetRadius = DimenUtils.dpToPx(getContext(), 20f);

    public View sourceView;
    public boolean inTopSheet;
    public final Rect originBounds = new Rect();

    public final void attach(ElementSheet controller, ShortcutBar shortcutBar) {
        this.hostController = controller;
        this.shortcutBar = shortcutBar;
    }

    public DragOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        initPaints();
    }

    public final void initPaints() {
        int strokeColor = Color.parseColor(StringKeys.decode(""));
        int fillColor = Color.parseColor(StringKeys.decode(""));

        strokePaint.setColor(strokeColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DimenUtils.dpToPx(getContext(), 2f));
        float dashSize = DimenUtils.dpToPx(getContext(), 4f);
        strokePaint.setPathEffect(new DashPathEffect(new float[]{dashSize, dashSize}, 0f));

        fillPaint.setColor(fillColor);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    // Child views looked up by id are kept here once found.
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public View findCachedView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean isDragging = (shortcutBar != null && shortcutBar.isActive());
        if (!isDragging) return;

        if (targetRect != null) {
            RectF highlightRect = targetRect;
            float left = highlightRect.left;
            float top = highlightRect.top + strokeInset;
            float right = highlightRect.right - strokeInset;
            float bottom = highlightRect.bottom - strokeInset;
            canvas.drawRoundRect(
                left + strokeInset,
                top,
                right,
                bottom,
                cornerRadius,
                cornerRadius,
                strokePaint
            );
        } else if (inTopSheet) {
            TopSheetView sheet = (TopSheetView) findCachedView(R.id.element_top_sheet);
            if (sheet == null) return;

            RectF sheetRect = sheet.getTopSheetRectF();
            if (sheetRect == null) return;

            canvas.drawRoundRect(sheetRect, topSheetRadius, topSheetRadius, strokePaint);
            canvas.drawRoundRect(sheetRect, topSheetRadius, topSheetRadius, fillPaint);
        } else if (selectedElement != null && sourceView != null) {
            Rect bounds = originBounds;
            float left = (float) bounds.left;
            float top = (float) bounds.top + strokeInset;
            float right = (float) bounds.right - strokeInset;
            float bottom = (float) bounds.bottom - strokeInset;

            canvas.drawRoundRect(
                left + strokeInset,
                top,
                right,
                bottom,
                cornerRadius,
                cornerRadius,
                strokePaint
            );
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onTouchEnd();
        }

        try {
            if (shortcutBar != null) return shortcutBar.isActive();
            return super.onInterceptTouchEvent(event);
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            boolean isDragging = (shortcutBar != null && shortcutBar.isActive());
            if (isDragging) {
                moveDrag(event);
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onTouchEnd();
        }
        return super.onTouchEvent(event);
    }

    public final void onTouchEnd() {
        boolean isDragging = (shortcutBar != null && shortcutBar.isActive());
        if (!isDragging) return;

        if (shortcutBar != null) shortcutBar.cancelDrag();
        finishDrag();
        ElementFrameLayout workspace = (ElementFrameLayout) findCachedView(R.id.element_workspace);
        if (workspace != null) workspace.setTempValidRectElementId(0);
    }

    public final void finishDrag() {
        if (inTopSheet) {
            endDrag();
        } else if (targetRect == null) {
            animateDrop();
        } else {
            ElementFrameLayout workspace = (ElementFrameLayout) findCachedView(R.id.element_workspace);
            RectF overlapRect = workspace != null
                ? workspace.findElementAt(targetRect)
                : null;

            if (overlapRect == null) {
                animateReturn();
            } else {
                animateDrop();
            }
        }
    }

    public final boolean beginDrag(IconItemView iconView) {
        PageItem element = iconView.getElementInfo();
        if (element == null) return false;

        ShortcutBar bar = shortcutBar;
        if (bar != null) bar.resetDrag();

        inTopSheet = element.isVisible();
        selectedElement = element;
        sourceView = iconView;

        ShortcutBar bar2 = shortcutBar;
        if (bar2 != null) bar2.showDragView(iconView, originBounds);

        ShortcutBar bar3 = shortcutBar;
        if (bar3 != null) bar3.animateDragIn(iconView, true, new Function0<Unit>() {
            public Unit invoke() {
                this.showDragIcon();
                return Unit.INSTANCE;
            }

            private final void showDragIcon() {
                View dragIcon = DragOverlayView.this.dragIcon;
                if (dragIcon != null) dragIcon.setVisibility(View.VISIBLE);
            }
        });

        createDragIcon(iconView, element);
        return true;
    }

    public final void createDragIcon(View sourceView, PageItem info) {
        Context ctx = getContext();
        IconItemView iconView = new IconItemView(ctx);
        iconView.setElementInfo(info);
        iconView.setIcon(info.getIcon());
        iconView.setVisibility(View.GONE);
        iconView.setTranslationX(originBounds.left);
        iconView.setTranslationY(originBounds.top);
        iconView.setScaleX(1.2f);
        iconView.setScaleY(1.2f);
        iconView.setRotation(sourceView.getRotation());

        addView(iconView, sourceView.getWidth(), sourceView.getHeight());
        dragIcon = iconView;
    }

    public final void resetState() {
        selectedElement = null;
        dragIcon = null;
        targetRect = null;
        inTopSheet = false;
    }

    public final void moveDrag(MotionEvent event) {
        targetRect = null;

        float deltaX = event.getX() - lastX;
        float deltaY = event.getY() - lastY;

        lastX = event.getX();
        lastY = event.getY();

        if (dragIcon != null) {
            dragIcon.setTranslationX(dragIcon.getTranslationX() + deltaX);
            dragIcon.setTranslationY(dragIcon.getTranslationY() + deltaY);
        }

        TopSheetView topSheet = (TopSheetView) findCachedView(R.id.element_top_sheet);
        boolean isOverTopSheet = topSheet != null && topSheet.containsPoint(lastX, lastY);

        if (inTopSheet && isOverTopSheet) {
            TopSheetView sheetView = (TopSheetView) findCachedView(R.id.element_top_sheet);
            if (sheetView != null) sheetView.addItemAt(dragIcon, selectedElement);

        } else if (inTopSheet && !isOverTopSheet) {
            boolean isInvisible = (selectedElement != null && !selectedElement.isVisible());
            if (isInvisible) {
                TopSheetView sheetView = (TopSheetView) findCachedView(R.id.element_top_sheet);
                if (sheetView != null) {
                    Rect rect = sheetView.getTempDataRect();
                    if (rect != null) {
                        originBounds.set(rect);
                        ElementFrameLayout workspace = (ElementFrameLayout) findCachedView(R.id.element_workspace);
                        if (workspace != null) workspace.setTempValidRectElementId(selectedElement != null ? selectedElement.getElementId() : 0);
                    }
                }
            } else if (selectedElement != null && selectedElement.isVisible()) {
                TopSheetView sheetView = (TopSheetView) findCachedView(R.id.element_top_sheet);
                if (sheetView != null) {
                    Rect rect = sheetView.getRectOf(selectedElement);
                    if (rect != null && (rect.left != originBounds.left || rect.right != originBounds.right)) {
                        originBounds.set(rect);
                    }
                }
            }

        } else if (!inTopSheet && isOverTopSheet) {
            boolean isInvisible = (selectedElement != null && !selectedElement.isVisible());
            if (isInvisible) {
                TopSheetView sheetView = (TopSheetView) findCachedView(R.id.element_top_sheet);
                if (sheetView != null) sheetView.placeTempItem(dragIcon);
            }

        } else {
            ElementFrameLayout workspace = (ElementFrameLayout) findCachedView(R.id.element_workspace);
            targetRect = (workspace != null)
                ? workspace.findRegionAt(event.getX(), event.getY())
                : null;

            if (targetRect != null) {
                // The workspace may still reject the region for this event.
                ElementFrameLayout workspaceView = (ElementFrameLayout) findCachedView(R.id.element_workspace);
                if (workspaceView != null && !workspaceView.isOutside(event)) {
                    targetRect = null;
                }
            }
        }

        inTopSheet = isOverTopSheet;
        postInvalidate();
    }

    public final void endDrag() {
        sendDragEvent(StringKeys.decode(""), null);

        boolean isInvisible = (selectedElement != null && selectedElement.isVisible());
        if (isInvisible) {
            View sv = sourceView;
            if (sv != null) sv.setVisibility(View.VISIBLE);

        } else {
            PageItem item = selectedElement;
            if (item != null) item.setDragging(true);

            ElementFrameLayout workspace = (ElementFrameLayout) findCachedView(R.id.element_workspace);
            if (workspace != null) {
                workspace.refreshElementViews();
                workspace.requestLayout();
            }

            TopSheetView sheetView = (TopSheetView) findCachedView(R.id.element_top_sheet);
            if (sheetView != null) sheetView.removeElement(selectedElement);
        }

        ShortcutBar bar = shortcutBar;
        if (bar != null) bar.notifyDrop();

        removeView(dragIcon);
        resetState();
    }

    public final void sendDragEvent(String action, String regionName) {
        String itemName = (selectedElement != null) ? selectedElement.getName() : null;
        String dropRegion = (selectedElement != null && selectedElement.isVisible())
            ? StringKeys.decode("")
            : StringKeys.decode("");

        AnalyticsEvents.sendEvent(
            StringKeys.decode(""),
            null, itemName, dropRegion, action,
            null, null, null, null, null, null, null,
            regionName, StringKeys.decode(""),
            null, null, 53218, null
        );
    }

    public final void animateDrop() {
        IconItemView view = dragIcon;
        if (view == null) return;

        ObjectAnimator xa = ObjectAnimator.ofFloat(view, StringKeys.decode(""), new float[]{view.getTranslationX(), (float)originBounds.left});
        xa.setDuration(200L);

        ObjectAnimator ya = ObjectAnimator.ofFloat(view, StringKeys.decode(""), new float[]{view.getTranslationY(), (float)originBounds.top});
        ya.setDuration(200L);

        ValueAnimator sa = ValueAnimator.ofFloat(new float[]{1.2f, 1.0f});
        sa.setDuration(200L);

        sa.addUpdateListener(animation -> {
            onReturnScaleUpdate(view, animation);
        });
        sa.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringKeys.decode(""));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringKeys.decode(""));
                TopSheetView topSheet = (TopSheetView) findCachedView(R.id.element_top_sheet);
                boolean removed = topSheet != null ? topSheet.removeElement(selectedElement) : false;

                if (removed) {
                    ElementFrameLayout workspace = (ElementFrameLayout) findCachedView(R.id.element_workspace);
                    if (workspace != null) {
                        workspace.refreshElementViews();
                        workspace.requestLayout();
                    }
                    ShortcutBar bar = shortcutBar;
                    if (bar != null) bar.notifyDrop();
                } else {
                    View iconView = sourceView;
                    if (iconView != null) iconView.setVisibility(View.VISIBLE);
                }

                removeView(dragIcon);
                resetState();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringKeys.decode(""));
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringKeys.decode(""));
            }
        });

        xa.start();
        ya.start();
        sa.start();
    }

    public final void animateReturn() {
        String regionName = StringKeys.decode("");
        ElementFrameLayout workspace = (ElementFrameLayout) findCachedView(R.id.element_workspace);
        sendDragEvent(regionName, workspace != null ? workspace.getRegionLabel(targetRect) : null);

        IconItemView iconView = dragIcon;
        if (iconView == null) return;
        RectF highlightRect = targetRect;
        if (highlightRect == null) return;

        TopSheetView topSheet = (TopSheetView) findCachedView(R.id.element_top_sheet);
        final boolean inSheet = topSheet != null && topSheet.containsRect(highlightRect);

        ObjectAnimator xa = ObjectAnimator.ofFloat(iconView, StringKeys.decode(""), (float) iconView.getTranslationX(), highlightRect.left);
        xa.setDuration(200L);
        
        ObjectAnimator ya = ObjectAnimator.ofFloat(iconView, StringKeys.decode(""), (float) iconView.getTranslationY(), highlightRect.top);
        ya.setDuration(200L);
        
        ValueAnimator sa = ValueAnimator.ofFloat(1.2f, 1.0f);
        sa.setDuration(200L);

        sa.addUpdateListener(animation -> onSheetScaleUpdate(iconView, animation));
        sa.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringKeys.decode(""));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringKeys.decode(""));
                Rect sourceRect;
                boolean isVisible = selectedElement != null && selectedElement.isVisible();

                ElementFrameLayout workspace = (ElementFrameLayout) findCachedView(R.id.element_workspace);
                Rect foundRect = workspace != null ? workspace.getRectFor(highlightRect) : null;

                if (foundRect != null) {
                    sourceRect = foundRect;
                } else {
                    sourceRect = new Rect();
                    highlightRect.roundOut(sourceRect);
                }

                if (isVisible && !inSheet) {
                    PageItem item = selectedElement;
                    if (item != null) {
                        item.getBounds().set(sourceRect);
                        item.setType(0);
                        item.setDragging(false);
                    }
                    ElementFrameLayout workspaceView = (ElementFrameLayout) findCachedView(R.id.element_workspace);
                    if (workspaceView != null) {
                        workspaceView.refreshElementViews();
                        workspaceView.requestLayout();
                    }
                    TopSheetView topSheetView = (TopSheetView) findCachedView(R.id.element_top_sheet);
                    if (topSheetView != null) topSheetView.addElement(selectedElement);
                } else if (!isVisible && !inSheet) {
                    PageItem item = selectedElement;
                    if (item != null) {
                        item.getBounds().set(sourceRect);
                        item.setDragging(false);
                    }
                    ElementFrameLayout workspaceView = (ElementFrameLayout) findCachedView(R.id.element_workspace);
                    if (workspaceView != null) workspaceView.requestLayout();
                    View iconView = sourceView;
                    if (iconView != null) iconView.setVisibility(View.VISIBLE);
                    TopSheetView topSheetView = (TopSheetView) findCachedView(R.id.element_top_sheet);
                    if (topSheetView != null) topSheetView.removeTempItem();
                }

                removeView(dragIcon);
                resetState();
                ShortcutBar bar = shortcutBar;
                if (bar != null) bar.notifyDrop();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringKeys.decode(""));
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringKeys.decode(""));
            }
        });

        xa.start();
        ya.start();
        sa.start();
    }

    public static final void onSheetScaleUpdate(IconItemView iconView, ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        Intrinsics.checkNotNull(animatedValue, StringKeys.decode(""));
        float scale = ((Float) animatedValue).floatValue();
        ViewScaler.applyScale(iconView, scale);
    }

    public static final void onReturnScaleUpdate(IconItemView iconView, ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        Intrinsics.checkNotNull(animatedValue, StringKeys.decode(""));
        float scale = ((Float) animatedValue).floatValue();
        ViewScaler.applyScale(iconView, scale);
    }
}
