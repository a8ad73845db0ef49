package app.render.effect.blend.node;

import app.render.effect.blend.node.BaseNode;

/**
 * Holds only the enabled flag. getName reports the runtime subclass's simple name.
 */
public class ShaderNode extends BaseNode {
    public String className = getClass().getSimpleName();
    public boolean enabled;

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getName() {
        return className;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
