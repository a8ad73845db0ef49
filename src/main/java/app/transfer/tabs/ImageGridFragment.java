/*
 * Shows a five-column image grid backed by a PageListener, with an ExceptionLayout overlay that
 * reflects the loading state. bindListener stores the adapter and routes each of its callbacks
 * into setState. layoutState remembers the most recent state, so initViews can apply a state that
 * arrived before the view existed. The retry button and onRetry both go through reload, and
 * onVisible refreshes the grid once the feature gate turns on after creation. bindListener must
 * run before the view is created, because initViews attaches the adapter only once.
 */
package app.transfer.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import snow.ExceptionLayout;

import app.toast.ToastHelper;
import app.util.gate.FeatureGate;
import app.ui.lazy.LazyFragment;
import app.ui.pager.adapter.PageListener;
import app.sdk.device.AppFacade;

public class ImageGridFragment extends LazyFragment {


    public static ImageGridFragment newInstance() {
        ImageGridFragment fragment = new ImageGridFragment();
        return fragment;
    }

    public PageListener pagerAdapter;
    public ExceptionLayout layout;
    /**
     * Snapshot of the gate taken in onCreate; it is set to true after the first refresh in
     * onVisible.
     */
    public boolean gate = false;
    public ExceptionLayout.LayoutState layoutState = ExceptionLayout.LayoutState.IDLE;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gate = FeatureGate.INSTANCE.isEnabled();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.i4, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public final void reload() {
        // Does nothing until bindListener has supplied an adapter.
        if (pagerAdapter == null) return;
        pagerAdapter.reload();
    }

    public void onRetry() {
        reload();
    }

    @Override
    public void onVisible() {
        // Redraw only once the gate has opened since creation.
        if (pagerAdapter == null || gate || !FeatureGate.INSTANCE.isEnabled()) {
            return;
        }

        // With the gate off at creation and on later, the first onVisible refreshes the grid and
        // sets gate to true, so later calls return early; if it was on at creation, this refresh
        // never runs.
        pagerAdapter.notifyDataSetChanged();

        gate = FeatureGate.INSTANCE.isEnabled();
    }

    public void setState(ExceptionLayout.LayoutState state) {
        this.layoutState = state;
        // Before initViews the layout is null, so only the field is updated, and initViews applies
        // it later.
        if (layout != null) {
            layout.setLayoutState(layoutState);
        }
    }

    public void bindListener(PageListener adapter) {
        this.pagerAdapter = adapter;
        // Replaces any earlier callback; onSuccess, onFailedToast and onErrorMessage all end in
        // CONTENT.
        pagerAdapter.setCallback(new PageListener.Callback2() {
            @Override
            public void onError() {
                setState(ExceptionLayout.LayoutState.ERROR);
            }

            @Override
            public void onIdle() {
                setState(ExceptionLayout.LayoutState.IDLE);
            }

            @Override
            public void onLoading() {
                setState(ExceptionLayout.LayoutState.LOADING);
            }

            @Override
            public void onContent() {
                setState(ExceptionLayout.LayoutState.CONTENT);
            }

            @Override
            public void onEmpty() {
                setState(ExceptionLayout.LayoutState.EMPTY);
            }

            @Override
            public void onSuccess() {
                setState(ExceptionLayout.LayoutState.CONTENT);
            }

            @Override
            public void onFailedToast() {
                setState(ExceptionLayout.LayoutState.CONTENT);
                // getContext returns null once the fragment is detached, so the toast is shown
                // only while it is added.
                if (isAdded()) {
                    ToastHelper.showToastRes(getContext(), R.string.a11);
                }
            }

            @Override
            public void onErrorMessage() {
                setState(ExceptionLayout.LayoutState.CONTENT);
                if (isAdded()) {
                    // The message text is resolved through the AppFacade context, not the
                    // fragment's context.
                    ToastHelper.showToastText(getContext(), AppFacade.getContext().getString(R.string.ae6));
                }
            }
        });
    }

    public final void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.alm);
        layout = view.findViewById(R.id.ai2);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // If bindListener has not run yet, this sets a null adapter, and nothing here attaches one
        // later.
        recyclerView.setAdapter(pagerAdapter);
        layout.setReloadOnclickListener(this::reload);
        // Replays a state that was set before the view existed; IDLE is not reapplied.
        if (layoutState != ExceptionLayout.LayoutState.IDLE) {
            setState(layoutState);
        }
    }
}
