package app.gpu.image.render.base.filter;

import app.filter.image.gl.OverlayFilter;

/** A filter of the filter menu: an overlay filter with the menu's id. */
public class MenuOverlayFilter extends OverlayFilter {

    public final int id;

    public MenuOverlayFilter(int id, String name) {
        this(id, name, NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
    }

    public MenuOverlayFilter(int id, String name, String vertexShader, String fragmentShader) {
        super(name, vertexShader, fragmentShader);
        this.id = id;
    }
}
