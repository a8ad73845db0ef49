package app.core.common.feature.ui.camera.effect;

import android.graphics.Bitmap;

import java.util.List;

import app.core.common.feature.data.template.base.model.Template;
import app.core.common.feature.entity.EffectLayer;
import app.core.common.feature.entity.EffectStyle;

public class ActionCallback {
    public Template template;
    public List<EffectLayer> layers;
    public Bitmap bitmap;
    public boolean isNew = false;
    public int index = 0;
    public String name;
    public String path;
    public EffectStyle style;

    @Override
    public String toString() {
        return super.toString();
    }
}
