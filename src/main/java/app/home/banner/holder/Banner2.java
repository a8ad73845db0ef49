/*
 * Holds one promotional banner built from a JSON object and turns it into decisions for the banner
 * list. The JSON constructor fills the fields once. isAvailable filters the banner by operation
 * type, link, publish window and UGC flag, getDisplayUrl picks the image to show, and open sends a
 * tap to a handler chosen by operationType, with getType giving a matching label. After
 * construction only itemType, bannerUrl and language change, through their setters.
 */
package app.home.banner.holder;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import app.cache.image.CacheClearer;
import app.launch.ui.core.model.InstagramLinks;
import app.permission.request.PermissionHelper;
import app.web.StringEncoder;

import kotlin.text.Regex;

public final class Banner2 implements Serializable {
    private Float ratio = Float.valueOf(1.0f);
    private String language;
    private String title;
    private Integer bannerActivityId;
    private String bannerDynamicUrl;
    private String bannerUrl;
    private String des;
    private Integer operationType;
    private String link;
    private Long publishStart;
    private Long publishEnd;
    private boolean ugc;
    private String icon;
    private String color;
    /** The list item type the banner stands as (RecommendPlayListActivity marks its footer so). */
    private int itemType;

    public Banner2() {
        // The no-argument form takes the null-config branch, so ratio ends up null and every boxed
        // field stays null, which makes isAvailable return false.
        this(null);
    }

    public Banner2(JSONObject config) {
        boolean ugcSupported = false;
        if (config != null) {
            // optInt and optLong give 0 for a missing key, so an absent operationType reads as
            // type 0 and absent publish times both read as 0.
            this.bannerActivityId = Integer.valueOf(config.optInt("bannerActivityId"));
            this.title = config.optString("title");
            this.bannerUrl = config.optString("bannerUrl");
            this.bannerDynamicUrl = config.optString("bannerDynamicUrl");
            this.icon = config.optString("icon");
            config.optString("language");
            this.des = config.optString("des");
            this.operationType = Integer.valueOf(config.optInt("operationType"));
            this.link = config.optString("link");
            config.optString("buttonText");
            this.publishStart = Long.valueOf(config.optLong("publishStart"));
            this.publishEnd = Long.valueOf(config.optLong("publishEnd"));
            // Only the value 2 marks a UGC banner; any other value, including a missing key,
            // leaves ugc false.
            if (config.optInt("supportUGC") == 2) {
                ugcSupported = true;
            }
            this.ugc = ugcSupported;
            // This replaces the 1.0f field default; a missing ratio key yields NaN from optDouble.
            this.ratio = Float.valueOf((float) config.optDouble("ratio"));
            String optString = config.optString("color");
            if (optString != null) {
                // Only a hash followed by exactly six hex digits is kept, so "#1A2B3C" is stored
                // while "#FFF" or "#FF8800CC" leaves color null.
                if (new Regex("^#[0-9a-fA-F]{6}$").matches(optString)) {
                    this.color = optString;
                }
            }
            String optString2 = config.optString("buttonColor");
            if (optString2 != null) {
                if (new Regex("^#[0-9a-fA-F]{6}$").matches(optString2)) {
                }
            }
        } else {
            this.ratio = null;
        }
    }

    public final boolean isUgc() {
        return this.ugc;
    }

    public final Float getRatio() {
        return this.ratio;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBannerUrl() {
        return this.bannerUrl;
    }

    public final int getItemType() {
        return this.itemType;
    }

    public final void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public final void setBannerUrl(String biz_name) {
        this.bannerUrl = biz_name;
    }

    public final String getDisplayUrl() {
        boolean isEmpty;
        // A null or empty dynamic URL falls back to bannerUrl: a dynamic "" with bannerUrl "a.png"
        // returns "a.png", while any non-empty dynamic URL wins.
        CharSequence biz_name = this.bannerDynamicUrl;
        if (biz_name == null) {
            isEmpty = true;
        } else {
            isEmpty = biz_name.length() == 0;
        }
        return isEmpty ? this.bannerUrl : this.bannerDynamicUrl;
    }

    public final boolean isTypeZero() {
        return this.operationType != null && this.operationType.intValue() == 0;
    }

    public final String getDes() {
        return this.des;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getIcon() {
        return this.icon;
    }

    /**
     * Type 0 passes des and the link, 1 passes the link and srcPos, 2 passes the raw link, and 5
     * opens a profile only when a non-empty username is parsed from the link; types 3 and 4, other
     * values and null do nothing.
     */
    public final void open(Context context, String srcPos) {
        if (this.operationType != null) {
            if (this.operationType.intValue() == 0) {
                // A null link becomes an empty string here and for type 1, but type 2 receives it
                // unchanged.
                PermissionHelper.instance.show(context, this.des, this.link != null ? this.link : "");
                return;
            } else if (this.operationType.intValue() == 1) {
                StringEncoder callback2 = StringEncoder.instance;
                String link = this.link;
                if (link == null) {
                    link = "";
                }
                callback2.openLink(link, context, srcPos);
                return;
            } else if (this.operationType.intValue() == 2) {
                CacheClearer.open(context, this.link);
                return;
            }
            if (this.operationType.intValue() == 5) {
                String insId = InstagramLinks.parseUsername(this.link);
                if (!android.text.TextUtils.isEmpty(insId)) {
                    InstagramLinks.openProfile(context, insId);
                }
            }
        }
    }

    /**
     * Maps 1 to "deeplink", 2 to "gp" and 5 to "ins"; every other value, including 0, 3, 4 and
     * null, reports "url".
     */
    public final String getType() {
        if (this.operationType == null || this.operationType.intValue() != 1) {
            if (this.operationType == null || this.operationType.intValue() != 2) {
                return this.operationType == null || this.operationType.intValue() != 5 ? "url" : "ins";
            }
            return "gp";
        }
        return "deeplink";
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String localLanguage) {
        this.language = localLanguage;
    }

    public final boolean isAvailable() {
        if (this.operationType == null) {
            return false;
        }
        // True only when the type lies in 0 to 5 inclusive, the link is non-empty, the publish
        // window passes and the banner is not UGC.
        if (this.operationType.intValue() < 0 || this.operationType.intValue() > 5 || TextUtils.isEmpty(this.link) || !isTimeValid() || ugc) {
            return false;
        }
        return true;
    }

    public final boolean isDeeplink() {
        return this.operationType != null && this.operationType.intValue() == 1;
    }

    // Publish times are in seconds; only checked when both are present.
    public final boolean isTimeValid() {
        // The window is closed at both ends: with start 100 and end 200, a current time of 100 or
        // 200 passes and 201 fails. JSON banners without publish times get 0 for both, so they
        // fail the first check.
        if (this.publishStart != null && this.publishEnd != null) {
            if (this.publishStart.longValue() >= this.publishEnd.longValue()) {
                return false;
            }
            if (this.publishStart.longValue() > System.currentTimeMillis() / 1000L) {
                return false;
            }
            if (this.publishEnd.longValue() < System.currentTimeMillis() / 1000L) {
                return false;
            }
        }
        return true;
    }

    public final boolean isTitleEmpty() {
        return TextUtils.isEmpty(this.title);
    }

    public final boolean hasBannerUrl() {
        return !TextUtils.isEmpty(this.bannerUrl);
    }

    public final Integer getBannerActivityId() {
        return this.bannerActivityId;
    }
}
