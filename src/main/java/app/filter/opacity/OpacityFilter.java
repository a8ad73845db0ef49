package app.filter.opacity;

import android.content.Context;
import android.opengl.GLES20;

import app.ads.util.StringDecoder2;
import app.filter.image.gl.OverlayFilter;

public class OpacityFilter extends OverlayFilter {

    public int frameSizeLocation;

    static {
        StringDecoder2.decode("");
    }

    public static final String getShader() {
        return StringDecoder2.decode("");
    }

    public OpacityFilter(Context context) {
        super(StringDecoder2.decode(""), StringDecoder2.decode(""), getShader());
    }

    public int opacityLocation;


    @Override
    public void onInit() {
        super.onInit();
        frameSizeLocation = GLES20.glGetUniformLocation(getProgram(), StringDecoder2.decode(""));
        opacityLocation = GLES20.glGetUniformLocation(getProgram(), StringDecoder2.decode(""));
    }

    public void setOpacity(int opacityLevel) {
        switch (opacityLevel) {
            case 1:
                setFloat(opacityLocation, 1);
                break;
            case 2:
                setFloat(opacityLocation, 0.8f);
                break;
            case 3:
                setFloat(opacityLocation, 0.6f);
                break;
            case 4:
                setFloat(opacityLocation, 0.4f);
                break;
            case 5:
                setFloat(opacityLocation, 0.33f);
                break;
        }
    }


    public final void setFrameSize(float width, float height) {
        setFloatVec2(frameSizeLocation, new float[]{
                2.0f / width, 2.0f / height
        });
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        setFrameSize(width, height);
    }
}
