package app.feed.item;

import app.cache.pages2.Page;

import java.util.List;

public interface ImageToggleListener extends ToggleListener {

    void adjustPages(List<? extends Page> pages,
                     boolean second);
}
