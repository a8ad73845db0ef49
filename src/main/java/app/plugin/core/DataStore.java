package app.plugin.core;

public interface DataStore {
    default void saveRecord(String name, String deviceId, String regTime, String timeZone, String pid, String version, String vid, String dev) {
    }

    default void saveEvent(String id, String event, String time) {
    }

    default boolean updateRecord(String name, String deviceId, String version, String vid, String error) {
        return false;
    }

    /** Payment, sharing and calendar, answered by the browser page (BrowserActivity). */
    default void requestWechatPay(String appId, String partnerId, String prepayId, String packageValue,
                                  String nonceStr, String timeStamp, String sign, String extData) {
    }

    default void shareToWechat(String title, String content, String link) {
    }

    default boolean addEvent(String title, String content, String image, String link, String thumb) {
        return false;
    }
}
