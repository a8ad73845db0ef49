// Stand-in for the chained GPU filter library's basic filter under another of its names: not served.
package u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930;

/**
 * The basic filter under its escaped-Devanagari name: its hooks (init, draw, destroy, fragment shader)
 * and its program field carry that name's member names and lead to the library's own.
 */
public class u936u930u947u94du924 extends glkit.render.core.filter.ImageFilter {

    /** The linked program, as the library's program field. */
    public int षेवषशष;

    @Override
    public void onInit() {
        तततम();
    }

    public void तततम() {
        super.onInit();
        षेवषशष = program;
    }

    @Override
    public void onDraw() {
        षव््रशाम();
    }

    public void षव््रशाम() {
        super.onDraw();
    }

    @Override
    public void onDestroy() {
        शिमर();
    }

    public void शिमर() {
        super.onDestroy();
    }

    @Override
    public String getFragmentShader() {
        return षेवषशष();
    }

    public String षेवषशष() {
        return super.getFragmentShader();
    }
}
