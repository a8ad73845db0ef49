/*
 * Compiles vertex and fragment shader sources and links them into a GLES program, returning GL
 * object names where 0 means failure at any stage. linkProgram calls compileShader twice and then
 * links; a failed shader or program is deleted before 0 is returned. Log output depends on DEBUG,
 * which is false, so callers learn of a failure only from the 0 result.
 */
package app.render.gl.geom.util;

import android.opengl.GLES31;
import android.util.Log;

public final class ShaderProgramUtils {

    public static final boolean DEBUG = false;
    public static final ShaderProgramUtils INSTANCE = new ShaderProgramUtils();

    public final void deleteProgram(int programId) {
        GLES31.glDeleteProgram(programId);
    }

    public final int compileShader(int shaderType, String source) {
        // i stays 0 if glCreateShader returns 0, so callers get 0 for both a creation failure and
        // a compile failure.
        int i = 0;
        int shader = GLES31.glCreateShader(shaderType);
        if (shader != 0) {
            GLES31.glShaderSource(shader, source);
            GLES31.glCompileShader(shader);
            int[] compiled = new int[1];
            // The compile status is read back into compiled[0]; zero means failure, so the shader
            // is deleted and 0 returned.
            GLES31.glGetShaderiv(shader, 35713, compiled, 0);
            if (compiled[0] == 0) {
                if (DEBUG) {
                    Log.e("kestrel", "kestrel shader compile error");
                    Log.e("kestrel", "kestrel shader compile log:" + GLES31.glGetShaderInfoLog(shader));
                }
                GLES31.glDeleteShader(shader);
                shader = 0;
            } else if (DEBUG) {
                Log.w("kestrel", "kestrel shader compile ok = " + shader);
            }
            i = shader;
        } else if (DEBUG) {
            Log.e("kestrel", "kestrel shader glCreateShader error = 0");
        }
        return i;
    }

    public final int linkProgram(String vertex, String fragment) {
        // Both shaders are compiled before the program is created, whether or not either compile
        // succeeded.
        int vertexShader = compileShader(35633, vertex);
        int fragmentShader = compileShader(35632, fragment);
        int program = GLES31.glCreateProgram();
        if (DEBUG) {
            Log.d("kestrel", "kestrel PUGLShaderUtils glCreateProgram: " + program);
        }
        if (program != 0) {
            GLES31.glAttachShader(program, vertexShader);
            GLES31.glAttachShader(program, fragmentShader);
            GLES31.glLinkProgram(program);
            int[] linkStatus = new int[1];
            GLES31.glGetProgramiv(program, 35714, linkStatus, 0);
            // Any status other than 1 counts as a link failure; the program is deleted and 0
            // returned.
            if (linkStatus[0] != 1) {
                if (DEBUG) {
                    Log.e("kestrel", "kestrel PUGLShaderUtils Could not link program: ");
                }
                GLES31.glDeleteProgram(program);
                return 0;
            } else if (DEBUG) {
                Log.w("kestrel", "kestrel PUGLShaderUtils link program ok");
                return program;
            } else {
                return program;
            }
        } else if (!DEBUG) {
            return program;
        } else {
            Log.e("kestrel", "kestrel PUGLShaderUtils glCreateProgram id = 0, failed ");
            return program;
        }
    }
}
