// Stand-in for the chained GPU filter library's offscreen pipeline under its media.gl.core name: not served.
package media.gl.core.filter;

import media.gl.core.output.Drawer;

/** A filter of the pipeline: attach sends its output to a drawer, update takes the drawer off again. */
public class PipelineFilter extends gpu.render.core.filter.BaseFilter {

    public void attach(Drawer drawer) {
        addTarget(drawer.capture);
    }

    public void update(Drawer drawer) {
        removeTarget(drawer.capture);
    }
}
