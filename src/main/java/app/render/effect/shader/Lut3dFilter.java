/*
 * Provides a GLSL ES 3.0 program that maps each pixel through a 3D colour lookup texture, or shows
 * a box-blurred image instead. The uniforms uStatus, uLoadFinished and uIntensity, set for each
 * draw, choose among blur, colour mapping and pass-through. Both shader sources are overridden
 * here, so this class supplies its own vertex shader as well.
 */
package app.render.effect.shader;

public final class Lut3dFilter extends VertexShaderBase {

    public final String simpleName = Lut3dFilter.class.getSimpleName();

    public final String status = "LUT3D";

    /**
     * Passes the position and texture coordinate straight through, without the flip uniforms that
     * OneInputFilter's vertex shader has.
     */
    public String vertexSource =
            "#version 300 es\n" +
                    " in vec4 aPosition;\n" +
                    "in vec4 aTextureCoord0;\n" +
                    "out vec2 vTextureCoord0;\n" +
                    "void main(){" +
                    "   " +
                    " gl_Position = aPosition;\n" +
                    "   vTextureCoord0 = aTextureCoord0.xy;\n" +
                    "}";

    /**
     * When uStatus is above 0, returns an equal-weight 3x3 average taken at fixed steps of 1/720
     * and 1/1280 in texture units. Otherwise, once uLoadFinished is above 0, the pixel's rgb
     * indexes uTexture1. The looked-up colour, with alpha 1, is multiplied by the source alpha and
     * mixed in by uIntensity: 0 keeps the source, 0.5 lands halfway, and 1 uses the mapped colour.
     * Before loading finishes, the source passes through unchanged.
     */
    public String fragmentSource =
            "#version 300 es\n" +
                    "  " +
                    "precision highp float;\n" +
                    "precision highp sampler3D;\n" +
                    "in vec2 vTextureCoord0;\n" +
                    "uniform sampler2D uTexture0;\n" +
                    "uniform sampler3D uTexture1;\n" +
                    "uniform float uIntensity;\n" +
                    "uniform int uLoadFinished;\n" +
                    "uniform int uStatus;\n" +
                    "out vec4 outColor;\n" +
                    "vec4 doBlur() {" +
                    "    float wStep = 1.0/720.0;\n" +
                    "    float hStep = 1.0/1280.0;\n" +
                    "    vec2 dxy = vec2(wStep, hStep)*1.0;\n" +
                    "    vec4 color = texture(uTexture0, vTextureCoord0)/9.0;\n" +
                    "    color += texture(uTexture0, vTextureCoord0+dxy*vec2(-1.0, -1.0))/9.0;\n" +
                    "    color += texture(uTexture0, vTextureCoord0+dxy*vec2( 0.0, -1.0))/9.0;\n" +
                    "    color += texture(uTexture0, vTextureCoord0+dxy*vec2( 1.0, -1.0))/9.0;\n" +
                    "    color += texture(uTexture0, vTextureCoord0+dxy*vec2(-1.0,  0.0))/9.0;\n" +
                    "    color += texture(uTexture0, vTextureCoord0+dxy*vec2( 1.0,  0.0))/9.0;\n" +
                    "    color += texture(uTexture0, vTextureCoord0+dxy*vec2(-1.0,  1.0))/9.0;\n" +
                    "    color += texture(uTexture0, vTextureCoord0+dxy*vec2( 0.0,  1.0))/9.0;\n" +
                    "    color += texture(uTexture0, vTextureCoord0+dxy*vec2( 1.0,  1.0))/9.0;\n" +
                    "    return color;\n" +
                    "}" +
                    "void main()\n" +
                    "{\n" +
                    "   vec4 textureColor = texture(uTexture0, vTextureCoord0);\n" +
                    "   if (uStatus > 0) {\n" +
                    "       outColor = doBlur();\n" +
                    "   } else {\n" +
                    "       if (uLoadFinished > 0) {\n" +
                    "           vec4 newColor = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "           newColor.rgb = texture(uTexture1, textureColor.rgb).rgb;\n" +
                    "           newColor *= textureColor.a;\n" +
                    "           vec4 color = mix(textureColor, newColor, uIntensity);\n" +
                    "           outColor = color;\n" +
                    "       } else {\n" +
                    "            outColor = textureColor;\n" +
                    "       }\n" +
                    "   }\n" +
                    "}";


    @Override
    public String getName() {
        return simpleName;
    }

    @Override
    public String getStatus() {
        return status;
    }

    /**
     * create() reads the sources through these overrides, so both shaders come from this class.
     */
    @Override
    public String getVertexShader() {
        return vertexSource;
    }

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }
}
