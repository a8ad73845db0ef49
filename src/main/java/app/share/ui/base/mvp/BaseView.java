package app.share.ui.base.mvp;

/** A view that is handed its presenter. */
public interface BaseView<P> {
    void setPresenter(P presenter);
}
