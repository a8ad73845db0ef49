package app.filter.effect;

import app.editor.cache.common.BaseFragment;

import glkit.render.core.filter.ImageFilter;

/**
 * Stage whose fragment shader is BaseFragment's default shader.
 */
public class ShaderFilter extends ImageFilter {

    @Override
    public String getFragmentShader() {
        return BaseFragment.defaultShader();
    }
}
