/*
 * Wraps a HighlightFilter2 program in an OrientationAwareFilter and sends the highlight value to
 * it through ShaderUtils, once from the constructor and again on each setHighlights call.
 */
package app.gpu.filter.effect

import app.gl.render.ShaderUtils
import app.filter.transform.RangeMapper

class HighlightFilter(highlights: Float) : OrientationAwareFilter(HighlightFilter2()) {
    private val highlightMapper by lazy {
        RangeMapper.map(
            0f,
            100f,
            -0.12f,
            0.12f
        )
    }

    init {
        setHighlights(highlights)
    }

    fun setHighlights(highlights: Float) {
        ShaderUtils.setAttribute(
            this,
            highlights,
            "hightlights"
        )
    }
}
