package com.chaos.engine.js;

public final class R {

    public static final class attr {
        public static final int font = 2130969131;
        public static final int fontProviderAuthority = 2130969133;
        public static final int fontProviderCerts = 2130969134;
        public static final int fontProviderFetchStrategy = 2130969135;
        public static final int fontProviderFetchTimeout = 2130969136;
        public static final int fontProviderPackage = 2130969137;
        public static final int fontProviderQuery = 2130969138;
        public static final int fontStyle = 2130969140;
        public static final int fontWeight = 2130969142;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100249;
        public static final int notification_icon_bg_color = 2131100250;
        public static final int ripple_material_light = 2131100368;
        public static final int secondary_text_default_material_light = 2131100370;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165286;
        public static final int compat_button_inset_vertical_material = 2131165287;
        public static final int compat_button_padding_horizontal_material = 2131165288;
        public static final int compat_button_padding_vertical_material = 2131165289;
        public static final int compat_control_corner_material = 2131165290;
        public static final int notification_action_icon_size = 2131165937;
        public static final int notification_action_text_size = 2131165938;
        public static final int notification_big_circle_margin = 2131165939;
        public static final int notification_content_margin_start = 2131165940;
        public static final int notification_large_icon_height = 2131165941;
        public static final int notification_large_icon_width = 2131165942;
        public static final int notification_main_column_padding_top = 2131165943;
        public static final int notification_media_narrow_margin = 2131165944;
        public static final int notification_right_icon_size = 2131165945;
        public static final int notification_right_side_padding_top = 2131165946;
        public static final int notification_small_icon_background_padding = 2131165947;
        public static final int notification_small_icon_size_as_large = 2131165948;
        public static final int notification_subtext_size = 2131165949;
        public static final int notification_top_pad = 2131165950;
        public static final int notification_top_pad_large_text = 2131165951;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131232390;
        public static final int notification_bg = 2131232392;
        public static final int notification_bg_low = 2131232393;
        public static final int notification_bg_low_normal = 2131232394;
        public static final int notification_bg_low_pressed = 2131232395;
        public static final int notification_bg_normal = 2131232396;
        public static final int notification_bg_normal_pressed = 2131232397;
        public static final int notification_icon_background = 2131232399;
        public static final int notification_template_icon_bg = 2131232403;
        public static final int notification_template_icon_low_bg = 2131232404;
        public static final int notification_tile_bg = 2131232405;
        public static final int notify_panel_notification_icon_bg = 2131232406;
    }

    public static final class id {
        public static final int action_container = 2131361866;
        public static final int action_divider = 2131361868;
        public static final int action_image = 2131361869;
        public static final int action_text = 2131361875;
        public static final int actions = 2131361877;
        public static final int async = 2131361936;
        public static final int blocking = 2131361985;
        public static final int chronometer = 2131362108;
        public static final int forever = 2131362477;
        public static final int icon = 2131362564;
        public static final int icon_group = 2131362567;
        public static final int info = 2131362625;
        public static final int italic = 2131362631;
        public static final int line1 = 2131363554;
        public static final int line3 = 2131363555;
        public static final int normal = 2131363838;
        public static final int notification_background = 2131363845;
        public static final int notification_main_column = 2131363857;
        public static final int notification_main_column_container = 2131363858;
        public static final int right_icon = 2131364110;
        public static final int right_side = 2131364112;
        public static final int text = 2131364451;
        public static final int text2 = 2131364452;
        public static final int time = 2131364477;
        public static final int title = 2131364482;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427361;
    }

    public static final class layout {
        public static final int notification_action = 2131559188;
        public static final int notification_action_tombstone = 2131559189;
        public static final int notification_template_custom_big = 2131559200;
        public static final int notification_template_icon_group = 2131559201;
        public static final int notification_template_part_chronometer = 2131559205;
        public static final int notification_template_part_time = 2131559206;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131822121;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886633;
        public static final int TextAppearance_Compat_Notification_Info = 2131886634;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886636;
        public static final int TextAppearance_Compat_Notification_Time = 2131886639;
        public static final int TextAppearance_Compat_Notification_Title = 2131886641;
        public static final int Widget_Compat_NotificationActionContainer = 2131886889;
        public static final int Widget_Compat_NotificationActionText = 2131886890;
    }

    public static final class styleable {
        public static final int[] FontFamily = {
                2130969133,
                2130969134,
                2130969135,
                2130969136,
                2130969137,
                2130969138,
                2130969139
        };
        public static final int[] FontFamilyFont = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969131,
                2130969140,
                2130969141,
                2130969142,
                2130970592
        };

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }

    public static final class xml {
        public static final int ind_file_paths = 2132017158;
    }

}
