package app.camera.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ads.view.ImageInfo;
import app.ads.view.ShareActions;
import app.ui.list2.PreviewLauncher;

import kotlin.collections.CollectionsKt;

public final class PickerConfig {

    public final Builder builder;

    public PickerConfig(Builder builder) {
        this.builder = builder;
    }

    public final Activity getActivity() {
        return this.builder.getActivity();
    }

    public final boolean isShowCamera() {
        return this.builder.isShowCamera();
    }

    public final ShareActions getShareActions() {
        return this.builder.getShareActions();
    }

    public final boolean isMultiSelect() {
        return this.builder.isMultiSelect();
    }

    public final String getPlaceholder() {
        return this.builder.getPlaceholder();
    }

    public final PreviewLauncher getAlbum() {
        return this.builder.getAlbum();
    }

    public final int getColumns() {
        return this.builder.getColumns();
    }

    /**
     * Returns the configured items, or builds them from the selected paths and labels
     * when no items were set.
     */
    public final List<ImageInfo> getImageInfos() {
        Collection<? extends ImageInfo> items = this.builder.getItems();
        int index = 0;
        List<ImageInfo> result;
        if (items == null || items.isEmpty()) {
            final Iterable<String> paths = this.builder.getSelectedItems();
            result = null;
            if (paths != null) {
                final ArrayList<ImageInfo> compose = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paths, 10));
                for (String path : paths) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    final ImageInfo i = new ImageInfo(this.builder.getActivity());
                    i.path = path;
                    final List<String> labels = builder.getLabels();
                    i.setCaption(labels != null ? CollectionsKt.getOrNull(labels, index) : null);
                    compose.add(i);
                    index = nextIndex;
                }
                result = compose;
            }
            if (result == null) {
                result = CollectionsKt.emptyList();
            }
        } else {
            result = this.builder.getItems();
            if (result == null) {
                result = CollectionsKt.emptyList();
            }
        }
        return result;
    }

    public final String getCameraPath() {
        return this.builder.getCameraPath();
    }

    public final String getTitle() {
        return this.builder.getTitle();
    }

    public final int getLimit() {
        return this.builder.getLimit();
    }

    /**
     * Builder for {@link PickerConfig}. Must call {@link #build()}
     * method to create new {@link PickerConfig} object.
     */
    public static final class Builder {

        public Activity activity;
        public boolean showCamera;
        public String cameraPath;
        public ShareActions shareActions;
        public boolean multiSelect;
        public PreviewLauncher album;
        public String title;
        public int columns = 2;
        public int limit;
        public List<String> selectedItems;

        public List<String> labels;

        public String placeholder = "";

        public List<? extends ImageInfo> items;

        public final PickerConfig build() {
            return new PickerConfig(this);
        }

        public final Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public final Builder setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public final Builder setShareActions(ShareActions shareActions) {
            this.shareActions = shareActions;
            return this;
        }

        public final Activity getActivity() {
            return this.activity;
        }

        public final boolean isShowCamera() {
            return this.showCamera;
        }

        public final ShareActions getShareActions() {
            return this.shareActions;
        }

        public final boolean isMultiSelect() {
            return this.multiSelect;
        }

        public final PreviewLauncher getAlbum() {
            return this.album;
        }

        public final Builder setSpanCount(int spanCount) {
            this.columns = spanCount;
            return this;
        }

        public final List<ImageInfo> getItems() {
            return (List<ImageInfo>) this.items;
        }

        public final Builder setItems(final List<? extends ImageInfo> items) {
            this.items = items;
            return this;
        }

        public final int getColumns() {
            return columns;
        }

        public final int getLimit() {
            return limit;
        }

        public final String getCameraPath() {
            return cameraPath;
        }

        public final Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public final Builder setTitle(final String title) {
            this.title = title;
            return this;
        }

        public final String getTitle() {
            return title;
        }

        public final List<String> getSelectedItems() {
            return selectedItems;
        }

        public final Builder setSelectedItems(final List<String> selectedItems) {
            this.selectedItems = selectedItems;
            return this;
        }

        public final List<String> getLabels() {
            return labels;
        }

        public final String getPlaceholder() {
            return placeholder;
        }
    }
}
