/*
 * Wraps the SaturationProgram and sends a saturation value to its shader, once at construction and
 * again on each setSaturation call.
 */
package app.gpu.filter.effect

import app.filter.transform.RangeMapper
import app.gl.render.ShaderUtils

class SaturationFilter(saturation: Float) : OrientationAwareFilter(SaturationProgram()) {
    init {
        lazy {
            // map the 0-100 range to 0-2
            RangeMapper.map(0f, 100f, 0f, 2f)
        }
        setSaturation(saturation)
    }

    fun setSaturation(value: Float) {
        // Writes the value as given to the shader attribute named saturation.
        ShaderUtils.setAttribute(this, value, "saturation")
    }
}
