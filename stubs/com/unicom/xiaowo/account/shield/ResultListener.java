/* Stands in for the China Unicom login SDK's result listener (JSON text), written from its callers. */
package com.unicom.xiaowo.account.shield;

public interface ResultListener {
    void onResult(String result);
}
