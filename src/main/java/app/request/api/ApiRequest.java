package app.request.api;

public interface ApiRequest<T> {

    void execute();

    /**
     * 基于当前的api请求创建一个请求构造者
     * @return RequestBuilder2
     */
    public RequestBuilder2<T> toBuilder();
}
