package app.ads.callbacks;

import com.bxxjandroid.cameraaccts.R;

/** The drawables that these screens name. */
public final class DrawableIds {
    public static final int age_fusion_origin_bg = R.drawable.age_fusion_origin_bg;
    public static final int bg_header_tap_selected = R.drawable.bg_header_tap_selected;
    public static final int ic_header_result_magic_face = R.drawable.ic_header_result_magic_face;
    public static final int ic_header_result_magic_face_value = R.drawable.ic_header_result_magic_face_value;
    public static final int ic_header_result_magic_gender = R.drawable.ic_header_result_magic_gender;
    public static final int icon_cartoon_ac = R.drawable.icon_cartoon_ac;
    public static final int icon_cartoon_face1 = R.drawable.icon_cartoon_face1;
    public static final int icon_cartoon_face1_3d = R.drawable.icon_cartoon_face1_3d;
    public static final int icon_cartoon_face_now = R.drawable.icon_cartoon_face_now;
    public static final int icon_change_gender_man = R.drawable.icon_change_gender_man;
    public static final int icon_change_gender_woman = R.drawable.icon_change_gender_woman;
    public static final int icon_grow_old_1 = R.drawable.icon_grow_old_1;
    public static final int icon_grow_old_2 = R.drawable.icon_grow_old_2;
    public static final int icon_grow_old_3 = R.drawable.icon_grow_old_3;
    public static final int icon_grow_old_now = R.drawable.icon_grow_old_now;
    public static final int icon_young_1 = R.drawable.icon_young_1;
    public static final int icon_young_2 = R.drawable.icon_young_2;
    public static final int icon_young_3 = R.drawable.icon_young_3;
    public static final int icon_young_female_10 = R.drawable.icon_young_female_10;
    public static final int icon_young_female_20 = R.drawable.icon_young_female_20;
    public static final int icon_young_female_30 = R.drawable.icon_young_female_30;
    public static final int icon_young_female_40 = R.drawable.icon_young_female_40;
    public static final int icon_young_female_5 = R.drawable.icon_young_female_5;
    public static final int icon_young_female_50 = R.drawable.icon_young_female_50;
    public static final int icon_young_female_60 = R.drawable.icon_young_female_60;
    public static final int icon_young_female_70 = R.drawable.icon_young_female_70;
    public static final int icon_young_female_80 = R.drawable.icon_young_female_80;
    public static final int icon_young_male_10 = R.drawable.icon_young_male_10;
    public static final int icon_young_male_20 = R.drawable.icon_young_male_20;
    public static final int icon_young_male_30 = R.drawable.icon_young_male_30;
    public static final int icon_young_male_40 = R.drawable.icon_young_male_40;
    public static final int icon_young_male_5 = R.drawable.icon_young_male_5;
    public static final int icon_young_male_50 = R.drawable.icon_young_male_50;
    public static final int icon_young_male_60 = R.drawable.icon_young_male_60;
    public static final int icon_young_male_70 = R.drawable.icon_young_male_70;
    public static final int icon_young_male_80 = R.drawable.icon_young_male_80;
    public static final int icon_young_now = R.drawable.icon_young_now;
    public static final int rectangle_ff4600_10dp = R.drawable.rectangle_ff4600_10dp;

    private DrawableIds() {
    }
}
