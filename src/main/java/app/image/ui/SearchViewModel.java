package app.image.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import snow.GiftResultActivity;

import app.camera.core.feature.StringCipher;
import app.alarm.store.ErrorNotice;
import app.image.core.gallery.api.PhotoFace;
import app.image.core.gallery.api.AppVersionComparator;
import app.ads.callbacks.CropRect;
import app.ads.callbacks.ImageHelper;
import app.image.core.gallery.api.ImageResult;
import app.cache.request.StreamException;
import app.download.adapter.DownloadItem;
import app.core.base.util.archive.data.record.DownloadRecords;
import app.core.base.util.archive.data.record.RecordTypes;
import app.analytics.events.AnalyticsEvents;
import app.widget.core.thumb.ThumbItem;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SearchViewModel extends ViewModel {

    // 相册列表
    public final List<PhotoFace> albumItems = new ArrayList<>();

    // 分页列表
    public List<DownloadItem> pageList = new ArrayList<>();
    public List<DownloadItem> visiblePages = new ArrayList<>();

    public long lastSearchTime;

    public MutableLiveData<Pair<String, Integer>> mutableResult = new MutableLiveData<>();
    public final LiveData<Pair<String, Integer>> result = mutableResult;

    public MutableLiveData<Pair<String, Integer>> mutableCount = new MutableLiveData<>();
    public final LiveData<Pair<String, Integer>> count = mutableCount;

    public MutableLiveData<Pair<Pair<String, Integer>, List<DownloadItem>>> mutablePages = new MutableLiveData<>();
    public final LiveData<Pair<Pair<String, Integer>, List<DownloadItem>>> pagesLiveData = mutablePages;

    // 加载状态的 LiveData
    public MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
    public final LiveData<Boolean> loading = mutableLoading;

    static {
        StringCipher.decode("");
    }

    // 加载计数
    public final void loadCount(String query) {
        final class LoadCountBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public Object savedLiveData;
            public int label;

            public LoadCountBlock(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object it = result;
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                MutableLiveData mutableLiveData;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(it);
                        mutableLiveData = mutableCount;
                        this.savedLiveData = mutableLiveData;
                        this.label = 1;
                        Object fetchCount = fetchCount(query, this);
                        if (fetchCount == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        it = fetchCount;
                        break;
                    case 1:
                        mutableLiveData = (MutableLiveData) this.savedLiveData;
                        ResultKt.throwOnFailure(it);
                        break;
                    default:
                        throw new IllegalStateException(StringCipher.decode(""));
                }
                mutableLiveData.setValue(it);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadCountBlock(completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((LoadCountBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCountBlock(null));
    }

    // 加载分页
    public final void loadPage(String query, int page_number) {
        final class LoadPageBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public Object savedLiveData;
            public int label;

            public LoadPageBlock(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object it = result;
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                MutableLiveData mutableLiveData;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(it);
                        mutableLiveData = mutableResult;
                        this.savedLiveData = mutableLiveData;
                        this.label = 1;
                        Object fetchPage = fetchPage(query, page_number, this);
                        if (fetchPage == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        it = fetchPage;
                        break;
                    case 1:
                        mutableLiveData = (MutableLiveData) this.savedLiveData;
                        ResultKt.throwOnFailure(it);
                        break;
                    default:
                        throw new IllegalStateException(StringCipher.decode(""));
                }
                mutableLiveData.setValue(it);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadPageBlock(completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((LoadPageBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPageBlock(null));
    }

    // 加载分页
    public final void loadPages(String query) {
        final class LoadPagesBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public Object savedLiveData;
            public int label;

            public LoadPagesBlock(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object it = result;
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                MutableLiveData mutableLiveData;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(it);
                        mutableLiveData = mutablePages;
                        this.savedLiveData = mutableLiveData;
                        this.label = 1;
                        Object fetchAlbumPages = fetchAlbumPages(query, this);
                        if (fetchAlbumPages == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        it = fetchAlbumPages;
                        break;
                    case 1:
                        mutableLiveData = (MutableLiveData) this.savedLiveData;
                        ResultKt.throwOnFailure(it);
                        break;
                    default:
                        throw new IllegalStateException(StringCipher.decode(""));
                }
                mutableLiveData.setValue(it);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadPagesBlock(completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((LoadPagesBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPagesBlock(null));
    }

    // 加载详情
    public final void loadDetail(String query, DownloadItem item, boolean hasDetail) {
        final class LoadDetailBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public Object savedLiveData;
            public int label;

            public LoadDetailBlock(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object it = result;
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                MutableLiveData mutableLiveData;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(it);
                        mutableLiveData = mutableCount;
                        this.savedLiveData = mutableLiveData;
                        this.label = 1;
                        Object loadDetailSuspend = loadDetailSuspend(query, item, hasDetail, this);
                        if (loadDetailSuspend == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        it = loadDetailSuspend;
                        break;
                    case 1:
                        mutableLiveData = (MutableLiveData) this.savedLiveData;
                        ResultKt.throwOnFailure(it);
                        break;
                    default:
                        throw new IllegalStateException(StringCipher.decode(""));
                }
                mutableLiveData.setValue(it);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadDetailBlock(completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((LoadDetailBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDetailBlock(null));
    }

    // 搜索相册Index
    public final Object searchSuspend(String query, String image_mode, boolean isBulk,
            Continuation<? super Pair<Pair<String, Integer>, ? extends List<PhotoFace>>> completion) {
        final class SearchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public SearchBlock(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object it = result;
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(it);
                        setLoading(query, isBulk);
                        try {
                            List<PhotoFace> listResult = ImageHelper.INSTANCE.<PhotoFace>listEndpoint(query, null, true,
                                    GiftResultActivity.Companion.mode(image_mode)).getItems();
                            albumItems.addAll(listResult);
                            return new Pair<>(null, getAlbumItems());
                        } catch (StreamException e) {
                            ErrorNotice.INSTANCE.show(e, ViewModelKt.getViewModelScope(SearchViewModel.this));
                            String string = e.getDetail();
                            if (string == null) {
                                string = StringCipher.decode("");
                            }
                            return new Pair<>(new Pair<>(string, e.getCode()), null);
                        }
                    default:
                        throw new IllegalStateException(StringCipher.decode(""));
                }
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SearchBlock(completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                return invoke((CoroutineScope) scope, (Continuation) completion);
            }

            public final Object invoke(CoroutineScope scope,
                    Continuation<? super Pair<Pair<String, Integer>, ? extends List<PhotoFace>>> completion) {
                return ((SearchBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new SearchBlock(null), completion);
    }

    // 显示选中分页
    public final void setLoading(String query, boolean isBulk) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringCipher.decode(""), query);
            DownloadItem queryData = new DownloadItem(jSONObject, 0, StringCipher.decode(""), null, 8, null);
            try {
                Map<String, List<DownloadItem>> it;
                if (isBulk) {
                    it = DownloadRecords.INSTANCE.getGroupedRecords(RecordTypes.BULK);
                } else {
                    it = DownloadRecords.INSTANCE.getGroupedRecords(RecordTypes.SINGLE);
                }
                pageList.clear();
                visiblePages.clear();
                pageList.add(0, queryData);
                visiblePages.add(0, queryData);
                String str = it.keySet().iterator().next();
                for (String key : it.keySet()) {
                    if (Intrinsics.areEqual(key, str)) {
                        List<DownloadItem> value = it.get(key);
                        Intrinsics.checkNotNull(value);
                        for (DownloadItem obj : value) {
                            obj.setListName(obj.getTitle());
                            if (isBulk) {
                                pageList.add(obj);
                            } else {
                                int qualityIndex = obj.getQualityIndex();
                                if (qualityIndex != 0) {
                                    if (qualityIndex == 1) {
                                        pageList.add(obj);
                                    } else {
                                        pageList.add(obj);
                                        visiblePages.add(obj);
                                    }
                                } else {
                                    visiblePages.add(obj);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // 获取读取相册Index
    public final Object fetchCount(String query, Continuation<? super Pair<String, Integer>> completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RetryFetch(query, this, null), completion);
    }

    // 读取分页地址
    public final Object fetchPage(String query, int page_number, Continuation<? super Pair<String, Integer>> completion) {
        final class FetchPageBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public FetchPageBlock(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object it = result;
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(it);
                        lastSearchTime = System.currentTimeMillis();
                        try {
                            return new Pair<>(ImageHelper.INSTANCE.getCompressedPath(page_number, query, null, true), 0);
                        } catch (StreamException e) {
                            e.getDetail();
                            int code = e.getCode();
                            if (code == 0) {
                                code = -1;
                            }
                            long duration = System.currentTimeMillis() - lastSearchTime;
                            String inners = String.valueOf(code);
                            AnalyticsEvents.sendEvent(StringCipher.decode(""), null, StringCipher.decode(""), null, null, null, duration, null, null, null, null, inners, 1978, null);
                            return new Pair<>(null, code);
                        }
                    default:
                        throw new IllegalStateException(StringCipher.decode(""));
                }
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchPageBlock(completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                return invoke((CoroutineScope) scope, (Continuation) completion);
            }

            public final Object invoke(CoroutineScope scope, Continuation<? super Pair<String, Integer>> completion) {
                return ((FetchPageBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchPageBlock(null), completion);
    }

    // 读取全部分页地址
    public final Object fetchAlbumPages(String query,
            Continuation<? super Pair<Pair<String, Integer>, ? extends ArrayList<DownloadItem>>> completion) {
        final class FetchAlbumPagesBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public FetchAlbumPagesBlock(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    Object it = result;
                    Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    switch (label) {
                        case 0:
                            ResultKt.throwOnFailure(it);
                            lastSearchTime = System.currentTimeMillis();
                            Ref.ObjectRef<ArrayList<DownloadItem>> objectRef = new Ref.ObjectRef<>();
                            objectRef.element = new ArrayList<>();
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put(StringCipher.decode(""), query);
                            DownloadItem queryData = new DownloadItem(jSONObject, 0, StringCipher.decode(""), null, 8, null);
                            ArrayList<DownloadItem> arrayList = objectRef.element;
                            arrayList.add(0, queryData);
                            try {
                                // 让下方 catch 可捕获受检异常
                                if (false) {
                                    throw (StreamException) null;
                                }
                                Map<String, List<DownloadItem>> listItems = DownloadRecords.INSTANCE.getGroupedRecords(RecordTypes.ALBUM);
                                Map<String, List<DownloadItem>> linkedHashMap = new LinkedHashMap<>();
                                Iterator<Map.Entry<String, List<DownloadItem>>> iterator = listItems.entrySet().iterator();
                                while (true) {
                                    boolean include = false;
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    Map.Entry<String, List<DownloadItem>> next = iterator.next();
                                    boolean containsPart = StringsKt.contains(next.getKey(), StringCipher.decode(""), false);
                                    String partSize = next.getKey();
                                    if (containsPart) {
                                        if (AppVersionComparator.compare(partSize) >= 0) {
                                            include = true;
                                        }
                                    }
                                    if (include) {
                                        linkedHashMap.put(next.getKey(), next.getValue());
                                    }
                                }
                                for (Map.Entry<String, List<DownloadItem>> item : linkedHashMap.entrySet()) {
                                    List<DownloadItem> key = item.getValue();
                                    if (!key.isEmpty()) {
                                        objectRef.element.add(key.get(0));
                                    }
                                }
                                return new Pair<>(null, objectRef.element);
                            } catch (StreamException e) {
                                String string = e.getDetail();
                                if (string == null) {
                                    string = StringCipher.decode("");
                                }
                                int code = e.getCode();
                                long duration = System.currentTimeMillis() - lastSearchTime;
                                String inners = String.valueOf(code);
                                AnalyticsEvents.sendEvent(StringCipher.decode(""), null, StringCipher.decode(""), null, null, null, duration, null, null, null, null, inners, 1978, null);
                                return new Pair<>(new Pair<>(string, code), null);
                            }
                        default:
                            throw new IllegalStateException(StringCipher.decode(""));
                    }
                } catch (JSONException e) {
                    throw rethrow(e);
                }
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchAlbumPagesBlock(completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                return invoke((CoroutineScope) scope, (Continuation) completion);
            }

            public final Object invoke(CoroutineScope scope,
                    Continuation<? super Pair<Pair<String, Integer>, ? extends ArrayList<DownloadItem>>> completion) {
                return ((FetchAlbumPagesBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchAlbumPagesBlock(null), completion);
    }

    // 加载详情
    public final Object loadDetailSuspend(String query, DownloadItem item, boolean hasDetail,
            Continuation<? super Pair<String, Integer>> completion) {
        final class DetailBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public DetailBlock(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object it = result;
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(it);
                        try {
                            if (albumItems.size() == 0) {
                                return new Pair<>(StringCipher.decode(""), 999);
                            }
                            lastSearchTime = System.currentTimeMillis();
                            List listItems = ImageHelper.INSTANCE.fetchAlbum(albumItems.get(0).getId(), item.getTag(), item.getSizeText(), item.getCount(), toJson(item, hasDetail), GiftResultActivity.Companion.mode(query)).getItems();
                            long duration = System.currentTimeMillis() - lastSearchTime;
                            AnalyticsEvents.sendEvent(StringCipher.decode(""), null, StringCipher.decode(""), null, null, null, duration, null, null, null, null, null, 4026, null);
                            return new Pair<>(((ImageResult) listItems.get(0)).getUrl(), 0);
                        } catch (StreamException e) {
                            ErrorNotice.INSTANCE.show(e, ViewModelKt.getViewModelScope(SearchViewModel.this));
                            e.getDetail();
                            int code = e.getCode();
                            if (code == 0) {
                                code = -1;
                            }
                            long duration = System.currentTimeMillis() - lastSearchTime;
                            String inners = String.valueOf(code);
                            AnalyticsEvents.sendEvent(StringCipher.decode(""), null, StringCipher.decode(""), null, null, null, duration, null, null, null, null, inners, 1978, null);
                            return new Pair<>(null, code);
                        }
                    default:
                        throw new IllegalStateException(StringCipher.decode(""));
                }
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DetailBlock(completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                return invoke((CoroutineScope) scope, (Continuation) completion);
            }

            public final Object invoke(CoroutineScope scope, Continuation<? super Pair<String, Integer>> completion) {
                return ((DetailBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new DetailBlock(null), completion);
    }

    // 将地址转换为JSON
    public final JSONArray toJson(DownloadItem item, boolean hasDetail) {
        try {
            JSONArray array = new JSONArray();
            if (hasDetail) {
                List<PhotoFace> albumGroup = albumItems;
                List<ThumbItem> thumbs = item.getThumbs();
                Intrinsics.checkNotNull(thumbs);
                fillJson(array, albumGroup, thumbs);
            } else {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(StringCipher.decode(""), "");
                jSONObject.put(StringCipher.decode(""), albumItems.get(0).getDisplayRect().getUrl());
                array.put(jSONObject);
            }
            return array;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // 将URL转换为JSON格式
    public final JSONArray fillJson(JSONArray array, List<PhotoFace> value, List<ThumbItem> thumbs) throws JSONException {
        List<PhotoFace> it = value;
        Map<String, List<PhotoFace>> selected = partitionByBlank(it);
        Map<String, List<ThumbItem>> top = partitionByFlag(thumbs);
        if (thumbs.size() == value.size()) {
            List list = selected.get(StringCipher.decode(""));
            Intrinsics.checkNotNull(list);
            int size = list.size();
            List list2 = top.get(StringCipher.decode(""));
            Intrinsics.checkNotNull(list2);
            if (size == list2.size()) {
                for (String index : top.keySet()) {
                    List thumbList = top.get(index);
                    Intrinsics.checkNotNull(thumbList);
                    List rectList = selected.get(index);
                    Intrinsics.checkNotNull(rectList);
                    int index2 = 0;
                    for (int i2 = 0; i2 < thumbList.size(); ++i2) {
                        ThumbItem it1 = (ThumbItem) thumbList.get(index2++);
                        it1.select();
                        String text = it1.getText();
                        PhotoFace it2 = (PhotoFace) rectList.get(i2);
                        it2.select();
                        CropRect rect = it2.getRect();
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put(StringCipher.decode(""), text);
                        jSONObject.put(StringCipher.decode(""), rect.getUrl());
                        array.put(jSONObject);
                    }
                }
            } else {
                Collections.shuffle(thumbs);
                int index2 = 0;
                for (ThumbItem thumb : thumbs) {
                    PhotoFace it2 = value.get(index2++);
                    it2.select();
                    CropRect rect = it2.getRect();
                    JSONObject jSONObject = new JSONObject();
                    Intrinsics.checkNotNull(thumb);
                    jSONObject.put(StringCipher.decode(""), thumb.getValue());
                    jSONObject.put(StringCipher.decode(""), rect.getUrl());
                    array.put(jSONObject);
                }
            }
        } else {
            Collections.shuffle(thumbs);
            int index2 = 0;
            for (ThumbItem thumb : thumbs) {
                PhotoFace it2 = value.size() > index2 ? value.get(index2++) : value.get(new Random().nextInt(value.size()));
                it2.select();
                CropRect rect = it2.getRect();
                JSONObject jSONObject = new JSONObject();
                Intrinsics.checkNotNull(thumb);
                jSONObject.put(StringCipher.decode(""), thumb.getValue());
                jSONObject.put(StringCipher.decode(""), rect.getUrl());
                array.put(jSONObject);
            }
        }
        return array;
    }

    /**
     * 按指定条件划分，划分相册
     */
    public final Map<String, List<PhotoFace>> partitionByBlank(List<PhotoFace> items) {
        Map accumulator = new HashMap();
        List t1 = new ArrayList();
        List t2 = new ArrayList();
        for (PhotoFace element : items) {
            PhotoFace it = element;
            if (it.isBlank()) {
                t1.add(element);
            } else {
                t2.add(element);
            }
        }
        accumulator.put(StringCipher.decode(""), t1);
        accumulator.put(StringCipher.decode(""), t2);
        return accumulator;
    }

    public final Map<String, List<ThumbItem>> partitionByFlag(List<ThumbItem> items) {
        Map accumulator = new HashMap();
        List t1 = new ArrayList();
        List t2 = new ArrayList();
        for (ThumbItem element : items) {
            ThumbItem it = element;
            if (it.isSelected()) {
                t1.add(element);
            } else {
                t2.add(element);
            }
        }
        accumulator.put(StringCipher.decode(""), t1);
        accumulator.put(StringCipher.decode(""), t2);
        return accumulator;
    }

    // 结果LiveData
    public final LiveData<Pair<String, Integer>> getResultLiveData() {
        return result;
    }

    // 计数结果LiveData
    public final LiveData<Pair<String, Integer>> getCountLiveData() {
        return count;
    }

    // 分页结果LiveData
    public final LiveData<Pair<Pair<String, Integer>, List<DownloadItem>>> getPagesLiveData() {
        return pagesLiveData;
    }

    // 加载状态LiveData
    public final LiveData<Boolean> getLoadingLiveData() {
        return loading;
    }

    // 分页列表
    public final List<DownloadItem> getVisiblePages() {
        return visiblePages;
    }

    // 分页列表
    public final List<DownloadItem> getPageList() {
        return pageList;
    }

    // 相册列表
    public final List<PhotoFace> getAlbumItems() {
        return albumItems;
    }

    // 获取上次搜索时间
    public final long getLastSearchTime() {
        return lastSearchTime;
    }

    public final void setLastSearchTime(long lastSearchTime) {
        this.lastSearchTime = lastSearchTime;
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
