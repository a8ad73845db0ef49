package app.cache.image;

/** Whether the order page has bound an order to the account (OrderWebActivity sets it on success). Written from its caller. */
public final class LoaderController {
    public static final LoaderController INSTANCE = new LoaderController();

    public boolean login;

    public final void setLogin(boolean login) {
        this.login = login;
    }
}
