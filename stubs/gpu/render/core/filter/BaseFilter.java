// Stand-in for the chained GPU filter library's basic filter: not served.
package gpu.render.core.filter;

/**
 * The basic filter (one shader pass, ShaderPass) under its gpu name. It stands below the library's
 * other names for the same class, so a gpu filter or group is each of them.
 */
public class BaseFilter extends u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u936u930u947u94du924 {
}
