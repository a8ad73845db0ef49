/*
 * Immutable holder for the fields of a WeChat payment order, with value-based equality and a text
 * form that lists every field. The mask constructor lets callers supply only some fields and
 * blanks the rest to empty strings. The no-argument constructor uses it to build an all-empty
 * instance. WxPayHelper reads the id, secret, partner and prepay fields through the getters to
 * build and send a request.
 */
package app.wxpay;

import runtime.jvm.support.DefaultMarker;
import runtime.jvm.support.ObjectChecks;

public final class WechatPayRes {
    public final String wechatId;
    public final String wechatSecret;
    public final String partnerId;
    public final String prepayId;
    public final String packageValue;
    public final String nonceStr;
    public final String timeStamp;
    public final String sign;
    public final String signType;
    public final String extData;

    public WechatPayRes(String wechatId, String wechatSecret, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign, String signType, String extData) {
        this.wechatId = wechatId;
        this.wechatSecret = wechatSecret;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        this.sign = sign;
        this.signType = signType;
        this.extData = extData;
    }

    // Each set bit in the mask replaces the matching argument with an empty string.
    public WechatPayRes(String wechatId, String wechatSecret, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign, String signType, String extData, int i, DefaultMarker defaultMarker) {
        this((i & 1) != 0 ? "" : wechatId, (i & 2) != 0 ? "" : wechatSecret, (i & 4) != 0 ? "" : partnerId, (i & 8) != 0 ? "" : prepayId, (i & 16) != 0 ? "" : packageValue, (i & 32) != 0 ? "" : nonceStr, (i & 64) != 0 ? "" : timeStamp, (i & 128) != 0 ? "" : sign, (i & 256) != 0 ? "" : signType, (i & 512) != 0 ? "" : extData);
    }

    public WechatPayRes() {
        // 1023 sets all ten bits (1 + 2 + ... + 512), so every field becomes an empty string
        // rather than null.
        this(null,null,null,null,null,null,null,null,null,null,1023, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WechatPayRes)) {
            return false;
        }
        WechatPayRes wechatPayRes = (WechatPayRes) o;
        // Compares all ten fields with ObjectChecks.areEqual, so two instances match only when
        // every field matches.
        return ObjectChecks.areEqual(this.wechatId, wechatPayRes.wechatId) && ObjectChecks.areEqual(this.wechatSecret, wechatPayRes.wechatSecret) && ObjectChecks.areEqual(this.partnerId, wechatPayRes.partnerId) && ObjectChecks.areEqual(this.prepayId, wechatPayRes.prepayId) && ObjectChecks.areEqual(this.packageValue, wechatPayRes.packageValue) && ObjectChecks.areEqual(this.nonceStr, wechatPayRes.nonceStr) && ObjectChecks.areEqual(this.timeStamp, wechatPayRes.timeStamp) && ObjectChecks.areEqual(this.sign, wechatPayRes.sign) && ObjectChecks.areEqual(this.signType, wechatPayRes.signType) && ObjectChecks.areEqual(this.extData, wechatPayRes.extData);
    }

    @Override
    public int hashCode() {
        // Folds the ten field hashes in declaration order with multiplier 31. Because it calls
        // hashCode on each field directly, every field must be non-null here.
        return (((((((((((((((((this.wechatId.hashCode() * 31) + this.wechatSecret.hashCode()) * 31) + this.partnerId.hashCode()) * 31) + this.prepayId.hashCode()) * 31) + this.packageValue.hashCode()) * 31) + this.nonceStr.hashCode()) * 31) + this.timeStamp.hashCode()) * 31) + this.sign.hashCode()) * 31) + this.signType.hashCode()) * 31) + this.extData.hashCode();
    }

    @Override
    public String toString() {
        return "WechatPayRes(wechatId=" + this.wechatId + ", wechatSecret=" + this.wechatSecret + ", partnerId=" + this.partnerId + ", prepayId=" + this.prepayId + ", packageValue=" + this.packageValue + ", nonceStr=" + this.nonceStr + ", timeStamp=" + this.timeStamp + ", sign=" + this.sign + ", signType=" + this.signType + ", extData=" + this.extData + ")";
    }

    /**
     * Getters exist only for the four fields that WxPayHelper reads.
     */
    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    public final String getWechatId() {
        return this.wechatId;
    }

    public final String getWechatSecret() {
        return this.wechatSecret;
    }
}
