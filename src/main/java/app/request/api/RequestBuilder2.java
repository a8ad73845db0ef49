package app.request.api;

public interface RequestBuilder2<REQUEST> {

    RequestBuilder2 setBody(REQUEST request);

    RequestBuilder2 setUrl(String url);

    RequestBuilder2 setTimeout(int timeout);

    RequestBuilder2 setInterceptor(Interceptor2 body);

    RequestBuilder2 setReader(ResultParser reader);

    RequestBuilder2 setCallback(RequestCallback callback);
    RequestBuilder2 setMethod(int method);

    ApiRequest build();

}
