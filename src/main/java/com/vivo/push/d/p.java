package com.vivo.push.d;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.cache.ClientConfigManagerImpl;
import com.vivo.push.e_2;
import com.vivo.push.model.UnvarnishedMessage;

import java.util.HashMap;

import app.ads.util.StringKeys;

public final class p extends z {
    public p(com.vivo.push.o_2 command) {
        super(command);
    }

    public static Context a(p task) {
        return task.a_10;
    }

    @Override
    public final void a(com.vivo.push.o_2 command) {
        com.vivo.push.b.o_2 passThroughCommand = (com.vivo.push.b.o_2) command;
        com.vivo.push.b.h c = new com.vivo.push.b.h(String.valueOf(passThroughCommand.f()));
        e_2.a().a(c);
        if (!ClientConfigManagerImpl.getInstance(this.a_10).isEnablePush()) {
            com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + command + StringKeys.decode(""));
            com.vivo.push.b.x d = new com.vivo.push.b.x(1020L);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StringKeys.decode(""), String.valueOf(passThroughCommand.f()));
            String packageName = this.a_10.getPackageName();
            String b = com.vivo.push.util.z.b(this.a_10, packageName);
            if (!TextUtils.isEmpty(b)) {
                hashMap.put(StringKeys.decode(""), b);
            }
            d.a(hashMap);
            e_2.a().a(d);
        } else if (e_2.a().g() && !a(com.vivo.push.util.z.c(this.a_10), passThroughCommand.d(), passThroughCommand.i())) {
            com.vivo.push.b.x d2 = new com.vivo.push.b.x(1021L);
            HashMap<String, String> hashMap2 = new HashMap<>();
            hashMap2.put(StringKeys.decode(""), String.valueOf(passThroughCommand.f()));
            String packageName2 = this.a_10.getPackageName();
            String b2 = com.vivo.push.util.z.b(this.a_10, packageName2);
            if (!TextUtils.isEmpty(b2)) {
                hashMap2.put(StringKeys.decode(""), b2);
            }
            d2.a(hashMap2);
            e_2.a().a(d2);
        } else {
            UnvarnishedMessage message = passThroughCommand.e();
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
