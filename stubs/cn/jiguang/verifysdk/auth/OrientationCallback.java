/* Stands in for the one-key login SDK's orientation listener, written from its callers. */
package cn.jiguang.verifysdk.auth;

public interface OrientationCallback {
    void onOrientationChanged(int orientation);
}
