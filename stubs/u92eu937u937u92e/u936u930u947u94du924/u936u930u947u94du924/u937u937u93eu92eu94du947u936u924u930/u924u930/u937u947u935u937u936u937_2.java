// Stand-in for the chained GPU filter library's strength filter under its escaped-Devanagari name: not served.
package u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u924u930;

import android.opengl.GLES20;

/** A pass whose strength (u_Strength) scales the picture's colour; set at construction and by its setter. */
public class u937u947u935u937u936u937_2 extends u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u936u930u947u94du924 {

    public float strength;
    public int strengthLocation;

    public u937u947u935u937u936u937_2(float strength) {
        this.strength = strength;
    }

    public void मुव(float strength) {
        this.strength = strength;
    }

    @Override
    public void तततम() {
        super.तततम();
        strengthLocation = GLES20.glGetUniformLocation(षेवषशष, "u_Strength");
    }

    @Override
    public void षव््रशाम() {
        super.षव््रशाम();
        GLES20.glUniform1f(strengthLocation, strength);
    }

    @Override
    public String षेवषशष() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform float u_Strength;\n"
                + "varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  gl_FragColor = vec4(color.rgb * u_Strength, color.a);\n"
                + "}\n";
    }
}
