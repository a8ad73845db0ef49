package effect.listener;

import app.core.common.feature.material.ui.spiral.SpiralItem;
import app.ui.tree.listener.ClosableListener;

/** What the spiral picker page (app.download.adapter.SpiralPickerFragment) reports to: shown, an item picked, closed. */
public interface SpiralPickerPresenter extends ClosableListener {
    void show();

    void onSpiralItemClick(SpiralItem item);
}
