/*
 * Plain BaseFilter pass whose only customization is the fragment shader taken from
 * BlurColorShaders.
 */
package app.gl.filter.color;

import app.gl.support.common.BlurColorShaders;
import gpu.render.core.filter.BaseFilter;

public class AppConfig extends BaseFilter {

    @Override
    public String getFragmentShader() {
        return BlurColorShaders.appConfigShader();
    }
}
