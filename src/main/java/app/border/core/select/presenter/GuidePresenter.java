package app.border.core.select.presenter;

/** The border guide page's actions: the two pictures picked and the guide done. */
public interface GuidePresenter {
    void onDone();

    void onFirstPicked(String uri);

    void onSecondPicked(String uri);
}
