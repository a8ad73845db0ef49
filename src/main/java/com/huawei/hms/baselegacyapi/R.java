package com.huawei.hms.baselegacyapi;

/**
 * HMS SDK资源
 *
 */
public final class R {
    /**
     * 颜色
     */
    public static final class color {

        /**
         * color
         */
        public static final int emui_color_gray_1 = 0x7f06017d;

        /**
         * color
         */
        public static final int emui_color_gray_10 = 0x7f06017e;

        /**
         * color
         */
        public static final int emui_color_gray_7 = 0x7f06017f;
    }

    /**
     * hms id
     */
    public static final class id {
        /**
         * hms id
         */
        public static final int enable_service_text = 0x7f0a01fa;
    }

    /**
     * hms 布局
     */
    public static final class layout {
        /**
         * hms layout
         */
        public static final int activity_endisable_service = 0x7f0d002b;
    }

    /**
     * hms 字符串
     */
    public static final class string {
        /**
         * hms string
         */
        public static final int hms_apk_not_installed_hints = 0x7f1102bf;

        /**
         * hms string
         */
        public static final int hms_bindfaildlg_message = 0x7f1102c0;

        /**
         * hms string
         */
        public static final int hms_bindfaildlg_title = 0x7f1102c1;

        /**
         * hms string
         */
        public static final int hms_confirm = 0x7f1102c2;

        /**
         * hms string
         */
        public static final int hms_is_spoof = 0x7f1102c3;

        /**
         * hms string
         */
        public static final int hms_spoof_hints = 0x7f1102c5;
    }

    /**
     * hms 样式
     */
    public static final class style {
        /**
         * style
         */
        public static final int Base_Translucent = 0x7f1200f8;
    }
}
