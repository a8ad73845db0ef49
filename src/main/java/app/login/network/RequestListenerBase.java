package app.login.network;

import app.request.api.ApiRequest;

public abstract class RequestListenerBase<T> implements ApiRequest<T> {
	
}
