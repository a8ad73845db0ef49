package app.editor.core.sticker.resource.load;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.canvas.layer.StickerView;
import app.editor.core.sticker.resource.background.BackgroundEntity;
import app.editor.core.sticker.resource.event.ResourceEvent;
import app.task.model.snapshot.EditCommand;

/**
 * While the container's background loads, the sticker view is hidden and the old picture stands in
 * its place in the container's frame; apply shows the loaded background on the view, release takes
 * the stand-in picture away.
 */
public class StickerLoader {
    public final FrameLayout frame;
    public ImageView placeholder;
    public StickerView view;
    public int progress;

    public StickerLoader(FrameLayout frame) {
        this.frame = frame;
    }

    public void start(StickerView view, Bitmap bitmap, int width, int height) {
        this.view = view;
        view.setViewVisibility(View.INVISIBLE);
        if (frame == null) {
            return;
        }
        if (placeholder == null) {
            placeholder = new ImageView(frame.getContext());
            placeholder.setScaleType(ImageView.ScaleType.FIT_CENTER);
            frame.addView(placeholder, new FrameLayout.LayoutParams(width > 0 ? width : FrameLayout.LayoutParams.MATCH_PARENT,
                    height > 0 ? height : FrameLayout.LayoutParams.MATCH_PARENT));
        }
        placeholder.setImageBitmap(bitmap);
    }

    public void apply(StickerView view, BackgroundEntity entity) {
        if (entity.bitmap != null) {
            view.setTransparentBackground(entity.transparent);
            view.setBgImageBitmap(entity.bitmap);
        }
        if (entity.adjust != null) {
            view.setBackgroundEditRendererBean(entity.adjust);
        }
        view.setViewVisibility(View.VISIBLE);
        release();
    }

    public void execute(int eventType, EditCommand[] commands) {
        if (commands == null || view == null) {
            return;
        }
        for (EditCommand command : commands) {
            if (command != null) {
                command.execute(eventType, view);
            }
        }
        view.refresh();
    }

    public void onEvent(ResourceEvent event) {
        if (event != null) {
            progress = event.progress;
        }
    }

    public void release() {
        if (placeholder != null) {
            placeholder.setImageBitmap(null);
            if (frame != null) {
                frame.removeView(placeholder);
            }
            placeholder = null;
        }
    }
}
