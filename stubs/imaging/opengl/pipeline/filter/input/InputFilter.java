// Stand-in for the chained GPU filter library under its imaging name: not served.
package imaging.opengl.pipeline.filter.input;

/** Hands the group's input on as it is. */
public class InputFilter extends imaging.opengl.pipeline.filter.ImageFilter {
}
