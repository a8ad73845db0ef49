package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.l.camera.lite.business.view.FilterListViewLayout;

import app.filter.Filter;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.reader.download.chapter.PanelCallback;
import app.reader.download.chapter.ProgressListener;

/**
 * The camera's capture button with its filter panel: a tap confirms the shot; the ring around the
 * button counts the shots of a burst; the panel holds the chosen filter and its strength.
 */
public class FilterPanelView extends FrameLayout {
    public PanelCallback mListener;
    public ProgressListener valueChangeListener;
    /** 1 or 2: the look of the progress background. */
    public int progressBackground = 1;
    public int ringCount;
    public int selectedRingCount;
    public boolean ringShown;
    public boolean captureEnabled = true;
    public int categoryId = -1;
    public int filterId = -1;
    public int filterType = -1;
    /** The list of filters; a tap on one selects it. */
    public FilterListViewLayout filterListView;
    public ExceptionLayout exceptionLayout;

    public FilterPanelView(Context context) {
        this(context, null);
    }

    public FilterPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this::onCaptureClick);
        exceptionLayout = new ExceptionLayout(context);
        addView(exceptionLayout);
        filterListView = new FilterListViewLayout(context, null);
        addView(filterListView);
        filterListView.setFilterClickListener(new FilterClickListener<Filter>() {
            @Override
            public void onFilterClick(int position, Filter item) {
                if (mListener != null) {
                    mListener.onSelect(item);
                }
            }

            @Override
            public void onFilterProgress(int progress) {
                if (valueChangeListener != null) {
                    valueChangeListener.onProgress(progress);
                }
            }
        });
    }

    public final void onCaptureClick(View view) {
        if (captureEnabled && mListener != null) {
            mListener.onConfirm();
        }
    }

    public final void setMListener(PanelCallback listener) {
        this.mListener = listener;
    }

    public final void setValueChangeListener(ProgressListener listener) {
        this.valueChangeListener = listener;
    }

    public final void setProgressBackground(int style) {
        this.progressBackground = style;
        invalidate();
    }

    public final void show() {
        setVisibility(View.VISIBLE);
        filterListView.loadFilters(exceptionLayout, null);
    }

    public final boolean isCaptureEnabled() {
        return captureEnabled;
    }

    public final void resetState() {
        selectedRingCount = 0;
        captureEnabled = true;
        if (mListener != null) {
            mListener.onReset();
        }
        invalidate();
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    public final void setFilterTypeDefault(int filterType, boolean animate) {
        this.filterType = filterType;
    }

    public static void setFilterTypeDefault$default(FilterPanelView view, int filterType, boolean animate, int mask, Object marker) {
        if ((mask & 2) != 0) {
            animate = false;
        }
        view.setFilterTypeDefault(filterType, animate);
    }

    public final void showRing() {
        ringShown = true;
        invalidate();
    }

    public final void hideRing() {
        ringShown = false;
        selectedRingCount = 0;
        invalidate();
    }

    public final void setRingCount(int count) {
        this.ringCount = count;
        invalidate();
    }

    public final void setSelectedRingCount(int count) {
        this.selectedRingCount = Math.min(count, Math.max(ringCount, count));
        invalidate();
    }

    /** Plays the press animation of the button. */
    public final void playAnimation() {
        animate().cancel();
        setScaleX(0.9f);
        setScaleY(0.9f);
        animate().scaleX(1f).scaleY(1f).setDuration(200L).start();
    }
}
