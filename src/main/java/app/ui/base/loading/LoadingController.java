package app.ui.base.loading;

public interface LoadingController {

    void attach(LoadingHost host);

    void release();

    void detach(LoadingHost host);

}
