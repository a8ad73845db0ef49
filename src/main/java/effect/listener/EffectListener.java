package effect.listener;

import app.core.main.base.sticker.editor.offline.FrameItem;
import app.ui.tree.listener.ClosableListener;

/** What the frame picker page (app.cache.offline.OfflinePage) reports to: shown, a frame picked, closed. */
public interface EffectListener extends ClosableListener {
    void start();

    void onSelect(FrameItem frame);
}
