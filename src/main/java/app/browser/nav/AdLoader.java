package app.browser.nav;

import android.content.Context;
import android.os.Build;

import bolts.Task;

import java.util.List;
import java.util.Random;
import java.util.SplittableRandom;

import app.analytics.payload.EventTracker;
import app.ads.util.StringKeys;
import app.browser.nav.response.AdResponse;
import app.cache.pages.DownloadManager;
import app.cache.pages2.AppConfig;
import app.cache.prefs2.SharedPrefsHelper;
import app.cache.upload.ResourceLoader;
import app.core.startup.main.MenuItem;
import app.cache.request.PagedResult;
import app.data.room.CategoryRepository;
import app.data.room.SolidMaterial;
import app.downloader.DownloadTask2;
import app.filter.ItemFilter;
import app.model.parcel.Record;
import app.pages.PageRepository;
import app.unzip.Callback2;
import callbacks.LoadCallback;
import callbacks.LoadError;
import callbacks.PageInfo2;
import app.ads.model.ParsedItem;

public class AdLoader {
    public static int progress;
    public static int retryCount;
    // 0 idle, 1 loading, 2 finished, 3 failed
    public static  int state;
    public static BaseFragment listener;
    public static AdResponse adResponse;
    public static MenuItem currentItem;
    public static boolean delivered;




    public static void start(Context context){
        if(state == 1){
            return;
        }
        state = 1;

        if (adResponse != null){
            state = 2;
            return;
        }

        loadFromCache(context);
    }







    public static void unzipItem(Context context, MenuItem item){
        Callback2 unzipper = new Callback2();
        unzipper.setListener(new Callback2.UnzipListener() {
            @Override
            public void onError() {
                onFailure();
                rotateIndex();
            }

            @Override
            public void onStart(int total) {

            }

            @Override
            public void onUpdate(int count, int total) {

            }

            @Override
            public void onSuccess() {
                AdResponse response = unzipper.getResult();

                if (response == null || !response.hasAd){
                    onFailure();
                    return;
                }

                setState(2);
                setResponse(response);
            }
        });

        unzipper.unzip(context, item);
    }


    public interface BaseFragment{
        void onResult(int state, int progress, MenuItem item);
    }


    public static void onFailure() {
        notifyFinished();
    }

    public static void notifyFinished() {
        state = 3;
        if (listener != null){
            listener.onResult(state, progress, currentItem);
        }
    }


    public static void setListener(BaseFragment listener1) {
        listener = listener1;
    }


    public static MenuItem getCurrentItem() {
        return currentItem;
    }


    public static void loadFromCache(Context context){
        Task.callInBackground(() -> {
            try {
                PagedResult pagedResult = PageRepository.instance.fetchPage(StringKeys.get(""));
                return pagedResult;
            }
            catch (Exception e){
                return null;
            }
        })
                .continueWith(task -> {
                    if (task.isCancelled() || task.isFaulted()){
                        notifyFinished();
                        return null;
                    }

                    PagedResult pagedResult = task.getResult();
                    if (pagedResult != null){
                        List<Record> records = pagedResult.getItems();
                        if (records != null && records.size() > 0){
                            int idx = SharedPrefsHelper.getInt(StringKeys.get(""), 0);

                            Record record = idx < records.size() && idx < 10 ? records.get(idx) : records.get(0);

                            List<MenuItem> menuItems = record.getChildren();
                            if (menuItems != null && menuItems.size() > 0){
                                MenuItem menuItem = menuItems.get(0);
                                unzipItem(context, menuItem);
                                return null;
                            }
                        }
                    }

                    notifyFinished();
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    public static void rotateIndex() {
        int idx = SharedPrefsHelper.getInt(StringKeys.get(""), 0);

        if (idx < 10){
            SharedPrefsHelper.putInt(StringKeys.get(""), idx + 1);
        }
        else {
            SharedPrefsHelper.putInt(StringKeys.get(""), 0);
        }
    }

    public static MenuItem fetchCurrentItem() {
        return currentItem;
    }

    public static AdResponse getResponse() {
        return adResponse;
    }

    public static int getState() {
        return state;
    }

    public static void showAd(Context context){
        // a loaded item that has not been handed out yet is delivered instead of loading again
        if (!delivered && currentItem != null){
            if (listener != null){
                listener.onResult(state, progress, currentItem);
                delivered = true;
            }
            return;
        }

        if(state == 1){
            return;
        }
        state = 1;

        AppConfig.instance.fetch(context, 0, new LoadCallback<List<ParsedItem>>() {
            @Override
            public void onError(LoadError status) {
                onFailure();
            }

            @Override
            public void onSuccess(List<ParsedItem> result, boolean stale) {
                if (result != null && !result.isEmpty()){
                    int total = result.size();
                    int max = 3;
                    if (total <= max){
                        max = result.size();
                    }
                    final int idx;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        idx = new SplittableRandom().nextInt(max);
                    }
                    else {
                        idx = new Random().nextInt(max);
                    }

                    ParsedItem parsedItem = result.get(idx);
                    int counter = parsedItem.getCount();
                    fetchAdsFor(context, counter);
                }
                else{
                    setState(2);
                    if (getListener() != null){
                        getListener().onResult(getState(), getProgress(), getCurrentItem());
                    }
                }
            }
        });
    }

    public static void loadAd(Context context, MenuItem item) {
        retryCount = 0;
        SolidMaterial packageRecord = CategoryRepository.instance.find(context, item.getId());
        if (packageRecord != null){
            state = 2;
            item.setDownloaded(true);
            item.setFilePath(packageRecord.getPath());
            currentItem = item;
            EventTracker.instance.track(currentItem);

            if (listener != null){
                listener.onResult(state, progress, currentItem);
            }
            return;
        }

        ResourceLoader loader = new ResourceLoader();
        final String referer = StringKeys.get("");
        loader.load(context, item, referer, new DownloadManager.DownloadListener() {

            @Override
            public void onSuccess(DownloadTask2.DownloadResult result) {
                String filePath = result.getTargetFilePath();
                item.setDownloaded(true);
                item.setFilePath(filePath);
                currentItem = item;
                state = 2;
                EventTracker.instance.track(currentItem);
                if (getListener() != null){
                    getListener().onResult(state, progress, currentItem);
                }
            }

            @Override
            public void onFailure(DownloadTask2.DownloadResult result) {
                state = 3;
                if (getListener() != null){
                    getListener().onResult(state, progress, currentItem);
                }
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinish(DownloadTask2.DownloadResult result) {
                DownloadManager.DownloadNotifier.notifyDownload(this, result);
            }
        });
    }


    public static int getProgress() {
        return progress;
    }

    public static int fetchProgress() {
        return progress;
    }

    public static void fetchAds(Context context, int counter){
        if (retryCount >= 5){
            retryCount = 0;
            notifyFinished();
            return;
        }

        LoadCallback<List<PageInfo2>> callback = new LoadCallback<List<PageInfo2>>() {
            @Override
            public void onSuccess(List<PageInfo2> result, boolean stale) {
                if(result != null && !result.isEmpty()){
                    final int size = result.size();

                    final int idx;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        idx = new SplittableRandom().nextInt(size);
                    }
                    else {
                        idx = new Random().nextInt(size);
                    }

                    PageInfo2 pageInfo2 = result.get(idx);
                    List<MenuItem> menuItems = pageInfo2.getItems();

                    if (menuItems == null || menuItems.isEmpty()){
                        for (int i = 0; i < result.size(); i++){
                            PageInfo2 itm = result.get(i);
                            menuItems = itm.getItems();
                            if (menuItems != null && menuItems.size() > 0){
                                break;
                            }
                        }
                    }

                    if (menuItems == null || menuItems.isEmpty()){
                        setState(2);
                        if (getListener() != null){
                            getListener().onResult(getState(), getProgress(), getCurrentItem());
                        }
                        return;
                    }

                    final int index;
                    final int innerSize = menuItems.size();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        index = new SplittableRandom().nextInt(innerSize);
                    }
                    else {
                        index = new Random().nextInt(innerSize);
                    }

                    MenuItem menuItem = menuItems.get(index);
                    if (menuItem.getCount() > 0 && ItemFilter.instance.shouldTrack(menuItem.getId())){
                        fetchAdsFor(context, counter);
                        nextRetry();
                    }
                    else {
                        setProgress(counter);
                        refreshAd(context, menuItem);
                    }

                }
                else {
                    setState(2);
                    if (getListener() != null){
                        getListener().onResult(getState(), getProgress(), getCurrentItem());
                    }
                }
            }

            @Override
            public void onError(LoadError status) {
                onFailure();
            }
        };

        AppConfig.instance.loadPages(context, 0, counter, 7, 0, callback);
    }

    public static void refreshAd(Context context, MenuItem menuItem) {
        loadAd(context, menuItem);
    }

    public static int nextRetry(){
        return retryCount ++;
    }


    public static void fetchAdsFor(Context context, int counter) {
        fetchAds(context, counter);
    }

    public static int setState(int state1) {
        state = state1;
        return state;
    }

    public static MenuItem setCurrentItem(MenuItem menuItem) {
        currentItem = menuItem;
        return currentItem;
    }

    public static int setProgress(int progress1) {
        progress = progress1;
        return progress;
    }

    public static void clear() {
        state = 0;
        listener = null;
        currentItem = null;
        delivered = false;
    }

    public static void reset() {
        state = 0;
        listener = null;
        adResponse = null;
        delivered = false;
    }

    public static BaseFragment getListener() {
        return listener;
    }

    public static AdResponse setResponse(AdResponse adResponse1) {
        adResponse = adResponse1;
        return adResponse;
    }
}
