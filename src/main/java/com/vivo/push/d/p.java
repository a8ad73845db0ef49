package com.vivo.push.d;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.cache.ClientConfigManagerImpl;
import com.vivo.push.PushCoreManager;
import com.vivo.push.model.UnvarnishedMessage;

import java.util.HashMap;

import app.ads.util.StringKeys;

public final class p extends com.vivo.push.clickaction.AbstractPushHandler {
    public p(com.vivo.push.Command command) {
        super(command);
    }

    public static Context a(p task) {
        return task.context;
    }

    @Override
    public final void handle(com.vivo.push.Command command) {
        com.vivo.push.command.PassThroughCommand passThroughCommand = (com.vivo.push.command.PassThroughCommand) command;
        com.vivo.push.command.ClickCommand c = new com.vivo.push.command.ClickCommand(String.valueOf(passThroughCommand.getMsgId()));
        PushCoreManager.getInstance().sendCommand(c);
        if (!ClientConfigManagerImpl.getInstance(this.context).isEnablePush()) {
            com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + command + StringKeys.decode(""));
            com.vivo.push.command.MapCommand d = new com.vivo.push.command.MapCommand(1020L);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StringKeys.decode(""), String.valueOf(passThroughCommand.getMsgId()));
            String packageName = this.context.getPackageName();
            String b = com.vivo.push.util.z.b(this.context, packageName);
            if (!TextUtils.isEmpty(b)) {
                hashMap.put(StringKeys.decode(""), b);
            }
            d.setParams(hashMap);
            PushCoreManager.getInstance().sendCommand(d);
        } else if (PushCoreManager.getInstance().isSignatureCheckEnabled() && !verifySignature(com.vivo.push.util.z.c(this.context), passThroughCommand.getMessageJson(), passThroughCommand.getText())) {
            com.vivo.push.command.MapCommand d2 = new com.vivo.push.command.MapCommand(1021L);
            HashMap<String, String> hashMap2 = new HashMap<>();
            hashMap2.put(StringKeys.decode(""), String.valueOf(passThroughCommand.getMsgId()));
            String packageName2 = this.context.getPackageName();
            String b2 = com.vivo.push.util.z.b(this.context, packageName2);
            if (!TextUtils.isEmpty(b2)) {
                hashMap2.put(StringKeys.decode(""), b2);
            }
            d2.setParams(hashMap2);
            PushCoreManager.getInstance().sendCommand(d2);
        } else {
            UnvarnishedMessage message = passThroughCommand.getMessage();
            if (message != null) {
                int targetType = message.getTargetType();
                String tragetContent = message.getTragetContent();
                com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + targetType + StringKeys.decode("") + tragetContent);
                com.vivo.push.m.b(new q(this, message));
                return;
            }
            com.vivo.push.util.p.a(StringKeys.decode(""), StringKeys.decode(""));
        }
    }
}
