package app.editor.ui.feature.filter.pager;

import java.util.ArrayList;
import java.util.List;

import app.photo.edit.menu.common.base.panel.BitmapSaver;

/** The adjust pages of the editor's filter pager, in the order they are added (FilterRepositoryImpl.buildFilters). */
public class AdjustPageList {
    public final List<BitmapSaver<?>> pages = new ArrayList<>();

    public void add(BitmapSaver<?> page) {
        pages.add(page);
    }
}
