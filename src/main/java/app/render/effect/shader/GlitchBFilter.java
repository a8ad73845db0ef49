/*
 * Supplies a fragment shader that shifts two thin horizontal bands of the image sideways, linked
 * with OneInputFilter's vertex shader. uOffset places both bands, and uWidth, the texture width in
 * pixels, sets the size of the shift. Pixels outside the bands are sampled unchanged.
 */
package app.render.effect.shader;

public final class GlitchBFilter extends OneInputFilter {

    public final String simpleName = GlitchBFilter.class.getSimpleName();

    public final String status = "GlitchB";

    /**
     * Band 1 is centred at 0.1*uOffset and band 2 at 0.1+0.9*uOffset, each reaching 0.01 to either
     * side. With uOffset 0.5 they span 0.04 to 0.06 and 0.54 to 0.56 in texture y, and rows
     * between them do not move. Inside a band, x moves by up to four texels, the full four at the
     * band centre where cos(0) is 1. Alpha is read from the unshifted coordinate, so the image's
     * coverage stays where it was.
     */
    public final String fragmentSource =
            "\n" +
                    "            precision mediump float;\n" +
                    "            \n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "\n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform mediump float uWidth;\n" +
                    "            uniform mediump float uOffset;\n" +
                    "\n" +
                    "            vec4 shake( vec2 tc)\n" +
                    "            {\n" +
                    "                float pos = 0.0 + uOffset*0.1;\n" +
                    "                float bandW = 0.01;    //band width\n" +
                    "                vec3 bounds1 = vec3(pos-bandW, pos+bandW, pos);     // band1\n" +
                    "                pos = 0.1 + uOffset*0.9;\n" +
                    "                vec3 bounds2 = vec3(pos-bandW, pos+bandW, pos);     // band2\n" +
                    "\n" +
                    "                float texelSize = 1.0/uWidth;\n" +
                    "                if (tc.y > bounds1.x && tc.y < bounds2.y)\n" +
                    "                {\n" +
                    "                    if (tc.y < bounds1.y)\n" +
                    "                    {\n" +
                    "                        tc.x += texelSize * (cos(abs(tc.y - bounds1.z) * 157.08)) * 4.0;\n" +
                    "                    }\n" +
                    "                    else if (tc.y > bounds2.x)\n" +
                    "                    {\n" +
                    "                        tc.x += texelSize * (cos(abs(tc.y - bounds2.z) * 157.08)) * 4.0;\n" +
                    "                    }\n" +
                    "                }\n" +
                    "                vec4 resultColor = texture2D(uTexture0, tc);\n" +
                    "    \n" +
                    "                resultColor.a = texture2D(uTexture0, vTextureCoord0).a;\n" +
                    "                return resultColor;\n" +
                    "            }\n" +
                    "    \n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                gl_FragColor = shake(vTextureCoord0);\n" +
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
     * Overrides the parent getter so that create() links the band shader.
     */
    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }
}
