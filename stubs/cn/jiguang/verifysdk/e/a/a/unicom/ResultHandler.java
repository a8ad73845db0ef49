/* Stands in for the one-key login SDK's handler of a China Unicom answer, written from its callers: the codes the
   answer maps to, and hooks for the raw answer, a parse error and the end. */
package cn.jiguang.verifysdk.e.a.a.unicom;

public abstract class ResultHandler {
    public abstract void onError(Exception exception);

    public abstract void onRawResult(String result);

    public abstract int successCode();

    public abstract int failureCode();

    public abstract void onComplete();
}
