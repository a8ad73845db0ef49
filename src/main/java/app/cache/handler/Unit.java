package app.cache.handler;

import app.ads.callbacks.AlbumMediaFragment;
import app.ads.callbacks.PortraitItem;
import app.ads.callbacks.ImagePagerAdapter;
import app.ads.callbacks.ImageHelper;
import app.ads.callbacks.MagicConfig;
import app.ads.util.StringKeys;
import app.cache.request.StreamException;

import support.collections.IntValues;

public final class Unit extends Presenter {

    @Override
    public int getColumnCount() {
        return MagicConfig.INSTANCE.resolveCode(StringKeys.create(""));
    }

    @Override
    public String buildCaption(final PortraitItem item) throws StreamException {
        // falls back to index 6 when no name is available
        return ImageHelper.formatWith(ImageHelper.INSTANCE,
            IntValues.of((getKeys() == null ? null : getKeys().getName()) == null ? 6 : ImagePagerAdapter.parseIndex(getKeys().getName())),
            item.getTitle(),
            null,
            MagicConfig.INSTANCE.resolveCode(StringKeys.create("")),
            false,
            4,
            null
        );
    }

    @Override
    public int getViewType() {
        return AlbumMediaFragment.getTypeStandard();
    }
}
