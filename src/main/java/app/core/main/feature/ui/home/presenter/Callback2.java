package app.core.main.feature.ui.home.presenter;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.home.banner.holder.Banner2;
import app.ui.lifecycle.coroutine.ScopedTask;
import app.common.main.home.config.ApiClient;
import app.cache.request.PagedResult;
import app.ads.util.DisplayUtils;
import app.core.main.feature.StringUtils2;
import app.core.main.feature.data.ItemsResponse;
import app.cache.request.StreamException;
import app.core.main.feature.model.PageItem;
import app.core.main.feature.model.SectionItem;
import app.feed.item.ListUpdater;
import app.core.main.home.base.ItemActionListener;
import app.ui.base.loading.LoadingHost;
import app.core.main.home.base.feature.BasePresenter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

public final class Callback2 extends BasePresenter implements ItemActionListener {

    public List<SectionItem> items;

    public final String[] labels = new String[]{StringUtils2.decode(""), StringUtils2.decode(""), StringUtils2.decode("")};

    public boolean loading;

    public final long delayMillis = 500L;

    public int retryCount = 10;

    public boolean hasError;

    public void onResume() {
        checkEmpty();
    }
    @Override
    public void release() {
        super.release();
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final void loadFirstPage() {
        if (!ApiClient.flag.check()) {
            LoadingHost lifecycleOwner = getOwner();
            ListUpdater updater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
            if (updater != null) {
                updater.updateSections(CollectionsKt.emptyList());
            }
            return;
        }
        hideAll();
        ArrayList result = new ArrayList<>();
        LoadingHost lifecycleOwner = getOwner();
        if (lifecycleOwner != null && lifecycleOwner.getContext() != null) {
            Iterable banners = ScopedTask.flag.get(0);
            ArrayList remapList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banners, 10));
            for (Banner2 banner : (Iterable<Banner2>) banners) {
                remapList.add(new SectionItem(banner));
            }

            if (remapList.isEmpty()) {
                hasError = true;
            } else {
                // Items without a flagged banner are collected here; this filtered list is what gets added below.
                Collection visibleItems = new ArrayList<>();
                Iterator iterator = remapList.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    SectionItem item = (SectionItem) element;
                    boolean flagged;

                    if (item.getValue() instanceof Banner2) {
                        Object value = item.getValue();
                        flagged = ((Banner2) value).isDes();
                    } else {
                        flagged = false;
                    }

                    if (!flagged) {
                        visibleItems.add(element);
                    }
                }
                try {
                    result.addAll(visibleItems);
                } catch (Throwable e) {
                    // failures while adding are ignored
                }
            }

            setItems(result);
            LoadingHost currentOwner = getOwner();
            ListUpdater listUpdater = currentOwner instanceof ListUpdater ? (ListUpdater) currentOwner : null;
            if (listUpdater != null) {
                listUpdater.updateSections(result);
            }
        }
    }

    public final void loadPage(boolean isRefresh) {
        loadFirstPage();
        if (isRefresh) {
            startTimer();
        } else {
            showEmptyState();
            updateSections();
            hideLoading();
            setCountValue();
            setTotal();
        }
    }

    public final void showEmptyState() {
        if (!ApiClient.flag.loadEmpty()) {
            LoadingHost lifecycleOwner = getOwner();
            ListUpdater listUpdater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
            if (listUpdater != null) {
                listUpdater.setEmpty(CollectionsKt.emptyList());
            }
        } else {
            List<Banner2> list = ScopedTask.flag.get(12);
            if (!list.isEmpty()) {
                Iterator<Banner2> iterator = list.iterator();
                for (int i = 0; iterator.hasNext(); ++i) {
                    Banner2 banner = iterator.next();
                    banner.setLanguage(labels[i % labels.length]);
                }
            }

            LoadingHost lifecycleOwner = getOwner();
            ListUpdater updater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
            if (updater != null) {
                updater.setEmpty(list);
            }
        }
    }

    public final void addAll(ArrayList<PageItem> arrayList) {
    }

    public final List<SectionItem> setItems(List<SectionItem> tmpList) {
        return tmpList;
    }

    public final void startTimer() {
        try {
            final class Delay extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onResult((Boolean) o);
                    return Unit.INSTANCE;
                }

                public final void onResult(boolean ready) {
                    if (ready) {
                        Callback2.this.showEmptyState();
                        Callback2.this.updateSections();
                        Callback2.this.hideLoading();
                        Callback2.this.setCountValue();
                        Callback2.this.setTotal();
                    }
                }

                public Delay() {
                    super(1);
                }
            }
            ScopedTask.flag.check(CameraApp.Companion.get(), new Delay());
        } catch (Exception e) {
        }
    }


    public final void hideLoading() {
        if (!ApiClient.flag.isReady()) {
            LoadingHost lifecycleOwner = getOwner();
            ListUpdater listUpdater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
            if (listUpdater != null) {
                listUpdater.showError(CollectionsKt.emptyList());
            }
        } else {
            List<Banner2> list = ScopedTask.flag.get(6);
            if (list.isEmpty()) {
                LoadingHost lifecycleOwner = getOwner();
                ListUpdater listUpdater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
                if (listUpdater != null) {
                    listUpdater.showError(CollectionsKt.emptyList());
                }
            }
            LoadingHost lifecycleOwner = getOwner();
            ListUpdater listUpdater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
            if (listUpdater != null) {
                listUpdater.showError(list);
            }
        }
    }

    public void removeItem(SectionItem item, int position) {
        List list = items;
        if (!TypeIntrinsics.isMutableList(list)) {
            list = null;
        }
        if (list == null) {
            return;
        }
        if (CollectionsKt.contains(list, item)) {
            TypeIntrinsics.asMutableList(list).remove(item);
        }

        LoadingHost owner = getOwner();
        ListUpdater listUpdater = owner instanceof ListUpdater ? (ListUpdater) owner : null;
        if (listUpdater != null) {
            listUpdater.updateSections(list);
        }
    }

    public final void refreshPages() {
        final class PhotoGridRefreshPagesStep extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int state;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = state;
                done: {
                    fallbackLoaded: {
                        loadFailed: {
                            StreamException error;
                            loaded: {
                                StreamException hideError;
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                throw new IllegalStateException(StringUtils2.decode(""));
                                            }
                                            ResultKt.throwOnFailure(result);
                                            break fallbackLoaded;
                                        }
                                        try {
                                            if (false) {
                                                throw (StreamException) null;
                                            }
                                            ResultKt.throwOnFailure(result);
                                            break loaded;
                                        } catch (StreamException e) {
                                            error = e;
                                            break loadFailed;
                                        }
                                    }
                                    try {
                                        if (false) {
                                            throw (StreamException) null;
                                        }
                                        ResultKt.throwOnFailure(result);
                                    } catch (StreamException e) {
                                        hideError = e;
                                    }
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    if (!Callback2.this.isLoading()) {
                                        try {
                                            if (false) {
                                                throw (StreamException) null;
                                            }
                                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                            PhotoGridHideLoadingStep block = new PhotoGridHideLoadingStep(null);
                                            state = 1;
                                            if (BuildersKt.withContext(dispatcher, block, this) == suspended) {
                                                return suspended;
                                            }
                                        } catch (StreamException e) {
                                            hideError = e;
                                        }
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (StreamException) null;
                                    }
                                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                    PhotoGridLoadBatchStep block = new PhotoGridLoadBatchStep(null);
                                    state = 2;
                                    result = BuildersKt.withContext(dispatcher, block, this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (StreamException e) {
                                    error = e;
                                    break loadFailed;
                                }
                            }
                            try {
                                if (false) {
                                    throw (StreamException) null;
                                }
                                ItemsResponse response = (ItemsResponse) result;
                                ArrayList list = new ArrayList<>();
                                Callback2.this.addAll(list);
                                list.addAll(response.getItems());
                                LoadingHost owner = Callback2.this.getOwner();
                                ListUpdater updater = owner instanceof ListUpdater ? (ListUpdater) owner : null;
                                if (updater != null) {
                                    updater.showPageItems(list);
                                }
                                break done;
                            } catch (StreamException e) {
                                error = e;
                            }
                        }
                        // the batch load failed, fall back to the empty page
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        PhotoGridLoadEmptyStep block = new PhotoGridLoadEmptyStep(null);
                        state = 3;
                        result = BuildersKt.withContext(dispatcher, block, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    ItemsResponse response = (ItemsResponse) result;
                    ArrayList list = new ArrayList<>();
                    Callback2.this.addAll(list);
                    if (response != null) {
                        List pageItems = response.getItems();
                        if (pageItems != null) {
                            Boxing.boxBoolean(list.addAll(pageItems));
                        }
                    }
                    LoadingHost owner = Callback2.this.getOwner();
                    ListUpdater listUpdater = owner instanceof ListUpdater ? (ListUpdater) owner : null;
                    if (listUpdater != null) {
                        listUpdater.showPageItems(list);
                    }
                }
                return Unit.INSTANCE;
            }

            public PhotoGridRefreshPagesStep(Continuation<? super PhotoGridRefreshPagesStep> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new PhotoGridRefreshPagesStep((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((PhotoGridRefreshPagesStep) (Object) create(scope, completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        launch(new PhotoGridRefreshPagesStep(null));
    }

    public final void updateSections() {
        if (!ApiClient.flag.getCount()) {
            LoadingHost lifecycleOwner = getOwner();
            ListUpdater listUpdater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
            if (listUpdater != null) {
                listUpdater.setCount(CollectionsKt.emptyList());
            }
        } else {
            List<Banner2> list = ScopedTask.flag.get(11);
            if (list.isEmpty()) {
                LoadingHost lifecycleOwner = getOwner();
                ListUpdater listUpdater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
                if (listUpdater != null) {
                    listUpdater.setCount(CollectionsKt.emptyList());
                }
            } else {
                int span = DisplayUtils.getSpan();
                List<PagedResult> list1 = new ArrayList<>();

                int value = 0;
                if (list.size() % (span * 2) == 0) {
                    value = list.size() / (span * 2);
                } else if (list.size() % (span * 2) < span * 2) {
                    value = list.size() / (span * 2) + 1;
                } else {
                    value = list.size() / (span * 2);
                }
                if (value == 0) {
                    LoadingHost lifecycleOwner = getOwner();
                    ListUpdater listUpdater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
                    if (listUpdater != null) {
                        listUpdater.setCount(CollectionsKt.emptyList());
                    }
                } else {
                    int y = 0;
                    for (int x = 0; x < value; ++x) {
                        PagedResult result = new PagedResult();

                        if (x != value - 1) {
                            result.setItems(list.subList(y, span * 2 * x + span * 2));
                            y += span * 2;
                        } else {
                            result.setItems(list.subList(y, list.size()));
                            y = list.size() - 1;
                        }
                        list1.add(result);
                    }
                    LoadingHost lifecycleOwner = getOwner();
                    ListUpdater listUpdater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
                    if (listUpdater != null) {
                        listUpdater.setCount(list1);
                    }
                }
            }
        }
    }

    public final void setCountValue() {
        if (!ApiClient.flag.getTotal()) {
            LoadingHost lifecycleOwner = getOwner();
            ListUpdater updater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
            if (updater != null) {
                updater.setTotal(CollectionsKt.emptyList());
            }
        } else {
            List<Banner2> list = ScopedTask.flag.get(7);
            LoadingHost lifecycleOwner = getOwner();
            ListUpdater updater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
            if (updater != null) {
                updater.setTotal(list);
            }
        }
    }

    public final void setTotal() {
        if (!ApiClient.flag.getPages()) {
            LoadingHost lifecycleOwner = getOwner();
            ListUpdater updater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
            if (updater != null) {
                updater.setPages(CollectionsKt.emptyList());
            }
        } else {
            List<Banner2> list = ScopedTask.flag.get(8);
            LoadingHost lifecycleOwner = getOwner();
            ListUpdater updater = lifecycleOwner instanceof ListUpdater ? (ListUpdater) lifecycleOwner : null;
            if (updater != null) {
                updater.setPages(list);
            }
        }
    }

    public final void hideAll() {
        if (!ApiClient.flag.check()) {
            LoadingHost owner = getOwner();
            ListUpdater listUpdater = owner instanceof ListUpdater ? (ListUpdater) owner : null;
            if (listUpdater != null) {
                listUpdater.updateSections(CollectionsKt.emptyList());
            }
        }
    }

    public final void checkEmpty() {
        if (!ApiClient.flag.check()) {
            LoadingHost owner = getOwner();
            ListUpdater listUpdater = owner instanceof ListUpdater ? (ListUpdater) owner : null;
            if (listUpdater != null) {
                listUpdater.updateSections(CollectionsKt.emptyList());
            }
            return;
        }
        if (hasError) {
            int count = retryCount;
            if (count > 0) {
                count--;
                retryCount = count;
                final class Retry extends SuspendLambda
                        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                    public int state;

                    @Override
                    public final Object invokeSuspend(Object result) {
                        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        int label = state;
                        if (label != 0) {
                            if (label != 1) {
                                throw new IllegalStateException(StringUtils2.decode(""));
                            }
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            long delay = Callback2.this.delayMillis;
                            state = 1;
                            if (DelayKt.delay(delay, this) == suspended) {
                                return suspended;
                            }
                        }
                        LoadingHost owner = Callback2.this.getOwner();
                        if (owner != null) {
                            Context context = owner.getContext();
                            if (context != null) {
                                Iterable banners = ScopedTask.flag.get(0);
                                ArrayList<SectionItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banners,
                                        10));
                                for (Banner2 banner : (Iterable<Banner2>) banners) {
                                    list.add(new SectionItem(banner));
                                }
                                if (list.isEmpty()) {
                                    ScopedTask.show(ScopedTask.flag, context, null, 2, null);
                                    Callback2.this.checkEmpty();
                                } else {
                                    Callback2.this.hasError = false;
                                    Callback2.this.setItems(list);
                                    LoadingHost currentOwner = Callback2.this.getOwner();
                                    ListUpdater listUpdater = currentOwner instanceof ListUpdater ? (ListUpdater) currentOwner : null;
                                    if (listUpdater != null) {
                                        listUpdater.updateSections(list);
                                    }
                                    Callback2.this.showEmptyState();
                                    Callback2.this.updateSections();
                                    Callback2.this.hideLoading();
                                    Callback2.this.setCountValue();
                                    Callback2.this.setTotal();
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    public Retry(Continuation<? super Retry> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new Retry((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                        return ((Retry) (Object) create(scope, completion))
                                .invokeSuspend(Unit.INSTANCE);
                    }
                }
                launch(new Retry(null));
            }
        }
    }

}
