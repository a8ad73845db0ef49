// Stand-in for the chained GPU filter library's texture output (the source end of a filter chain): not served.
package gpu.render.core.source;

import java.util.ArrayList;
import java.util.List;

import gpu.render.core.filter.ShaderPass;

/**
 * Anything that hands a texture on: it keeps its targets and gives each one the texture it made.
 * The library's other names for a source (TextureOutput under its glkit and imaging names, render.gl Filter and
 * the escaped-Devanagari one) are interfaces this class takes on, so every source is each of them.
 */
public abstract class TextureSource implements glkit.core.engine.output.TextureOutput,
        imaging.opengl.pipeline.renderer.TextureOutput, render.gl.core.output.Filter,
        u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u936u930u947u94du924 {

    public final List<ShaderPass> targets = new ArrayList<>();
    public int width;
    public int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void addTarget(ShaderPass target) {
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public void removeTarget(ShaderPass target) {
        targets.remove(target);
    }

    // The library's other names for addTarget.
    public void addChild(ShaderPass target) {
        addTarget(target);
    }

    public void add(ShaderPass target) {
        addTarget(target);
    }

    public void addFilter(ShaderPass target) {
        addTarget(target);
    }

    public void connect(ShaderPass target) {
        addTarget(target);
    }

    public void त्व्िमत(ShaderPass target) {
        addTarget(target);
    }

    /** Hands the texture this source made to every target. */
    public void deliver(int texture, boolean newData) {
        for (ShaderPass target : new ArrayList<>(targets)) {
            target.newTextureReady(texture, this, newData);
        }
    }
}
