/*
 * Single operation applying a filter, given an int, to a render target.
 */
package app.gpu.filter.effect;

import app.gl.render.RenderTarget2;

public interface ValueFilter {
    void filter(int arg, RenderTarget2 inoutFb, boolean renderToScreen);
}
