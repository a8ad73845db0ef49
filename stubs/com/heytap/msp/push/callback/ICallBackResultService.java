/* Stand-in for the OPPO push SDK's result callback (com.heytap.msp.push.callback.ICallBackResultService):
 * what the app is told of the push service's answers to its commands (CommandDispatcher calls it). */
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onSetPushTime(int responseCode, String pushTime);

    void onError(int errorCode, String message);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);
}
