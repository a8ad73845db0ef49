package app.chat.emoji;

import java.util.List;

import app.ads.util.StringKeys;
import app.ads.device.util.callbacks.AlbumPortraitFragment;

public final class EmptyStep extends FaceSearch {
    public EmptyStep(String str) {
        super(str);
    }

    @Override
    public String getTitle() {
        return StringKeys.lookup("");
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public OptionGroups buildOptions() {
        return new OptionGroups();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public boolean isAnimated() {
        return false;
    }

    @Override
    public String resolveUrl(SelectionState state) {
        return "";
    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public int getMaxCount() {
        return 5;
    }

    @Override
    public int getInitialIndex() {
        return 0;
    }

    @Override
    public TimeRangeItem buildTimeItem(List<AlbumPortraitFragment> selectedItems) {
        return new TimeRangeItem();
    }
}
