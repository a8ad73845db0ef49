package app.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.io.File;

import app.filter.image.gl.OverlayFilter;

/**
 * The GL filter of a downloaded filter: a 512x512 colour lookup table (the image at the filter's
 * local path) applied to the input, mixed with the original at the filter's strength.
 */
public class LookupFilter extends OverlayFilter {
    public static final String LOOKUP_FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D inputImageTexture2;\n"
            + "uniform lowp float intensity;\n"
            + "void main() {\n"
            + "    highp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    highp float blueColor = textureColor.b * 63.0;\n"
            + "    highp vec2 quad1;\n"
            + "    quad1.y = floor(floor(blueColor) / 8.0);\n"
            + "    quad1.x = floor(blueColor) - (quad1.y * 8.0);\n"
            + "    highp vec2 quad2;\n"
            + "    quad2.y = floor(ceil(blueColor) / 8.0);\n"
            + "    quad2.x = ceil(blueColor) - (quad2.y * 8.0);\n"
            + "    highp vec2 texPos1;\n"
            + "    texPos1.x = (quad1.x * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.r);\n"
            + "    texPos1.y = (quad1.y * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.g);\n"
            + "    highp vec2 texPos2;\n"
            + "    texPos2.x = (quad2.x * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.r);\n"
            + "    texPos2.y = (quad2.y * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.g);\n"
            + "    lowp vec4 newColor1 = texture2D(inputImageTexture2, texPos1);\n"
            + "    lowp vec4 newColor2 = texture2D(inputImageTexture2, texPos2);\n"
            + "    lowp vec4 newColor = mix(newColor1, newColor2, fract(blueColor));\n"
            + "    gl_FragColor = mix(textureColor, vec4(newColor.rgb, textureColor.w), intensity);\n"
            + "}\n";

    public final Filter filter;
    public float intensity;
    public int lookupTexture = -1;
    public int lookupLocation = -1;
    public int intensityLocation = -1;

    public LookupFilter(Context context, Filter filter) {
        this(context, filter, LOOKUP_FRAGMENT_SHADER);
    }

    public LookupFilter(Context context, Filter filter, String fragmentShader) {
        super(filter != null && filter.name != null ? filter.name : "Lookup", NO_FILTER_VERTEX_SHADER, fragmentShader);
        this.filter = filter;
        this.intensity = filter != null ? filter.percent : 1f;
    }

    public final void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public void setPercent(float percent) {
        super.setPercent(percent);
        this.intensity = percent;
    }

    /** The lookup image of the filter, or null when its file is missing or unreadable. */
    public Bitmap loadLookupBitmap() {
        if (filter == null || filter.onLineFilterPath == null) {
            return null;
        }
        File file = new File(filter.onLineFilterPath);
        if (!file.isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    @Override
    public void onInit() {
        super.onInit();
        lookupLocation = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
        intensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
        Bitmap bitmap = loadLookupBitmap();
        if (bitmap != null) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            lookupTexture = textures[0];
            bitmap.recycle();
        }
    }

    @Override
    public void setUniforms() {
        if (lookupTexture != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lookupTexture);
            GLES20.glUniform1i(lookupLocation, 3);
        }
        GLES20.glUniform1f(intensityLocation, lookupTexture != -1 ? intensity : 0f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lookupTexture != -1) {
            GLES20.glDeleteTextures(1, new int[]{lookupTexture}, 0);
            lookupTexture = -1;
        }
    }
}
