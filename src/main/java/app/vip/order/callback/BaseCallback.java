package app.vip.order.callback;

public interface BaseCallback {
    void onStart();
    void onEnd();
}
