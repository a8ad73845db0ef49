/*
 * Compiles a vertex shader and a fragment shader from source, attaches both to a new GL program,
 * and leaves linking for later. Callers bind attribute names before linking so that their indices
 * take effect. Then hasError or link performs the link and releases the shader objects. After
 * that, use and the location lookups work on the program handle. Failures show up as zero shader
 * handles or a false linked flag, and are logged only in debug mode.
 */
package app.gl.render;

import android.opengl.GLES20;
import android.util.Log;

import java.util.ArrayList;

import app.gpu.filter.DebugFlags;

public final class ShaderProgram2 {
    /**
     * An attribute's position in this list is its location.
     */
    public ArrayList<String> attributeNames = new ArrayList<>();
    public int program;
    public int vertexShader;
    public int fragmentShader;
    /**
     * Set only by a successful link; hasError reads it so the program is not linked twice.
     */
    public boolean linked;

    public ShaderProgram2(String vertexShader, String fragmentShader) {
        this.init(vertexShader, fragmentShader);
    }

    public final void init(String vertexShader, String fragmentShader) {
        this.vertexShader = this.compileShader(vertexShader, 35633);
        if (this.vertexShader == 0) {
            if (DebugFlags.INSTANCE.isEnabled()) {
                Log.d("test", "Vertex Shader Failed");
            }
        } else if (DebugFlags.INSTANCE.isEnabled()) {
            Log.d("test", "Vertex Shader Success");

        }

        this.fragmentShader = this.compileShader(fragmentShader, 35632);
        if (this.fragmentShader == 0) {
            if (DebugFlags.INSTANCE.isEnabled()) {
                Log.d("test", "Fragment Shader Failed");
            }
        } else if (DebugFlags.INSTANCE.isEnabled()) {
            Log.d("test", "Fragment Shader Success");

        }

        // The program is created even when a shader failed to compile; in that case hasError
        // returns true without trying to link.
        this.program = GLES20.glCreateProgram();
        GLES20.glAttachShader(this.program, this.vertexShader);
        GLES20.glAttachShader(this.program, this.fragmentShader);
    }

    // Returns the shader handle, or 0 when compilation failed.
    public final int compileShader(String source, int type) {
        int[] compileStatus = new int[1];
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
        if (compileStatus[0] == 0) {
            if (DebugFlags.INSTANCE.isEnabled()) {
                Log.d("test", "Compilation\n" + GLES20.glGetShaderInfoLog(shader));
            }

            return 0;
        } else {
            return shader;
        }
    }

    // Attribute locations are assigned in the order the names are first bound.
    public final int bindAttribute(String attributeName) {
        if (!this.attributeNames.contains(attributeName)) {
            this.attributeNames.add(attributeName);
            // The name was just appended, so this is the last index. For example, with two names
            // already bound, a new name gets location 2.
            int location = this.attributeNames.indexOf(attributeName);
            // Bound locations take effect only at the next link, so every bind must come before
            // link or hasError.
            GLES20.glBindAttribLocation(this.program, location, attributeName);
            return location;
        } else {
            // A repeated name returns its existing index and is not bound again.
            return this.attributeNames.indexOf(attributeName);
        }
    }

    public final boolean isLinked() {
        return this.linked;
    }

    public final void use() {
        // A zero handle means no program exists, so nothing is made current.
        if (this.program != 0) {
            GLES20.glUseProgram(this.program);
        }

    }

    public final int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(this.program, name);
    }

    public final boolean link() {
        int[] linkStatus = new int[1];
        GLES20.glLinkProgram(this.program);
        GLES20.glGetProgramiv(this.program, 35714, linkStatus, 0);
        // On failure the shaders are kept and linked stays false, so a later hasError call tries
        // to link again.
        if (linkStatus[0] <= 0) {
            if (DebugFlags.INSTANCE.isEnabled()) {
                Log.d("test", "Linking Failed");
            }

            return false;
        } else {
            // The shader objects are no longer needed after a successful link, so they are
            // released here.
            GLES20.glDeleteShader(this.vertexShader);
            GLES20.glDeleteShader(this.fragmentShader);
            this.linked = true;
            return true;
        }
    }

    /** Links on first call; true when a shader did not compile or the program did not link. */
    public final boolean hasError() {
        // Because of short-circuit order, link runs only when both shaders compiled and the
        // program is not yet linked.
        return this.vertexShader == 0 || this.fragmentShader == 0 || (!this.linked && !this.link());
    }

    public final int getAttribLocation(String name) {
        // Per GLES, returns -1 for a name the linked program does not use.
        return GLES20.glGetAttribLocation(this.program, name);
    }
}
