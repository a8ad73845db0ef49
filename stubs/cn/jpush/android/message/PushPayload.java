/* Stand-in for JPush's message entity under the name the tree's named JPush files use
 * (cn.jpush.android.message.PushPayload). The tree holds the same entity as the obfuscated cn.jpush.android.d.d;
 * PushPayload extends it, so that the files typed on d.d take it, and does its work through d.d's own code
 * (parsing a pushed message's text, filling the notification fields, its JSON form, the app-facing
 * NotificationMessage): its named fields are d.d's fields under their names, copied across around each call. */
package cn.jpush.android.message;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.d.d;

public class PushPayload extends d {
    public int actionId;
    public String adExtra;
    public String adSlot;
    public String adTag;
    public String adTarget;
    public String appId;
    public String appKey;
    public String bigPicPath;
    public String bigText;
    public String buttonA;
    public String buttonB;
    public String category;
    public String colorText;
    public String contentUrl;
    public String deeplink;
    public long deliverTime;
    public String developerArg0;
    public String displayForeground;
    public long expireTime;
    public String ext1;
    public String ext2;
    public boolean hasRichContent;
    public int heightDp;
    public String iconUrl;
    public String inAppExtras;
    public String inAppMsgContent;
    public int inAppMsgShowPos;
    public String inbox;
    public boolean isLocal;
    public boolean isSilent;
    public ArrayList<String> keywordList = new ArrayList<>();
    public String largeIcon;
    public String msgId;
    public int msgKind;
    public String msgTitle;
    public String msgTitleKey;
    public int msgType;
    public String normalSmallIcon;
    public int notificationAlertType;
    public String notificationBigTextTitle;
    public String notificationChannelId;
    public String notificationContent;
    public int notificationGroup;
    public int notificationId;
    public int notificationStyle;
    public String notificationTitle;
    public int notificationType;
    public String packName;
    public int platform;
    public int priority;
    public int protocolType;
    public int pushId;
    public long pushMode;
    public String rawJson;
    public int richFlag;
    public int richSubMode;
    public int richType;
    public long sendTime;
    public boolean showInApp;
    public ArrayList<String> showResourceList = new ArrayList<>();
    public int showSeconds;
    public int showType;
    public String smallIcon;
    public String stateJson;
    public Integer statusCode;
    public String targetPkgName;
    public long timeoutMs;
    public String traceId;
    public int uiType;
    public String webPagePath;
    public int widthDp;


    /** The named fields from d.d's own fields (after d.d's code filled them). */
    private void fromD() {
        msgId = d;
        appId = b_3;
        appKey = c;
        rawJson = i;
        msgTitle = g;
        msgTitleKey = ay;
        notificationId = e;
        notificationTitle = u;
        notificationContent = x;
        inAppExtras = q;
        inAppMsgContent = aC;
        notificationStyle = y;
        priority = C;
        notificationAlertType = F;
        bigPicPath = A;
        notificationBigTextTitle = z;
        category = D;
        inbox = B;
        largeIcon = K;
        smallIcon = J;
        normalSmallIcon = L;
        notificationChannelId = G;
        deeplink = M;
        targetPkgName = P;
        displayForeground = H;
        hasRichContent = W;
        richType = ab;
        webPagePath = Z;
        showResourceList = ad;
        developerArg0 = ar;
        notificationType = m_3;
        bigText = h;
        ext1 = n;
        ext2 = o;
        msgKind = j;
        richFlag = r;
        platform = ag;
    }

    /** d.d's own fields from the named fields (before d.d's code reads them). */
    private void toD() {
        d = msgId;
        b_3 = appId;
        c = appKey;
        i = rawJson;
        g = msgTitle;
        ay = msgTitleKey;
        e = notificationId;
        u = notificationTitle;
        x = notificationContent;
        q = inAppExtras;
        aC = inAppMsgContent;
        y = notificationStyle;
        C = priority;
        F = notificationAlertType;
        A = bigPicPath;
        z = notificationBigTextTitle;
        D = category;
        B = inbox;
        K = largeIcon;
        J = smallIcon;
        L = normalSmallIcon;
        G = notificationChannelId;
        M = deeplink;
        P = targetPkgName;
        H = displayForeground;
        W = hasRichContent;
        ab = richType;
        Z = webPagePath;
        ad = showResourceList;
        ar = developerArg0;
        m_3 = notificationType;
        h = bigText;
        n = ext1;
        o = ext2;
        j = msgKind;
        r = richFlag;
        ag = (byte) platform;
    }

    /** The message as a PushPayload (itself when it is one already). */
    public static PushPayload from(d src) {
        return of(src);
    }

    private static PushPayload of(d src) {
        if (src == null) {
            return null;
        }
        if (src instanceof PushPayload) {
            ((PushPayload) src).fromD();
            return (PushPayload) src;
        }
        PushPayload p = new PushPayload();
        for (Class<?> c = d.class; c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    f.set(p, f.get(src));
                } catch (Throwable ignored) {
                }
            }
        }
        p.fromD();
        return p;
    }

    /** Keeps a message's raw text by its id (d.d's table of raw texts). */
    public static void cacheValue(String msgId, String raw) {
        cn.jpush.android.d.d.a(msgId, raw);
    }

    /** The key the duplicate check keeps for this message: its id, its override id and where it came from. */
    public Object createBuilder() {
        return msgId + "|" + msgTitle + "|" + platform;
    }

    /** A pushed message's text, read by d.d's own parser; null when the text is no JSON object. */
    public static PushPayload createFromRaw(String raw, String appId, String appKey, long fallbackId) {
        return of(cn.jpush.android.d.d.a(raw, appId, appKey, fallbackId));
    }

    /** A message from its JSON form (d.d's own reader); null when the text is none. */
    public static PushPayload fromJson(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return of(cn.jpush.android.d.d.b(text));
    }

    /** The message's JSON form (d.d's own writer). */
    public String toJsonString() {
        toD();
        return c();
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(msgId) && TextUtils.isEmpty(rawJson);
    }

    public int size() {
        return rawJson == null ? 0 : rawJson.length();
    }

    /** Fills the notification fields from the message text (d.d's own code). */
    public void loadFields(Context context) {
        toD();
        a(context);
        fromD();
    }

    public static PushPayload parseFromJson(Context context, String raw, String source) {
        return of(cn.jpush.android.d.d.a(context, raw, source));
    }

    /** The reply body a received message is acknowledged with: read from its text by d.d's own code. */
    public static String parseJsonBody(String text) {
        return cn.jpush.android.d.d.d(text);
    }

    /** A message record of the kind that names its type and targets (cmd 115), read by d.d's own code. */
    public static PushPayload parseRecord(PushPayload payload) {
        if (payload == null) {
            return null;
        }
        payload.toD();
        return of(cn.jpush.android.d.d.a(payload));
    }

    /** The in-app form of a message kept earlier, read by d.d's own code; null when there is none. */
    public static PushPayload restoreFromCache(Context context, PushPayload payload) {
        if (payload == null) {
            return null;
        }
        payload.toD();
        return of(cn.jpush.android.d.d.a(context, payload));
    }

    public void setExtraData(String data) {
        a(data);
    }

    /** The app-facing message (d.d's own conversion). */
    public NotificationMessage toNotificationMessage() {
        toD();
        return b();
    }

    @Override
    public String toString() {
        return "PushPayload{msgId=" + msgId + ", appId=" + appId + ", title=" + notificationTitle + "}";
    }
}
