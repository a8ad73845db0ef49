/*
 * Filter pass that draws with BlurColorShaders' logger shader into TextureFilterBase's texture
 * format.
 */
package app.gl.filter.blur;

import app.gl.support.common.BlurColorShaders;

public class AdLogger extends TextureFilterBase {

    @Override
    public String getFragmentShader() {
        return BlurColorShaders.adLoggerShader();
    }
}
