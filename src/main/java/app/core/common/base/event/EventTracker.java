package app.core.common.base.event;

/** The listener a panel item (panel.model.PanelItem, type 1) holds; its callers only store it. */
public interface EventTracker {
}
