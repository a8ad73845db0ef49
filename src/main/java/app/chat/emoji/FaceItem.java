package app.chat.emoji;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.ads.core.effects.StringDecoder2;
import app.ads.callbacks.AdDisplay;
import app.ads.core.effects.callbacks.AlbumMediaFragment;
import app.ads.core.effects.callbacks.AlbumPortraitFragment;
import app.ads.callbacks.DrawableIds;
import app.ads.callbacks.ImageHelper;
import app.ads.callbacks.MagicConfig;
import app.ads.callbacks.StringIds;

import app.core.startup.main.model.ItemDetails;

import app.sdk.device.AppFacade;

import util.collections.ArrayUtils;
import util.lang.checks.Preconditions;

public final class FaceItem extends FaceSearch {
    public String itemType;

    /**
     * 构造函数
     *
     * @param value 选择值
     */
    public FaceItem(String value) {
        super(value);
        itemType = value;
    }

    @Override
    public int getItemType() {
        String type = itemType;
        int hashCode = type.hashCode();
        if (hashCode != -2087169054) {
            if (hashCode != 396829838) {
                if (hashCode == 957375725 && type.equals(StringDecoder2.decode(""))) {
                    return AlbumMediaFragment.typeMixed();
                }
            } else if (type.equals(StringDecoder2.decode(""))) {
                return AlbumMediaFragment.typeImage();
            }
        } else if (type.equals(StringDecoder2.decode(""))) {
            return AlbumMediaFragment.typeVideo();
        }
        return AlbumMediaFragment.typeImage();
    }

    @Override
    public void reportEvent(String url) {
        String showType = MagicConfig.INSTANCE.resolveCode(itemType);
        // the trailing int marks which arguments keep their defaults
        FaceSearch.sendEventDefaults(StringDecoder2.decode(""),
                StringDecoder2.decode(""),
                url, null, null, null, null, showType,
                StringDecoder2.decode(""),
                null, null, null, 3704, null);
    }

    @Override
    public void reportClick(TimeRangeItem timeRangeItem, String shortType, String extra) {
        String label = getPrefix() + StringDecoder2.decode("");
        String dialogType = Preconditions.areEqual(timeRangeItem != null ? timeRangeItem.getKey() : null,
                StringDecoder2.decode(""))
                ? StringDecoder2.decode("")
                : MagicConfig.INSTANCE.resolveCode(itemType);
        String key = timeRangeItem != null ? timeRangeItem.getKey() : null;
        FaceSearch.sendExtendedEventDefaults(StringDecoder2.decode(""),
                shortType, label, null, null, null, null, null, key, extra, dialogType,
                null, null, null, null, null, null, 129272, null);
    }

    @Override
    public void onItemClick(Activity activity, boolean isFullscreenMode, List<String> album, String shortType,
            TimeRangeItem timeRangeItem) {
        if (album != null && album.size() > 1 && activity != null) {
            ItemDetails downing = new ItemDetails();
            downing.tag = Preconditions.areEqual(timeRangeItem != null ? timeRangeItem.getKey() : null,
                    StringDecoder2.decode(""))
                    ? StringDecoder2.decode("")
                    : MagicConfig.INSTANCE.resolveCode(itemType);
            downing.title = getPrefix() + StringDecoder2.decode("");
            downing.extra = shortType;
            downing.flag = isFullscreenMode;
            downing.type = itemType;
            downing.mode = 1;
            AdDisplay display = MagicConfig.INSTANCE.getDisplay();
            if (display != null) {
                display.show(activity,
                        ArrayUtils.getItem(album, 1), ArrayUtils.getItem(album, 0),
                        downing, itemType);
            }
            saveItemType();
        } else {
            reportEvent(activity != null && !activity.isFinishing() && !activity.isDestroyed()
                    ? album != null && album.size() > 1
                    ? StringDecoder2.decode("")
                    : StringDecoder2.decode("")
                    : StringDecoder2.decode(""));
        }
    }

    @Override
    public int getDefaultType() {
        return getSelectedIndex();
    }

    @Override
    public OptionGroups buildItems() {
        if (!getItems().isEmpty()) {
            OptionGroups groups = new OptionGroups();
            groups.setItems(getItems());
            return groups;
        }
        ArrayList<TimeRangeItem> items = getItems();
        TimeRangeItem nowItem = new TimeRangeItem();
        nowItem.setKey(StringDecoder2.decode(""));
        nowItem.setIcon(DrawableIds.icon_cartoon_face_now);
        nowItem.setTitle(AppFacade.getContext()
                .getString(StringIds.now));
        items.add(nowItem);
        ArrayList<TimeRangeItem> items1 = getItems();
        TimeRangeItem faceItem = new TimeRangeItem();
        faceItem.setKey(StringDecoder2.decode(""));
        faceItem.setIcon(DrawableIds.icon_cartoon_face1);
        faceItem.setTitle(AppFacade.getContext()
                .getString(StringIds.cartoon_face));
        items1.add(faceItem);
        ArrayList<TimeRangeItem> items2 = getItems();
        TimeRangeItem face3dItem = new TimeRangeItem();
        face3dItem.setKey(StringDecoder2.decode(""));
        face3dItem.setIcon(DrawableIds.icon_cartoon_face1_3d);
        face3dItem.setTitle(AppFacade.getContext()
                .getString(StringIds.cartoon_face_3d));
        items2.add(face3dItem);
        ArrayList<TimeRangeItem> items3 = getItems();
        TimeRangeItem acItem = new TimeRangeItem();
        acItem.setKey(StringDecoder2.decode(""));
        acItem.setIcon(DrawableIds.icon_cartoon_ac);
        acItem.setTitle(AppFacade.getContext()
                .getString(StringIds.cartoon_face_ac));
        items3.add(acItem);
        OptionGroups groups = new OptionGroups();
        groups.setItems(getItems());
        return groups;
    }

    @Override
    public void reportSelection(TimeRangeItem timeRangeItem, String selection) {
        String key = timeRangeItem.getKey();
        String cartoonfaceShowType;
        switch (key.hashCode()) {
            case 49:
                if (!key.equals(StringDecoder2.decode(""))) {
                    cartoonfaceShowType = StringDecoder2.decode("");
                    break;
                }
                cartoonfaceShowType = StringDecoder2.decode("");
                break;
            case 50:
                if (!key.equals(StringDecoder2.decode(""))) {
                    cartoonfaceShowType = StringDecoder2.decode("");
                    break;
                }
                cartoonfaceShowType = StringDecoder2.decode("");
                break;
            case 51:
                if (!key.equals(StringDecoder2.decode(""))) {
                    cartoonfaceShowType = StringDecoder2.decode("");
                    break;
                }
                cartoonfaceShowType = StringDecoder2.decode("");
                break;
            default:
                cartoonfaceShowType = StringDecoder2.decode("");
                break;
        }
        itemType = cartoonfaceShowType;
        String label = getPrefix() + StringDecoder2.decode("");
        String dialogType = Preconditions.areEqual(timeRangeItem.getKey(), StringDecoder2.decode(""))
                ? StringDecoder2.decode("")
                : MagicConfig.INSTANCE.resolveCode(itemType);
        String shortType = timeRangeItem.getKey();
        FaceSearch.sendExtendedEventDefaults(StringDecoder2.decode(""),
                selection, label, null, null, null, null, null, shortType, null, dialogType,
                null, null, null, null, null, null, 129784, null);
    }

    @Override
    public void reportShow(TimeRangeItem timeRangeItem, String shortType) {
        String label = getPrefix() + StringDecoder2.decode("");
        String dialogType = Preconditions.areEqual(timeRangeItem != null ? timeRangeItem.getKey() : null,
                StringDecoder2.decode(""))
                ? StringDecoder2.decode("")
                : MagicConfig.INSTANCE.resolveCode(itemType);
        String key = timeRangeItem != null ? timeRangeItem.getKey() : null;
        FaceSearch.sendExtendedEventDefaults(StringDecoder2.decode(""),
                shortType, label, null, null, null, null, null, key, null, dialogType,
                null, null, null, null, null, null, 129784, null);
    }

    @Override
    public void reportItemEvent(TimeRangeItem timeRangeItem, String shortType) {
        String label = getPrefix() + StringDecoder2.decode("");
        String dialogType = Preconditions.areEqual(timeRangeItem != null ? timeRangeItem.getKey() : null,
                StringDecoder2.decode(""))
                ? StringDecoder2.decode("")
                : MagicConfig.INSTANCE.resolveCode(itemType);
        String key = timeRangeItem != null ? timeRangeItem.getKey() : null;
        FaceSearch.sendExtendedEventDefaults(StringDecoder2.decode(""),
                shortType, label, null, null, null, null, null, key, null, dialogType,
                null, null, null, null, null, null, 129784, null);
    }

    @Override
    public String buildDownloadUrl(TypeGroup group) {
        String typeKey = group.getTypeKey();
        String showType;
        switch (typeKey.hashCode()) {
            case 49:
                if (!typeKey.equals(StringDecoder2.decode(""))) {
                    showType = StringDecoder2.decode("");
                    break;
                }
                showType = StringDecoder2.decode("");
                break;
            case 50:
                if (!typeKey.equals(StringDecoder2.decode(""))) {
                    showType = StringDecoder2.decode("");
                    break;
                }
                showType = StringDecoder2.decode("");
                break;
            case 51:
                if (!typeKey.equals(StringDecoder2.decode(""))) {
                    showType = StringDecoder2.decode("");
                    break;
                }
                showType = StringDecoder2.decode("");
                break;
            default:
                showType = StringDecoder2.decode("");
                break;
        }
        itemType = showType;
        return ImageHelper.buildUrl$default(ImageHelper.INSTANCE, group.getTypeKey(),
                ((AlbumPortraitFragment) group.getItems().get(0)).getPath(),
                null,
                MagicConfig.INSTANCE.getConfigValue(StringDecoder2.decode("")),
                false, 4, null);
    }

    @Override
    public void saveItemType() {
        String action = getPrefix() + StringDecoder2.decode("");
        String dialogType = MagicConfig.INSTANCE.resolveCode(itemType);
        FaceSearch.sendEventDefaults(StringDecoder2.decode(""),
                action, null, null, null, null, null, dialogType,
                StringDecoder2.decode(""),
                null, null, null, 3708, null);
    }

    @Override
    public TimeRangeItem selectType(List<AlbumPortraitFragment> album) {
        itemType = getInitialType();
        String type = getInitialType();
        int hashCode = type.hashCode();
        int mode = 1;
        if (hashCode != -2087169054) {
            if (hashCode != 396829838) {
                if (hashCode == 957375725 && type.equals(StringDecoder2.decode(""))) {
                    mode = 3;
                }
            } else {
                type.equals(StringDecoder2.decode(""));
            }
        } else if (type.equals(StringDecoder2.decode(""))) {
            mode = 2;
        }
        setMode(mode);
        TimeRangeItem timeRangeItem = getItems().get(getSelectedIndex());
        reportSelection(timeRangeItem, getSelectedValue());
        return timeRangeItem;
    }

    @Override
    public int getSize() {
        return getCount();
    }

    @Override
    public String getPrefix() {
        return StringDecoder2.decode("");
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public boolean isSearchable() {
        return true;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isLoadable() {
        return true;
    }

    @Override
    public boolean isSingle() {
        return false;
    }
}
