/*
 * Adds no uniforms beyond the base texture, and its map key stays the value inherited from
 * OneInputFilter.
 */
package app.gl.filter;

public final class PlainFilter extends OneInputFilter {

    public boolean enabled;

    public String simpleName = PlainFilter.class.getSimpleName();

    @Override
    public String getSimpleName() {
        return this.simpleName;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean z) {
        this.enabled = z;
    }

}
