package app.gpu.filter.effect

import app.filter.transform.RangeMapper
import app.gl.render.ShaderUtils

/**
 * White balance filter to correct color temperature and tint.
 */
class WhiteBalanceFilter(temperature: Float, tint: Float) :
    OrientationAwareFilter(WhiteBalanceProgram()) {

    init {
        lazy {
            // map the 0-100 range to 4250-5750
            RangeMapper.map(0f, 100f, 4250f, 5750f)
        }

        lazy {
            // map the 0-100 range to 0-1
            RangeMapper.map(0f, 100f, 0f, 1f)
        }

        setTemperature(temperature)
        setTint(tint)
    }

    fun setTint(value: Float) {
        ShaderUtils.setAttribute(this, value, "tint")
    }

    fun setTemperature(value: Float) {
        // Below 5000 the offset is scaled by 0.0004, otherwise by 0.00006, so 5000 gives 0, 4000
        // gives -0.4 and 6000 gives 0.06.
        val normalizedTemp = (value - 5000f) * if (value < 5000f) 0.0004f else 0.00006f
        ShaderUtils.setAttribute(this, normalizedTemp, "temperature")
    }
}
