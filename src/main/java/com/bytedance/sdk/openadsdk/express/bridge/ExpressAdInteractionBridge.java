/*
 * Adapts an ExpressAdInteractionListener to the Bridge interface: call receives a numeric method
 * id with a ValueSet of positional arguments, reads them by index and forwards them to the
 * matching listener callback. Ids 151101 to 151104 map to click, show, render failure and render
 * success; other ids are ignored, and call always returns null. values() returns
 * MenuItem.DEFAULT_VALUES unless the public field is reassigned.
 */
package com.bytedance.sdk.openadsdk.express.bridge;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app2.sdk.bridge.proto.value.common.MenuItem;

public class ExpressAdInteractionBridge implements Bridge {

    public final TTNativeExpressAd.ExpressAdInteractionListener listener;
    public ValueSet valueSet;

    public ExpressAdInteractionBridge(TTNativeExpressAd.ExpressAdInteractionListener listener) {
        this.listener = listener;
        this.valueSet = MenuItem.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> returnType) {
        // With no listener every event is dropped before the ValueSet is read.
        if (listener == null) {
            return null;
        }
        switch (method) {
            case 151101:
                // Click and show events both carry the View in slot 0 and an int type in slot 1.
                View clickView = valueSet.objectValue(0, View.class);
                int adClickedType = valueSet.intValue(1);
                listener.onAdClicked(clickView, adClickedType);
                break;
            case 151102:
                View adShowView = valueSet.objectValue(0, View.class);
                int adShowType = valueSet.intValue(1);
                listener.onAdShow(adShowView, adShowType);
                break;
            case 151103:
                View renderFailView = valueSet.objectValue(0, View.class);
                // Render failure carries the view, then the message in slot 1, then the int code
                // in slot 2.
                String renderFailMsg = valueSet.objectValue(1, String.class);
                int renderFailCode = valueSet.intValue(2);
                listener.onRenderFail(renderFailView, renderFailMsg, renderFailCode);
                break;
            case 151104:
                View renderSuccessView = valueSet.objectValue(0, View.class);
                // Render success reports width and height as floats in slots 1 and 2.
                float viewWidth = valueSet.floatValue(1);
                float viewHeight = valueSet.floatValue(2);
                listener.onRenderSuccess(renderSuccessView, viewWidth, viewHeight);
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
