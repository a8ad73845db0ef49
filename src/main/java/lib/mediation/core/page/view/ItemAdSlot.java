package lib.mediation.core.page.view;

import java.io.Serializable;

/** An ad slot that a list item may carry: the request it is loaded with and the page it is shown on. */
public class ItemAdSlot<R, P> implements Serializable {
    public final R request;
    public final P target;

    public ItemAdSlot(R request, P target) {
        this.request = request;
        this.target = target;
    }
}
