/*
 * Holds one GL shader program's handle and validity, links it from the sources returned by the
 * overridable getters, and releases it again. Subclasses override getVertexShader and
 * getFragmentShader. create must run before the handle is used, and delete returns the object to
 * its unlinked state.
 */
package app.render.effect.shader;

import android.util.Log;
import app.render.gl.geom.util.ShaderProgramUtils;

public class GlProgram {

    public final String tag = "jlinden";
    public final String simpleName = this.getClass().getSimpleName();

    public final String vertexShader = "";
    public final String fragmentShader = "";

    // -2 means no program has been created
    public int programHandle = -2;

    public final String status = "none";
    public boolean valid;

    public boolean debug;


    public String getTag() {
        return tag;
    }

    public String getName() {
        return simpleName;
    }

    public String getStatus() {
        return status;
    }

    public String getVertexShader() {
        return vertexShader;
    }

    public String getFragmentShader() {
        return fragmentShader;
    }

    public int getProgramHandle() {
        return programHandle;
    }

    public void setProgramHandle(int programHandle) {
        this.programHandle = programHandle;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Reads the sources through the getters rather than the fields, so a subclass's overridden
     * sources are the ones linked. Only a handle above zero marks the program valid; otherwise
     * valid keeps its earlier value.
     */
    public void create() {
        this.setProgramHandle(ShaderProgramUtils.INSTANCE.linkProgram(this.getVertexShader(), this.getFragmentShader()));

        String programStatus = (this.getProgramHandle() > 0) ? "ok" : "not ok";
        if (debug) Log.w(this.getTag(), "jlinden " + this.getName() + " shader program: " + this.getProgramHandle() + ", " + programStatus);
        if (this.getProgramHandle() > 0) this.setValid(true);
    }

    public void delete() {
        ShaderProgramUtils.INSTANCE.deleteProgram(this.getProgramHandle());
        // Restores the -2 sentinel so that a later create starts fresh.
        this.setProgramHandle(-2);
        this.setValid(false);
    }
}
