/*
 * Base for blend nodes: it keeps its own enabled flag, which is false until set, and reports the
 * runtime subclass's simple name.
 */
package app.render.effect.blend.node;

import app.gl.filter.TwoInputFilter;

public class ShaderNode extends TwoInputFilter {
    public String className = getClass().getSimpleName();
    public boolean enabled;

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getSimpleName() {
        return className;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
