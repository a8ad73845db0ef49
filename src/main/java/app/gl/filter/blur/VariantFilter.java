/*
 * Filter pass that draws with BlurColorShaders' variant shader into TextureFilterBase's texture
 * format.
 */
package app.gl.filter.blur;

import app.gl.support.common.BlurColorShaders;

public class VariantFilter extends TextureFilterBase {

    @Override
    public String getFragmentShader() {
        return BlurColorShaders.variantShader();
    }
}
