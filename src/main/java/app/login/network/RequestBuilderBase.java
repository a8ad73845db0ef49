package app.login.network;

import java.util.List;

import app.request.api.ApiRequest;
import app.request.api.RequestCallback;
import app.request.api.Interceptor2;
import app.request.api.RequestBuilder2;
import app.request.api.ResultParser;

public abstract class RequestBuilderBase<T> implements RequestBuilder2<T> {
    public ApiRequest apiRequest;
    public String url;
    public T body;
    public int method;
    public RequestCallback callback;
    public List<Interceptor2> interceptors;
    public ResultParser builderRef;

    public RequestBuilderBase(ApiRequest apiRequest) {
		this.apiRequest = apiRequest;
	}
}
