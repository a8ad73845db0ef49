package app.analytics.event.params;

import android.os.Build;
import android.os.Bundle;

import app.ads.util.StringKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BundleParams extends ReportEvent {
    public static final Builder Companion;
    public String adUnit;
    public String adType;
    public Long timestamp;
    public String title;
    public String subtitle;
    public String summary;
    public String body;
    public String label;
    public String tag;
    public String headline;
    public String keyName;
    public String message;
    public String category;
    public String action;
    public String screen;
    public String sourceId;
    public String sourceName;
    public Double price;
    public Long pageSize;
    public Long pageIndex;
    public String mediaType;
    public String mediaUrl;
    public String extra;
    public String recipient;
    public String sender;
    public Long count;
    public String url;
    public Double rating;
    public String resultCode;
    public String resultMessage;
    public String value;
    public String valueText;
    public Double score;
    public Long durationMs;
    public String region;
    public Long quantity;
    public String locale;
    public String timezone;
    public String deviceId;
    public String platform;
    public String version;
    public Long startTime;
    public Long endTime;
    public Long elapsed;
    public Long minItems;
    public Double latitude;
    public Long sequence;
    public Long offset;
    public String identifier;
    public String hint;
    public String notes;

    static {
        StringKeys.key("");
        StringKeys.key("");
        Companion = new Builder(null);
    }

    // Each set bit in mask / mask2 replaces the matching argument with null.
    public BundleParams(String adUnitValue, String adTypeValue, Long timestampValue, String titleValue, String subtitleValue, String summaryValue, String bodyValue, String labelValue, String tagValue, String headlineValue, String keyNameValue, String messageValue, String categoryValue, String actionValue, String screenValue, String sourceIdValue, String sourceNameValue, Double priceValue, Long pageSizeValue, Long pageIndexValue, String mediaTypeValue, String mediaUrlValue, String extraValue, String recipientValue, String senderValue, Long countValue, String urlValue, Double ratingValue, String resultCodeValue, String resultMessageValue, String valueValue, String valueTextValue, Double scoreValue, Long durationMsValue, String regionValue, Long quantityValue, String localeValue, String timezoneValue, String deviceIdValue, String platformValue, String versionValue, Long startTimeValue, Long endTimeValue, Long elapsedValue, Long minItemsValue, Double latitudeValue, Long sequenceValue, Long offsetValue, String identifierValue, String hintValue, String notesValue, int mask, int mask2, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : adUnitValue, (mask & 2) != 0 ? null : adTypeValue, (mask & 4) != 0 ? null : timestampValue, (mask & 8) != 0 ? null : titleValue,
                (mask & 0x10) != 0 ? null : subtitleValue, (mask & 0x20) != 0 ? null : summaryValue, (mask & 0x40) != 0 ? null : bodyValue,
                (mask & 0x80) != 0 ? null : labelValue, (mask & 0x100) != 0 ? null : tagValue, (mask & 0x200) != 0 ? null : headlineValue,
                (mask & 0x400) != 0 ? null : keyNameValue, (mask & 0x800) != 0 ? null : messageValue, (mask & 0x1000) != 0 ? null : categoryValue,
                (mask & 0x2000) != 0 ? null : actionValue, (mask & 0x4000) != 0 ? null : screenValue, (mask & 0x8000) != 0 ? null : sourceIdValue,
                (mask & 0x10000) != 0 ? null : sourceNameValue, (mask & 0x20000) != 0 ? null : priceValue, (mask & 0x40000) != 0 ? null : pageSizeValue,
                (mask & 0x80000) != 0 ? null : pageIndexValue, (mask & 0x100000) != 0 ? null : mediaTypeValue, (mask & 0x200000) != 0 ? null : mediaUrlValue,
                (mask & 0x400000) != 0 ? null : extraValue, (mask & 0x800000) != 0 ? null : recipientValue, (mask & 0x1000000) != 0 ? null : senderValue,
                (mask & 0x2000000) != 0 ? null : countValue, (mask & 0x4000000) != 0 ? null : urlValue, (mask & 0x8000000) != 0 ? null : ratingValue,
                (mask & 0x10000000) != 0 ? null : resultCodeValue, (mask & 0x20000000) != 0 ? null : resultMessageValue,
                (mask & 0x40000000) != 0 ? null : valueValue, (mask & 0x80000000) != 0 ? null : valueTextValue, (mask2 & 1) != 0 ? null : scoreValue,
                (mask2 & 2) != 0 ? null : durationMsValue, (mask2 & 4) != 0 ? null : regionValue, (mask2 & 8) != 0 ? null : quantityValue,
                (mask2 & 0x10) != 0 ? null : localeValue, (mask2 & 0x20) != 0 ? null : timezoneValue, (mask2 & 0x40) != 0 ? null : deviceIdValue,
                (mask2 & 0x80) != 0 ? null : platformValue, (mask2 & 0x100) != 0 ? null : versionValue, (mask2 & 0x200) != 0 ? null : startTimeValue,
                (mask2 & 0x400) != 0 ? null : endTimeValue, (mask2 & 0x800) != 0 ? null : elapsedValue, (mask2 & 0x1000) != 0 ? null : minItemsValue,
                (mask2 & 0x2000) != 0 ? null : latitudeValue, (mask2 & 0x4000) != 0 ? null : sequenceValue, (mask2 & 0x8000) != 0 ? null : offsetValue,
                (mask2 & 0x10000) != 0 ? null : identifierValue, (mask2 & 0x20000) != 0 ? null : hintValue, (mask2 & 0x40000) != 0 ? null : notesValue);
    }
    public BundleParams(String adUnitValue, String adTypeValue, Long timestampValue, String titleValue, String subtitleValue, String summaryValue, String bodyValue, String labelValue, String tagValue, String headlineValue, String keyNameValue, String messageValue, String categoryValue, String actionValue, String screenValue, String sourceIdValue, String sourceNameValue, Double priceValue, Long pageSizeValue, Long pageIndexValue, String mediaTypeValue, String mediaUrlValue, String extraValue, String recipientValue, String senderValue, Long countValue, String urlValue, Double ratingValue, String resultCodeValue, String resultMessageValue, String valueValue, String valueTextValue, Double scoreValue, Long durationMsValue, String regionValue, Long quantityValue, String localeValue, String timezoneValue, String deviceIdValue, String platformValue, String versionValue, Long startTimeValue, Long endTimeValue, Long elapsedValue, Long minItemsValue, Double latitudeValue, Long sequenceValue, Long offsetValue, String identifierValue, String hintValue, String notesValue) {
        super(84029557);
        this.adUnit = adUnitValue;
        this.adType = adTypeValue;
        this.timestamp = timestampValue;
        this.title = titleValue;
        this.subtitle = subtitleValue;
        this.summary = summaryValue;
        this.body = bodyValue;
        this.label = labelValue;
        this.tag = tagValue;
        this.headline = headlineValue;
        this.keyName = keyNameValue;
        this.message = messageValue;
        this.category = categoryValue;
        this.action = actionValue;
        this.screen = screenValue;
        this.sourceId = sourceIdValue;
        this.sourceName = sourceNameValue;
        this.price = priceValue;
        this.pageSize = pageSizeValue;
        this.pageIndex = pageIndexValue;
        this.mediaType = mediaTypeValue;
        this.mediaUrl = mediaUrlValue;
        this.extra = extraValue;
        this.recipient = recipientValue;
        this.sender = senderValue;
        this.count = countValue;
        this.url = urlValue;
        this.rating = ratingValue;
        this.resultCode = resultCodeValue;
        this.resultMessage = resultMessageValue;
        this.value = valueValue;
        this.valueText = valueTextValue;
        this.score = scoreValue;
        this.durationMs = durationMsValue;
        this.region = regionValue;
        this.quantity = quantityValue;
        this.locale = localeValue;
        this.timezone = timezoneValue;
        this.deviceId = deviceIdValue;
        this.platform = platformValue;
        this.version = versionValue;
        this.startTime = startTimeValue;
        this.endTime = endTimeValue;
        this.elapsed = elapsedValue;
        this.minItems = minItemsValue;
        this.latitude = latitudeValue;
        this.sequence = sequenceValue;
        this.offset = offsetValue;
        this.identifier = identifierValue;
        this.hint = hintValue;
        this.notes = notesValue;
    }
    public final void setAdUnit(String adUnitValue) {
        this.adUnit = adUnitValue;
    }
    public final void setAdType(String adTypeValue) {
        this.adType = adTypeValue;
    }
    public final void setTimestamp(Long timestampValue) {
        this.timestamp = timestampValue;
    }
    public final void setTitle(String titleValue) {
        this.title = titleValue;
    }
    public final void setSubtitle(String subtitleValue) {
        this.subtitle = subtitleValue;
    }
    public final void setBody(String bodyValue) {
        this.body = bodyValue;
    }
    public final void setScore(Double scoreValue) {
        this.score = scoreValue;
    }
    public final void setDeviceId(String deviceIdValue) {
        this.deviceId = deviceIdValue;
    }
    public final void setLatitude(Double latitudeValue) {
        this.latitude = latitudeValue;
    }
    public final void setIdentifier(String identifierValue) {
        this.identifier = identifierValue;
    }
    public final void setKey(String keyNameValue) {
        this.keyName = keyNameValue;
    }
    public final void setHint(String hintValue) {
        this.hint = hintValue;
    }
    public final void setHeadline(String headlineValue) {
        this.headline = headlineValue;
    }
    public final void setSender(String senderValue) {
        this.sender = senderValue;
    }

    public final void setSubject(String labelValue) {
        this.label = labelValue;
    }

    public final void setLink(String urlValue) {
        this.url = urlValue;
    }

    public final void setProgress(Double scoreValue) {
        this.score = scoreValue;
    }

    public final void setRating(Double ratingValue) {
        this.rating = ratingValue;
    }

    public final void setHost(String sourceNameValue) {
        this.sourceName = sourceNameValue;
    }

    public final void setFooter(String tagValue) {
        this.tag = tagValue;
    }

    public final void setIcon(Object mediaUrlValue) {
        this.mediaUrl = mediaUrlValue == null ? null : String.valueOf(mediaUrlValue);
    }

    public final void setNotes(String notesValue) {
        this.notes = notesValue;
    }
    @Override
    public void fillBundle(Bundle bundle) {
        String str = this.adUnit;
        Object obj = null;
        if (str != null) {
            if (!(str.length() > 0)) {
                str = null;
            }
            if (str != null) {
                bundle.putString(StringKeys.key(""), str);
            }
        }
        String str2 = this.adType;
        if (str2 != null) {
            if (!(str2.length() > 0)) {
                str2 = null;
            }
            if (str2 != null) {
                bundle.putString(StringKeys.key(""), str2);
            }
        }
        Long l = this.timestamp;
        if (l != null) {
            long longValue = l.longValue();
            bundle.putLong(StringKeys.key(""), longValue);
        }
        String str3 = this.title;
        if (str3 != null) {
            if (!(str3.length() > 0)) {
                str3 = null;
            }
            if (str3 != null) {
                bundle.putString(StringKeys.key(""), str3);
            }
        }
        String str4 = this.subtitle;
        if (str4 != null) {
            if (!(str4.length() > 0)) {
                str4 = null;
            }
            if (str4 != null) {
                bundle.putString(StringKeys.key(""), str4);
            }
        }
        String str5 = this.summary;
        if (str5 != null) {
            if (!(str5.length() > 0)) {
                str5 = null;
            }
            if (str5 != null) {
                bundle.putString(StringKeys.key(""), str5);
            }
        }
        String str6 = this.body;
        if (str6 != null) {
            if (!(str6.length() > 0)) {
                str6 = null;
            }
            if (str6 != null) {
                bundle.putString(StringKeys.key(""), str6);
            }
        }
        String str7 = this.label;
        if (str7 != null) {
            if (!(str7.length() > 0)) {
                str7 = null;
            }
            if (str7 != null) {
                bundle.putString(StringKeys.key(""), str7);
            }
        }
        String str8 = this.tag;
        if (str8 != null) {
            if (!(str8.length() > 0)) {
                str8 = null;
            }
            if (str8 != null) {
                bundle.putString(StringKeys.key(""), str8);
            }
        }
        String str9 = this.headline;
        if (str9 != null) {
            if (!(str9.length() > 0)) {
                str9 = null;
            }
            if (str9 != null) {
                bundle.putString(StringKeys.key(""), str9);
            }
        }
        String str10 = this.keyName;
        if (str10 != null) {
            if (!(str10.length() > 0)) {
                str10 = null;
            }
            if (str10 != null) {
                bundle.putString(StringKeys.key(""), str10);
            }
        }
        String str11 = this.message;
        if (str11 != null) {
            if (!(str11.length() > 0)) {
                str11 = null;
            }
            if (str11 != null) {
                bundle.putString(StringKeys.key(""), str11);
            }
        }
        String str12 = this.category;
        if (str12 != null) {
            if (!(str12.length() > 0)) {
                str12 = null;
            }
            if (str12 != null) {
                bundle.putString(StringKeys.key(""), str12);
            }
        }
        String str13 = this.action;
        if (str13 != null) {
            if (!(str13.length() > 0)) {
                str13 = null;
            }
            if (str13 != null) {
                bundle.putString(StringKeys.key(""), str13);
            }
        }
        String str14 = this.screen;
        if (str14 != null) {
            if (!(str14.length() > 0)) {
                str14 = null;
            }
            if (str14 != null) {
                bundle.putString(StringKeys.key(""), str14);
            }
        }
        String str15 = this.sourceId;
        if (str15 != null) {
            if (!(str15.length() > 0)) {
                str15 = null;
            }
            if (str15 != null) {
                bundle.putString(StringKeys.key(""), str15);
            }
        }
        String str16 = this.sourceName;
        if (str16 != null) {
            if (!(str16.length() > 0)) {
                str16 = null;
            }
            if (str16 != null) {
                bundle.putString(StringKeys.key(""), str16);
            }
        }
        Double d = this.price;
        if (d != null) {
            double doubleValue = d.doubleValue();
            bundle.putDouble(StringKeys.key(""), doubleValue);
        }
        Long l2 = this.pageSize;
        if (l2 != null) {
            long longValue2 = l2.longValue();
            bundle.putLong(StringKeys.key(""), longValue2);
        }
        Long l3 = this.pageIndex;
        if (l3 != null) {
            long longValue3 = l3.longValue();
            bundle.putLong(StringKeys.key(""), longValue3);
        }
        String str17 = this.mediaType;
        if (str17 != null) {
            if (!(str17.length() > 0)) {
                str17 = null;
            }
            if (str17 != null) {
                bundle.putString(StringKeys.key(""), str17);
            }
        }
        String str18 = this.mediaUrl;
        if (str18 != null) {
            if (!(str18.length() > 0)) {
                str18 = null;
            }
            if (str18 != null) {
                bundle.putString(StringKeys.key(""), str18);
            }
        }
        String str19 = this.extra;
        if (str19 != null) {
            if (!(str19.length() > 0)) {
                str19 = null;
            }
            if (str19 != null) {
                bundle.putString(StringKeys.key(""), str19);
            }
        }
        String str20 = this.recipient;
        if (str20 != null) {
            if (!(str20.length() > 0)) {
                str20 = null;
            }
            if (str20 != null) {
                bundle.putString(StringKeys.key(""), str20);
            }
        }
        String str21 = this.sender;
        if (str21 != null) {
            if (!(str21.length() > 0)) {
                str21 = null;
            }
            if (str21 != null) {
                bundle.putString(StringKeys.key(""), str21);
            }
        }
        Long l4 = this.count;
        if (l4 != null) {
            long longValue4 = l4.longValue();
            bundle.putLong(StringKeys.key(""), longValue4);
        }
        String str22 = this.url;
        if (str22 != null) {
            if (!(str22.length() > 0)) {
                str22 = null;
            }
            if (str22 != null) {
                bundle.putString(StringKeys.key(""), str22);
            }
        }
        Double d2 = this.rating;
        if (d2 != null) {
            double doubleValue2 = d2.doubleValue();
            bundle.putDouble(StringKeys.key(""), doubleValue2);
        }
        String str23 = this.resultCode;
        if (str23 != null) {
            if (!(str23.length() > 0)) {
                str23 = null;
            }
            if (str23 != null) {
                bundle.putString(StringKeys.key(""), str23);
            }
        }
        String str24 = this.resultMessage;
        if (str24 != null) {
            if (!(str24.length() > 0)) {
                str24 = null;
            }
            if (str24 != null) {
                bundle.putString(StringKeys.key(""), str24);
            }
        }
        String str25 = this.value;
        if (str25 != null) {
            if (!(str25.length() > 0)) {
                str25 = null;
            }
            if (str25 != null) {
                bundle.putString(StringKeys.key(""), str25);
            }
        }
        String str26 = this.valueText;
        if (str26 != null) {
            if (!(str26.length() > 0)) {
                str26 = null;
            }
            if (str26 != null) {
                bundle.putString(StringKeys.key(""), str26);
            }
        }
        Double d3 = this.score;
        if (d3 != null) {
            double doubleValue3 = d3.doubleValue();
            bundle.putDouble(StringKeys.key(""), doubleValue3);
        }
        String str27 = android.os.Build.BRAND;
        bundle.putString(StringKeys.key(""), str27);
        Long l5 = this.durationMs;
        if (l5 != null) {
            long longValue5 = l5.longValue();
            bundle.putLong(StringKeys.key(""), longValue5);
        }
        String str28 = this.region;
        if (str28 != null) {
            if (!(str28.length() > 0)) {
                str28 = null;
            }
            if (str28 != null) {
                bundle.putString(StringKeys.key(""), str28);
            }
        }
        Long l6 = this.quantity;
        if (l6 != null) {
            long longValue6 = l6.longValue();
            bundle.putLong(StringKeys.key(""), longValue6);
        }
        String str29 = this.locale;
        if (str29 != null) {
            if (!(str29.length() > 0)) {
                str29 = null;
            }
            if (str29 != null) {
                bundle.putString(StringKeys.key(""), str29);
            }
        }
        String str30 = this.timezone;
        if (str30 != null) {
            if (!(str30.length() > 0)) {
                str30 = null;
            }
            if (str30 != null) {
                bundle.putString(StringKeys.key(""), str30);
            }
        }
        String str31 = this.deviceId;
        if (str31 != null) {
            if (!(str31.length() > 0)) {
                str31 = null;
            }
            if (str31 != null) {
                bundle.putString(StringKeys.key(""), str31);
            }
        }
        String str32 = this.platform;
        if (str32 != null) {
            if (!(str32.length() > 0)) {
                str32 = null;
            }
            if (str32 != null) {
                bundle.putString(StringKeys.key(""), str32);
            }
        }
        String str33 = this.version;
        if (str33 != null) {
            if (!(str33.length() > 0)) {
                str33 = null;
            }
            if (str33 != null) {
                bundle.putString(StringKeys.key(""), str33);
            }
        }
        Long l7 = this.startTime;
        if (l7 != null) {
            long longValue7 = l7.longValue();
            bundle.putLong(StringKeys.key(""), longValue7);
        }
        Long l8 = this.endTime;
        if (l8 != null) {
            long longValue8 = l8.longValue();
            bundle.putLong(StringKeys.key(""), longValue8);
        }
        Long l9 = this.elapsed;
        if (l9 != null) {
            long longValue9 = l9.longValue();
            bundle.putLong(StringKeys.key(""), longValue9);
        }
        Long l10 = this.minItems;
        if (l10 != null) {
            long longValue10 = l10.longValue();
            bundle.putLong(StringKeys.key(""), longValue10);
        }
        Double d4 = this.latitude;
        if (d4 != null) {
            double doubleValue4 = d4.doubleValue();
            bundle.putDouble(StringKeys.key(""), doubleValue4);
        }
        Long l11 = this.sequence;
        if (l11 != null) {
            long longValue11 = l11.longValue();
            bundle.putLong(StringKeys.key(""), longValue11);
        }
        Long l12 = this.offset;
        if (l12 != null) {
            long longValue12 = l12.longValue();
            bundle.putLong(StringKeys.key(""), longValue12);
        }
        String str34 = this.identifier;
        if (str34 != null) {
            if (!(str34.length() > 0)) {
                str34 = null;
            }
            if (str34 != null) {
                bundle.putString(StringKeys.key(""), str34);
            }
        }
        String str35 = this.hint;
        if (str35 != null) {
            if (!(str35.length() > 0)) {
                str35 = null;
            }
            if (str35 != null) {
                bundle.putString(StringKeys.key(""), str35);
            }
        }
        String str36 = this.notes;
        if (str36 != null) {
            if (str36.length() > 0) {
                obj = str36;
            }
            if (obj != null) {
                bundle.putString(StringKeys.key(""), (String) obj);
            }
        }
    }
    public static final class Builder {
        public Builder() {
        }
        public Builder(DefaultConstructorMarker marker) {
            this();
        }
        public final BundleParams of(String hintValue, String notesValue) {
            BundleParams bundleParams = new BundleParams(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, -1, 524287, null);
            bundleParams.setIdentifier(StringKeys.key(""));
            bundleParams.setHint(hintValue);
            bundleParams.setNotes(notesValue);
            return bundleParams;
        }
        public final BundleParams create() {
            BundleParams bundleParams = new BundleParams(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, -1, 524287, null);
            bundleParams.setIdentifier(StringKeys.key(""));
            return bundleParams;
        }
    }
}
