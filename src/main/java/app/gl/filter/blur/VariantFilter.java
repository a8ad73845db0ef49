package app.gl.filter.blur;

import app.gl.support.common.BaseFragment;

/**
 * Shader-only pass whose output texture format comes from TextureFilterBase.
 */
public class VariantFilter extends TextureFilterBase {

    @Override
    public String getFragmentShader() {
        return BaseFragment.variantShader();
    }
}
