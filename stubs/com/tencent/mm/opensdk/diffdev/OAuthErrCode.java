/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.tencent.mm.opensdk.diffdev;

public class OAuthErrCode {
    public static com.tencent.mm.opensdk.diffdev.OAuthErrCode WechatAuth_Err_Auth_Stopped;
    public static com.tencent.mm.opensdk.diffdev.OAuthErrCode WechatAuth_Err_Cancel;
    public static com.tencent.mm.opensdk.diffdev.OAuthErrCode WechatAuth_Err_NetworkErr;
    public static com.tencent.mm.opensdk.diffdev.OAuthErrCode WechatAuth_Err_NormalErr;
    public static com.tencent.mm.opensdk.diffdev.OAuthErrCode WechatAuth_Err_OK;
    public static com.tencent.mm.opensdk.diffdev.OAuthErrCode WechatAuth_Err_Timeout;
}
