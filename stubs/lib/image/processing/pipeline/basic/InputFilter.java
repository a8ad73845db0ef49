// Stand-in for the chained GPU filter library under its lib.image.processing name: not served.
package lib.image.processing.pipeline.basic;

/** Hands the group's input on as it is. */
public class InputFilter extends gpu.render.core.filter.BaseFilter {
}
