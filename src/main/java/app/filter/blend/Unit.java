/*
 * Builds a two-texture fragment shader that picks, per channel, between a lighten rule and a
 * darken rule depending on whether the top color is above half of top alpha. It then adds coverage
 * terms and fades the result in by uIntensity. uTexture0 is sampled as bottom and uTexture1 as
 * top. The constructor fixes the tag, status name and GLSL source, and the three overrides return
 * them as they are.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class Unit extends VertexShaderBase {

    public final String tag;
    public final String name;
    
    public final String fragmentShader;
    
    public Unit() {
        super();
        
        tag = Unit.class.getSimpleName();
        // getStatus reports this string, while the tag on the line above comes from the class name
        // instead.
        name = "PinLightBlend";
        
        // When 2·top > top.a, the channel is max(bottom·top.a, bottom.a·(2·top − top.a));
        // otherwise it is min(bottom·top.a, bottom.a·2·top). For opaque layers, top 0.9 and bottom
        // 0.5 give max(0.5, 0.8) = 0.8, and top 0.2 and bottom 0.5 give min(0.5, 0.4) = 0.4. Top
        // 0.6 and bottom 0.5 give max(0.5, 0.2) = 0.5, which keeps bottom. The blended part is
        // clamped to [0, top.a] before top·(1 − bottom.a) and bottom·(1 − top.a) are added. Output
        // alpha is top.a + bottom.a·(1 − top.a).
        fragmentShader = "\n" +
                "                precision mediump float;\n" +
                "                \n" +
                "                varying highp vec2 vTextureCoord0;\n" +
                "                varying highp vec2 vTextureCoord1;\n" +
                "    \n" +
                "                uniform sampler2D uTexture0;\n" +
                "                uniform sampler2D uTexture1;\n" +
                "     \n" +
                "                uniform float uIntensity;\n" +
                "     \n" +
                "                void main()\n" +
                "                {\n" +
                "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "                    \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                      \n" +
                "                    highp float r;\n" +
                "                    if (2.0*top.r > top.a) {\n" +
                "                        r = max(bottom.r*top.a, bottom.a*(2.0*top.r - top.a));\n" +
                "                    } else {\n" +
                "                        r = min(bottom.r*top.a, bottom.a*(2.0*top.r));\n" +
                "                    }\n" +
                "                    highp float g;\n" +
                "                    if (2.0*top.g > top.a) {\n" +
                "                        g = max(bottom.g*top.a, bottom.a*(2.0*top.g - top.a));\n" +
                "                    } else {\n" +
                "                        g = min(bottom.g*top.a, bottom.a*(2.0*top.g));\n" +
                "                    }\n" +
                "                    highp float b;\n" +
                "                    if (2.0*top.b > top.a) {\n" +
                "                        b = max(bottom.b*top.a, bottom.a*(2.0*top.b - top.a));\n" +
                "                    } else {\n" +
                "                        b = min(bottom.b*top.a, bottom.a*(2.0*top.b));\n" +
                "                    }\n" +
                "                    vec3 rgb = clamp(vec3(r,g,b), vec3(0.0), vec3(top.a)) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
                "                    vec4 blend = vec4(rgb, top.a + bottom.a * (1.0 - top.a));\n" +
                "\n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                            \n" +
                "                    gl_FragColor = final;\n" +
                "                }\n" +
                "                ";
    }
    
    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }
    
    @Override
    public String getStatus() {
        return name;
    }
    
    @Override
    public String getTag() {
        return tag;
    }
    
}
