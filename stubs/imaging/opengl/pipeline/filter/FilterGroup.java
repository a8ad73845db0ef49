// Stand-in for the chained GPU filter library under its imaging name: not served.
package imaging.opengl.pipeline.filter;

/** gpu.render.core.filter.FilterGroup under this name. */
public class FilterGroup extends gpu.render.core.filter.FilterGroup {
}
