package app.preview.page;

import java.util.List;

import app.ads.util.StringKeys;
import app.ads.callbacks.StringIds;
import app.ads.callbacks.ImageHelper2;
import app.studio.modules.util.strings.StringResources;
import app.preview.model.PreviewItem;

import kotlin.collections.CollectionsKt;

/**
 * 选择
 */
public final class GenderAgeSelectPage extends PreviewPage {

    /** The gender the selection is keyed by, with the page key. */
    public String gender = "";

    public final String getGender() {
        return this.gender;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getTitle() {
        String value = StringResources.getString(StringIds.preview_select_title_old_to_young);
        return value == null ? "" : value;
    }

    @Override
    public String getTips() {
        String value = StringResources.getString(StringIds.preview_select_old_to_young_tips);
        return value == null ? "" : value;
    }

    @Override
    public Object select(kotlin.coroutines.Continuation<? super PreviewItem> continuation) {
        // The selection is keyed by gender and key, e.g. "<gender>_<key>"
        String key = getGender() + "_" + getKey();
        if (key.equals(StringKeys.decode(""))) {
            return CollectionsKt.getOrNull(getItems(), 2);
        }
        if (key.equals(StringKeys.decode(""))) {
            return CollectionsKt.getOrNull(getItems(), 1);
        }
        if (key.equals(StringKeys.decode(""))) {
            return CollectionsKt.getOrNull(getItems(), 3);
        }
        if (key.equals(StringKeys.decode(""))) {
            return CollectionsKt.getOrNull(getItems(), 0);
        }
        return CollectionsKt.getOrNull(getItems(), 0);
    }

    @Override
    public Object loadItems(kotlin.coroutines.Continuation<? super List<PreviewItem>> continuation) {
        if (!getItems().isEmpty()) {
            return getItems();
        }

        getItems().add(new PreviewItem(
                StringKeys.decode(""),
                StringResources.getString(StringIds.preview_select_women_to_younger),
                ImageHelper2.helper.getImage(StringKeys.decode("")),
                StringKeys.decode(""), StringKeys.decode(""),
                null,
                null,
                ImageHelper2.helper.getImage(StringKeys.decode(""))
        ));

        getItems().add(new PreviewItem(
                StringKeys.decode(""),
                StringResources.getString(StringIds.preview_select_women_to_old),
                ImageHelper2.helper.getImage(StringKeys.decode("")),
                StringKeys.decode(""), StringKeys.decode(""),
                null,
                null,
                ImageHelper2.helper.getImage(StringKeys.decode(""))
        ));

        getItems().add(new PreviewItem(
                StringKeys.decode(""),
                StringResources.getString(StringIds.preview_select_men_to_younger),
                ImageHelper2.helper.getImage(StringKeys.decode("")),
                StringKeys.decode(""), StringKeys.decode(""),
                null,
                null,
                ImageHelper2.helper.getImage(StringKeys.decode(""))
        ));

        getItems().add(new PreviewItem(
                StringKeys.decode(""),
                StringResources.getString(StringIds.preview_select_men_to_old),
                ImageHelper2.helper.getImage(StringKeys.decode("")),
                StringKeys.decode(""), StringKeys.decode(""),
                null,
                null,
                ImageHelper2.helper.getImage(StringKeys.decode(""))
        ));

        return getItems();
    }
}
