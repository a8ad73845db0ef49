package app.chat.emoji;

import java.util.ArrayList;
import java.util.List;

import app.ads.callbacks.AlbumMediaFragment;
import app.ads.callbacks.PortraitItem;
import app.ads.callbacks.DrawableIds;
import app.ads.callbacks.ImageHelper;
import app.ads.callbacks.LanguageCode;
import app.ads.callbacks.StringIds;

import app.ads.util.StringDecoder2;

import app.sdk.device.AppContextAccess.AppFacade;

import core.util.CountLabels;

public final class GrowOldStep extends FaceSearch {

    public GrowOldStep() {
        super(StringDecoder2.decode(""));
    }

    @Override
    public int getSpanCount() {
        return AlbumMediaFragment.defaultSpanCount();
    }

    @Override
    public int getItemCount() {
        return getDefaultIndex();
    }

    @Override
    public FlatBufferHelper buildItems() {
        if (getItems().isEmpty()) {
            int index = 0;
            for (Object item : AlbumMediaFragment.getTimeValues()) {

                Integer years = (Integer) item;

                ArrayList<TimeRangeItem> items = getItems();

                TimeRangeItem timeRangeItem = new TimeRangeItem();
                timeRangeItem.setTitle(String.valueOf((Object) years));
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            timeRangeItem.setIconRes(DrawableIds.icon_grow_old_3);
                            timeRangeItem.setFiller(AppFacade.getContext().getString(StringIds.forty_years_later));
                        }
                    } else {
                        timeRangeItem.setIconRes(DrawableIds.icon_grow_old_2);
                        timeRangeItem.setFiller(AppFacade.getContext().getString(StringIds.thirty_years_later));
                    }
                } else {
                    timeRangeItem.setIconRes(DrawableIds.icon_grow_old_1);
                    timeRangeItem.setFiller(AppFacade.getContext().getString(StringIds.twenty_years_later));
                }
                items.add(timeRangeItem);
                index++;
            }
            ArrayList<TimeRangeItem> nowItems = getItems();

            TimeRangeItem nowItem = new TimeRangeItem();
            nowItem.setTitle(StringDecoder2.decode(""));
            nowItem.setIconRes(DrawableIds.icon_grow_old_now);
            nowItem.setFiller(AppFacade.getContext().getString(StringIds.now));

            // The "now" entry always goes first.
            nowItems.add(0, nowItem);
        }
        FlatBufferHelper itemGrowOldPagerAdapter = new FlatBufferHelper();
        itemGrowOldPagerAdapter.setItems(getItems());
        return itemGrowOldPagerAdapter;
    }

    @Override
    public String formatValue(AdjustView view) {
        int yearGrowOld = Integer.parseInt(view.getValue());
        view.setValue(String.valueOf((Object) yearGrowOld));
        List<PortraitItem> list = view.getItems();
        return ImageHelper.tagEndpoint$default(ImageHelper.TAG, CountLabels.getCountLabel(yearGrowOld), ((PortraitItem) list.get(0)).getCaption(), null, LanguageCode.INSTANCE.resolveCode(StringDecoder2.decode("")), false, 4, null);
    }

    @Override
    public TimeRangeItem buildSelection(List<PortraitItem> list) {
        setIndex(1);
        TimeRangeItem timeRangeItem = getItems().get(getDefaultIndex());
        bindItem(timeRangeItem, getPosition());
        return timeRangeItem;
    }

    @Override
    public int getSelectedIndex() {
        return getIndex();
    }

    @Override
    public String getDefaultTitle() {
        return StringDecoder2.decode("");
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }
}
