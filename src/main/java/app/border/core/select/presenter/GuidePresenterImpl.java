package app.border.core.select.presenter;

/** Keeps the pictures picked on the border guide page. */
public class GuidePresenterImpl implements GuidePresenter {
    public String firstUri;
    public String secondUri;
    public boolean done;

    @Override
    public void onDone() {
        done = true;
    }

    @Override
    public void onFirstPicked(String uri) {
        firstUri = uri;
    }

    @Override
    public void onSecondPicked(String uri) {
        secondUri = uri;
    }

    public final String getFirstUri() {
        return firstUri;
    }

    public final String getSecondUri() {
        return secondUri;
    }

    public final boolean isDone() {
        return done;
    }
}
