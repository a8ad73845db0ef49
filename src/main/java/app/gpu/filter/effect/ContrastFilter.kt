/*
 * Wraps the ContrastFilter2 program and sends a contrast value to its shader, once at construction
 * and again on each setContrast call.
 */
package app.gpu.filter.effect

import app.filter.transform.RangeMapper
import app.gl.render.ShaderUtils

class ContrastFilter(contrast: Float) : OrientationAwareFilter(ContrastFilter2()) {
    init {
        lazy {
            // map values from 0-100 to 0.8 - 1.2
            RangeMapper.map(0f, 100f, 0.8f, 1.2f)
        }
        // Pushes the constructor's value so the shader holds it before any later setContrast call.
        setContrast(contrast)
    }

    fun setContrast(value: Float) {
        ShaderUtils.setAttribute(this, value, "filter_contrast")
    }
}
