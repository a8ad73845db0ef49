package effect.listener;

import app.common.base.module.frame.data.store.Frame;
import app.ui.tree.listener.ClosableListener;

/** What the frame picker page (app.cache.offline.OfflinePage) reports to: shown, a frame picked, closed. */
public interface EffectListener extends ClosableListener {
    void start();

    void onSelect(Frame frame);
}
