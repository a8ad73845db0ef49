/*
 * Shader filter that only swaps in the fragment shader from ShaderSources.getGroupShader().
 */
package app.gl.fx.group;

import app.gl.core.util.ShaderSources;
import glkit.core.engine.filter.ShaderFilter;

public class NamedFilterGroup extends ShaderFilter {
    @Override
    public String getFragmentShader() {
        return ShaderSources.getGroupShader();
    }
}
