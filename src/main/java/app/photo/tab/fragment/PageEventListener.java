package app.photo.tab.fragment;

import app.photo.edit.main.data.cache.pages.model.Page;

public interface PageEventListener {
    void onItemClick(Page treeNode);

    void onItemChange(Page treeNode, int types);

    void  onRelease();
}
