// Stand-in for the chained GPU filter library's multi-input filter: not served.
package gpu.render.core.filter;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import gpu.render.core.source.TextureSource;

/**
 * A pass over several textures: each slot is bound to one source by setInput; a frame is drawn once
 * every slot has its texture, slot 0 giving the size and u_Texture0, slot i bound as u_Texture{i}.
 */
public class MultiInputFilter extends BaseFilter {

    /** Two inputs: u_Texture1 laid over u_Texture0 by its alpha (the library's blend filters). */
    public static final String MIX_SHADER = "precision mediump float;\n"
            + "uniform sampler2D u_Texture0;\n"
            + "uniform sampler2D u_Texture1;\n"
            + "varying vec2 v_TexCoord;\n"
            + "void main() {\n"
            + "  vec4 base = texture2D(u_Texture0, v_TexCoord);\n"
            + "  vec4 over = texture2D(u_Texture1, v_TexCoord);\n"
            + "  gl_FragColor = vec4(mix(base.rgb, over.rgb, over.a), base.a);\n"
            + "}\n";

    public final List<TextureSource> inputFilters = new ArrayList<>();
    public final int[] textures;
    public final boolean[] received;
    public final int[] textureLocations;

    public MultiInputFilter(int inputCount) {
        textures = new int[inputCount];
        received = new boolean[inputCount];
        textureLocations = new int[inputCount];
    }

    /** Binds source to slot index. */
    public void setInput(TextureSource source, int index) {
        while (inputFilters.size() <= index) {
            inputFilters.add(null);
        }
        inputFilters.set(index, source);
    }

    public void clearInputs() {
        inputFilters.clear();
        java.util.Arrays.fill(received, false);
    }

    @Override
    public void onInit() {
        super.onInit();
        for (int i = 1; i < textureLocations.length; i++) {
            textureLocations[i] = GLES20.glGetUniformLocation(program, "u_Texture" + i);
        }
    }

    @Override
    public void onDraw() {
        super.onDraw();
        for (int i = 1; i < textures.length; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glUniform1i(textureLocations[i], i);
        }
    }

    /** Stores the texture in the slot of its source; draws when all slots are filled. */
    @Override
    public void render(int texture, TextureSource source, boolean newData) {
        int slot = inputFilters.indexOf(source);
        if (slot < 0 || slot >= textures.length) {
            return;
        }
        textures[slot] = texture;
        received[slot] = true;
        for (boolean got : received) {
            if (!got) {
                return;
            }
        }
        java.util.Arrays.fill(received, false);
        TextureSource first = inputFilters.get(0);
        super.render(textures[0], first, newData);
    }
}
