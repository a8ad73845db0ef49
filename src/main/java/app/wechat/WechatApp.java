package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatApp {

    public static String appId;

    public static void register(Context context, String appId) {
        WechatApp.appId = appId;
        WXAPIFactory.createWXAPI(context, null, false).registerApp(appId);
    }

}
