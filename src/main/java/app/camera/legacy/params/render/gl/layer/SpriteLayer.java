package app.camera.legacy.params.render.gl.layer;

import android.content.Context;

import app.ads.util.StringKeys;
import app.camera.legacy.params.render.gl.group.MenuItem;
import app.filter.opacity.OpacityFilter;
import app.camera.legacy.params.render.gl.sprite.OpacitySprite;
import app.media.gpu.image.core.filter.AdItem;
import app.filter.Filter;
import app.filter.FilterManager;
import app.filter.image.gl.OverlayFilter;

public class SpriteLayer extends MenuItem {
    public OverlayFilter drawable;
    public OpacityFilter opacityFilter;
    public OpacitySprite opacitySprite;
    public boolean paused;

    static {
        StringKeys.decode("");
    }

    public void onFrameChanged(int frame) {
    }

    public SpriteLayer() {
        super(null);
        this.drawable = null;
        this.opacitySprite = null;
        this.opacityFilter = null;
        this.paused = false;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        for (int i = 0; i < getChildren().size(); i++) {
            ((OverlayFilter) this.getChildren().get(i)).onSizeChanged(width, height);
        }
    }

    public void setOpacity(float value) {
        OpacitySprite opacitySprite = this.opacitySprite;
        if (opacitySprite != null) {
            opacitySprite.setOpacity(value);
        }
    }

    public void setFilter(Context context, Filter filter) {
        OverlayFilter overlayFilter = this.drawable;
        if (overlayFilter != null) {
            if (!getChildren().isEmpty() && getChildren().size() > 0) {
                getChildren().remove(this.drawable);
            }
            this.drawable.release();
        }
        this.drawable = null;
        AdItem overlay = FilterManager.instance.createOverlay(context, filter);
        this.drawable = overlay;
        if (overlay != null) {
            addChild(overlay);
            refresh();
        }
        updateSprite();
    }

    public boolean isPaused() {
        return this.paused;
    }

    public void resume() {
        this.paused = false;
    }

    public void pause() {
        this.paused = true;
    }

    public void initSprite() {
        if (this.opacitySprite == null) {
            OpacitySprite opacitySprite = new OpacitySprite();
            this.opacitySprite = opacitySprite;
            addChild(opacitySprite);
        }
        refresh();
    }

    public void setFilterOpacity(Context context, int value) {
        OpacityFilter opacityFilter = this.opacityFilter;
        if (opacityFilter == null) {
            OpacityFilter created = new OpacityFilter(context);
            this.opacityFilter = created;
            created.setOpacity(value);
            addChild(this.opacityFilter);
            refresh();
            return;
        }
        opacityFilter.setOpacity(value);
    }
}
