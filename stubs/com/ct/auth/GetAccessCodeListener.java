/* Stands in for the second China Telecom login SDK's access-code listener, written from its callers. */
package com.ct.auth;

public interface GetAccessCodeListener {
    void onGetAccessCodeSucc(String accessCode, String accessId);

    void onGetAccessCodeFail();
}
