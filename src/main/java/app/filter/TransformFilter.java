/*
 * A GL overlay filter that sends view size, gaps, bottom padding, crop edges, a corner radius and
 * a transition flag to its shader as uniforms. Callers set the public fields or use the setters.
 * onInit looks up each uniform's location after the parent's onInit, and setUniforms pushes the
 * current values each time it is called. percent, mode, offset, offsetX, scale, scaleX and scaleY
 * are only stored here, and setUniforms does not send them.
 */
package app.filter;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import app.filter.image.gl.OverlayFilter;

public final class TransformFilter extends OverlayFilter {
    public boolean debug;
    public int viewWidth;
    public int viewHeight;
    public int gapX;
    public int gapY;
    public int bottomPadding;
    public float cropLeft;
    public float cropRight = 1;
    public float cropBottom;
    public float cropTop = 1;
    public int inTransition = 1;
    public float scale = 1f;

    /**
     * Every location starts at -1. OpenGL ES silently ignores glUniform calls on location -1, so
     * calling setUniforms before onInit, or for a uniform the shader lacks, sends nothing.
     */
    public int viewWidthLocation = -1;
    public int viewHeightLocation = -1;
    public int gapXLocation = -1;
    public int gapYLocation = -1;
    public int cropLeftLocation = -1;
    public int cropRightLocation = -1;
    public int cropBottomLocation = -1;
    public int cropTopLocation = -1;
    public int bottomPaddingLocation = -1;
    public int inTransitionLocation = -1;
    public int radiusLocation = -1;
    public int radius;

    public TransformFilter(Context context) {
        // Only the name and the two shader sources from ShaderSources.shaders reach the parent.
        // The context is not passed on.
        super("TransformB", ShaderSources.shaders.getVertexShader(), ShaderSources.shaders.getRoundFragmentShader());
    }

    @Override
    public void setUniforms() {
        // Int fields go through glUniform1i and crop edges through glUniform1f, so the shader has
        // to declare matching int and float uniforms.
        GLES20.glUniform1i(viewWidthLocation, viewWidth);
        GLES20.glUniform1i(viewHeightLocation, viewHeight);
        GLES20.glUniform1i(gapXLocation, gapX);
        GLES20.glUniform1i(gapYLocation, gapY);
        GLES20.glUniform1i(bottomPaddingLocation, bottomPadding);
        GLES20.glUniform1f(cropLeftLocation, cropLeft);
        GLES20.glUniform1f(cropRightLocation, cropRight);
        GLES20.glUniform1f(cropBottomLocation, cropBottom);
        GLES20.glUniform1f(cropTopLocation, cropTop);
        // Corners round only when there is bottom padding. The radius is 5 percent of viewWidth,
        // truncated, so width 1080 gives 54 and width 1000 gives 50. Padding 0 gives radius 0.
        radius = bottomPadding == 0 ? 0 : (int) (0.05f * viewWidth);
        GLES20.glUniform1i(radiusLocation, radius);
        GLES20.glUniform1i(inTransitionLocation, inTransition);
    }

    /**
     * The value goes out as the int uniform uInTransition on the next setUniforms call. The
     * default is 1.
     */
    public final void setInTransition(int value) {
        inTransition = value;
    }

    @Override
    public void onInit() {
        // The parent's onInit runs before any lookup, and every location below is read from
        // getProgram().
        super.onInit();
        viewWidthLocation = GLES20.glGetUniformLocation(getProgram(), "uViewWidth");
        viewHeightLocation = GLES20.glGetUniformLocation(getProgram(), "uViewHeight");
        gapXLocation = GLES20.glGetUniformLocation(getProgram(), "uGapX");
        gapYLocation = GLES20.glGetUniformLocation(getProgram(), "uGapY");
        bottomPaddingLocation = GLES20.glGetUniformLocation(getProgram(), "uBottomPadding");
        cropLeftLocation = GLES20.glGetUniformLocation(getProgram(), "uCropLeft");
        cropRightLocation = GLES20.glGetUniformLocation(getProgram(), "uCropRight");
        cropBottomLocation = GLES20.glGetUniformLocation(getProgram(), "uCropBottom");
        cropTopLocation = GLES20.glGetUniformLocation(getProgram(), "uCropTop");
        // the translate and offset locations are looked up but not kept
        GLES20.glGetUniformLocation(getProgram(), "uTranslateX");
        GLES20.glGetUniformLocation(getProgram(), "uTranslateX");
        GLES20.glGetUniformLocation(getProgram(), "uTranslateY");
        GLES20.glGetUniformLocation(getProgram(), "uOffsetX");
        GLES20.glGetUniformLocation(getProgram(), "uOffsetY");
        inTransitionLocation = GLES20.glGetUniformLocation(getProgram(), "uInTransition");
        radiusLocation = GLES20.glGetUniformLocation(getProgram(), "uRadius");
    }

    public final void setViewWidth(int value) {
        viewWidth = value;
    }

    public final void setBottomPadding(int value) {
        bottomPadding = value;
    }

    public final void setCropBottom(float value) {
        cropBottom = value;
    }

    public final void setViewHeight(int value) {
        viewHeight = value;
    }

    public final void setCropTop(float value) {
        cropTop = value;
    }

    public final void setCropRight(float value) {
        cropRight = value;
    }

    public final float getScale() {
        return scale;
    }

    public final void setScale(float value) {
        scale = value;
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        // Only delegates to the parent. viewWidth and viewHeight are not taken from this size and
        // must be set through their own setters.
        super.onOutputSizeChanged(width, height);
    }

    public final void setGapY(int value) {
        gapY = value;
    }

    public final void setCropLeft(float value) {
        cropLeft = value;
    }

    public final void setGapX(int value) {
        gapX = value;
    }

    @Override
    public void onDestroy() {
        // Logging happens only when debug is true. The parent's onDestroy runs either way.
        if (debug == true) {
            Log.e("jdoe", "jdoe Transform destroyFramebuffers");
        }
        super.onDestroy();
    }

    /**
     * These values are kept for callers to read back, for example through getPercent. None of them
     * reaches the shader.
     */
    public float percent;
    public int mode;
    public int offset;
    public float offsetX;
    public float scaleX = 1f;
    public float scaleY = 1f;

    public final float getPercent() {
        return percent;
    }

    public final void setPercent(float value) {
        percent = value;
    }

    public final void setMode(int value) {
        mode = value;
    }

    public final void setOffset(int value) {
        offset = value;
    }

    public final void setOffsetX(float value) {
        offsetX = value;
    }

    public final void setScaleX(float value) {
        scaleX = value;
    }

    public final void setScaleY(float value) {
        scaleY = value;
    }
}
