package app.ads.dialog2;

public interface ApplyUpdateTask {
    void shouldShow(int i);

    void onSuccess();

    void onFailed(int i, String str);
}
