package app.feed.item;

import java.util.ArrayList;
import java.util.List;

import app.camera.ui.util.PageHolder;
import app.home.banner.holder.Banner2;
import app.provider.delegate.model.TypedPayload;
import app.provider.delegate.model.PageInfo2;
import app.ui.base.loading.LoadingHost;

public interface ListUpdater extends LoadingHost {

    void updateList(List<Banner2> data);

    void updateArrayList(ArrayList<PageInfo2> banners);

    void updateBanners(List<Banner2> data);

    void updateSections(List<PageHolder> items);

    void replaceBanners(List<Banner2> data);

    void appendBanners(List<Banner2> data);

    void updateCallbacks(List<TypedPayload> items);
}
