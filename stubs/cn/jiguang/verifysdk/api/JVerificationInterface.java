/* Stands in for the one-key login SDK's public entry (cn.jiguang.verifysdk.api.JVerificationInterface): the calls the
   app makes, handed to the SDK's own public API class in the tree (auth2.VerifyApi), whose members it inherits. */
package cn.jiguang.verifysdk.api;

import android.content.Context;

import cn.jiguang.verifysdk.auth2.VerifyApi;
import cn.jiguang.verifysdk.impl.VerifyController;

public class JVerificationInterface extends VerifyApi {

    /** Initialises the SDK; the callback hears 8000 once it is ready, another code if not. */
    public static void init(Context context, RequestCallback<String> callback) {
        VerifyController.getInstance().initialize(context, callback);
    }
}
