package app.ads.bidding;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import bolts.Task;

import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import snow.Provider;

import app.ads.util.StringKeys;
import app.photo.sync.PhotoSyncManager;
import app.alarm.store.ErrorNotice;
import app.ads.callbacks.ImageHelper;
import app.ads.callbacks.ImageRegion;
import app.cache.request.StreamException;
import app.base.core.common.data.remote.download.ApiClient;
import app.download.adapter.DownloadItem;
import app.base.core.common.data.remote.download.FlatBufferHelper;
import app.base.core.common.analytics.EventTracker;
import app.ui.base.loading.LoadingHost;
import app.ui.lifecycle.coroutine.ScopedTask;
import app.border.select.ConfigItem;
import app.border.select.ConfigLoader;
import app.border.select.LoadCallback;
import app.cache.bitmap.ImageSaver;

public class FilterListPresenter extends ScopedTask implements BiddingCallback {
    public int errorCode = 0;
    public String errorMessage = "";
    public static final String PREF_NAME;
    public static final String PREF_KEY;

    static {
        StringKeys.decode("");
        PREF_NAME = StringKeys.decode("");
        PREF_KEY = StringKeys.decode("");
    }

    public final Map<String, List<DownloadItem>> primaryGroups = new HashMap<>();
    public final Map<String, List<DownloadItem>> secondaryGroups = new HashMap<>();
    public final List<ConfigItem> primaryItems = new ArrayList<>();
    public final List<ConfigItem> secondaryItems = new ArrayList<>();
    public final List<String> primaryKeys = new ArrayList<>();
    public final List<String> secondaryKeys = new ArrayList<>();

    public boolean primaryMode;

    // 1 = results found, 2 = error, 3 = unusable image
    public int loadState = 0;
    // 1 = data loaded, 2 = data empty or failed
    public int readyState = 0;

    public int maxCount = 1;
    public String category;

    public List<ImageRegion> photos;
    public final List<ImageRegion> selectedResults = new ArrayList<>();

    public ConfigLoader loader;
    public String currentKey;

    @Override
    public void release() {
        super.release();
        ApiClient.INSTANCE.release();
    }

    public final int getPrimaryState() {
        if (primaryGroups.size() == 0 || secondaryGroups.size() == 0) return 0;
        if (primaryGroups.containsKey(currentKey) && !secondaryGroups.containsKey(currentKey)) {
            primaryMode = true;
            return 1;
        } else if (!primaryGroups.containsKey(currentKey) && secondaryGroups.containsKey(currentKey)) {
            primaryMode = false;
            return 2;
        } else return primaryMode ? 1 : 2;
    }

    public final void setDataReady(boolean ready) {
        readyState = ready ? 1 : 2;
        updateView();
    }

    public final boolean isViewGone() {
        LoadingHost owner = (LoadCallback) getOwner();
        if (owner == null) return false;
        Context context = owner.getContext();
        if (context == null) return false;
        if (!(context instanceof Activity)) return false;
        Activity activity = (Activity) context;
        return activity.isDestroyed() || activity.isFinishing();
    }

    public final int getActiveIndex() {
        if (primaryItems.size() == 0 || secondaryItems.size() == 0) return 0;
        return primaryMode ? 1 : 2;
    }

    public final List<ConfigItem> getActiveItems() {
        if (primaryItems.size() == 0 || secondaryItems.size() == 0) {
            return primaryItems.size() > secondaryItems.size() ? primaryItems : secondaryItems;
        }
        return primaryMode ? primaryItems : secondaryItems;
    }

    public final Map<String, List<DownloadItem>> getActiveGroups() {
        if (primaryGroups.size() == 0 || secondaryGroups.size() == 0) {
            return primaryGroups.size() > secondaryGroups.size() ? primaryGroups : secondaryGroups;
        }
        if (primaryGroups.containsKey(currentKey) && !secondaryGroups.containsKey(currentKey)) {
            primaryMode = true;
            return primaryGroups;
        } else if (!primaryGroups.containsKey(currentKey) && secondaryGroups.containsKey(currentKey)) {
            primaryMode = false;
            return secondaryGroups;
        }
        return primaryMode ? primaryGroups : secondaryGroups;
    }

    @Override
    public List<String> getPlacementIds() {
        return primaryMode ? primaryKeys : secondaryKeys;
    }

    @Override
    public void onToggle() {
        LoadCallback owner = (LoadCallback) getOwner();
        if (owner == null) return;
        if (primaryMode) {
            primaryMode = false;
            if (StringKeys.decode("").equals(category) || StringKeys.decode("").equals(category) || StringKeys.decode("").equals(category)) {
                owner.showGroups(2, secondaryGroups, false, selectedResults);
            } else {
                owner.showItems(2, secondaryItems, selectedResults.get(0));
            }
        } else {
            primaryMode = true;
            if (StringKeys.decode("").equals(category) || StringKeys.decode("").equals(category) || StringKeys.decode("").equals(category)) {
                owner.showGroups(1, primaryGroups, false, selectedResults);
            } else {
                owner.showItems(1, primaryItems, selectedResults.get(0));
            }
        }
    }

    @Override
    public ConfigItem createAdView(String key) {
        if (primaryMode) {
            for (ConfigItem item : primaryItems) {
                if (item.getKey().equals(key)) return item;
            }
        } else {
            for (ConfigItem item : secondaryItems) {
                if (item.getKey().equals(key)) return item;
            }
        }
        return null;
    }

    public final void updateView() {
        LoadCallback owner = (LoadCallback) getOwner();
        if (owner == null) return;
        if (loadState == 3 && (readyState == 1 || readyState == 2)) {
            Context context = owner.getContext();
            if (context == null) return;
            CommonSharedPrefs.saveFlag(PREF_NAME, context, PREF_KEY, false);
            owner.showErrorCode(errorCode);
            return;
        }
        if (loadState == 2) {
            owner.showError(errorCode, errorMessage);
        } else if (readyState == 2 && loadState == 1) {
            owner.showEmpty();
        } else if (readyState == 1 && loadState == 1) {
            if (StringKeys.decode("").equals(category) || StringKeys.decode("").equals(category) || StringKeys.decode("").equals(category)) {
                if (photos.size() == 1) {
                    primaryMode = selectedResults.get(0).isBlank();
                    owner.showGroups(getPrimaryState(), getActiveGroups(), true, selectedResults);
                    owner.hideLoading();
                } else {
                    owner.showPicker(photos);
                }
            } else if (StringKeys.decode("").equals(category)) {
                if (photos.size() <= maxCount) {
                    primaryMode = true;
                    owner.showGroups(getPrimaryState(), getActiveGroups(), true, selectedResults);
                    owner.hideLoading();
                } else {
                    owner.showPicker(photos);
                }
            } else {
                if (photos.size() == 1) {
                    primaryMode = selectedResults.get(0).isBlank();
                    owner.showItems(getActiveIndex(), getActiveItems(), selectedResults.get(0));
                    owner.hideLoading();
                } else {
                    owner.showPicker(photos);
                }
            }
        }
    }

    @Override
    public void onPhotosLoaded(List<ImageRegion> results) {
        LoadCallback owner = (LoadCallback) getOwner();
        if (owner == null) return;
        selectedResults.clear();
        selectedResults.addAll(results);
        primaryMode = StringKeys.decode("").equals(category) || selectedResults.get(0).isBlank();
        if (StringKeys.decode("").equals(category) || StringKeys.decode("").equals(category)
                || StringKeys.decode("").equals(category) || StringKeys.decode("").equals(category)) {
            owner.showGroups(getPrimaryState(), getActiveGroups(), true, selectedResults);
        } else {
            owner.showItems(getActiveIndex(), getActiveItems(), selectedResults.get(0));
        }
        owner.hideLoading();
    }

    @Override
    public void loadGroups(String key, boolean isPreview, boolean isAd) {
        currentKey = key;
        Task.callInBackground(() -> {
            try {
                Map<String, List<DownloadItem>> rawGroups;
                if (StringKeys.decode("").equals(category)) {
                    rawGroups = ApiClient.INSTANCE.getGroups(FlatBufferHelper.ALL);
                } else if (StringKeys.decode("").equals(category)) {
                    rawGroups = ApiClient.INSTANCE.getGroups(FlatBufferHelper.CATEGORY);
                } else if (isAd) {
                    rawGroups = ApiClient.INSTANCE.getGroups(FlatBufferHelper.SELECTED);
                } else {
                    rawGroups = ApiClient.INSTANCE.getGroups(FlatBufferHelper.SEARCH);
                }
                if (rawGroups.isEmpty()) return false;
                primaryKeys.clear();
                secondaryKeys.clear();
                primaryGroups.clear();
                secondaryGroups.clear();
                if (isPreview) {
                    // Only the requested group, falling back to the first one
                    String activeKey = key;
                    if (!rawGroups.containsKey(key)) activeKey = rawGroups.keySet().iterator().next();
                    for (String groupKey : rawGroups.keySet()) {
                        if (groupKey.equals(activeKey)) {
                            List<DownloadItem> activeList = new ArrayList<>();
                            List<DownloadItem> inactiveList = new ArrayList<>();
                            for (DownloadItem item : rawGroups.get(groupKey)) {
                                if (isAd) activeList.add(item);
                                else {
                                    if (item.getStatus() == 1) activeList.add(item);
                                    else if (item.getStatus() == 0) inactiveList.add(item);
                                    else {
                                        activeList.add(item);
                                        inactiveList.add(item);
                                    }
                                }
                            }
                            if (activeList.size() > 0) {
                                primaryGroups.put(groupKey, activeList);
                                primaryKeys.add(groupKey);
                            }
                            if (inactiveList.size() > 0) {
                                secondaryGroups.put(groupKey, inactiveList);
                                secondaryKeys.add(groupKey);
                            }
                        }
                    }
                } else {
                    for (String groupKey : rawGroups.keySet()) {
                        List<DownloadItem> activeList = new ArrayList<>();
                        List<DownloadItem> inactiveList = new ArrayList<>();
                        for (DownloadItem item : rawGroups.get(groupKey)) {
                            if (isAd) activeList.add(item);
                            else {
                                if (item.getStatus() == 1) activeList.add(item);
                                else if (item.getStatus() == 0) inactiveList.add(item);
                                else {
                                    activeList.add(item);
                                    inactiveList.add(item);
                                }
                            }
                        }
                        if (activeList.size() > 0) {
                            primaryGroups.put(groupKey, activeList);
                            primaryKeys.add(groupKey);
                        }
                        if (inactiveList.size() > 0) {
                            secondaryGroups.put(groupKey, inactiveList);
                            secondaryKeys.add(groupKey);
                        }
                    }
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }).continueWith(task -> {
            if (isViewGone()) return null;
            setDataReady(task.getResult());
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onImageSelected(Bitmap bitmap, String category, int maxCount) {
        this.maxCount = maxCount;
        this.category = category;

        LoadCallback owner = (LoadCallback) getOwner();
        if (owner == null) return;
        owner.showBusy();

        Context context = owner.getContext();
        if (context == null) return;
        Task.callInBackground(() -> {
            if (!PhotoSyncManager.isBitmapUsable(bitmap)) {
                errorCode = -1;
                EventTracker.report(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                return CommonSharedPrefs.readFlag(PREF_NAME, context, PREF_KEY, true) ? -1 : -2;
            }
            EventTracker.report(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
            String path = ImageSaver.save(context, bitmap, false);
            try {
                photos = ImageHelper.INSTANCE.query(path, null, true, Provider.Helper.buildKey(category)).getResult();
                if (photos.size() <= 0) {
                    errorCode = -1;
                    EventTracker.report(StringKeys.decode(""), StringKeys.decode(""), "" + errorCode);
                    return -2;
                }
                if (photos.size() > maxCount) selectedResults.addAll(photos.subList(0, maxCount));
                else selectedResults.addAll(photos);
                EventTracker.report(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                return 1;
            } catch (StreamException e) {
                ErrorNotice.Companion.showError(e, ErrorNotice.Companion.getCurrentContext());
                errorCode = e.getCode();
                if (errorCode == 0) errorCode = -1;
                errorMessage = e.getErrorMessage();
                EventTracker.report(StringKeys.decode(""), StringKeys.decode(""), "" + errorCode);
                return -2;
            } catch (Exception e) {
                if (errorCode == 0) errorCode = -1;
                return -2;
            }
        }).continueWith(task -> {
            if (isViewGone()) return null;
            onResult(task.getResult());
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void onResult(int code) {
        if (code > 0 && photos != null && photos.size() > 0) loadState = 1;
        else if (code == -1) loadState = 3;
        else loadState = 2;
        updateView();
    }

    @Override
    public void searchItems(String query) {
        if (loader == null) loader = new ConfigLoader();
        Task.callInBackground(() -> {
            try {
                loader.search(query);
                return true;
            } catch (Exception e) {
                return false;
            }
        }).continueWith(task -> {
            if (task.getResult()) {
                primaryItems.clear();
                primaryItems.addAll(loader.getItems());
                secondaryItems.clear();
                secondaryItems.addAll(loader.getGroups());
            } else {
                primaryItems.clear();
                secondaryItems.clear();
            }
            setDataReady(!(primaryItems.size() <= 0 && secondaryItems.size() <= 0));
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void showLoading() {
        LoadCallback owner = (LoadCallback) getOwner();
        if (owner != null) {
            owner.setLoading(true);
        }
    }
}
