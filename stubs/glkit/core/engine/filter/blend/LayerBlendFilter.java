// Stand-in for the chained GPU filter library under its glkit.core name: not served.
package glkit.core.engine.filter.blend;

/** Two inputs: slot 0 the layer laid over slot 1 by the layer's alpha. */
public class LayerBlendFilter extends glkit.core.engine.filter.MultiInputFilter {

    public LayerBlendFilter() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform sampler2D u_Texture1;\n"
                + "varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  vec4 layer = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec4 base = texture2D(u_Texture1, v_TexCoord);\n"
                + "  gl_FragColor = vec4(mix(base.rgb, layer.rgb, layer.a), base.a);\n"
                + "}\n";
    }
}
