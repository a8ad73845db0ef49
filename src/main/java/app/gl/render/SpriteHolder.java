/*
 * Owns one plane geometry with its own shader program; draw passes its flag to the plane's bind.
 */
package app.gl.render;

public final class SpriteHolder {
    public PlaneGeometry plane;

    public SpriteHolder() {
        plane = new PlaneGeometry();
        plane.setProgram(new ShaderProgram(null, null, null, 7, null));
    }

    public final void draw(int typeFlag) {
        plane.bind(typeFlag);
    }
}
