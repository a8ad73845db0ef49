/*
 * Wraps a RadialVignetteFilter program in an OrientationAwareFilter and sends the inner radius and
 * alpha to it as shader attributes through ShaderUtils, at construction and on each setter call.
 */
package app.gpu.filter.effect

import app.gl.render.ShaderUtils
import app.filter.transform.RangeMapper

class VignetteFilter(innerRadius: Float, alpha: Float) : OrientationAwareFilter(
    RadialVignetteFilter()
) {
    private val innerRadiusMapper by lazy {
        RangeMapper.map(
            0f,
            100f,
            0.4f,
            0.8f
        )
    }
    private val alphaMapper by lazy {
        RangeMapper.map(
            0f,
            100f,
            0.5f,
            1f
        )
    }

    fun setInnerRadius(innerRadius: Float) {
        ShaderUtils.setAttribute(
            this,
            innerRadius,
            "innerRadius"
        )
    }

    fun setAlpha(alpha: Float) {
        ShaderUtils.setAttribute(
            this,
            alpha,
            "alpha"
        )
    }

    /**
     * Both constructor values are sent here, inner radius first and then alpha.
     */
    init {
        setInnerRadius(innerRadius)
        setAlpha(alpha)
    }
}
