package app.chat.emoji;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.ads.device.util.callbacks.AlbumMediaFragment;
import app.ads.device.util.callbacks.AlbumPortraitFragment;
import app.ads.callbacks.DrawableIds;
import app.ads.device.util.callbacks.GraffitiEditFragment;
import app.ads.callbacks.ImageHelper;
import app.ads.callbacks.MagicConfig;
import app.sdk.device.AppFacade;

import kotlin.collections.CollectionsKt;

public final class GenderStep extends FaceSearch {
    public GenderStep() {
        super(StringKeys.lookup(""));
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
        return true;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public OptionGroups buildOptions() {
        if (!getItems().isEmpty()) {
            OptionGroups options = new OptionGroups();
            options.setItems(getItems());
            return options;
        }

        int index = 0;
        for (Object obj : AlbumMediaFragment.readSizeList()) {
            int nextIndex = index + 1;

            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            Integer age = (Integer) obj;

            ArrayList items = getItems();
            TimeRangeItem item = new TimeRangeItem();
            item.setTitle(String.valueOf(age));

            if (index == 0) {
                item.setIcon(DrawableIds.icon_change_gender_man);
                String label = AppFacade.getContext().getString(GraffitiEditFragment.sex_man);
                item.setHint(label);
            } else {
                item.setIcon(DrawableIds.icon_change_gender_woman);
                String label = AppFacade.getContext().getString(GraffitiEditFragment.sex_woman);
                item.setHint(label);
            }
            items.add(item);
            index = nextIndex;
        }

        ArrayList items = getItems();
        TimeRangeItem item = new TimeRangeItem();
        item.setTitle(StringKeys.lookup(""));
        item.setIcon(DrawableIds.icon_grow_old_now);
        String label = AppFacade.getContext().getString(GraffitiEditFragment.now);
        item.setHint(label);
        // The "now" entry goes right after the first option.
        items.add(1, item);
        OptionGroups options = new OptionGroups();
        options.setItems(getItems());
        return options;
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

    @Override
    public String resolveUrl(SelectionState state) {
        String genderCode;

        try {
            int gender = Integer.parseInt(state.getText());
            state.setText(String.valueOf(gender));
            String template = ImageHelper.BASE_URL;
            String formattedGender = String.valueOf(gender);
            AlbumPortraitFragment firstItem = state.getItems().get(0);
            String caption = firstItem.getCaption();
            String magicCode = MagicConfig.INSTANCE.resolveCode(StringKeys.lookup(""));
            boolean guest = false;
            genderCode = ImageHelper.load(template, formattedGender, caption, null, magicCode, guest, 4, null);
        } catch (Throwable all) {
            throw all;
        }

        return genderCode;
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public int getMaxCount() {
        return AlbumMediaFragment.readMaxCount();
    }

    @Override
    public int getInitialIndex() {
        return getSelectedIndex();
    }

    @Override
    public TimeRangeItem buildTimeItem(List<AlbumPortraitFragment> selectedItems) {
        if (selectedItems != null) {
            ArrayList blankItems = new ArrayList();
            for (Object obj : selectedItems) {
                AlbumPortraitFragment item = (AlbumPortraitFragment) obj;
                if (item.isBlank()) {
                    blankItems.add(obj);
                }
            }
            boolean allBlank = !selectedItems.isEmpty() && selectedItems.size() == blankItems.size() && selectedItems.get(0).isBlank();
            setSelectedIndex(allBlank ? 2 : 0);
        } else {
            setSelectedIndex(2);
        }

        TimeRangeItem item = getItems().get(getSelectedIndex());
        bindItem(item, getHintText());
        return item;
    }
}
