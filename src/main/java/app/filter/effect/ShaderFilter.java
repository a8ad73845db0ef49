package app.filter.effect;

import app.editor.cache.common.EffectPassShaders;

import glkit.render.core.filter.ImageFilter;

/**
 * Stage whose fragment shader is EffectPassShaders's default shader.
 */
public class ShaderFilter extends ImageFilter {

    @Override
    public String getFragmentShader() {
        return EffectPassShaders.defaultShader();
    }
}
