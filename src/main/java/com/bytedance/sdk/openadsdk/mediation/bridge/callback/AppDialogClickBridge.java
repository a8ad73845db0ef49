/*
 * Relays a dialog button click that arrives through the generic bridge protocol to a mediation app
 * dialog click listener. The caller passes a type code and a value set. Only one code is acted on,
 * and call always returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.callback;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener;

import proto.valueset.builder.internal.impl.base.ValueSetBuilder;

/**
 * Forwards bridge calls to an app dialog click listener.
 */
public class AppDialogClickBridge implements Bridge {

    public final MediationAppDialogClickListener listener;
    public ValueSet valueSet;

    public AppDialogClickBridge(MediationAppDialogClickListener listener) {
        this.listener = listener;
        valueSet = ValueSetBuilder.EMPTY;
    }

    @Override
    public <T> T call(int type, ValueSet obj, Class<T> returnType) {
        // A null listener turns every call into a no-op, so the bridge can be built without one.
        if (listener == null) {
            return null;
        }
        switch (type) {
            case 270025: {
                int which = obj.intValue(0);
                listener.onButtonClick(which);
                break;
            }
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
