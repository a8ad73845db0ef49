/*
 * Progress and completion hooks; RequestCallback2 calls onComplete before each resend.
 */
package app.net;

public interface ProgressListener
{
    void onProgress(String s, long i);

    void onComplete();
}
