package app.request.api;

public interface RequestCallback<T> {

    void onStart();

    void onFinish();

    void onSuccess(T t);

    void onFailure(int code, String message);

}
