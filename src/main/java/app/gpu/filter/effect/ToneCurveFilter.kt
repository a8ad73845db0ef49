/*
 * Turns red, green, blue and master control points into a 256×1 lookup bitmap for a
 * ToneCurveFilter2 shader. CurveSpline.signedDistances turns each point array into a list of
 * offsets from the identity level. buildCurveBitmap adds a channel's offset and the master offset
 * to each level, clamps the sum, and packs one opaque pixel per level. The constructor computes
 * all four curves and uploads once. Each setter swaps one point array, recomputes its curve and
 * uploads again, but keeps the previous curve when the spline returns null.
 */
package app.gpu.filter.effect

import android.graphics.Bitmap
import app.filter.transform.CurveSpline
import app.filter.transform.Point2

class ToneCurveFilter(
    redPointsIn: Array<Point2>, greenPointsIn: Array<Point2>, bluePointsIn: Array<Point2>
) : OrientationAwareFilter(
    ToneCurveFilter2()
) {
    private var redPoints =
        arrayOf(Point2(0f, 0f), Point2(128f, 128f), Point2(255f, 255f))
    private var greenPoints =
        arrayOf(Point2(0f, 0f), Point2(128f, 128f), Point2(255f, 255f))
    private var bluePoints =
        arrayOf(Point2(0f, 0f), Point2(128f, 128f), Point2(255f, 255f))
    /**
     * The constructor takes no master points, so the master curve comes from these three points
     * until setMasterPoints replaces them.
     */
    private var masterPoints =
        arrayOf(Point2(0f, 0f), Point2(128f, 128f), Point2(255f, 255f))
    var redCurve: ArrayList<Float>
    var greenCurve: ArrayList<Float>
    var blueCurve: ArrayList<Float>
    var masterCurve: ArrayList<Float>

    init {
        this.redPoints = redPointsIn
        this.greenPoints = greenPointsIn
        this.bluePoints = bluePointsIn
        // The !! throws NullPointerException if the spline returns null for any constructor array,
        // whereas the setters skip a null result.
        redCurve = CurveSpline.signedDistances(redPointsIn)!!
        greenCurve = CurveSpline.signedDistances(greenPointsIn)!!
        blueCurve = CurveSpline.signedDistances(bluePointsIn)!!
        masterCurve = CurveSpline.signedDistances(masterPoints)!!
        // buildCurveBitmap returns null when any curve has fewer than 256 entries, and that null
        // goes to the shader as is.
        getShader().setToneCurveBitmap(buildCurveBitmap())
    }

    fun getShader(): ToneCurveFilter2 {
        return getProgram() as ToneCurveFilter2
    }

    fun setGreenPoints(points: Array<Point2>) {
        greenPoints = points
        val curve: ArrayList<Float>? = CurveSpline.signedDistances(points)
        if (curve != null) {
            greenCurve = curve
            getShader().setToneCurveBitmap(buildCurveBitmap())
        }
    }

    /**
     * It will be called when one of the RGB curve are changed.
     * The method recalculate a new CURVE Bitmap based on the current RGB curve and Master Curve.
     *
     * @return curve Bitmap, or null if a curve has fewer than 256 values
     */
    fun buildCurveBitmap(): Bitmap? {
        val curveSize = 256
        // All four curves need at least 256 entries; entries past index 255 are ignored.
        if (redCurve.size >= curveSize && greenCurve.size >= curveSize && blueCurve.size >= curveSize && masterCurve.size >= curveSize) {
            val bitmapBuffer: MutableList<Int> = ArrayList()
            for (i in 0 until curveSize) { // pick corresponding value from each the RGB curve and
                // combine with the corresponding value form the Master curve
                val r = Math.min(
                    Math.max(
                        redCurve[i] + i + masterCurve[i], 0f
                    ), 255f
                ).toInt()
                // Example for any channel: at i=200, an offset of 40 plus a master offset of 30
                // gives 270, which clamps to 255; an offset of -210 with a master offset of 0
                // gives -10, which clamps to 0.
                val g = Math.min(
                    Math.max(
                        greenCurve[i] + i + masterCurve[i], 0f
                    ), 255f
                ).toInt()
                val b = Math.min(
                    Math.max(
                        blueCurve[i] + i + masterCurve[i], 0f
                    ), 255f
                ).toInt()
                // -0x1000000 is 0xFF000000 as an Int, so alpha is always 255; for example r=255,
                // g=128, b=0 packs to 0xFFFF8000.
                val color = -0x1000000 or (r shl 16) or (g shl 8) or b
                bitmapBuffer.add(color)
            }
            // A single row of 256 pixels, where pixel x holds the mapped color for input level x.
            return Bitmap.createBitmap(
                bitmapBuffer.toIntArray(), 256, 1, Bitmap.Config.ARGB_8888
            )
        }
        return null
    }

    fun setRedPoints(points: Array<Point2>) {
        redPoints = points
        val curve: ArrayList<Float>? = CurveSpline.signedDistances(points)
        if (curve != null) {
            redCurve = curve
            getShader().setToneCurveBitmap(buildCurveBitmap())
        }
    }

    fun setBluePoints(points: Array<Point2>) {
        bluePoints = points
        val curve: ArrayList<Float>? = CurveSpline.signedDistances(points)
        if (curve != null) {
            blueCurve = curve
            getShader().setToneCurveBitmap(buildCurveBitmap())
        }
    }

    fun setMasterPoints(points: Array<Point2>) {
        masterPoints = points
        val curve: ArrayList<Float>? = CurveSpline.signedDistances(points)
        if (curve != null) {
            masterCurve = curve
            getShader().setToneCurveBitmap(buildCurveBitmap())
        }
    }
}
