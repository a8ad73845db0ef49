package com.vivo.push.d;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.e_2;
import com.vivo.push.util.NotifyAdapterUtil;

import java.util.HashMap;

import app.ads.util.StringKeys;

public final class af extends z {
    public af(com.vivo.push.o_2 command) {
        super(command);
    }

    @Override
    public final void a(com.vivo.push.o_2 command) {
        com.vivo.push.b.u repealCommand = (com.vivo.push.b.u) command;
        if (e_2.a().g() && !a(com.vivo.push.util.z.c(this.a_10), repealCommand.e(), repealCommand.i())) {
            com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
            com.vivo.push.b.x reportCommand = new com.vivo.push.b.x(1021L);
            HashMap<String, String> params = new HashMap<>();
            params.put(StringKeys.decode(""), String.valueOf(repealCommand.f()));
            Context context = this.a_10;
            String value = com.vivo.push.util.z.b(context, context.getPackageName());
            if (!TextUtils.isEmpty(value)) {
                params.put(StringKeys.decode(""), value);
            }
            reportCommand.a(params);
            e_2.a().a(reportCommand);
            return;
        }
        boolean repealNotifyById = NotifyAdapterUtil.repealNotifyById(this.a_10, repealCommand.d());
        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + repealCommand.d() + StringKeys.decode("") + repealNotifyById);
        if (repealNotifyById) {
            com.vivo.push.util.p.b(this.a_10, StringKeys.decode("") + repealCommand.d());
            com.vivo.push.util.e.a(this.a_10, repealCommand.d(), 1031L);
            return;
        }
        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + repealCommand.d());
        com.vivo.push.util.p.c(this.a_10, StringKeys.decode("") + repealCommand.d());
    }
}
