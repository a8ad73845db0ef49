package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The load state over a list: a progress indicator while loading, an empty or error page (a tap on
 * the error page asks for a reload), nothing once the content shows.
 */
public class ExceptionLayout extends FrameLayout {

    public enum LayoutState {
        IDLE, LOADING, CONTENT, EMPTY, ERROR, NO_NETWORK, NETWORK, DONE, REFRESHING, RETRY, SHOWING, UNAVAILABLE
    }

    public enum State {
        LOADING, CONTENT, EMPTY, ERROR, NO_NETWORK
    }

    public interface OnReloadClickListener {
        void onReloadClick();
    }

    /** The reload listener under its other name: a click on the error state reloads. */
    public interface OnReloadListener extends OnReloadClickListener {
        void onReload();

        @Override
        default void onReloadClick() {
            onReload();
        }
    }

    /** A reload listener that also hears a retry. */
    public interface Callback2 extends OnReloadListener {
        void onRetry();
    }

    /** A reload listener that also hears a click on retry. */
    public interface ReloadListener extends OnReloadListener {
        void onRetryClick();
    }

    public LayoutState layoutState = LayoutState.IDLE;
    public OnReloadClickListener reloadListener;
    public final ProgressBar progressBar;

    public ExceptionLayout(Context context) {
        this(context, null);
    }

    public ExceptionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExceptionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar.setVisibility(View.GONE);
        setOnClickListener(v -> {
            if (isReloadState(layoutState) && reloadListener != null) {
                reloadListener.onReloadClick();
            }
        });
    }

    public static boolean isReloadState(LayoutState state) {
        return state == LayoutState.ERROR || state == LayoutState.NO_NETWORK || state == LayoutState.NETWORK
                || state == LayoutState.RETRY || state == LayoutState.UNAVAILABLE;
    }

    public final void setReloadOnclickListener(OnReloadClickListener listener) {
        this.reloadListener = listener;
    }

    public final LayoutState getLayoutState() {
        return layoutState;
    }

    public final void setLayoutState(State state) {
        setLayoutState(LayoutState.valueOf(state.name()));
    }

    public final void setLayoutState(LayoutState state) {
        this.layoutState = state;
        switch (state) {
            case LOADING:
            case REFRESHING:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case CONTENT:
            case DONE:
            case IDLE:
                progressBar.setVisibility(View.GONE);
                setVisibility(View.GONE);
                break;
            default:
                progressBar.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
        }
    }
}
