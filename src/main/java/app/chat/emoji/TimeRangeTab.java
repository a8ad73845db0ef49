package app.chat.emoji;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chat.sdk.util.StringDecoder2;
import app.chat.sdk.util.callbacks.AlbumMediaFragment;
import app.chat.sdk.util.callbacks.AlbumPortraitFragment;
import app.ads.callbacks.DrawableIds;
import app.ads.callbacks.ImageHelper;
import app.ads.callbacks.MagicConfig;
import app.ads.callbacks.StringIds;
import app.sdk.device.AppFacade;

import kotlin.collections.CollectionsKt;

public final class TimeRangeTab extends FaceSearch {
    public TimeRangeTab() {
        super(StringDecoder2.decode(""));
    }

    @Override
    public TimeRangeItem getSelectedItem(List<AlbumPortraitFragment> list) {
        setSelectedIndex(1);
        TimeRangeItem item = (TimeRangeItem) getItems().get(getCurrentIndex());
        bindItem(item, getPosition());
        return item;
    }

    @Override
    public int getSelectionIndex() {
        return getSelection();
    }

    @Override
    public OptionGroups getOptionGroups() {
        ArrayList<TimeRangeItem> items;
        if (!getItems().isEmpty()) {
            OptionGroups groups = new OptionGroups();
            groups.setKeys(getItems());
            return groups;
        }
        int index = 0;
        Iterator it = AlbumMediaFragment.getSlots().iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            int index2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Integer num = (Integer) obj;
            TimeRangeItem item = new TimeRangeItem();
            item.setKey(String.valueOf(num));
            if (index != 0) {
                if (index == 1) {
                    item.setIcon(DrawableIds.icon_young_2);
                    item.setText(AppFacade.getContext().getString(StringIds.twenty_years_ago));
                } else if (index == 2) {
                    item.setIcon(DrawableIds.icon_young_3);
                    item.setText(AppFacade.getContext().getString(StringIds.tongyan));
                }
                items = getItems();
            } else {
                item.setIcon(DrawableIds.icon_young_1);
                item.setText(AppFacade.getContext().getString(StringIds.ten_years_ago));
                items = getItems();
            }
            items.add(item);
            index = index2;
        }
        // The "now" entry always goes first
        ArrayList<TimeRangeItem> items2 = getItems();
        TimeRangeItem item2 = new TimeRangeItem();
        item2.setKey(StringDecoder2.decode(""));
        item2.setIcon(DrawableIds.icon_young_now);
        item2.setText(AppFacade.getContext().getString(StringIds.now));
        items2.add(0, item2);
        OptionGroups groups2 = new OptionGroups();
        groups2.setKeys(getItems());
        return groups2;
    }

    @Override
    public int getDefaultIndex() {
        return getCurrentIndex();
    }

    @Override
    public int getCount() {
        return AlbumMediaFragment.getCount();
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

    @Override
    public String fetchText(AdjustView adjustView) {
        int parseInt = Integer.parseInt(adjustView.getText());
        adjustView.setText(String.valueOf(parseInt));
        return ImageHelper.fetchAlbum(ImageHelper.INSTANCE, CollectionsKt.listOf(parseInt), ((AlbumPortraitFragment) adjustView.getPortraits().get(0)).getName(), (String) null, MagicConfig.instance.resolveCode(StringDecoder2.decode("")), false, 4, (Object) null);
    }
}
