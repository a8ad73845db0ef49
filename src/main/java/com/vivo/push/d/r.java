package com.vivo.push.d;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.cache.ClientConfigManagerImpl;
import com.vivo.push.PushCoreManager;
import com.vivo.push.model.InsideNotificationItem;

import java.util.HashMap;

import app.ads.util.StringKeys;

/**
 * 通知消息处理任务
 * handle notification command
 */
public final class r extends com.vivo.push.clickaction.AbstractPushHandler {

    public r(com.vivo.push.Command command) {
        super(command);
    }

    // context accessors used by s and t
    public static Context a(r task) {
        return task.context;
    }

    public static Context b(r task) {
        return task.context;
    }

    public static Context c(r task) {
        return task.context;
    }

    public static Context d(r task) {
        return task.context;
    }

    public static Context e(r task) {
        return task.context;
    }

    public static Context f(r task) {
        return task.context;
    }

    public static Context g(r task) {
        return task.context;
    }

    public static Context h(r task) {
        return task.context;
    }

    public static Context i(r task) {
        return task.context;
    }

    public static Context j(r task) {
        return task.context;
    }

    public static Context k(r task) {
        return task.context;
    }

    public static Context l(r task) {
        return task.context;
    }

    public static Context m(r task) {
        return task.context;
    }

    public static Context n(r task) {
        return task.context;
    }

    public static Context o(r task) {
        return task.context;
    }

    public static Context p(r task) {
        return task.context;
    }

    public static Context q(r task) {
        return task.context;
    }

    public static Context r(r task) {
        return task.context;
    }

    @Override
    public final void handle(com.vivo.push.Command command) {
        if (command == null) {
            com.vivo.push.util.p.a(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }

        boolean enablePush = ClientConfigManagerImpl.getInstance(this.context).isEnablePush();

        com.vivo.push.command.NotificationItemCommand notificationItemCommand = (com.vivo.push.command.NotificationItemCommand) command;
        if (!com.vivo.push.util.t.d(this.context, this.context.getPackageName())) {
            com.vivo.push.command.MapCommand mapCommand = new com.vivo.push.command.MapCommand(2101L);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(StringKeys.decode(""), String.valueOf(notificationItemCommand.getMsgId()));
            String name = com.vivo.push.util.z.b(this.context, this.context.getPackageName());
            if (!TextUtils.isEmpty(name)) {
                map.put(StringKeys.decode(""), name);
            }
            mapCommand.setParams(map);
            PushCoreManager.getInstance().sendCommand(mapCommand);
            return;
        }
        com.vivo.push.command.ClickCommand clickMessageCommand = new com.vivo.push.command.ClickCommand(String.valueOf(notificationItemCommand.getMsgId()));
        PushCoreManager.getInstance().sendCommand(clickMessageCommand);
        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + this.context.getPackageName() + StringKeys.decode("") + enablePush);
        if (!enablePush) {
            com.vivo.push.command.MapCommand mapCommand = new com.vivo.push.command.MapCommand(1020L);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(StringKeys.decode(""), String.valueOf(notificationItemCommand.getMsgId()));
            String name = com.vivo.push.util.z.b(this.context, this.context.getPackageName());
            if (!TextUtils.isEmpty(name)) {
                map.put(StringKeys.decode(""), name);
            }
            mapCommand.setParams(map);
            PushCoreManager.getInstance().sendCommand(mapCommand);
            return;
        }

        if(PushCoreManager.getInstance().isSignatureCheckEnabled()) {
            if (!verifySignature(com.vivo.push.util.z.c(this.context), notificationItemCommand.getItemJson(), notificationItemCommand.getText())) {
                com.vivo.push.command.MapCommand mapCommand = new com.vivo.push.command.MapCommand(1021L);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringKeys.decode(""), String.valueOf(notificationItemCommand.getMsgId()));
                String name = com.vivo.push.util.z.b(this.context, this.context.getPackageName());
                if (!TextUtils.isEmpty(name)) {
                    map.put(StringKeys.decode(""), name);
                }
                mapCommand.setParams(map);
                PushCoreManager.getInstance().sendCommand(mapCommand);
                return;
            }
        }

        InsideNotificationItem item = notificationItemCommand.getItem();
        if (item != null) {
            int targetType = item.getTargetType();
            String targetContent = item.getTragetContent();
            com.vivo.push.util.p.d(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(targetType).append(StringKeys.decode("")).append(targetContent).toString());
            com.vivo.push.m.c(new s(this, item, notificationItemCommand));
            return;
        }
        com.vivo.push.util.p.a(StringKeys.decode(""), StringKeys.decode(""));
        com.vivo.push.util.p.c(this.context, StringKeys.decode("") + notificationItemCommand.getMsgId());
        com.vivo.push.util.e.a(this.context, notificationItemCommand.getMsgId(), 1027L);
    }

    public interface a {
        void a();

        void b();
    }
}
