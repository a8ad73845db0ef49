/*
 * Receives the async outcome: onSuccess with the parsed Result, onFailure with HttpStatusException
 * or an IOException.
 */
package app.net;

public interface ResultCallback<T>
{
    void onSuccess(Result<T> result);

    void onFailure(Exception e);
}
