package com.vivo.push.d;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.PushCoreManager;
import com.vivo.push.util.NotifyAdapterUtil;

import java.util.HashMap;

import app.ads.util.StringKeys;

public final class af extends com.vivo.push.clickaction.AbstractPushHandler {
    public af(com.vivo.push.Command command) {
        super(command);
    }

    @Override
    public final void handle(com.vivo.push.Command command) {
        com.vivo.push.command.TimestampCommand repealCommand = (com.vivo.push.command.TimestampCommand) command;
        if (PushCoreManager.getInstance().isSignatureCheckEnabled() && !verifySignature(com.vivo.push.util.z.c(this.context), repealCommand.getTimestampText(), repealCommand.getText())) {
            com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
            com.vivo.push.command.MapCommand reportCommand = new com.vivo.push.command.MapCommand(1021L);
            HashMap<String, String> params = new HashMap<>();
            params.put(StringKeys.decode(""), String.valueOf(repealCommand.getMsgId()));
            Context context = this.context;
            String value = com.vivo.push.util.z.b(context, context.getPackageName());
            if (!TextUtils.isEmpty(value)) {
                params.put(StringKeys.decode(""), value);
            }
            reportCommand.setParams(params);
            PushCoreManager.getInstance().sendCommand(reportCommand);
            return;
        }
        boolean repealNotifyById = NotifyAdapterUtil.repealNotifyById(this.context, repealCommand.getTimestamp());
        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + repealCommand.getTimestamp() + StringKeys.decode("") + repealNotifyById);
        if (repealNotifyById) {
            com.vivo.push.util.p.b(this.context, StringKeys.decode("") + repealCommand.getTimestamp());
            com.vivo.push.util.e.a(this.context, repealCommand.getTimestamp(), 1031L);
            return;
        }
        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + repealCommand.getTimestamp());
        com.vivo.push.util.p.c(this.context, StringKeys.decode("") + repealCommand.getTimestamp());
    }
}
