package com.vivo.push.d;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.cache.ClientConfigManagerImpl;
import com.vivo.push.e_2;
import com.vivo.push.model.InsideNotificationItem;

import java.util.HashMap;

import app.ads.util.StringKeys;

/**
 * 通知消息处理任务
 * handle notification command
 */
public final class r extends z {

    public r(com.vivo.push.o_2 command) {
        super(command);
    }

    // context accessors used by s and t
    public static Context a(r task) {
        return task.a_10;
    }

    public static Context b(r task) {
        return task.a_10;
    }

    public static Context c(r task) {
        return task.a_10;
    }

    public static Context d(r task) {
        return task.a_10;
    }

    public static Context e(r task) {
        return task.a_10;
    }

    public static Context f(r task) {
        return task.a_10;
    }

    public static Context g(r task) {
        return task.a_10;
    }

    public static Context h(r task) {
        return task.a_10;
    }

    public static Context i(r task) {
        return task.a_10;
    }

    public static Context j(r task) {
        return task.a_10;
    }

    public static Context k(r task) {
        return task.a_10;
    }

    public static Context l(r task) {
        return task.a_10;
    }

    public static Context m(r task) {
        return task.a_10;
    }

    public static Context n(r task) {
        return task.a_10;
    }

    public static Context o(r task) {
        return task.a_10;
    }

    public static Context p(r task) {
        return task.a_10;
    }

    public static Context q(r task) {
        return task.a_10;
    }

    public static Context r(r task) {
        return task.a_10;
    }

    @Override
    public final void a(com.vivo.push.o_2 command) {
        if (command == null) {
            com.vivo.push.util.p.a(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }

        boolean enablePush = ClientConfigManagerImpl.getInstance(this.a_10).isEnablePush();

        com.vivo.push.b.q notificationItemCommand = (com.vivo.push.b.q) command;
        if (!com.vivo.push.util.t.d(this.a_10, this.a_10.getPackageName())) {
            com.vivo.push.b.x mapCommand = new com.vivo.push.b.x(2101L);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(StringKeys.decode(""), String.valueOf(notificationItemCommand.f()));
            String name = com.vivo.push.util.z.b(this.a_10, this.a_10.getPackageName());
            if (!TextUtils.isEmpty(name)) {
                map.put(StringKeys.decode(""), name);
            }
            mapCommand.a(map);
            e_2.a().a(mapCommand);
            return;
        }
        com.vivo.push.b.h clickMessageCommand = new com.vivo.push.b.h(String.valueOf(notificationItemCommand.f()));
        e_2.a().a(clickMessageCommand);
        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + this.a_10.getPackageName() + StringKeys.decode("") + enablePush);
        if (!enablePush) {
            com.vivo.push.b.x mapCommand = new com.vivo.push.b.x(1020L);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(StringKeys.decode(""), String.valueOf(notificationItemCommand.f()));
            String name = com.vivo.push.util.z.b(this.a_10, this.a_10.getPackageName());
            if (!TextUtils.isEmpty(name)) {
                map.put(StringKeys.decode(""), name);
            }
            mapCommand.a(map);
            e_2.a().a(mapCommand);
            return;
        }

        if(e_2.a().g()) {
            if (!a(com.vivo.push.util.z.c(this.a_10), notificationItemCommand.e(), notificationItemCommand.i())) {
                com.vivo.push.b.x mapCommand = new com.vivo.push.b.x(1021L);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringKeys.decode(""), String.valueOf(notificationItemCommand.f()));
                String name = com.vivo.push.util.z.b(this.a_10, this.a_10.getPackageName());
                if (!TextUtils.isEmpty(name)) {
                    map.put(StringKeys.decode(""), name);
                }
                mapCommand.a(map);
                e_2.a().a(mapCommand);
                return;
            }
        }

        InsideNotificationItem item = notificationItemCommand.d();
        if (item != null) {
            int targetType = item.getTargetType();
            String targetContent = item.getTragetContent();
            com.vivo.push.util.p.d(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(targetType).append(StringKeys.decode("")).append(targetContent).toString());
            com.vivo.push.m.c(new s(this, item, notificationItemCommand));
            return;
        }
        com.vivo.push.util.p.a(StringKeys.decode(""), StringKeys.decode(""));
        com.vivo.push.util.p.c(this.a_10, StringKeys.decode("") + notificationItemCommand.f());
        com.vivo.push.util.e.a(this.a_10, notificationItemCommand.f(), 1027L);
    }

    public interface a {
        void a();

        void b();
    }
}
