package app.core.tab.listener;

import app.photo.tablayout.listener.TabInfo;

/** A tab of the tab layouts: joined to app.photo.tablayout.listener.TabInfo (title and icons). */
public interface TabEntity extends TabInfo {
}
