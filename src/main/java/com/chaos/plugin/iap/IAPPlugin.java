package com.chaos.plugin.iap;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.PluginResult;
import com.chaos.library.engine.ChaosEngine;
import com.chaos.plugin.iap.api.AlipayApi;
import com.chaos.plugin.iap.api.GoodsApi;
import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.api.WechatApi;
import com.chaos.plugin.iap.config.IAPPluginConfig;
import com.chaos.plugin.iap.model.IAPResult;
import com.chaos.plugin.iap.model.IAPResultStatus;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class IAPPlugin extends ChaosPlugin {

    public static final String TAG = "IAPChaosPlugin";

    public IAPPlugin(Context context, ChaosEngine chaosEngine) {
        super(context, chaosEngine);
    }

    /**
     * 注册API
     *
     * @param alipayApi 支付宝
     * @param wechatApi 微信
     * @param goodsApi  内购
     */
    public static void registerApi(AlipayApi alipayApi, WechatApi wechatApi, GoodsApi goodsApi) {
        IAPPluginConfig.getInstance().setAlipayApi(alipayApi);
        IAPPluginConfig.getInstance().setWechatApi(wechatApi);
        IAPPluginConfig.getInstance().setGoodsApi(goodsApi);
    }

    public static void registerApi(IAPCommonApi api) {
        if (api instanceof AlipayApi) {
            IAPPluginConfig.getInstance().setAlipayApi((AlipayApi) api);
        } else if (api instanceof WechatApi) {
            IAPPluginConfig.getInstance().setWechatApi((WechatApi) api);
        } else if (api instanceof GoodsApi) {
            IAPPluginConfig.getInstance().setGoodsApi((GoodsApi) api);
        } else {
            Log.e(TAG, "registerApi: unknown api");
        }
    }

    @Override
    public String exec(String action, JSONObject argsJson, final CallbackContext callbackContext) throws JSONException {
        if (IapAction.buyGoods.toString().equals(action)) {
            return buyGoods(argsJson, callbackContext);
        } else if (IapAction.godsList.toString().equals(action)) {
            return godsList(argsJson, callbackContext);
        } else if (IapAction.payWithWechat.toString().equals(action)) {
            return payWithWechat(argsJson, callbackContext);
        } else if (IapAction.payWithAlipay.toString().equals(action)) {
            return payWithAlipay(argsJson, callbackContext);
        } else if (IapAction.freeTrial.toString().equals(action)) {
            return freeTrial(argsJson, callbackContext);
        } else if (IapAction.vipStatus.toString().equals(action)) {
            return vipStatus(argsJson, callbackContext);
        } else if (IapAction.customMethod.toString().equals(action)) {
            return customMethod(argsJson, callbackContext);
        }
        String message = "no such action";
        return IAPResult.fail(message).toJsonString();
    }

    /**
     * 内购
     */
    private String buyGoods(JSONObject argsJson, CallbackContext callbackContext) {
        final String goodsId = argsJson.optString("goods_id");
        final int payChannel = argsJson.optInt("pay_channel");

        final GoodsApi api = IAPPluginConfig.getInstance().getGoodsApi();
        if (checkApiUnavailable(api, callbackContext)) {
            return null;
        }
        api.buyGoods(payChannel, goodsId, new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }

    /**
     * 支付商品列表
     */
    private String godsList(JSONObject jsonObject, CallbackContext callbackContext) {
        final GoodsApi api = IAPPluginConfig.getInstance().getGoodsApi();
        if (checkApiUnavailable(api, callbackContext)) {
            return null;
        }
        api.godsList(jsonObject, new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }

    /**
     * 微信支付
     */
    private String payWithWechat(JSONObject jsonObject, CallbackContext callbackContext) {
        final WechatApi api = IAPPluginConfig.getInstance().getWechatApi();
        if (checkApiUnavailable(api, callbackContext)) {
            return null;
        }
        api.pay(jsonObject, new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }

    /**
     * 支付宝支付
     */
    private String payWithAlipay(JSONObject jsonObject, CallbackContext callbackContext) {
        final AlipayApi api = IAPPluginConfig.getInstance().getAlipayApi();
        if (checkApiUnavailable(api, callbackContext)) {
            return null;
        }
        String orderString = jsonObject.optString("pay_id");
        api.pay(orderString, new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }

    /**
     * 试用
     */
    private String freeTrial(JSONObject jsonObject, CallbackContext callbackContext) {
        final GoodsApi api = IAPPluginConfig.getInstance().getGoodsApi();
        if (checkApiUnavailable(api, callbackContext)) {
            return null;
        }
        api.freeTrial(jsonObject, new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }

    /**
     * 会员状态
     */
    private String vipStatus(JSONObject jsonObject, CallbackContext callbackContext) {
        final GoodsApi api = IAPPluginConfig.getInstance().getGoodsApi();
        if (checkApiUnavailable(api, callbackContext)) {
            return null;
        }
        api.vipStatus(jsonObject, new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }

    /**
     * 自定义方法
     */
    private String customMethod(JSONObject jsonObject, CallbackContext callbackContext) throws JSONException {
        final GoodsApi api = IAPPluginConfig.getInstance().getGoodsApi();
        if (checkApiUnavailable(api, callbackContext)) {
            return null;
        }
        JSONObject args = jsonObject.optJSONObject("args");
        String action = jsonObject.optString("action");
        api.customActions(
            action,
            args,
            new IAPCommonApi.IAPCallback() {
                @Override
                public void onResult(IAPResult result) {
                    callback(result, callbackContext);
                }
            }
        );
        return null;
    }

    /**
     * 检查Api是否可用
     *
     * @param api             iap中需要调用的api
     * @param callbackContext 用于回调通知
     * @return true(不可用)，false(可用)
     */
    private boolean checkApiUnavailable(IAPCommonApi api, CallbackContext callbackContext) {
        if (api == null) {
            Log.e(TAG, "IAPPlugin is not registered!");
            callback(IAPResult.notSupport("IAPPlugin is not registered!"), callbackContext);
            return true;
        }
        if (!api.isInstalled()) {
            Log.v(TAG, "IAP not support! App not install! ");
            callback(IAPResult.notInstall("App not install!"), callbackContext);
            return true;
        }
        if (!api.isSupport()) {
            Log.v(TAG, "IAP not support!");
            callback(IAPResult.notSupport("IAP not support! response by implement code"), callbackContext);
            return true;
        }
        return false;
    }

    /**
     * 可调用的操作
     */
    public enum IapAction {
        buyGoods,
        godsList,
        payWithWechat,
        payWithAlipay,
        freeTrial,
        vipStatus,
        customMethod,
        ;
    }

    public String callback(IAPResult result, CallbackContext callbackContext) {
        String jsonStr = result.toJsonString();
        if (result.getStatus() == IAPResultStatus.SUCCESS) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, jsonStr));
        } else {
            // 其他统一为失败
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, jsonStr));
        }
        return jsonStr;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
