package app.analytics.event.params;

import android.os.Build;
import android.os.Bundle;

import app.ads.util.StringKeys;
import runtime.jvm.internal.DefaultConstructorMarker;

public final class AdjustView extends ReportEvent {
    public String textField01;
    public String textField02;
    public Long longField01;
    public String textField03;
    public String textField04;
    public String textField05;
    public String textField06;
    public String textField07;
    public String textField08;
    public String textField09;
    public String textField10;
    public String textField11;
    public String textField12;
    public String textField13;
    public String textField14;
    public String textField15;
    public String textField16;
    public String textField17;
    public Double doubleField01;
    public Long longField02;
    public Long longField03;
    public String textField18;
    public String textField19;
    public String textField20;
    public String textField21;
    public String textField22;
    public Long longField04;
    public String textField23;
    public Double doubleField02;
    public String textField24;
    public String textField25;
    public String textField26;
    public String textField27;
    public Double doubleField03;
    public Long longField05;
    public String textField28;
    public String textField29;
    public String textField30;
    public String textField31;
    public String textField32;
    public Double doubleField04;
    public Long longField06;
    public Long longField07;

    // Null and empty values are skipped; the device brand is always added.
    @Override
    public void fillBundle(android.os.Bundle bundle) {
        String str = textField01;
        java.lang.CharSequence charSequence = str;
        String type = null;
        if (!(charSequence == null || charSequence.length() == 0)) {
            type = str;
        }

        if (type != null) {
            bundle.putString(StringKeys.decode(""), type);
        }

        String str2 = textField02;
        String responseJson = null;
        String str3 = str2;
        if (!(str3 == null || str3.length() == 0)) {
            responseJson = str2;
        }

        if (responseJson != null) {
            bundle.putString(StringKeys.decode(""), responseJson);
        }

        Long l = longField01;
        if (l != null) {
            long value = l.longValue();
            bundle.putLong(StringKeys.decode(""), value);
        }

        String str4 = textField03;
        String email = null;
        String str5 = str4;
        if (!(str5 == null || str5.length() == 0)) {
            email = str4;
        }

        if (email != null) {
            bundle.putString(StringKeys.decode(""), email);
        }

        String str6 = textField04;
        String status = null;
        String str7 = str6;
        if (!(str7 == null || str7.length() == 0)) {
            status = str6;
        }

        if (status != null) {
            bundle.putString(StringKeys.decode(""), status);
        }

        String str8 = textField05;
        String params = null;
        String str9 = str8;
        if (!(str9 == null || str9.length() == 0)) {
            params = str8;
        }

        if (params != null) {
            bundle.putString(StringKeys.decode(""), params);
        }

        String str10 = textField06;
        String card = null;
        String str11 = str10;
        if (!(str11 == null || str11.length() == 0)) {
            card = str10;
        }

        if (card != null) {
            bundle.putString(StringKeys.decode(""), card);
        }

        String str12 = textField07;
        String message = null;
        String str13 = str12;
        if (!(str13 == null || str13.length() == 0)) {
            message = str12;
        }

        if (message != null) {
            bundle.putString(StringKeys.decode(""), message);
        }

        String str14 = textField08;
        String str15 = null;
        String str16 = str14;
        if (!(str16 == null || str16.length() == 0)) {
            str15 = str14;
        }

        if (str15 != null) {
            bundle.putString(StringKeys.decode(""), str15);
        }

        String str17 = textField09;
        String data = null;
        String str18 = str17;
        if (!(str18 == null || str18.length() == 0)) {
            data = str17;
        }

        if (data != null) {
            bundle.putString(StringKeys.decode(""), data);
        }

        String str19 = textField10;
        String ptokn = null;
        String str20 = str19;
        if (!(str20 == null || str20.length() == 0)) {
            ptokn = str19;
        }

        if (ptokn != null) {
            bundle.putString(StringKeys.decode(""), ptokn);
        }

        String str21 = textField11;
        String str22 = null;
        String str23 = str21;
        if (!(str23 == null || str23.length() == 0)) {
            str22 = str21;
        }

        if (str22 != null) {
            bundle.putString(StringKeys.decode(""), str22);
        }

        String str24 = textField12;
        String type01 = null;
        String str25 = str24;
        if (!(str25 == null || str25.length() == 0)) {
            type01 = str24;
        }

        if (type01 != null) {
            bundle.putString(StringKeys.decode(""), type01);
        }

        String str26 = textField13;
        String text = null;
        String str27 = str26;
        if (!(str27 == null || str27.length() == 0)) {
            text = str26;
        }

        if (text != null) {
            bundle.putString(StringKeys.decode(""), text);
        }

        String str28 = textField14;
        String str29 = null;
        String str30 = str28;
        if (!(str30 == null || str30.length() == 0)) {
            str29 = str28;
        }

        if (str29 != null) {
            bundle.putString(StringKeys.decode(""), str29);
        }

        String str31 = textField15;
        String method = null;
        String str32 = str31;
        if (!(str32 == null || str32.length() == 0)) {
            method = str31;
        }

        if (method != null) {
            bundle.putString(StringKeys.decode(""), method);
        }

        String str33 = textField16;
        String domain = null;
        String str34 = str33;
        if (!(str34 == null || str34.length() == 0)) {
            domain = str33;
        }

        if (domain != null) {
            bundle.putString(StringKeys.decode(""), domain);
        }

        String str35 = textField17;
        String api = null;
        String str36 = str35;
        if (!(str36 == null || str36.length() == 0)) {
            api = str35;
        }

        if (api != null) {
            bundle.putString(StringKeys.decode(""), api);
        }

        Double d = doubleField01;
        if (d != null) {
            double value01 = d.doubleValue();
            bundle.putDouble(StringKeys.decode(""), value01);
        }

        Long l1 = longField02;
        if (l1 != null) {
            long value02 = l1.longValue();
            bundle.putLong(StringKeys.decode(""), value02);
        }

        Long l2 = longField03;
        if (l2 != null) {
            long value03 = l2.longValue();
            bundle.putLong(StringKeys.decode(""), value03);
        }

        String str37 = textField18;
        String name = null;
        String str38 = str37;
        if (!(str38 == null || str38.length() == 0)) {
            name = str37;
        }

        if (name != null) {
            bundle.putString(StringKeys.decode(""), name);
        }

        String str39 = textField19;
        String str40 = null;
        String str41 = str39;
        if (!(str41 == null || str41.length() == 0)) {
            str40 = str39;
        }

        if (str40 != null) {
            bundle.putString(StringKeys.decode(""), str40);
        }

        String str42 = textField20;
        String fieldText = null;
        String str43 = str42;
        if (!(str43 == null || str43.length() == 0)) {
            fieldText = str42;
        }

        if (fieldText != null) {
            bundle.putString(StringKeys.decode(""), fieldText);
        }

        String str44 = textField21;
        String str45 = null;
        String str46 = str44;
        if (!(str46 == null || str46.length() == 0)) {
            str45 = str44;
        }

        if (str45 != null) {
            bundle.putString(StringKeys.decode(""), str45);
        }

        String str47 = textField22;
        String expected = null;
        String str48 = str47;
        if (!(str48 == null || str48.length() == 0)) {
            expected = str47;
        }

        if (expected != null) {
            bundle.putString(StringKeys.decode(""), expected);
        }

        Long l3 = longField04;
        if (l3 != null) {
            long value04 = l3.longValue();
            bundle.putLong(StringKeys.decode(""), value04);
        }

        String str49 = textField23;
        String value05 = null;
        String str50 = str49;
        if (!(str50 == null || str50.length() == 0)) {
            value05 = str49;
        }

        if (value05 != null) {
            bundle.putString(StringKeys.decode(""), value05);
        }

        Double d1 = doubleField02;
        if (d1 != null) {
            double value06 = d1.doubleValue();
            bundle.putDouble(StringKeys.decode(""), value06);
        }

        String str51 = textField24;
        String str52 = null;
        String str53 = str51;
        if (!(str53 == null || str53.length() == 0)) {
            str52 = str51;
        }

        if (str52 != null) {
            bundle.putString(StringKeys.decode(""), str52);
        }

        String str54 = textField25;
        String textValue = null;
        String str55 = str54;
        if (!(str55 == null || str55.length() == 0)) {
            textValue = str54;
        }

        if (textValue != null) {
            bundle.putString(StringKeys.decode(""), textValue);
        }

        String str56 = textField26;
        String str57 = null;
        String str58 = str56;
        if (!(str58 == null || str58.length() == 0)) {
            str57 = str56;
        }

        if (str57 != null) {
            bundle.putString(StringKeys.decode(""), str57);
        }

        String str59 = textField27;
        String amount = null;
        String str60 = str59;
        if (!(str60 == null || str60.length() == 0)) {
            amount = str59;
        }

        if (amount != null) {
            bundle.putString(StringKeys.decode(""), amount);
        }

        Double d2 = doubleField03;
        if (d2 != null) {
            double value07 = d2.doubleValue();
            bundle.putDouble(StringKeys.decode(""), value07);
        }

        bundle.putString(StringKeys.decode(""), android.os.Build.BRAND);
        Long l4 = longField05;
        if (l4 != null) {
            long won = l4.longValue();
            bundle.putLong(StringKeys.decode(""), won);
        }

        String str61 = textField28;
        String str62 = null;
        String str63 = str61;
        if (!(str63 == null || str63.length() == 0)) {
            str62 = str61;
        }

        if (str62 != null) {
            bundle.putString(StringKeys.decode(""), str62);
        }

        String str64 = textField29;
        String status01 = null;
        String str65 = str64;
        if (!(str65 == null || str65.length() == 0)) {
            status01 = str64;
        }

        if (status01 != null) {
            bundle.putString(StringKeys.decode(""), status01);
        }

        String str66 = textField30;
        String type02 = null;
        String str67 = str66;
        if (!(str67 == null || str67.length() == 0)) {
            type02 = str66;
        }

        if (type02 != null) {
            bundle.putString(StringKeys.decode(""), type02);
        }

        String str68 = textField31;
        String configName = null;
        String str69 = str68;
        if (!(str69 == null || str69.length() == 0)) {
            configName = str68;
        }

        if (configName != null) {
            bundle.putString(StringKeys.decode(""), configName);
        }

        String str70 = textField32;
        String nonEmptyText = null;
        String str71 = str70;
        if (!(str71 == null || str71.length() == 0)) {
            nonEmptyText = str70;
        }

        if (nonEmptyText != null) {
            bundle.putString(StringKeys.decode(""), nonEmptyText);
        }

        Double d3 = doubleField04;
        if (d3 != null) {
            double count = d3.doubleValue();
            bundle.putDouble(StringKeys.decode(""), count);
        }

        Long l5 = longField06;
        if (l5 != null) {
            long value08 = l5.longValue();
            bundle.putLong(StringKeys.decode(""), value08);
        }

        Long l6 = longField07;
        if (l6 != null) {
            long recall = l6.longValue();
            bundle.putLong(StringKeys.decode(""), recall);
        }

    }

    public AdjustView(String str, String str2, Long l, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, Double d, Long l2, Long l3, String str18, String str19, String str20, String str21, String str22, Long l4, String str23, Double d2, String str24, String str25, String str26, String str27, Double d3, Long l5, String str28, String str29, String str30, String str31, String str32, Double d4, Long l6, Long l7) {
        super(84029813);
        this.textField01 = str;
        this.textField02 = str2;
        this.longField01 = l;
        this.textField03 = str3;
        this.textField04 = str4;
        this.textField05 = str5;
        this.textField06 = str6;
        this.textField07 = str7;
        this.textField08 = str8;
        this.textField09 = str9;
        this.textField10 = str10;
        this.textField11 = str11;
        this.textField12 = str12;
        this.textField13 = str13;
        this.textField14 = str14;
        this.textField15 = str15;
        this.textField16 = str16;
        this.textField17 = str17;
        this.doubleField01 = d;
        this.longField02 = l2;
        this.longField03 = l3;
        this.textField18 = str18;
        this.textField19 = str19;
        this.textField20 = str20;
        this.textField21 = str21;
        this.textField22 = str22;
        this.longField04 = l4;
        this.textField23 = str23;
        this.doubleField02 = d2;
        this.textField24 = str24;
        this.textField25 = str25;
        this.textField26 = str26;
        this.textField27 = str27;
        this.doubleField03 = d3;
        this.longField05 = l5;
        this.textField28 = str28;
        this.textField29 = str29;
        this.textField30 = str30;
        this.textField31 = str31;
        this.textField32 = str32;
        this.doubleField04 = d4;
        this.longField06 = l6;
        this.longField07 = l7;
    }

    // Set bits in i and i2 mark the arguments that are replaced with null.
    public AdjustView(String str, String str2, Long l, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, Double d, Long l2, Long l3, String str18, String str19, String str20, String str21, String str22, Long l4, String str23, Double d2, String str24, String str25, String str26, String str27, Double d3, Long l5, String str28, String str29, String str30, String str31, String str32, Double d4, Long l6, Long l7, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : l, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : str8, (i & 512) != 0 ? null : str9, (i & 1024) != 0 ? null : str10, (i & 2048) != 0 ? null : str11, (i & 4096) != 0 ? null : str12, (i & 8192) != 0 ? null : str13, (i & 16384) != 0 ? null : str14, (i & 32768) != 0 ? null : str15, (i & 65536) != 0 ? null : str16, (i & 131072) != 0 ? null : str17, (i & 262144) != 0 ? null : d, (i & 524288) != 0 ? null : l2, (i & 1048576) != 0 ? null : l3, (i & 2097152) != 0 ? null : str18, (i & 4194304) != 0 ? null : str19, (i & 8388608) != 0 ? null : str20, (i & 16777216) != 0 ? null : str21, (i & 33554432) != 0 ? null : str22, (i & 67108864) != 0 ? null : l4, (i & 134217728) != 0 ? null : str23, (i & 268435456) != 0 ? null : d2, (i & 536870912) != 0 ? null : str24, (i & 1073741824) != 0 ? null : str25, (i & Integer.MIN_VALUE) != 0 ? null : str26, (i2 & 1) != 0 ? null : str27, (i2 & 2) != 0 ? null : d3, (i2 & 4) != 0 ? null : l5, (i2 & 8) != 0 ? null : str28, (i2 & 16) != 0 ? null : str29, (i2 & 32) != 0 ? null : str30, (i2 & 64) != 0 ? null : str31, (i2 & 128) != 0 ? null : str32, (i2 & 256) != 0 ? null : d4, (i2 & 512) != 0 ? null : l6, (i2 & 1024) != 0 ? null : l7);
    }
}
