package app.request.api;

public interface Interceptor2<E, T> {

    public E interceptRequest(E e) throws Exception;

    public T interceptResponse(T t) throws Exception;

}
