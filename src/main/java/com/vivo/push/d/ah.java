package com.vivo.push.d;

import android.content.Context;

import com.vivo.push.cache.ClientConfigManagerImpl;
import com.vivo.push.e_2;

import app.ads.util.StringKeys;

public final class ah extends com.vivo.push.l {
    public ah(com.vivo.push.o_2 command) {
        super(command);
    }

    @Override
    public final void a(com.vivo.push.o_2 command) {
        Context context = this.a_10;
        if (context == null) {
            com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + command + StringKeys.decode(""));
            return;
        }
        if (command == null) {
            com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        com.vivo.push.model.b clientInfo = com.vivo.push.util.t.a(context);
        int commandType = command.b();
        switch (commandType) {
            case 2002:
            case 2003:
            case 2004:
            case 2005:
                if (clientInfo != null && !clientInfo.c()) {
                    com.vivo.push.b.c_2 message = (com.vivo.push.b.c_2) command;
                    int checkResult = com.vivo.push.util.s.a(message);
                    if (checkResult != 0) {
                        e_2.a().a(message.h(), checkResult);
                        return;
                    }
                    break;
                }
                e_2.a().a(((com.vivo.push.b.c_2) command).h(), 1005);
                break;
            case 2009:
                com.vivo.push.util.p.a(ClientConfigManagerImpl.getInstance(this.a_10).isDebug());
                if (com.vivo.push.util.p.a()) {
                    e_2.a().i();
                    com.vivo.push.util.b debugAction = new com.vivo.push.util.b();
                    debugAction.a(this.a_10, StringKeys.decode(""));
                    debugAction.a();
                    com.vivo.push.util.b secondDebugAction = new com.vivo.push.util.b();
                    secondDebugAction.a(this.a_10, StringKeys.decode(""));
                    secondDebugAction.a();
                    if (!e_2.a().e()) {
                        ClientConfigManagerImpl.getInstance(this.a_10).clearPush();
                    }
                }
                break;
            case 2011:
                com.vivo.push.util.p.a(ClientConfigManagerImpl.getInstance(this.a_10).isDebug(((com.vivo.push.b.w) command).d()));
                break;
            default:
                break;
        }
        if (clientInfo == null) {
            com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + command + StringKeys.decode(""));
            return;
        }
        String target = clientInfo.a();
        if (clientInfo.c()) {
            try {
                e_2.a().a(((com.vivo.push.b.c_2) command).h(), 1004);
            } catch (Exception e) {
                e.printStackTrace();
            }
            command = new com.vivo.push.b.e();
            com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + command + StringKeys.decode(""));
        }
        com.vivo.push.a.a.a(this.a_10, target, command);
    }
}
