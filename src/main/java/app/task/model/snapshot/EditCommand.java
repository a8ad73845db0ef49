package app.task.model.snapshot;

import app.canvas.layer.StickerView;

/**
 * One step of an edit to replay on the sticker view (an undo record or a template step).
 */
public interface EditCommand {
    void execute(int eventType, StickerView view);
}
