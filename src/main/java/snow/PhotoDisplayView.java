package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * The photos a picker offers, in a grid, with its loading, error (a tap reloads), empty and content states.
 */
public class PhotoDisplayView extends FrameLayout {

    public enum DisplayStatus {
        LOADING,
        ERROR,
        EMPTY,
        SUCCESS
    }

    public final RecyclerView listView;
    public final TextView statusView;
    public DisplayStatus status = DisplayStatus.LOADING;
    public OnClickListener reloadListener;
    public FragmentManager fragmentManager;

    public PhotoDisplayView(Context context) {
        this(context, null);
    }

    public PhotoDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new RecyclerView(context);
        listView.setLayoutManager(new GridLayoutManager(context, 4));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusView = new TextView(context);
        statusView.setGravity(Gravity.CENTER);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusView.setOnClickListener(v -> {
            if (status == DisplayStatus.ERROR && reloadListener != null) {
                reloadListener.onClick(v);
            }
        });
        setEditDisplayStatus(DisplayStatus.LOADING);
    }

    public void setReloadOnclickListener(OnClickListener listener) {
        reloadListener = listener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setEditDisplayAdapter(RecyclerView.Adapter<?> adapter) {
        listView.setAdapter(adapter);
    }

    /** The screen is back: the grid's pictures load again. */
    public void onResumeDisplay() {
        Glide.with(this).resumeRequests();
    }

    /** The screen is left: the grid's pictures stop loading. */
    public void onPauseDisplay() {
        Glide.with(this).pauseRequests();
    }

    public DisplayStatus getEditDisplayStatus() {
        return status;
    }

    public void setEditDisplayStatus(DisplayStatus status) {
        this.status = status;
        listView.setVisibility(status == DisplayStatus.SUCCESS ? View.VISIBLE : View.GONE);
        statusView.setVisibility(status == DisplayStatus.SUCCESS ? View.GONE : View.VISIBLE);
    }
}
