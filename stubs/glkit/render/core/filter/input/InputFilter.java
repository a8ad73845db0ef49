// Stand-in for the chained GPU filter library under its glkit.render name: not served.
package glkit.render.core.filter.input;

/** Hands the group's input on as it is. */
public class InputFilter extends glkit.render.core.filter.ImageFilter {
}
