/*
 * Wraps a SharpenProgram in an OrientationAwareFilter and sends shader attributes through
 * ShaderUtils: the sharpness value at construction and on each setter call, and the width and
 * height step factors whenever the size changes.
 */
package app.gpu.filter.effect

import app.gl.render.ShaderUtils
import app.filter.transform.RangeMapper

class SharpnessFilter(sharpness: Float) : OrientationAwareFilter(SharpenProgram()) {

    private val sharpnessRangeMapper by lazy {
        RangeMapper.map(
            0f,
            100f,
            -2f,
            2f
        )
    }

    /**
     * Sets the sharpness of the image
     */
    fun setSharpness(sharpness: Float) {
        ShaderUtils.setAttribute(
            this,
            sharpness,
            "sharpness"
        )
    }

    init {
        setSharpness(sharpness)
    }

    /**
     * Each factor is the reciprocal of a dimension, so a 1080-pixel width gives about 0.000926; a
     * zero width or height gives float infinity.
     */
    override fun onSizeChanged(width: Int, height: Int) {
        ShaderUtils.setAttribute(
            this,
            1f / width,
            "imageWidthFactor"
        )
        ShaderUtils.setAttribute(
            this,
            1f / height,
            "imageHeightFactor"
        )
    }
}
