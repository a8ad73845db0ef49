package app.filter.sheet;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bxxjandroid.cameraaccts.R;

import java.util.HashMap;

import snow.ExceptionLayout;
import snow.FilterProgressBar;
import snow.FilterView;

import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.filter.Filter;
import app.filter.FilterManager;
import app.ads.util.StringKeys;
import app.editor.callback.EditorCallback;
import app.reader.download.chapter.ProgressListener;
import app.bitmap.util.DisplayUtils;
import app.ui.anim.AnimationHelper;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

public class FilterDialogFragment extends BasePage<EditorCallback> {

    public View placeholderView;
    public FilterView filterView;
    public FilterProgressBar progressBar;

    public ExceptionLayout exceptionLayout;

    public View filterContainer;

    public TextView nameText;
    public TextView descText;

    public HashMap<Integer, Float> progressMap = new HashMap<>();
    public Filter selectedItem;
    public int filterType = 16;
    // hides the filter name overlay after a delay
    public Handler hideHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10010) {
                filterContainer.setVisibility(View.GONE);
            }
        }
    };

    static {
        StringKeys.get("");
    }

    public FilterDialogFragment() {
    }

    public FilterDialogFragment(int type) {
        this.filterType = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.kh;
    }

    @Override
    public void initView() {
        filterView = view.findViewById(R.id.p7);
        filterView.setFilterType(filterType);

        exceptionLayout = view.findViewById(R.id.mz);
        filterContainer = view.findViewById(R.id.a5z);
        nameText = view.findViewById(R.id.azq);
        descText = view.findViewById(R.id.ayf);

        exceptionLayout.setReloadOnclickListener(this::reload);

        placeholderView = view.findViewById(R.id.an0);
        placeholderView.setVisibility(View.GONE);

        filterView.setMode(FilterView.EventTracker.LIST);
        progressBar = view.findViewById(R.id.ao8);

        progressBar.setProgressBarType(0);
        progressBar.setFilterBackground(R.color.i1);

        detachListeners();

        progressBar.setProgress(70f);

        int screenH = DisplayUtils.getScreenSize(view.getContext()).y;
        setViewMargins(filterContainer, 0, 0, 0, screenH * 2 / 5);

        reload();
        if (host != null) {
            host.onShow();
        }
    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
    }

    public void setViewMargins(View view, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            view.requestLayout();
        }
    }

    public void setProgressValue(float v) {
        if (progressBar != null) {
            progressBar.setProgress((int) (v * 100));
        }
    }

    public final void reload() {
        filterView.setExceptionLayout(exceptionLayout);
        attachListeners();
    }

    @Override
    public int calculateDragMinHeight(View sheetView) {
        return sheetView.getHeight() * 35 / 100;
    }

    public void setSelectedItem(Filter item) {
        if (filterView == null) {
            return;
        }
        selectedItem = item;
        if (item != null) {
            filterView.setFilterSelected(item.id);
            if (item != FilterManager.INSTANCE.getOriginalFilter()) {
                placeholderView.setVisibility(View.VISIBLE);
            } else {
                placeholderView.setVisibility(View.GONE);
            }
        } else {
            placeholderView.setVisibility(View.GONE);
            //clear selected if empty
            filterView.setFilterSelected(FilterManager.INSTANCE.getOriginalFilter().id);
        }
    }

    @Override
    public void hide() {
        AnimationHelper.animateHideDown(view, null);
    }

    public void clearFilter() {
        if (filterView != null) {
            filterView.clearSelection();
        }
    }

    @Override
    public void onDestroyView() {
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
        }
    }

    public ProgressListener progressListener = new ProgressListener() {
        @Override
        public void onProgress(int progress) {
            if (host != null) {
                host.onPercentChanged(selectedItem, progress);
            }
            if (selectedItem != null) {
                progressMap.put(selectedItem.id, (float) progress / 100);
            }
        }

        @Override
        public void onProgressStart(int percent) {
            if (host != null) {
                host.onSeekStart();
            }
        }

        @Override
        public void onProgressStop() {
            if (host != null) {
                host.onSeekStop();
            }
        }
    };

    public void attachListeners() {
        if (filterView != null) {
            filterView.setFilterClickListener(filterClickListener);
            progressBar.setProgressListener(progressListener);
        }
    }

    public void detachListeners() {
        if (filterView != null) {
            filterView.setFilterClickListener(null);
            progressBar.setProgressListener(null);
        }
    }

    public FilterClickListener filterClickListener = new FilterClickListener<Filter>() {
        @Override
        public void onFilterProgress(int percent) {
            if (host != null) {
                host.onPercentChanged(selectedItem, percent);
            }
        }

        @Override
        public void onFilterClick(int position, Filter item) {
            hideHandler.removeMessages(10010);
            filterContainer.setVisibility(View.VISIBLE);
            nameText.setText(item.name);
            descText.setText(item.group);
            hideHandler.sendEmptyMessageDelayed(10010, 2000);
            int percent;
            if (item == FilterManager.INSTANCE.getOriginalFilter()) {
                placeholderView.setVisibility(View.GONE);
                selectedItem = null;
                percent = 100;
            } else if (selectedItem != null && selectedItem.group == item.group && selectedItem.id == item.id) {
                return;
            } else {
                selectedItem = item;
                placeholderView.setVisibility(View.VISIBLE);
                detachListeners();
                percent = (int) ((progressMap.containsKey(item.id) ? progressMap.get(item.id) : item.percent) * 100);
                progressBar.setProgress(percent);
                attachListeners();
            }
            if (host != null) {
                host.onPhotoSelected(item, percent);
            }
        }
    };
}
