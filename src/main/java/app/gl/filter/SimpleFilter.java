/*
 * Adds only an enabled flag and a simple name; because the name is read from getClass(), it holds
 * the runtime subclass name.
 */
package app.gl.filter;

public class SimpleFilter extends OneInputFilter {

    public boolean enabled;

    public String simpleName = getClass().getSimpleName();

    public SimpleFilter() {
        getClass().getName();
    }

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
