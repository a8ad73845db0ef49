/* Stand-in for the OPPO push SDK's callback (com.heytap.msp.push.callback.IGetAppNotificationCallBackService):
 * the app's notification switch as the push service reports it. */
package com.heytap.msp.push.callback;

public interface IGetAppNotificationCallBackService {
    void onGetAppNotificationSwitch(int responseCode, int appSwitch);
}
