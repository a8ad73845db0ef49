package app.launch.ui.core.model.app2;

import app.cache.pages2.Page;

/** A tab page of records: selected as a tab, told where its list has loaded to. */
public interface RecordTabPage {
    void onTabSelected();

    void onLoad(int position, int count, String pageId, Page page);
}
