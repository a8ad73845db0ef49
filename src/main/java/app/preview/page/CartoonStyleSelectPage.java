package app.preview.page;

import java.util.List;

import app.ads.util.StringKeys;
import app.ads.callbacks.StringIds;
import app.ads.callbacks.ImageHelper2;
import app.studio.modules.util.strings.StringResources;
import app.preview.model.PreviewItem;

import kotlin.collections.CollectionsKt;

public final class CartoonStyleSelectPage extends PreviewPage {

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getTitle() {
        String value = StringResources.getString(StringIds.preview_select_title_cartoon_face);
        return value == null ? "" : value;
    }

    @Override
    public String getTips() {
        String value = StringResources.getString(StringIds.tvTips);
        return value == null ? "" : value;
    }

    @Override
    public Object select(kotlin.coroutines.Continuation<? super PreviewItem> continuation) {
        String key = getKey();
        if (key.equals(StringKeys.decode(""))) {
            return CollectionsKt.getOrNull(getItems(), 0);
        }
        if (key.equals(StringKeys.decode(""))) {
            return CollectionsKt.getOrNull(getItems(), 1);
        }
        if (key.equals(StringKeys.decode(""))) {
            return CollectionsKt.getOrNull(getItems(), 2);
        }
        return CollectionsKt.getOrNull(getItems(), 0);
    }

    @Override
    public Object loadItems(kotlin.coroutines.Continuation<? super List<PreviewItem>> continuation) {
        if (!getItems().isEmpty()) {
            return getItems();
        }

        // All styles share the same demo image
        final String demo = ImageHelper2.helper.getIcon(StringKeys.decode(""));

        getItems().add(new PreviewItem(
                StringKeys.decode(""),
                StringResources.getString(StringIds.preview_select_comic),
                ImageHelper2.helper.getIcon(StringKeys.decode("")),
                StringKeys.decode(""), null,
                null,
                null,
                demo
        ));

        getItems().add(new PreviewItem(
                StringKeys.decode(""),
                StringResources.getString(StringIds.preview_select_3d_cartoon),
                ImageHelper2.helper.getIcon(StringKeys.decode("")),
                StringKeys.decode(""), null,
                null,
                null,
                demo
        ));

        getItems().add(new PreviewItem(
                StringKeys.decode(""),
                StringResources.getString(StringIds.preview_select_hand_drawn),
                ImageHelper2.helper.getIcon(StringKeys.decode("")),
                StringKeys.decode(""), null,
                null,
                null,
                demo
        ));

        return getItems();
    }
}
