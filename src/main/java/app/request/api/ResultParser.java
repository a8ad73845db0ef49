package app.request.api;

import app.login.network.RequestException;

public interface ResultParser<T> {

    T parse(boolean success, String json) throws RequestException;
}
