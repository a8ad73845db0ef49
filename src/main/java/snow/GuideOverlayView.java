/*
 * Shows a queue of full-screen guide views one at a time over a tinted background. setData loads
 * the queue and resets the index. showNextGuide takes the head view, makes it the only child,
 * raises currentIndex and reports it to the show listener. A click on the overlay reports the
 * index to the click listener, then refresh either shows the next queued view or hides the overlay
 * and reports to the hide listener.
 */
package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import app.view.core.ext.ViewDelayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 新手引导层
 */
public final class GuideOverlayView extends FrameLayout {

    /**
     * Pending guides. The head is shown next and is removed as it is shown, so a guide on screen
     * is no longer in this list.
     */
    public LinkedList<View> guides;

    /**
     * Index of the guide on screen: -1 after setData, 0 after the first showNextGuide, and so on.
     * hideGuide does not reset it.
     */
    public int currentIndex = -1;

    public Function1<? super Integer, Unit> showListener;
    public Function1<? super Integer, Unit> hideListener;
    public Function1<? super Integer, Unit> clickListener;

    public final void setCurrentGuideHideListener(@Nullable Function1<? super Integer, Unit> hideListener) {
        this.hideListener = hideListener;
    }

    public final void setCurrentGuideShowListener(
            @Nullable
                    Function1<? super Integer, Unit> showListener) {
        this.showListener = showListener;
    }

    public final void setCurrentGuideClickListener(
            @Nullable
                    Function1<? super Integer, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    @Nullable
    public final Function1<Integer, Unit> getCurrentGuideClickListener() {
        return (Function1<Integer, Unit>) this.clickListener;
    }

    @Nullable
    public final Function1<Integer, Unit> getCurrentGuideHideListener() {
        return (Function1<Integer, Unit>) this.hideListener;
    }

    @Nullable
    public final Function1<Integer, Unit> getCurrentGuideShowListener() {
        return (Function1<Integer, Unit>) this.showListener;
    }

    public final int getCurrentGuideIndex() {
        return currentIndex;
    }

    /**
     * 设置当前Guide显示的datas
     */
    public final void setData(List<? extends View> guideDatas) {
        // An existing list object is reused, so old pending guides are dropped, not merged with
        // the new ones.
        currentIndex = -1;
        if (guides != null) {
            guides.clear();
            guides.addAll(guideDatas);
        } else {
            guides = new LinkedList<>(guideDatas);
        }
    }

    public final void showNextGuide() {
        if (guides == null || !hasGuides()) {
            return;
        }
        // Clearing first keeps exactly one guide attached at a time.
        removeAllViews();
        //队列最外层
        View visiableGuide = guides.poll();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(visiableGuide, layoutParams);
        currentIndex++;
        Function1<? super Integer, Unit> listener = showListener;
        if (listener != null) {
            listener.invoke(currentIndex);
        }
        // refresh does nothing unless the overlay is VISIBLE, so this line is what lets clicks
        // advance the queue.
        setVisibility(VISIBLE);
        ViewDelayUtils.setClickListener(this, 500L, new ClickHandler());

    }

    final class ClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

        ClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            onGuideClicked(view);
            return Unit.INSTANCE;
        }

        /**
         * The click listener gets the index of the guide that was clicked, before refresh advances
         * it. Clicking guide 0 reports 0, then guide 1 is shown and the show listener gets 1.
         */
        void onGuideClicked(View view) {
            Function1<Integer, Unit> listener = getCurrentGuideClickListener();
            if(listener != null){
                listener.invoke(getCurrentGuideIndex());
            }
            refresh();
        }
    }

    public final void refresh() {
        if (getVisibility() == VISIBLE) {
            if (hasGuides()) {
                showNextGuide();
            } else {
                hideGuide();
            }
        }
    }

    public final boolean hasGuides() {
        Collection guidesCollection = guides;
        return guidesCollection != null && true == !guidesCollection.isEmpty();
    }

    /**
     * The hide listener gets the index of the last shown guide, or -1 if none was shown since
     * setData.
     */
    public final void hideGuide() {
        setVisibility(GONE);
        Function1<? super Integer, Unit> listener = hideListener;
        if (listener != null) {
            listener.invoke(currentIndex);
        }
    }


    public GuideOverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public GuideOverlayView(Context context, @Nullable AttributeSet attrs, int def, int defRes) {
        super(context, attrs, def, defRes);
        // Guide views are drawn over this background colour from R.color.ka.
        setBackgroundColor(ContextCompat.getColor(context, R.color.ka));
    }
}
