// Stand-in for the chained GPU filter library under its glkit.core name: not served.
package glkit.core.engine.filter.passthrough;

/** Hands its input on as it is. */
public class PassThroughFilter extends glkit.core.engine.filter.ShaderFilter {
}
