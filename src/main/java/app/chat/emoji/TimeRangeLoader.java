package app.chat.emoji;

import java.util.List;
import java.util.Map;

import app.chat.sdk.util.StringDecoder2;
import app.chat.sdk.util.callbacks.AlbumMediaFragment;
import app.chat.sdk.util.callbacks.AlbumPortraitFragment;
import app.ads.callbacks.ImageHelper;
import app.ads.callbacks.ImageLoader;
import app.chat.sdk.util.callbacks.ImagePagerAdapter;
import app.ads.callbacks.MagicConfig;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimeRangeLoader extends FaceSearch {
    public TimeRangeLoader(String str) {
        super(str);
    }

    @Override
    public boolean onItemSelected(TimeRangeItem item, boolean selected) {
        return handleSelection(item, selected);
    }

    @Override
    public String fetchText(AdjustView adjustView) {
        int i;
        String title;
        Object extra;
        String hint;
        String subLabel = adjustView.getItem() != null ? adjustView.getItem().getSubLabel() : null;
        if (subLabel != null) {
            i = StringsKt.indexOf(subLabel, StringDecoder2.decode(""), 0, false);
        } else {
            i = -1;
        }
        if (i > 0) {
            subLabel = subLabel != null ? subLabel.substring(0, i) : null;
        }
        ImageHelper imageHelper = ImageHelper.INSTANCE;
        String name = ((AlbumPortraitFragment) adjustView.getPortraits().get(0)).getName();
        int resolveCode = MagicConfig.instance.resolveCode(StringDecoder2.decode(""));
        if (adjustView.getItem() != null) {
            hint = adjustView.getItem().getHint();
        } else {
            hint = null;
        }
        if (adjustView.getItem() != null) {
            title = adjustView.getItem().getTitle();
        } else {
            title = null;
        }
        AlbumPortraitFragment portrait = getPortrait();
        String score = portrait != null ? Integer.valueOf(portrait.getScore()).toString() : null;
        // A missing item or extra counts as 1
        extra = adjustView.getItem() != null ? adjustView.getItem().getExtra() : null;
        if (extra == null) {
            extra = 1;
        }
        return imageHelper.fetchFilteredAlbum(name, hint, title, resolveCode, subLabel, score, Intrinsics.areEqual(String.valueOf(extra), "2") ? StringDecoder2.decode("") : StringDecoder2.decode(""), ((AlbumPortraitFragment) adjustView.getPortraits().get(0)).isSelected() ? StringDecoder2.decode("") : StringDecoder2.decode(""));
    }

    @Override
    public TimeRangeItem getSelectedItem(List<AlbumPortraitFragment> list) {
        Map map;
        List items;
        if (isFirst()) {
            OptionGroups result = getResult();
            if (!(result == null || (map = result.getIndexedGroups()) == null)) {
                OptionGroups current = getResult();
                items = (List) map.get(current != null ? current.getSummary() : null);
                if (items != null) {
                    TimeRangeItem item = (TimeRangeItem) CollectionsKt.getOrNull(items, 0);
                    if (item != null) {
                        return item;
                    }
                }
            }
            return new TimeRangeItem();
        }
        OptionGroups result2 = getResult();
        if (!(result2 == null || (map = result2.getGroups()) == null)) {
            OptionGroups current2 = getResult();
            items = (List) map.get(current2 != null ? current2.getSummary() : null);
            if (items != null) {
                TimeRangeItem item2 = (TimeRangeItem) CollectionsKt.getOrNull(items, 0);
                if (item2 != null) {
                    return item2;
                }
            }
        }
        return new TimeRangeItem();
    }

    @Override
    public int getSelectionIndex() {
        return getSelectionOffset();
    }

    @Override
    public OptionGroups getOptionGroups() {
        AlbumPortraitFragment portrait = findPortrait(getKeyValue());
        int parseInt = ImagePagerAdapter.parsePosition(getText());
        if (parseInt > 0) {
            parseInt = parseInt;
        } else {
            parseInt = 0;
        }
        if (isReverse()) {
            int score = (portrait != null ? portrait.getScore() : 0) - parseInt;
            if (score > 0) {
                parseInt = score;
            } else {
                parseInt = 0;
            }
        } else {
            parseInt = (portrait != null ? portrait.getScore() : 0) + parseInt;
        }
        ImageLoader imageLoader = MagicConfig.instance.getImageLoader();
        setResult(imageLoader != null ? imageLoader.load(getModelName(), getTagName(), getLimit(), isReverse(), parseInt) : null);
        OptionGroups result = getResult();
        if (result == null) {
            return new OptionGroups();
        }
        return result;
    }

    @Override
    public int getCount() {
        return AlbumMediaFragment.getLimit();
    }

    @Override
    public int getDefaultIndex() {
        return 0;
    }

    @Override
    public String getTitle() {
        return StringDecoder2.decode("");
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isScrollable() {
        return false;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public boolean isSingleChoice() {
        return true;
    }
}
