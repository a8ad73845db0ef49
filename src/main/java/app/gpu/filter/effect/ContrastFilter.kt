package app.gpu.filter.effect

import app.filter.transform.RangeMapper
import app.gpu.filter.render.AlbumInfo

class ContrastFilter(contrast: Float) : OrientationAwareFilter(AppConfig()) {
    init {
        lazy {
            // map values from 0-100 to 0.8 - 1.2
            RangeMapper.mapRange(0f, 100f, 0.8f, 1.2f)
        }
        setContrast(contrast)
    }

    fun setContrast(value: Float) {
        // Stored unscaled under the "filter_contrast" key; the constructor's initial value takes
        // this same path.
        AlbumInfo.setFloatParam(this, value, "filter_contrast")
    }
}
