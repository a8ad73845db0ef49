package app.cache.handler;

import android.content.Context;

import java.util.List;

import app.ads.callbacks.AlbumMediaFragment;
import app.ads.callbacks.PortraitItem;
import app.ads.callbacks.BannerHelper;
import app.ads.callbacks.ImageEngineProvider;
import app.ads.callbacks.ImageHelper;
import app.ads.callbacks.MagicConfig;
import app.ads.util.StringKeys;
import app.cache.request.StreamException;
import app.core.startup.main.model.ItemDetails;

import support.collections.ArrayUtils;
import support.common.util.ObjectUtils;

public final class ApiClient extends Presenter {

    @Override
    public void handleLaunch(List<String> imagePaths) { Context c = getContext(); if (c == null) return;
       
        ItemDetails details = new ItemDetails();
        details.name = MagicConfig.INSTANCE.resolve(getKeys() == null ? null : getKeys().getValue());
        details.path = StringKeys.create("");
        details.label = (String) getLabelMap().get(getKeys() == null ? null : getKeys().getName());
        details.selected = false;
        details.extra = StringKeys.create("");
        details.sortOrder = 1;

        BannerHelper ah = ImageEngineProvider.INSTANCE.getBannerHelper();

        if (ah != null) {
            // second entry, then first entry of the list
            ah.recognize(c, imagePaths == null ? null : ArrayUtils.getElement(imagePaths, 1), imagePaths == null ? null : ArrayUtils.getElement(imagePaths, 0), details, StringKeys.create(""));
        }
    }

    @Override
    public int getColumnCount() {
        return (ObjectUtils.areEqual(getKeys() == null ? null : getKeys().getValue(), StringKeys.create(""))
            ? MagicConfig.INSTANCE.resolveCode(StringKeys.create(""))
            : ObjectUtils.areEqual(getKeys() == null ? null : getKeys().getValue(), StringKeys.create(""))
            ? MagicConfig.INSTANCE.resolveCode(StringKeys.create(""))
            : MagicConfig.INSTANCE.resolveCode(StringKeys.create("")));
    }

    @Override
    public String buildCaption(final PortraitItem item) throws StreamException {
        return ImageHelper.format(ImageHelper.INSTANCE,
            (getKeys() == null ? null : getKeys().getName()) == null ? StringKeys.create("") : (getKeys() == null ? null : getKeys().getName()),
            item.getTitle(),
            null,
            getColumnCount(),
            false,
            4,
            null
        );
    }

    @Override
    public int getViewType() {
        return (ObjectUtils.areEqual(getKeys() == null ? null : getKeys().getValue(), StringKeys.create(""))
            ? AlbumMediaFragment.getTypeImage()
            : ObjectUtils.areEqual(getKeys() == null ? null : getKeys().getValue(), StringKeys.create(""))
            ? AlbumMediaFragment.getTypeVideo()
            : AlbumMediaFragment.getTypeDefault());
    }
}
