package app.core.common.util.component;

/** A component whose work is done by the delegate it is given. */
public class DelegatingComponent {
    protected final Object delegate;

    public DelegatingComponent(Object delegate) {
        this.delegate = delegate;
    }
}
