package app.peltadex;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snow.ExceptionLayout;
import snow.EditActivity;

import app.main.base.ui.BaseListAdapter;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.camera.main.feature.common.data.error.LoadError;
import app.camera.main.feature.common.data.page.callback.LoadCallback;
import app.cache.pages2.Page;
import app.camera.main.feature.common.data.page.model.PageGroup;
import app.camera.main.feature.common.data.page.model.PageLoader;
import app.ui.lazy.LazyFragment;
import app.launcher.PageLauncher;
import app.toast.ToastUtils;

import app.gpu.filter.DebugFlags;
import app.sdk.device.AppFacade;
import core.env.common.env.NetworkUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PeltaDexFragment extends LazyFragment implements ExceptionLayout.OnReloadListener {

    public Map<Integer, View> viewCache = new LinkedHashMap();
    public String categoryName;
    public int pageLimit = 4;
    public int position;
    public PhotoListAdapter adapter;
    public final Lazy<List<Integer>> selectedPositions$delegate = LazyKt.lazy(SolidListSupplier.INSTANCE);
    public static final String TAG = StringKeys.decode("");
    public static final String ARG_POSITION = StringKeys.decode("");
    public static final String ARG_CATEGORY_NAME = StringKeys.decode("");
    public static final Companion Companion = new Companion();
    public static final boolean DEBUG = DebugFlags.ENABLED;

    public static final class Companion {
        public Companion() {
        }

        public final PeltaDexFragment newInstance(int i, String str) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringKeys.decode(""), i);
            bundle.putString(StringKeys.decode(""), str);
            PeltaDexFragment peltaDexFragment = new PeltaDexFragment();
            peltaDexFragment.setArguments(bundle);
            return peltaDexFragment;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();

        this.position = arguments != null ? arguments.getInt(ARG_POSITION) : 0;
        Bundle arguments2 = getArguments();
        String name;
        this.categoryName = (arguments2 == null || (name = arguments2.getString(ARG_CATEGORY_NAME)) == null) ? "" : name;
        if (DEBUG) {
            Log.d(TAG, StringKeys.decode("") + this.position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(com.bxxjandroid.cameraaccts.R.layout.hy, viewGroup, false);
    }

    @Override
    public void onLazyInit() {
        setupAdapter();
        setupListeners();
        loadData();
    }

    @Override
    public void onVisible() {
        if (DEBUG) {
            Log.d(TAG, StringKeys.decode("") + this.categoryName);
        }
        if (getActivity() instanceof EditActivity) {
            FragmentActivity activity = getActivity();
            if (((EditActivity) activity).getCurrentPosition() != this.position) {
                this.adapter.clearSelection();
            }
        }
    }

    public final List<Integer> getSelectedPositions() {
        return (List) this.selectedPositions$delegate.getValue();
    }

    public final void selectCategory(int position) {
        if (!getSelectedPositions().contains(Integer.valueOf(position))) {
            if (CommonSharedPrefs.getBoolean(StringKeys.decode(""), AppFacade.getContext(), StringKeys.decode(""), false)) {
                if (DEBUG) {
                    Log.e(TAG, StringKeys.decode(""));
                }
                CommonSharedPrefs.saveBoolean(StringKeys.decode(""), AppFacade.getContext(), StringKeys.decode(""), false);
                if (!getSelectedPositions().contains(Integer.valueOf(position))) {
                    getSelectedPositions().add(Integer.valueOf(position));
                }
            } else {
                if (DEBUG) {
                    Log.e(TAG, StringKeys.decode(""));
                }
                if (!PageLauncher.isVip()) {
                    PageLauncher.openPageInternal$default(AppFacade.getContext(), StringKeys.decode(""), 0, null, 0.0F, null, null, 124, null);
                    return;
                }
            }
        }
        PhotoListAdapter photoListAdapter = this.adapter;
        photoListAdapter.select(position);
        if (getActivity() instanceof EditActivity) {
            FragmentActivity activity = getActivity();
            EditActivity editActivity = (EditActivity) activity;
            BaseListAdapter photoListAdapter2 = this.adapter;
            editActivity.setSelectedPage((Page) photoListAdapter2.getData(position));
        }
    }

    // True when the host activity is gone or the fragment is no longer attached.
    public final boolean isFragmentUnavailable() {
        if (getActivity() == null) {
            return true;
        }
        Activity activity = getActivity();
        if (!(activity != null && activity.isFinishing())) {
            Activity activity2 = getActivity();
            if (!(activity2 != null && activity2.isDestroyed())) {
                return !isAdded();
            }
        }
        return true;
    }

    public final void setupAdapter() {
        PhotoListAdapter photoListAdapter = new PhotoListAdapter();
        this.adapter = photoListAdapter;

        final class ItemClickHandler extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                onItemClick((View) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void onItemClick(View view, int i) {
                // analytics failures must not block the selection
                try {
                    BaseListAdapter listAdapter = PeltaDexFragment.this.adapter;
                    Page data = (Page) listAdapter.getData(i);
                    if (data != null) {
                        AnalyticsEvents.logEvent(data.getTitle(), StringKeys.decode(""),
                                null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, 131068, null);
                    }
                } catch (Exception e) {
                }
                selectCategory(i);
            }

            public ItemClickHandler() {
                super(2);
            }
        }
        photoListAdapter.setItemClickListener(new ItemClickHandler());
        RecyclerView view = (RecyclerView) findCachedViewById(R.id.rv_solid_category_list);
        view.setAdapter(this.adapter);
    }

    public final void setupListeners() {
        ((ExceptionLayout) findCachedViewById(R.id.exception_layout)).setReloadOnclickListener(this);
    }

    public final void showToast(CharSequence sequence) {
        ToastUtils.show(AppFacade.getContext(), sequence, 0);
    }

    public final void loadData() {
        if (!checkNetwork()) {
            ((ExceptionLayout) findCachedViewById(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.NO_NETWORK);
            return;
        }
        ((ExceptionLayout) findCachedViewById(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.LOADING);
        PageLoader.INSTANCE.loadPages(AppFacade.getContext(), this.pageLimit, this.position, 99, 0, new LoadCallback() {
            @Override
            public void onError(LoadError error) {
                if (isFragmentUnavailable()) {
                    return;
                }
                switch (error) {
                    case NO_NETWORK:
                        ((ExceptionLayout) findCachedViewById(R.id.exception_layout))
                                .setLayoutState(ExceptionLayout.State.NO_NETWORK);
                        break;
                    case REQUEST_FAILED:
                    case TIMEOUT:
                    case SERVER_ERROR:
                    case RESPONSE_ERROR:
                    case CANCELLED:
                        ((ExceptionLayout) findCachedViewById(R.id.exception_layout))
                                .setLayoutState(ExceptionLayout.State.ERROR);
                        break;
                    case EMPTY:
                        ((ExceptionLayout) findCachedViewById(R.id.exception_layout))
                                .setLayoutState(ExceptionLayout.State.EMPTY);
                        break;
                    case PARSE_ERROR:
                        if (DEBUG) {
                            Log.e(StringKeys.decode(""), StringKeys.decode(""));
                        }
                        ((ExceptionLayout) findCachedViewById(R.id.exception_layout))
                                .setLayoutState(ExceptionLayout.State.ERROR);
                        break;
                    default:
                        ((ExceptionLayout) findCachedViewById(R.id.exception_layout))
                                .setLayoutState(ExceptionLayout.State.ERROR);
                        break;
                }
            }

            @Override
            public void onSuccess(Object o, boolean z) {
                onSuccess((List) o, z);
            }

            public void onSuccess(List<PageGroup> list, boolean z) {
                if (isFragmentUnavailable()) {
                    return;
                }
                onDataLoaded(list, z);
            }
        });
    }

    public final void onDataLoaded(List<PageGroup> list, boolean z) {
        ((ExceptionLayout) findCachedViewById(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.CONTENT);
        if (DEBUG) {
            Log.d(TAG, StringKeys.decode("") + list + StringKeys.decode("") + z);
        }
        if (!list.isEmpty()) {
            List<Page> pages = list.get(0).getPages();
            if (pages != null) {
                BaseListAdapter listAdapter = this.adapter;
                listAdapter.setData(pages);
            }
        }
    }

    public final boolean checkNetwork() {
        boolean z;
        if (NetworkUtils.isConnected(AppFacade.getContext())) {
            z = true;
        } else {
            showToast(StringKeys.decode(""));
            z = false;
        }
        return z;
    }

    @Override
    public void onReload() {
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    public View findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

}
