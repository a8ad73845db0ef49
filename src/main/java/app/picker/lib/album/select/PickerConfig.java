package app.picker.lib.album.select;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.ads.view.ImageInfo;
import app.album.media.picker.entity.AdjustView;

/**
 * What the preview of picks (AlbumPreviewActivity) is opened with: the opening page, the items to page through, the
 * first one shown, the preview mode, whether the picks may be confirmed there, and its title.
 */
public final class PickerConfig {
    public final Activity activity;
    public final List<ImageInfo> selected;
    public final int firstIndex;
    public final boolean showDone;
    public final String meta;
    public final int previewOption;
    public final AdjustView path;

    public PickerConfig(Builder builder) {
        this.activity = builder.activity;
        this.selected = builder.items != null ? builder.items : new ArrayList<>();
        this.firstIndex = builder.limit;
        this.showDone = builder.selectedItems;
        this.meta = builder.title;
        this.previewOption = builder.showCamera;
        this.path = builder.path;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final List<ImageInfo> getSelected() {
        return selected;
    }

    /** The item shown first. */
    public final int getFirstIndex() {
        return firstIndex;
    }

    public final int getPreviewIndex() {
        return firstIndex;
    }

    public final int getMaxCount() {
        return selected.size();
    }

    public final boolean getShowHint() {
        return meta != null;
    }

    public final int getTheme() {
        return 0;
    }

    /** The picks may be confirmed from the preview. */
    public final boolean isShowDone() {
        return showDone;
    }

    /** The preview's title. */
    public final String getMeta() {
        return meta;
    }

    public final int getSpanCount() {
        return 0;
    }

    /** The preview mode (2: the item is shown over the pager as it loads). */
    public final int getPreviewOption() {
        return previewOption;
    }

    public static final class Builder {
        public Activity activity;
        public List<ImageInfo> items;
        public int limit;
        public boolean selectedItems;
        public String title;
        public int showCamera;
        public AdjustView path;

        public final Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public final Builder items(List<ImageInfo> items) {
            this.items = items;
            return this;
        }

        public final Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public final Builder setSelectedItems(boolean selectedItems) {
            this.selectedItems = selectedItems;
            return this;
        }

        public final Builder title(String title) {
            this.title = title;
            return this;
        }

        public final Builder setShowCamera(int showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public final Builder setPath(AdjustView path) {
            this.path = path;
            return this;
        }

        public final PickerConfig build() {
            return new PickerConfig(this);
        }
    }
}
