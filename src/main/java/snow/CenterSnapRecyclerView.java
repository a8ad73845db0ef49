/*
 * A horizontal strip of text labels that highlights the label at the screen's horizontal midpoint
 * and snaps it there when scrolling stops, reporting touches, taps and settled positions to an
 * optional ValueListener. While the list moves, findCenterItem runs at most once per throttle
 * interval and passes the centered index to updateItemAlpha, which dims the old label and
 * brightens the new one. When scrolling goes idle, scrollToCenter finds the same kind of item,
 * smooth-scrolls to it and calls onSettled. currentItem, visibleRect and lastScrollTime are shared
 * by these methods.
 */
package snow;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.filter.FilterCategoryLayoutManager;

import java.util.List;

import app.pager.photo.TextHolder;
import app.pager.photo.TextListAdapter;
import app.reader.download.chapter.ValueListener;
import app.bitmap.util.DisplayUtils;
import app.ui.base.DimenUtils;
import app.core.startup.main.decoration.EdgeSpacingDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CenterSnapRecyclerView extends RecyclerView {

    @Nullable
    public ValueListener mListener;
    public final int screenWidth;
    public int currentItem;
    public final FilterCategoryLayoutManager layoutManager;
    /**
     * Keeps onSettled from being reported again for the last item: it is set the first time the
     * strip settles there and cleared when it settles anywhere else.
     */
    public boolean edgeReached;
    /**
     * Fling damping factor for horizontal speed only, so a 1000 px/s fling becomes 800 px/s.
     */
    public float scale = 0.8f;
    /**
     * Milliseconds that must pass between two center checks during a scroll.
     */
    public final long throttleInterval = 200;
    public long lastScrollTime;

    public final TextListAdapter adapter;

    public CenterSnapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new FilterCategoryLayoutManager(context, HORIZONTAL, false);
        screenWidth = (int) DisplayUtils.getScreenWidth(context);
        adapter = new TextListAdapter(screenWidth);
        // Adapts the adapter's Kotlin one-argument callback: the tapped position arrives boxed as
        // a Number and is forwarded to onValueChanged, or dropped when no listener is set.
        final class OnSelectCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                notifySelect(((Number) p1).intValue());
                return Unit.INSTANCE;
            }

            public final void notifySelect(int position) {
                ValueListener mListener = CenterSnapRecyclerView.this.getMListener();
                if (mListener != null) {
                    mListener.onValueChanged(position);
                }
            }

            public OnSelectCallback() {
                super(1);
            }
        }
        adapter.setOnSelect(new OnSelectCallback());

        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // An idle state means a drag or fling has ended, so the nearest item is snapped to
                // the center.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollToCenter();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    LayoutManager layoutManager = recyclerView.getLayoutManager();
                    FilterCategoryLayoutManager staggeredGridLayoutManager = null;
                    if (layoutManager instanceof FilterCategoryLayoutManager) {
                        staggeredGridLayoutManager = (FilterCategoryLayoutManager) layoutManager;
                    }
                    if (staggeredGridLayoutManager != null) {
                        // When a drag starts, the layout manager's resetScrollCount is called if it is
                        // a FilterCategoryLayoutManager.
                        staggeredGridLayoutManager.resetScrollCount();

                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll frame, but findCenterItem throttles itself.
                findCenterItem();
            }
        });

        setAdapter(adapter);
        setLayoutManager(layoutManager);


    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Vertical velocity is passed through unchanged because the strip only scrolls
        // horizontally.
        return super.fling((int) (velocityX * scale), velocityY);
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    @Nullable
    public final ValueListener getMListener() {
        return mListener;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent e) {
        // The listener is told about each touch before normal scrolling handles it.
        if (mListener != null) {
            mListener.onTouch();
        }
        return super.onTouchEvent(e);
    }

    public final void setData(@NonNull List<String> dataList) {

        // An empty list leaves both the decorations and the adapter data unchanged.
        if (dataList.isEmpty()) {
            return;
        }
        // The spacing before the first item and after the last is sized from their own text, and
        // the last index tells the decoration which item gets the trailing space.
        addItemDecoration(new EdgeSpacingDecoration(getPadding(dataList.get(0)), getPadding(dataList.get(dataList.size() - 1)), dataList.size() - 1));
        adapter.setData(dataList);

    }

    public final void setMListener(@Nullable ValueListener listener) {
        mListener = listener;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // currentItem and the adapter's selection change at once, before the scroll animation
        // finishes.
        currentItem = position;
        adapter.selectPosition(position);
        super.smoothScrollToPosition(position);
    }

    /**
     * 根据 item 文本计算首尾项的 padding ，使第一项和最后一项能滑到中间
     */
    public final int getPadding(String text) {
        // Example: on a 1080 px screen, with text 100 px wide and 30 dp equal to 90 px, the result
        // is (1080 - 100 - 90) / 2 = 445 px.
        int textWidth = measureTextWidth(text, DimenUtils.sp(getContext(), 13.0F));
        int dp = (int) DimenUtils.dp(getContext(), 30.0F);
        return (((int) DisplayUtils.getScreenWidth(getContext())) - textWidth - dp) / 2;
    }

    public final void findCenterItem() {
        // lastScrollTime is updated only when a check actually runs, so calls within 200 ms of the
        // last run do nothing.
        if (System.currentTimeMillis() - lastScrollTime < throttleInterval) {
            return;
        }
        this.lastScrollTime = System.currentTimeMillis();
        //找到当前屏幕可见的第一个 view 以及最后一个 view
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        for (int i = start; i <= end; i++) {
            View findViewByPosition = layoutManager.findViewByPosition(i);
            if (findViewByPosition != null) {
                findViewByPosition.getGlobalVisibleRect(visibleRect);
            }
            // The right edge of the item is compared with the screen midpoint. On a 1080 px
            // screen, an item at left 480 with width 100 ends at 580, which is at least 540, so it
            // is the first item in visible order to reach the center and is chosen.
            if (visibleRect.left + visibleRect.width() >= DisplayUtils.getScreenWidth(getContext()) / 2) {
                updateItemAlpha(i);
                return;
            }
        }
    }

    public final void scrollToCenter() {
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        for (int i = start; i <= end; i++) {
            View findViewByPosition = layoutManager.findViewByPosition(i);
            if (findViewByPosition != null) {
                findViewByPosition.getGlobalVisibleRect(visibleRect);
            }
            if (visibleRect.left + visibleRect.width() >= DisplayUtils.getScreenWidth(getContext()) / 2) {
                smoothScrollToPosition(i);

                // Settling on any item except the last reports onSettled every time; settling on
                // the last item reports it only once until a different item settles.
                if (currentItem != layoutManager.getItemCount() - 1) {
                    edgeReached = false;
                    if (mListener != null) {
                        mListener.onSettled(i);
                    }

                } else if (!edgeReached) {
                    edgeReached = true;
                    if (mListener != null) {
                        mListener.onSettled(i);
                    }
                }

                return;
            }
        }
    }

    public final Rect visibleRect = new Rect();
    public final Rect textBounds = new Rect();
    public final Paint paint = new Paint();
    public final void updateItemAlpha(int currentCenterPosition) {
        // The previous center's holder may be null or of another type if it has scrolled off
        // screen, and in that case no alpha change is made.
        ViewHolder findViewHolderForAdapterPosition = this.findViewHolderForAdapterPosition(currentItem);
        TextView textView;
        textView = null;
        TextHolder textHolder;
        if (findViewHolderForAdapterPosition instanceof TextHolder) {
            textHolder = (TextHolder) findViewHolderForAdapterPosition;
        } else {
            textHolder = null;
        }
        if (textHolder != null) {
            textView = textHolder.getTextView();
        }
        if (textView != null) {
            textView.setAlpha(0.4F);
        }
        // currentItem must change between the two lookups so that the dim and the highlight fall
        // on different positions.
        currentItem = currentCenterPosition;

        findViewHolderForAdapterPosition = this.findViewHolderForAdapterPosition(currentCenterPosition);
        textView = null;
        if (findViewHolderForAdapterPosition instanceof TextHolder) {
            textHolder = (TextHolder) findViewHolderForAdapterPosition;
        } else {
            textHolder = null;
        }
        if (textHolder != null) {
            textView = textHolder.getTextView();
        }
        if (textView != null) {
            // Only the new center is fully opaque, while the old one stays at 0.4.
            textView.setAlpha(1.0F);
        }
    }

    public final int measureTextWidth(String text, float px) {
        // The shared Paint is resized on each call, and the width comes from the tight glyph
        // bounds rather than the advance width.
        paint.setTextSize(px);
        paint.getTextBounds(text, 0, text.length(), this.textBounds);
        return this.textBounds.width();
    }

}
