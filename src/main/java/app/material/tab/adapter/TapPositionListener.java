package app.material.tab.adapter;

import app.chat.emoji.TimeRangeItem;

public interface TapPositionListener {
    void onPositionSelected(TimeRangeItem item);

    void onSave();

    void onCancel();

    default void onExchangeGenderClick() {
    }

    default void onBottomToolsClick() {
    }
}
