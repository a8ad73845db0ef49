package app.gallery.ui.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import snow.ExceptionLayout;
import snow.LoadStates;

import app.ads.util.StringKeys;
import app.cache.model.LayoutRes2;
import app.cache.model.ResourceId;

import lang.jvm.internal.Preconditions;

public final class DisplayFragment extends Fragment {
    public LoadStates.MenuItem state = LoadStates.MenuItem.LOADING;
    public ItemProvider provider;
    public GridItemAdapter adapter;
    public GridLayoutManager layoutManager;
    public boolean loaded;
    public static final String ARG_POSITION;
    public int position = -1;
    public Map<Integer, View> viewCache = (Map) (new LinkedHashMap());

    public static final GridItemAdapter getAdapter(DisplayFragment fragment){
        return fragment.adapter;
    }

    public static final void reload(DisplayFragment fragment){
        fragment.reloadData();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        Preconditions.checkNotNull(arguments);
        position = arguments.getInt(ARG_POSITION);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes2.fragment_display_layout, container, false);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
        if (!this.loaded) {
            this.reloadData();
            this.loaded = true;
        }

    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setState(this.state);
        this.layoutManager = new GridLayoutManager(this.getContext(), 3);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ResourceId.recyclerView);
        GridLayoutManager manager = this.layoutManager;
        Preconditions.checkNotNull(manager);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) manager);
        this.adapter = new GridItemAdapter(position);
        if (this.adapter != null) {
            adapter.setProvider(provider);
        }

        ((RecyclerView) this.findCachedView(ResourceId.recyclerView)).setAdapter(this.adapter);
        ((RecyclerView) this.findCachedView(ResourceId.recyclerView)).setItemAnimator((RecyclerView.ItemAnimator) null);
        ((ExceptionLayout) findCachedView(ResourceId.resource_exception_layout)).setReloadOnclickListener(new ExceptionLayout.OnReloadListener() {
            @Override
            public void onReload() {
                DisplayFragment.reload(DisplayFragment.this);
            }
        });
        GridLayoutManager gridManager = this.layoutManager;
        if (gridManager != null) {
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                public int getSpanSize(int position) {
                    int itemCount = 1;
                    GridItemAdapter adapter = DisplayFragment.getAdapter(DisplayFragment.this);
                    if (adapter != null) {
                        if (adapter.isFullSpan(position)) {
                            itemCount = 3;
                        }
                    }
                    return itemCount;
                }
            });
        }

    }

    public final void setState(LoadStates.MenuItem state) {
        this.state = state;
        if (this.isAdded()) {
            switch (state) {
                case LOADING:
                    ((ExceptionLayout) this.findCachedView(ResourceId.resource_exception_layout)).setLayoutState(ExceptionLayout.LayoutState.LOADING);
                    break;
                case EMPTY:
                    ((ExceptionLayout) this.findCachedView(ResourceId.resource_exception_layout)).setLayoutState(ExceptionLayout.LayoutState.EMPTY);
                    break;
                case ERROR:
                    ((ExceptionLayout) this.findCachedView(ResourceId.resource_exception_layout)).setLayoutState(ExceptionLayout.LayoutState.ERROR);
                    break;
                case NO_NETWORK:
                    ((ExceptionLayout) this.findCachedView(ResourceId.resource_exception_layout)).setLayoutState(ExceptionLayout.LayoutState.NO_NETWORK);
                    break;
                case UNAVAILABLE:
                    ((ExceptionLayout) this.findCachedView(ResourceId.resource_exception_layout)).setLayoutState(ExceptionLayout.LayoutState.UNAVAILABLE);
                    break;
                case CONTENT:
                    ((ExceptionLayout) this.findCachedView(ResourceId.resource_exception_layout)).setLayoutState(ExceptionLayout.LayoutState.CONTENT);
                    break;
                default:
                    break;
            }
        }

    }

    public final void refreshRange(int position, int range) {
        if (this.isAdded()) {
            int count = this.adapter != null ? this.adapter.getItemCount() : 0;
            if (count > 0) {
                setState(LoadStates.MenuItem.CONTENT);
            }

            RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter) this.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }

        }
    }


    public final void reloadData() {
        this.setState(LoadStates.MenuItem.LOADING);
        ItemProvider itemProvider = this.provider;
        if (itemProvider != null) {
            itemProvider.onItemSelected(this.position);
        }

    }

    public final void setProvider(ItemProvider provider) {
        this.provider = provider;
    }

    public final void setVisible(boolean visible) {
        if (this.isAdded()) {
            int count = this.adapter != null ? this.adapter.getItemCount() : 0;
            if (count > 0) {
                setState(LoadStates.MenuItem.CONTENT);
            }

            RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter) this.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }

        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        Integer key = id;
        View cached = cache.get(key);
        if (cached == null) {
            View root = this.getView();
            if (root != null) {
                View found = root.findViewById(id);
                if (found != null) {
                    cache.put(key, found);
                    return found;
                }
            }

            return null;
        } else {
            return cached;
        }
    }

    public void clearCache() {
        this.viewCache.clear();
    }

    static {
        StringKeys.decode("");
        ARG_POSITION = StringKeys.decode("");
    }
}
