/* Stand-in for the OPPO push SDK's data message callback (com.heytap.msp.push.callback.IDataMessageCallBackService):
 * the app is handed each pushed data message (DataMessageDispatcher calls it). */
package com.heytap.msp.push.callback;

public interface IDataMessageCallBackService {
    void processMessage(android.content.Context context, com.heytap.msp.push.mode.DataMessage message);
}
