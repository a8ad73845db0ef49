package app.feed.item;

import app.cache.pages2.Page;

import java.util.List;

public interface ImageSelectListener extends SelectListener {

    void adjustPages(List<? extends Page> pages,
                     boolean second);
}
