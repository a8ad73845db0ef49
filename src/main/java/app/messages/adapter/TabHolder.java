/*
 * Wraps a VideoPreviewHolder as a RecyclerView view holder, using its root view as the item view.
 * Binding, visibility, status, pause and release calls are all forwarded to the wrapped holder.
 */
package app.messages.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.face.model.MaterialTemplate;
import app.dialog.image.VideoPreviewHolder;

public final class TabHolder extends RecyclerView.ViewHolder {
    public final VideoPreviewHolder previewHolder;

    public final VideoPreviewHolder getPreviewHolder() {
        return this.previewHolder;
    }

    public final void bindData(MaterialTemplate item, int position) {
        this.previewHolder.bindData(item, position);
    }

    public final void onVisibilityChanged(boolean visible) {
        this.previewHolder.onVisibilityChanged(visible);
    }

    /**
     * Forwards the uri and duration to the preview's setStatus.
     */
    public final void updateState(String uri, int duration) {
        this.previewHolder.setStatus(uri, duration);
    }

    public final VideoPreviewHolder.Listeners getListeners() {
        return this.previewHolder.getListeners();
    }

    public final void pause() {
        this.previewHolder.pause();
    }

    public final void release() {
        this.previewHolder.release();
    }

    /**
     * The preview holder must already exist, because its root view becomes this holder's item
     * view.
     */
    public TabHolder(VideoPreviewHolder previewHolder) {
        super(previewHolder.getRootView());
        this.previewHolder = previewHolder;
    }
}
