package com.brilaria.lazyprofit.activity.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.sdk.base.wechat.pay.Callback2;

public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public final Callback2 payCallback = new Callback2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payCallback.init(this, savedInstanceState, this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        payCallback.handleIntent(this, intent, this);
    }

    @Override
    public void onReq(@NonNull BaseReq req) {
        payCallback.handleReq(this, req, this);
    }

    @Override
    public void onResp(@NonNull BaseResp resp) {
        payCallback.handleResp(this, resp, this);
    }
}
