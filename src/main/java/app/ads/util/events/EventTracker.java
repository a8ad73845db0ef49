package app.ads.util.events;

import android.os.Bundle;
import android.text.TextUtils;

import app.ads.util.FeatureFlags;
import app.ads.util.FeatureFlags.AnalyticsLogger;
import app.ads.util.StringDecoder2;

import core.util.StringUtils2;

public final class EventTracker {

    // ==================== sendXxxDefaults() — обёртки с дефолтными значениями ====================

    /**
     * Обёртка над sendExtendedEvent: параметры, чьи биты выставлены в маске i, заменяются на null.
     */
    public static void sendExtendedEventDefaultsFull(String str, String str2, String str3, String str4, String str5,
                                                     String str6, String str7, String str8, String str9, String str10,
                                                     String str11, String str12, String str13, String str14, Long l,
                                                     String str15, int i, Object obj) {
        if ((i & 2)     != 0) str2  = null;
        if ((i & 4)     != 0) str3  = null;
        if ((i & 8)     != 0) str4  = null;
        if ((i & 16)    != 0) str5  = null;
        if ((i & 32)    != 0) str6  = null;
        if ((i & 64)    != 0) str7  = null;
        if ((i & 128)   != 0) str8  = null;
        if ((i & 256)   != 0) str9  = null;
        if ((i & 512)   != 0) str10 = null;
        if ((i & 1024)  != 0) str11 = null;
        if ((i & 2048)  != 0) str12 = null;
        if ((i & 4096)  != 0) str13 = null;
        if ((i & 8192)  != 0) str14 = null;
        if ((i & 16384) != 0) l     = null;
        if ((i & 32768) != 0) str15 = null;
        sendExtendedEvent(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11,
                str12, str13, str14, l, str15);
    }

    /**
     * Обёртка над sendLongEvent: параметры, чьи биты выставлены в маске i, заменяются на null.
     */
    public static void sendLongEventDefaults(String str, String str2, String str3, String str4, String str5,
                                             String str6, Long l, String str7, String str8, Long l2,
                                             String str9, String str10, int i, Object obj) {
        if ((i & 2)    != 0) str2 = null;
        if ((i & 4)    != 0) str3 = null;
        if ((i & 8)    != 0) str4 = null;
        if ((i & 16)   != 0) str5 = null;
        if ((i & 32)   != 0) str6 = null;
        if ((i & 64)   != 0) l    = null;
        if ((i & 128)  != 0) str7 = null;
        if ((i & 256)  != 0) str8 = null;
        if ((i & 512)  != 0) l2   = null;
        if ((i & 1024) != 0) str9 = null;
        if ((i & 2048) != 0) str10 = null;
        sendLongEvent(str, str2, str3, str4, str5, str6, l, str7, str8, l2, str9, str10);
    }

    /**
     * Обёртка над sendTwelveStringEvent: параметры, чьи биты выставлены в маске i, заменяются на null.
     */
    public static void sendExtendedEventDefaults(String str, String str2, String str3, String str4, String str5,
                                                 String str6, String str7, String str8, String str9, String str10,
                                                 String str11, String str12, int i, Object obj) {
        if ((i & 2)    != 0) str2  = null;
        if ((i & 4)    != 0) str3  = null;
        if ((i & 8)    != 0) str4  = null;
        if ((i & 16)   != 0) str5  = null;
        if ((i & 32)   != 0) str6  = null;
        if ((i & 64)   != 0) str7  = null;
        if ((i & 128)  != 0) str8  = null;
        if ((i & 256)  != 0) str9  = null;
        if ((i & 512)  != 0) str10 = null;
        if ((i & 1024) != 0) str11 = null;
        if ((i & 2048) != 0) str12 = null;
        sendTwelveStringEvent(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12);
    }

    /**
     * Обёртка над sendTenStringEvent: параметры, чьи биты выставлены в маске i, заменяются на null.
     */
    public static void sendTenStringEventDefaults(String str, String str2, String str3, String str4, String str5,
                                                   String str6, String str7, String str8, String str9, String str10,
                                                   int i, Object obj) {
        if ((i & 2)   != 0) str2  = null;
        if ((i & 4)   != 0) str3  = null;
        if ((i & 8)   != 0) str4  = null;
        if ((i & 16)  != 0) str5  = null;
        if ((i & 32)  != 0) str6  = null;
        if ((i & 64)  != 0) str7  = null;
        if ((i & 128) != 0) str8  = null;
        if ((i & 256) != 0) str9  = null;
        if ((i & 512) != 0) str10 = null;
        sendTenStringEvent(str, str2, str3, str4, str5, str6, str7, str8, str9, str10);
    }

    /**
     * Обёртка над sendValidatedEvent: параметры, чьи биты выставлены в маске i, заменяются на null.
     */
    public static void sendFullEventDefaults(String str, String str2, String str3, String str4, String str5,
                                             String str6, String str7, String str8, String str9, String str10,
                                             String str11, String str12, Integer num, String str13, String str14,
                                             String str15, String str16, int i, Object obj) {
        if ((i & 2)     != 0) str2  = null;
        if ((i & 4)     != 0) str3  = null;
        if ((i & 8)     != 0) str4  = null;
        if ((i & 16)    != 0) str5  = null;
        if ((i & 32)    != 0) str6  = null;
        if ((i & 64)    != 0) str7  = null;
        if ((i & 128)   != 0) str8  = null;
        if ((i & 256)   != 0) str9  = null;
        if ((i & 512)   != 0) str10 = null;
        if ((i & 1024)  != 0) str11 = null;
        if ((i & 2048)  != 0) str12 = null;
        if ((i & 4096)  != 0) num   = null;
        if ((i & 8192)  != 0) str13 = null;
        if ((i & 16384) != 0) str14 = null;
        if ((i & 32768) != 0) str15 = null;
        if ((i & 65536) != 0) str16 = null;
        sendValidatedEvent(str, str2, str3, str4, str5, str6, str7, str8, str9, str10,
                str11, str12, num, str13, str14, str15, str16);
    }

    /**
     * Обёртка над sendTaggedEvent: параметры, чьи биты выставлены в маске i, заменяются на null.
     */
    public static void sendTaggedEventDefaults(String str, String str2, String str3, String str4, String str5,
                                               String str6, String str7, String str8, String str9, String str10,
                                               String str11, String str12, String str13, int i, Object obj) {
        if ((i & 2)    != 0) str2  = null;
        if ((i & 4)    != 0) str3  = null;
        if ((i & 8)    != 0) str4  = null;
        if ((i & 16)   != 0) str5  = null;
        if ((i & 32)   != 0) str6  = null;
        if ((i & 64)   != 0) str7  = null;
        if ((i & 128)  != 0) str8  = null;
        if ((i & 256)  != 0) str9  = null;
        if ((i & 512)  != 0) str10 = null;
        if ((i & 1024) != 0) str11 = null;
        if ((i & 2048) != 0) str12 = null;
        if ((i & 4096) != 0) str13 = null;
        sendTaggedEvent(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13);
    }

    /**
     * Обёртка над sendNonEmptyEvent: параметры, чьи биты выставлены в маске i, заменяются на null.
     */
    public static void sendNonEmptyEventDefaults(String str, String str2, String str3, String str4,
                                                 int i, Object obj) {
        if ((i & 2) != 0) str2 = null;
        if ((i & 4) != 0) str3 = null;
        if ((i & 8) != 0) str4 = null;
        sendNonEmptyEvent(str, str2, str3, str4);
    }

    /**
     * Обёртка над sendNonEmptyTimedEvent: параметры, чьи биты выставлены в маске i, заменяются на null.
     */
    public static void sendNonEmptyTimedEventDefaults(String str, String str2, String str3, String str4,
                                                      String str5, int i, Object obj) {
        if ((i & 2)  != 0) str2 = null;
        if ((i & 4)  != 0) str3 = null;
        if ((i & 8)  != 0) str4 = null;
        if ((i & 16) != 0) str5 = null;
        sendNonEmptyTimedEvent(str, str2, str3, str4, str5);
    }

    /**
     * Обёртка над sendMixedEvent: параметры, чьи биты выставлены в маске i, заменяются на null.
     */
    public static void sendMixedEventDefaults(String str, String str2, Long l, Long l2, String str3,
                                              String str4, String str5, String str6, String str7, String str8,
                                              Integer num, String str9, String str10, int i, Object obj) {
        if ((i & 2)    != 0) str2 = null;
        if ((i & 4)    != 0) l    = null;
        if ((i & 8)    != 0) l2   = null;
        if ((i & 16)   != 0) str3 = null;
        if ((i & 32)   != 0) str4 = null;
        if ((i & 64)   != 0) str5 = null;
        if ((i & 128)  != 0) str6 = null;
        if ((i & 256)  != 0) str7 = null;
        if ((i & 512)  != 0) str8 = null;
        if ((i & 1024) != 0) num  = null;
        if ((i & 2048) != 0) str9 = null;
        if ((i & 4096) != 0) str10 = null;
        sendMixedEvent(str, str2, l, l2, str3, str4, str5, str6, str7, str8, num, str9, str10);
    }

    // ==================== sendXxx() — полные реализации отправки событий ====================

    /**
     * Событие из 15 строк и одного long; необязательные параметры добавляются, только если не null.
     */
    public static final void sendExtendedEvent(String str, String str2, String str3, String str4, String str5,
                                               String str6, String str7, String str8, String str9, String str10,
                                               String str11, String str12, String str13, String str14, Long l,
                                               String str15) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder2.decode(""), str);
        if (str2  != null) bundle.putString(StringDecoder2.decode(""), str2);
        if (str3  != null) bundle.putString(StringDecoder2.decode(""), str3);
        if (str4  != null) bundle.putString(StringDecoder2.decode(""), str4);
        if (str5  != null) bundle.putString(StringDecoder2.decode(""), str5);
        if (str6  != null) bundle.putString(StringDecoder2.decode(""), str6);
        if (str8  != null) bundle.putString(StringDecoder2.decode(""), str8);
        if (str7  != null) bundle.putString(StringDecoder2.decode(""), str7);
        if (str9  != null) bundle.putString(StringDecoder2.decode(""), str9);
        if (str10 != null) bundle.putString(StringDecoder2.decode(""), str10);
        if (str11 != null) bundle.putString(StringDecoder2.decode(""), str11);
        if (str12 != null) bundle.putString(StringDecoder2.decode(""), str12);
        if (str13 != null) bundle.putString(StringDecoder2.decode(""), str13);
        if (str14 != null) bundle.putString(StringDecoder2.decode(""), str14);
        if (l     != null) bundle.putLong(StringDecoder2.decode(""), l.longValue());
        if (str15 != null) bundle.putString(StringDecoder2.decode(""), str15);
        dispatchEvent(67244405, bundle);
    }

    /**
     * Событие из 16 строк и одного int; отправляется, только если первый параметр не пуст и не состоит из пробелов.
     */
    public static final void sendValidatedEvent(String str, String str2, String str3, String str4, String str5,
                                                String str6, String str7, String str8, String str9, String str10,
                                                String str11, String str12, Integer num, String str13, String str14,
                                                String str15, String str16) {
        if (str != null && !StringUtils2.isBlank(str) && str.length() != 0) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder2.decode(""), str);
            if (str2  != null) bundle.putString(StringDecoder2.decode(""), str2);
            if (str3  != null) bundle.putString(StringDecoder2.decode(""), str3);
            if (str4  != null) bundle.putString(StringDecoder2.decode(""), str4);
            if (str5  != null) bundle.putString(StringDecoder2.decode(""), str5);
            if (str6  != null) bundle.putString(StringDecoder2.decode(""), str6);
            if (str7  != null) bundle.putString(StringDecoder2.decode(""), str7);
            if (str8  != null) bundle.putString(StringDecoder2.decode(""), str8);
            if (str9  != null) bundle.putString(StringDecoder2.decode(""), str9);
            if (str10 != null) bundle.putString(StringDecoder2.decode(""), str10);
            if (str11 != null) bundle.putString(StringDecoder2.decode(""), str11);
            if (str12 != null) bundle.putString(StringDecoder2.decode(""), str12);
            if (num   != null) bundle.putInt(StringDecoder2.decode(""), num.intValue());
            if (str13 != null) bundle.putString(StringDecoder2.decode(""), str13);
            if (str14 != null) bundle.putString(StringDecoder2.decode(""), str14);
            if (str15 != null) bundle.putString(StringDecoder2.decode(""), str15);
            if (str16 != null) bundle.putString(StringDecoder2.decode(""), str16);
            dispatchEvent(67262581, bundle);
        }
    }

    /**
     * Событие из 10 строковых параметров.
     */
    public static final void sendTenStringEvent(String str, String str2, String str3, String str4, String str5,
                                                String str6, String str7, String str8, String str9, String str10) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder2.decode(""), str);
        if (str2  != null) bundle.putString(StringDecoder2.decode(""), str2);
        if (str3  != null) bundle.putString(StringDecoder2.decode(""), str3);
        if (str4  != null) bundle.putString(StringDecoder2.decode(""), str4);
        if (str5  != null) bundle.putString(StringDecoder2.decode(""), str5);
        if (str6  != null) bundle.putString(StringDecoder2.decode(""), str6);
        if (str7  != null) bundle.putString(StringDecoder2.decode(""), str7);
        if (str8  != null) bundle.putString(StringDecoder2.decode(""), str8);
        if (str9  != null) bundle.putString(StringDecoder2.decode(""), str9);
        if (str10 != null) bundle.putString(StringDecoder2.decode(""), str10);
        dispatchEvent(67287925, bundle);
    }

    /**
     * Событие из 12 строковых параметров.
     */
    public static final void sendTwelveStringEvent(String str, String str2, String str3, String str4, String str5,
                                                   String str6, String str7, String str8, String str9, String str10,
                                                   String str11, String str12) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder2.decode(""), str);
        if (str2  != null) bundle.putString(StringDecoder2.decode(""), str2);
        if (str3  != null) bundle.putString(StringDecoder2.decode(""), str3);
        if (str4  != null) bundle.putString(StringDecoder2.decode(""), str4);
        if (str5  != null) bundle.putString(StringDecoder2.decode(""), str5);
        if (str6  != null) bundle.putString(StringDecoder2.decode(""), str6);
        if (str7  != null) bundle.putString(StringDecoder2.decode(""), str7);
        if (str8  != null) bundle.putString(StringDecoder2.decode(""), str8);
        if (str9  != null) bundle.putString(StringDecoder2.decode(""), str9);
        if (str10 != null) bundle.putString(StringDecoder2.decode(""), str10);
        if (str11 != null) bundle.putString(StringDecoder2.decode(""), str11);
        if (str12 != null) bundle.putString(StringDecoder2.decode(""), str12);
        dispatchEvent(84037237, bundle);
    }

    /**
     * Событие из 10 строк и двух long.
     */
    public static final void sendLongEvent(String str, String str2, String str3, String str4, String str5,
                                           String str6, Long l, String str7, String str8, Long l2,
                                           String str9, String str10) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder2.decode(""), str);
        if (str2 != null) bundle.putString(StringDecoder2.decode(""), str2);
        if (str3 != null) bundle.putString(StringDecoder2.decode(""), str3);
        if (str4 != null) bundle.putString(StringDecoder2.decode(""), str4);
        if (str5 != null) bundle.putString(StringDecoder2.decode(""), str5);
        if (str6 != null) bundle.putString(StringDecoder2.decode(""), str6);
        if (l    != null) bundle.putLong(StringDecoder2.decode(""), l.longValue());
        if (str7 != null) bundle.putString(StringDecoder2.decode(""), str7);
        if (str8 != null) bundle.putString(StringDecoder2.decode(""), str8);
        if (l2   != null) bundle.putLong(StringDecoder2.decode(""), l2.longValue());
        if (str9 != null) bundle.putString(StringDecoder2.decode(""), str9);
        if (str10 != null) bundle.putString(StringDecoder2.decode(""), str10);
        dispatchEvent(67240565, bundle);
    }

    /**
     * Событие из 10 строк, двух long и одного int.
     */
    public static final void sendMixedEvent(String str, String str2, Long l, Long l2, String str3,
                                            String str4, String str5, String str6, String str7, String str8,
                                            Integer num, String str9, String str10) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder2.decode(""), str);
        if (str2  != null) bundle.putString(StringDecoder2.decode(""), str2);
        if (l     != null) bundle.putLong(StringDecoder2.decode(""), l.longValue());
        if (l2    != null) bundle.putLong(StringDecoder2.decode(""), l2.longValue());
        if (str3  != null) bundle.putString(StringDecoder2.decode(""), str3);
        if (str4  != null) bundle.putString(StringDecoder2.decode(""), str4);
        if (str5  != null) bundle.putString(StringDecoder2.decode(""), str5);
        if (str6  != null) bundle.putString(StringDecoder2.decode(""), str6);
        if (str7  != null) bundle.putString(StringDecoder2.decode(""), str7);
        if (str8  != null) bundle.putString(StringDecoder2.decode(""), str8);
        if (num   != null) bundle.putInt(StringDecoder2.decode(""), num.intValue());
        if (str9  != null) bundle.putString(StringDecoder2.decode(""), str9);
        if (str10 != null) bundle.putString(StringDecoder2.decode(""), str10);
        dispatchEvent(67240821, bundle);
    }

    /**
     * Событие из 13 строковых параметров.
     */
    public static final void sendTaggedEvent(String str, String str2, String str3, String str4, String str5,
                                             String str6, String str7, String str8, String str9, String str10,
                                             String str11, String str12, String str13) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder2.decode(""), str);
        if (str2  != null) bundle.putString(StringDecoder2.decode(""), str2);
        if (str3  != null) bundle.putString(StringDecoder2.decode(""), str3);
        if (str4  != null) bundle.putString(StringDecoder2.decode(""), str4);
        if (str5  != null) bundle.putString(StringDecoder2.decode(""), str5);
        if (str6  != null) bundle.putString(StringDecoder2.decode(""), str6);
        if (str7  != null) bundle.putString(StringDecoder2.decode(""), str7);
        if (str8  != null) bundle.putString(StringDecoder2.decode(""), str8);
        if (str9  != null) bundle.putString(StringDecoder2.decode(""), str9);
        if (str10 != null) bundle.putString(StringDecoder2.decode(""), str10);
        if (str11 != null) bundle.putString(StringDecoder2.decode(""), str11);
        if (str12 != null) bundle.putString(StringDecoder2.decode(""), str12);
        if (str13 != null) bundle.putString(StringDecoder2.decode(""), str13);
        dispatchEvent(84036981, bundle);
    }

    /**
     * Событие из 4 строк; не отправляется, если первый параметр пуст.
     */
    public static final void sendNonEmptyEvent(String str, String str2, String str3, String str4) {
        if (TextUtils.isEmpty(str)) return;   // guard: выход, если первый параметр пуст
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder2.decode(""), str);
        if (str2 != null) bundle.putString(StringDecoder2.decode(""), str2);
        if (str3 != null) bundle.putString(StringDecoder2.decode(""), str3);
        if (str4 != null) bundle.putString(StringDecoder2.decode(""), str4);
        dispatchEvent(84017525, bundle);
    }

    /**
     * Событие из 5 строк, отправляемое через sendTimedBundle; не отправляется, если первый параметр пуст.
     */
    public static final void sendNonEmptyTimedEvent(String str, String str2, String str3, String str4, String str5) {
        if (TextUtils.isEmpty(str)) return;
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder2.decode(""), str);
        if (str2 != null) bundle.putString(StringDecoder2.decode(""), str2);
        if (str3 != null) bundle.putString(StringDecoder2.decode(""), str3);
        if (str4 != null) bundle.putString(StringDecoder2.decode(""), str4);
        if (str5 != null) bundle.putString(StringDecoder2.decode(""), str5);
        sendTimedBundle(84024949, bundle);
    }

    /**
     * Событие из 4 строк, каждая из которых необязательна.
     */
    public static final void sendOptionalEvent(String str, String str2, String str3, String str4) {
        Bundle bundle = new Bundle();
        if (str  != null) bundle.putString(StringDecoder2.decode(""), str);
        if (str2 != null) bundle.putString(StringDecoder2.decode(""), str2);
        if (str3 != null) bundle.putString(StringDecoder2.decode(""), str3);
        if (str4 != null) bundle.putString(StringDecoder2.decode(""), str4);
        dispatchEvent(67241845, bundle);
    }

    // ==================== Диспетчеры ====================

    public static final void dispatchEvent(int eventType, Bundle bundle) {
        AnalyticsLogger logger = FeatureFlags.getAnalyticsLogger();
        if (logger != null) {
            logger.logBundle(eventType, bundle);
        }
    }

    public static final void sendTimedBundle(int eventType, Bundle bundle) {
        AnalyticsLogger logger = FeatureFlags.getAnalyticsLogger();
        if (logger != null) {
            logger.logTimedBundle(eventType, bundle);
        }
    }

    // ==================== Публичные API-методы ====================
    // Последний числовой аргумент — маска параметров, которые передаются как null.

    public static final void sendThreeParamEvent(String str, String str2, String str3) {
        sendFullEventDefaults(str, str2, str3, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, 131064, null);
    }

    public static final void sendTenStringNineParams(String str, String str2, String str3, String str4, String str5,
                                                     String str6, String str7, String str8, String str9) {
        sendTenStringEventDefaults(str, str2, str3, str4, str5, str6, str7, str8, str9, null, 512, null);
    }

    public static final void sendLongThreeParams(String str, String str2, String str3) {
        sendLongEventDefaults(str, str2, str3, null, null, null, null, null, null, null, null, null, 4088, null);
    }

    public static final void sendSevenParamEvent(String str, String str2, String str3, String str4, String str5,
                                                 String str6, String str7) {
        sendFullEventDefaults(str, str2, str3, str4, str5, str6, str7, null, null, null, null, null, null, null, null,
                null, null, 130944, null);
    }

    public static final void sendLongNineParams(String str, String str2, String str3, String str4, String str5,
                                                String str6, Long l, String str7, String str8) {
        sendLongEventDefaults(str, str2, str3, str4, str5, str6, l, str7, str8, null, null, null, 3584, null);
    }

    public static final void sendLongElevenParams(String str, String str2, String str3, String str4, String str5,
                                                  String str6, Long l, String str7, String str8, Long l2,
                                                  String str9) {
        sendLongEventDefaults(str, str2, str3, str4, str5, str6, l, str7, str8, l2, str9, null, 2048, null);
    }

    public static final void sendExtendedElevenParams(String str, String str2, String str3, String str4,
                                                      String str5, String str6, String str7, String str8,
                                                      String str9, String str10, String str11) {
        sendExtendedEventDefaultsFull(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11,
                null, null, null, null, null, 63488, null);
    }

    public static final void sendTenParamEvent(String str, String str2, String str3, String str4, String str5,
                                               String str6, String str7, String str8, String str9, String str10) {
        sendFullEventDefaults(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, null, null, null, null,
                null, null, null, 130048, null);
    }

    public static final void sendExtendedTenParams(String str, String str2, String str3, String str4, String str5,
                                                   String str6, String str7, String str8, String str9,
                                                   String str10) {
        sendExtendedEventDefaultsFull(str, str2, str3, str4, str5, str6, str7, str8, str9, str10,
                null, null, null, null, null, null, 64512, null);
    }

    public static final void sendLongSingleParam(String str) {
        sendLongEventDefaults(str, null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    public static final void sendExtendedThreeParams(String str, String str2, String str3) {
        sendExtendedEventDefaultsFull(str, str2, str3, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 65528, null);
    }

    public static final void sendLongFourParams(String str, String str2, String str3, String str4) {
        sendLongEventDefaults(str, str2, str3, str4, null, null, null, null, null, null, null, null, 4080, null);
    }

    public static final void sendNonEmptyThreeParams(String str, String str2, String str3) {
        sendNonEmptyEventDefaults(str, str2, str3, null, 8, null);
    }

    public static final void sendExtendedNineParams(String str, String str2, String str3, String str4, String str5,
                                                    String str6, String str7, String str8, String str9) {
        sendExtendedEventDefaultsFull(str, str2, str3, str4, str5, str6, str7, str8, str9,
                null, null, null, null, null, null, null, 65024, null);
    }

    public static final void sendLongSixParams(String str, String str2, String str3, String str4, String str5,
                                               String str6) {
        sendLongEventDefaults(str, str2, str3, str4, str5, str6, null, null, null, null, null, null, 4032, null);
    }

    public static final void sendLongFiveParams(String str, String str2, String str3, String str4, String str5) {
        sendLongEventDefaults(str, str2, str3, str4, str5, null, null, null, null, null, null, null, 4064, null);
    }

    public static final void sendFiveParamEvent(String str, String str2, String str3, String str4, String str5) {
        sendFullEventDefaults(str, str2, str3, str4, str5, null, null, null, null, null, null, null, null, null, null,
                null, null, 131040, null);
    }

    public static final void sendExtendedEightParams(String str, String str2, String str3, String str4, String str5,
                                                     String str6, String str7, String str8) {
        sendExtendedEventDefaultsFull(str, str2, str3, str4, str5, str6, str7, str8,
                null, null, null, null, null, null, null, null, 65280, null);
    }

    public static final void sendTwoParamEvent(String str, String str2) {
        sendFullEventDefaults(str, str2, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, 131068, null);
    }

    public static final void sendLongTwoParams(String str, String str2) {
        sendLongEventDefaults(str, str2, null, null, null, null, null, null, null, null, null, null, 4092, null);
    }

    public static final void sendElevenParamEvent(String str, String str2, String str3, String str4, String str5,
                                                  String str6, String str7, String str8, String str9, String str10,
                                                  String str11) {
        sendFullEventDefaults(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, null, null, null,
                null, null, null, 129024, null);
    }

    public static final void sendLongEightParams(String str, String str2, String str3, String str4, String str5,
                                                 String str6, Long l, String str7) {
        sendLongEventDefaults(str, str2, str3, str4, str5, str6, l, str7, null, null, null, null, 3840, null);
    }

    public static final void sendEightParamEvent(String str, String str2, String str3, String str4, String str5,
                                                 String str6, String str7, String str8) {
        sendFullEventDefaults(str, str2, str3, str4, str5, str6, str7, str8, null, null, null, null, null, null, null,
                null, null, 130816, null);
    }

    public static final void sendTwelveStringElevenParams(String str, String str2, String str3, String str4,
                                                          String str5, String str6, String str7, String str8,
                                                          String str9, String str10, String str11) {
        sendExtendedEventDefaults(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, null, 2048, null);
    }

    public static final void sendExtendedSevenParams(String str, String str2, String str3, String str4, String str5,
                                                     String str6, String str7) {
        sendExtendedEventDefaultsFull(str, str2, str3, str4, str5, str6, str7,
                null, null, null, null, null, null, null, null, null, 65408, null);
    }

    public static final void sendLongTenParams(String str, String str2, String str3, String str4, String str5,
                                               String str6, Long l, String str7, String str8, Long l2) {
        sendLongEventDefaults(str, str2, str3, str4, str5, str6, l, str7, str8, l2, null, null, 3072, null);
    }

    public static final void sendExtendedFourteenParams(String str, String str2, String str3, String str4,
                                                        String str5, String str6, String str7, String str8,
                                                        String str9, String str10, String str11, String str12,
                                                        String str13, String str14) {
        sendExtendedEventDefaultsFull(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12,
                str13, str14, null, null, 49152, null);
    }

    public static final void sendNonEmptyTimedFourParams(String str, String str2, String str3, String str4) {
        sendNonEmptyTimedEventDefaults(str, str2, str3, str4, null, 16, null);
    }

    public static final void sendFifteenParamEvent(String str, String str2, String str3, String str4, String str5,
                                                   String str6, String str7, String str8, String str9, String str10,
                                                   String str11, String str12, Integer num, String str13,
                                                   String str14) {
        sendFullEventDefaults(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, num, str13,
                str14, null, null, 98304, null);
    }

    public static final void sendExtendedSingleParam(String str) {
        sendExtendedEventDefaultsFull(str, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 65534, null);
    }

    public static final void sendExtendedWithLong(String str, String str2, String str3, String str4, String str5,
                                                  String str6, String str7, String str8, String str9, String str10,
                                                  String str11, String str12, String str13, String str14, Long l) {
        sendExtendedEventDefaultsFull(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12,
                str13, str14, l, null, 32768, null);
    }

    public static final void sendTenStringEightParams(String str, String str2, String str3, String str4, String str5,
                                                      String str6, String str7, String str8) {
        sendTenStringEventDefaults(str, str2, str3, str4, str5, str6, str7, str8, null, null, 768, null);
    }

    public static final void sendNonEmptyTwoParams(String str, String str2) {
        sendNonEmptyEventDefaults(str, str2, null, null, 12, null);
    }
}
