package app.ads.view;

import app.gallery.core.photos.model.PickerGuideState;

import java.util.ArrayList;
import java.util.List;

public final class PickerConfig {
    public final Builder builder;

    public final ArrayList<String> getSelectedPaths() {
        return builder.getPaths();
    }

    public final boolean isSingleChoice() {
        return builder.isSingleChoice();
    }

    public final int getCropWidth() {
        return builder.getCropWidth();
    }

    public final boolean isCropEnabled() {
        return builder.isCropEnabled();
    }

    public final boolean isCrop() {
        return builder.isCrop();
    }

    public final int getMaxSize() {
        return builder.getMaxSize();
    }

    public final boolean isSingleColumn() {
        return builder.getColumns() == 1;
    }

    public final int getLimit() {
        return builder.getLimit();
    }

    public final boolean isAutoClose() {
        return builder.isAutoClose();
    }

    public final List<String> getItems() {
        return builder.getItems();
    }

    public final boolean isShowCheck() {
        return builder.isShowCheck();
    }

    public final boolean isKeepOpen() {
        return builder.isKeepOpen();
    }

    public final boolean isShowAd() {
        return builder.isShowAd();
    }

    public final StringDecoder2 getResultHandler() {
        return builder.getResultHandler();
    }

    public final String getHint() {
        return builder.getHint();
    }

    public final Launcher getLauncher() {
        return builder.getLauncher();
    }

    public final boolean isFourSpan() {
        return builder.getSpanCount() == 4;
    }

    public final int getCropHeight() {
        return builder.getCropHeight();
    }

    public final boolean isShowGrid() {
        return builder.isShowGrid();
    }

    public final int getColumns() {
        return builder.getColumns();
    }

    public final PickerGuideState getFilter() {
        return builder.filter;
    }

    public final AdController getAdController() {
        return builder.getAdController();
    }

    public final FrameAdLoader getStyle() {
        return builder.getStyle();
    }

    public final int getMode() {
        return builder.getMode();
    }

    public final boolean isEnabled() {
        return builder.isEnabled();
    }

    public final ShareActions getShareActions() {
        return builder.getShareActions();
    }

    public final boolean isHasHint() {
        return builder.isHasHint();
    }

    public final boolean hasNoLauncher() {
        return builder.getLauncher() == null;
    }

    public final String getLabel() {
        return builder.getLabel();
    }

    public final ItemListener getItemListener() {
        return builder.getItemListener();
    }

    public final ShareCallback getShareCallback() {
        return builder.shareCallback;
    }

    public final int getResultCode() {
        return builder.resultCode;
    }

    public final boolean isResultOnly() {
        return builder.resultOnly;
    }

    public final int getRequestCode() {
        return builder.requestCode;
    }

    public final int getPosition() {
        return builder.position;
    }

    public final boolean isShowTime() {
        return builder.showTime;
    }

    public final boolean isLoadingEnabled() {
        return builder.loadingEnabled;
    }

    public final boolean isShowCamera() {
        return builder.showCamera;
    }

    public PickerConfig(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public Launcher launcherx;
        public boolean showGrid;
        public ItemListener itemListener;
        public int limit;
        public boolean keepOpen;
        public ShareActions shareActions;
        public StringDecoder2 resultHandler;
        public int columns;
        public FrameAdLoader style;
        public boolean autoClose;
        public List<String> items;
        public boolean enabled;
        public boolean showAd;
        public int cropHeight;
        public int spanCount;
        public int cropWidth;
        public boolean crop;
        public boolean showCheck;
        public boolean hasHint;
        public int maxSize;
        public boolean cropEnabled;
        public boolean singleChoice;
        public String label;
        public int mode;
        public AdController adController;
        public PickerGuideState filter;
        public String hint;
        public ArrayList<String> paths;
        // What the picker's selection helper reads: share instead of return, the result code, ...
        public ShareCallback shareCallback;
        public int resultCode = -1;
        public int position = -1;
        public boolean resultOnly;
        public boolean showTime;
        public boolean loadingEnabled;

        public Builder() {
            enabled = true;
            spanCount = 1;
            columns = 1;
            cropWidth = -1;
            cropHeight = -1;
            maxSize = -1;
            label = "";
            paths = new ArrayList<>();
        }

        public final boolean isShowGrid() {
            return showGrid;
        }

        public final Builder setShowGrid(boolean showGrid) {
            this.showGrid = showGrid;
            return this;
        }

        public final boolean isShowCheck() {
            return showCheck;
        }

        public final Builder setShowCheck(boolean showCheck) {
            this.showCheck = showCheck;
            return this;
        }

        public final List<String> getItems() {
            return items;
        }

        public final String getHint() {
            return hint;
        }

        public final boolean isSingleChoice() {
            return singleChoice;
        }

        public final Builder setSingleChoice(boolean singleChoice) {
            this.singleChoice = singleChoice;
            return this;
        }

        public final boolean isHasHint() {
            return hasHint;
        }

        public final Builder setHint(boolean hasHint, String hint) {
            this.hasHint = hasHint;
            this.hint = hint;
            return this;
        }

        public final boolean isKeepOpen() {
            return keepOpen;
        }

        public final Builder setAutoClose(boolean autoClose) {
            this.autoClose = autoClose;
            return this;
        }

        public final Builder setKeepOpen(boolean keepOpen) {
            this.keepOpen = keepOpen;
            return this;
        }

        public final Builder setShowAd(boolean showAd) {
            this.showAd = showAd;
            return this;
        }

        public final boolean isAutoClose() {
            return autoClose;
        }

        public final int getColumns() {
            return columns;
        }

        public final Builder setColumns(int columns) {
            this.columns = columns;
            return this;
        }

        public final int getLimit() {
            return limit;
        }

        public final Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public final Builder setExtra(int x) {
            return this;
        }

        public final Builder setAdController(AdController adController) {
            this.adController = adController;
            return this;
        }

        public final boolean isShowAd() {
            return showAd;
        }

        public final AdController getAdController() {
            return adController;
        }

        public final int getMaxSize() {
            return maxSize;
        }

        public final Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public final boolean isCrop() {
            return crop;
        }

        public final Builder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public final boolean isCropEnabled() {
            return cropEnabled;
        }

        public final int getCropWidth() {
            return cropWidth;
        }

        public final int getCropHeight() {
            return cropHeight;
        }

        public final Builder setCropSize(boolean cropEnabled, int cropWidth, int cropHeight) {
            this.cropEnabled = cropEnabled && cropWidth > 0 && cropHeight > 0;
            this.cropWidth = cropWidth;
            this.cropHeight = cropHeight;
            return this;
        }

        public final int getSpanCount() {
            return spanCount;
        }

        public final Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public final int getMode() {
            return mode;
        }

        public final StringDecoder2 getResultHandler() {
            return resultHandler;
        }

        public final Builder setResultHandler(StringDecoder2 resultHandler) {
            this.resultHandler = resultHandler;
            return this;
        }

        public final ShareActions getShareActions() {
            return shareActions;
        }

        public final Launcher getLauncher() {
            return launcherx;
        }

        public final String getLabel() {
            return label;
        }

        public final Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public final ItemListener getItemListener() {
            return itemListener;
        }

        public final Builder setItemListener(ItemListener itemListener) {
            this.itemListener = itemListener;
            return this;
        }

        public final Builder setShareActions(ShareActions shareActions) {
            this.shareActions = shareActions;
            return this;
        }

        /** The permission the picker asks for before it opens (its launcher). */
        public final Builder setPermissionInfo(app.permission.PermissionInfo permissionInfo) {
            return setLauncher(permissionInfo);
        }

        // The names the launch and source screens set the picker up with.
        public boolean showCamera = true;
        public boolean showGallery = true;
        public boolean showPreview;
        public boolean mirror;
        public int maxDuration;
        public Object request;
        public Object eventTracker;
        public Object bannerLoader;

        public final Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public final Builder setShowGallery(boolean showGallery) {
            this.showGallery = showGallery;
            return this;
        }

        /** The request the picker serves (where its result goes). */
        public final Builder setRequest(Object request) {
            this.request = request;
            return this;
        }

        public final Builder setTitle(String title) {
            return setHint(title != null && !title.isEmpty(), title);
        }

        public final Builder setTitle(boolean show, String title) {
            return setHint(show, title);
        }

        public final Builder setCropMode(boolean crop) {
            return setCrop(crop);
        }

        public final Builder setOverlayTip(ItemListener overlayTip) {
            return setItemListener(overlayTip);
        }

        public final Builder setAnalytics(Object eventTracker) {
            this.eventTracker = eventTracker;
            return this;
        }

        public final Builder setEventTracker(Object eventTracker) {
            this.eventTracker = eventTracker;
            return this;
        }

        public final Builder setBannerLoader(Object bannerLoader) {
            this.bannerLoader = bannerLoader;
            return this;
        }

        public final Builder setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
            return this;
        }

        public final Builder setShowPreview(boolean showPreview) {
            this.showPreview = showPreview;
            return this;
        }

        public final Builder setMirror(boolean mirror) {
            this.mirror = mirror;
            return this;
        }

        public final Builder setAspectRatio(boolean enabled, int width, int height) {
            return setCropSize(enabled, width, height);
        }

        public final Builder setTag(String tag) {
            return setLabel(tag);
        }

        public final Builder setMaxCount(int maxCount) {
            return setLimit(maxCount);
        }

        // The names the photo import and guide screens use.
        public int requestCode;
        public Object listener;
        public Object marker;

        public final Builder setMultiple(boolean multiple) {
            this.singleChoice = !multiple;
            return this;
        }

        public final Builder setAutoCrop(boolean autoCrop) {
            return setCrop(autoCrop);
        }

        public final Builder setCrop(boolean crop, int width, int height) {
            setCrop(crop);
            return setCropSize(crop, width, height);
        }

        public final Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /** Who gets the picked images. */
        public final Builder setListener(Object listener) {
            this.listener = listener;
            return this;
        }

        /** What marks the items (a marker or a banner loader). */
        public final Builder setMarker(Object marker) {
            this.marker = marker;
            return this;
        }

        public final Builder setConfig(Object eventTracker) {
            return setEventTracker(eventTracker);
        }

        public final Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public final Builder setAutoFinish(boolean autoFinish) {
            this.autoClose = autoFinish;
            return this;
        }

        public final Builder setLauncher(Launcher launcher) {
            this.launcherx = launcher;
            return this;
        }

        public final ArrayList<String> getPaths() {
            return paths;
        }

        public final Builder addPaths(ArrayList<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        public final FrameAdLoader getStyle() {
            return style;
        }

        public final Builder setStyle(FrameAdLoader style) {
            this.style = style;
            return this;
        }

        public boolean showBack;

        public final Builder setHasHint(boolean hasHint) {
            this.hasHint = hasHint;
            return this;
        }

        public final Builder setShowBack(boolean showBack) {
            this.showBack = showBack;
            return this;
        }

        // The media the guide screen's picker lists: videos, gifs.
        public boolean showVideo;
        public boolean showGif;

        public final Builder setShowVideo(boolean showVideo) {
            this.showVideo = showVideo;
            return this;
        }

        public final Builder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        public final PickerConfig build() {
            return (new PickerConfig(this));
        }
    }
}
