/* Stand-in for the OPPO push SDK's callback (com.heytap.msp.push.callback.ISetAppNotificationCallBackService):
 * the result of setting the app's notification switch. */
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int responseCode);
}
