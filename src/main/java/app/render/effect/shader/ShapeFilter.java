/*
 * Supplies a fragment shader that blends the first texture toward a second one outside a circle or
 * away from a line, fading across the band from 0.9 to 1.1 times uRadius. The vertex shader comes
 * from VertexShaderBase and must declare both vTextureCoord0 and vTextureCoord1. The centre and
 * radius are in pixels, because texture coordinates are scaled by uWidth and uHeight before
 * measuring.
 */
package app.render.effect.shader;

public final class ShapeFilter extends VertexShaderBase {

    public final String simpleName = ShapeFilter.class.getSimpleName();

    public final String status = "Shape";

    /**
     * checkNeed returns 0 within 0.9*uRadius and 1 beyond 1.1*uRadius: with a radius of 100, a
     * distance of 90 gives 0, 100 gives 0.5 and 110 gives 1. For uShape 2, A and B are sin and
     * -cos of uDegree, which form a unit normal, so d is the true pixel distance from the line
     * through the centre. At 0 degrees, d is |uCenterY - y|, a horizontal line. Any other uShape
     * gives 1, so the whole image takes the second texture.
     */
    public final String fragmentSource =
            "\n" +
                    "            precision highp float;\n" +
                    "            \n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "            varying highp vec2 vTextureCoord1;\n" +
                    "            \n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform sampler2D uTexture1;\n" +
                    "\n" +
                    "            uniform float uWidth;\n" +
                    "            uniform float uHeight;\n" +
                    "            uniform float uCenterX;\n" +
                    "            uniform float uCenterY;\n" +
                    "            uniform float uRadius;\n" +
                    "            uniform float uDegree;\n" +
                    "            uniform int uShape;\n" +
                    "            uniform int uTest;\n" +
                    "\n" +
                    "            float checkNeed() {\n" +
                    "                float need = 1.0;\n" +
                    "                if (1 == uShape) { // circle\n" +
                    "                    vec2 originWH = vec2(uWidth, uHeight);\n" +
                    "                    vec2 originXY = originWH*vTextureCoord0.xy;\n" +
                    "                    vec2 originC = vec2(uCenterX, uCenterY);\n" +
                    "                    float d = distance(originXY, originC);\n" +
                    "                    //need = smoothstep(-min(16.0, uRadius), 0.0, d-uRadius);\n" +
                    "                    need = smoothstep(uRadius * 0.9 ,uRadius * 1.1 , d);\n" +
                    "                } else if (2 == uShape) { // line\n" +
                    "                    vec2 originWH = vec2(uWidth, uHeight);\n" +
                    "                    vec2 originXY = originWH*vTextureCoord0.xy;\n" +
                    "                    vec2 originC = vec2(uCenterX, uCenterY);\n" +
                    "                    float rad = radians(uDegree);\n" +
                    "                    float s = sin(rad);\n" +
                    "                    float c = cos(rad);\n" +
                    "                    float A = s;\n" +
                    "                    float B = -c;\n" +
                    "                    float C = c*originC.y - s*originC.x;\n" +
                    "                    float d = abs(A*originXY.x + B*originXY.y + C);\n" +
                    "                    //need = smoothstep(-min(16.0, uRadius), 0.0, d-uRadius);\n" +
                    "                    need = smoothstep(uRadius * 0.9 ,uRadius * 1.1 , d);\n" +
                    "                }\n" +
                    "                return need;\n" +
                    "            }\n" +
                    "            \n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                vec4 color0 = texture2D(uTexture0, vTextureCoord0);\n" +
                    "                if (0.03 > color0.a) {\n" +
                    "                    gl_FragColor = color0;\n" +
                    "                    return;\n" +
                    "                }\n" +
                    "                float need = checkNeed();\n" +
                    "                if (0.01 > need) {\n" +
                    "                    if (1 != uTest) {\n" +
                    "                        gl_FragColor = color0;\n" +
                    "                    } else {\n" +
                    "                        gl_FragColor = vec4(0.0, color0.a, 0.0, color0.a);\n" +
                    "                    }\n" +
                    "                    return;\n" +
                    "                }\n" +
                    "\n" +
                    "                vec4 color1 = texture2D(uTexture1, vTextureCoord1);\n" +
                    "                color1.rgb = color0.a*color1.rgb/color1.a; \n" +
                    "                color1.a = color0.a;\n" +
                    "                vec4 finalColor = mix(color0, color1, need);\n" +
                    "                finalColor = clamp(finalColor, vec4(0.0), vec4(color0.a));    \n" +
                    "                \n" +
                    "                gl_FragColor = finalColor;\n" +
                    "            }\n" +
                    "        ";


    @Override
    public String getName() {
        return simpleName;
    }

    @Override
    public String getStatus() {
        return status;
    }

    /**
     * In the returned shader's main, pixels with alpha under 0.03 pass through. Where need is
     * under 0.01, the first texture is kept, or the pixel is painted green at that alpha when
     * uTest is 1. Elsewhere the second texture's colour is rescaled to the first one's alpha,
     * mixed in by need and clamped to that alpha.
     */
    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }
}
