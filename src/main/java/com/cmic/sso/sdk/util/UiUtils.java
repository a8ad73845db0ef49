package com.cmic.sso.sdk.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.widget.ClauseDialog;

import app.util.strings.decoder.StringDecoder2;

public class UiUtils {

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) (context.getSystemService(StringDecoder2.decode("")));
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) (context.getSystemService(StringDecoder2.decode("")));
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        if (dp < 0) {
            return (int) dp;
        }
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception ex) {
            return (int) dp;
        }
        return (int) (dp * scale + 0.5f);
    }

    public static SpannableString buildClickableText(final Context context,
                                                     String clauseDesc,
                                                     String forwardClauseName,
                                                     final ClauseDialog clauseDialog1,
                                                     final ClauseDialog clauseDialog2,
                                                     final ClauseDialog clauseDialog3) {
        SpannableString spannableString = new SpannableString(clauseDesc);
        try {
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    try {
                        ds.setColor(AuthnHelper.getInstance(context).getAuthThemeConfig().getClauseColor());
                    } catch (Exception e) {
                        ds.setColor(0xFF0BBE06);
                    }
                }

                @Override
                public void onClick(View widget) {
                    if (clauseDialog1 != null && !clauseDialog1.isShowing()) {
                        clauseDialog1.show();
                    }
                }
            };

            ClickableSpan clickableSpan2 = (clauseDialog2 == null) ? null : new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    try {
                        ds.setColor(AuthnHelper.getInstance(context).getAuthThemeConfig().getClauseColor());
                    } catch (Exception e) {
                        ds.setColor(0xFF0BBE06);
                    }
                }

                @Override
                public void onClick(View widget) {
                    if (clauseDialog2 != null && !clauseDialog2.isShowing()) {
                        clauseDialog2.show();
                    }
                }
            };

            ClickableSpan clickableSpan3 = (clauseDialog3 == null) ? null : new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    try {
                        ds.setColor(AuthnHelper.getInstance(context).getAuthThemeConfig().getClauseColor());
                    } catch (Exception e) {
                        ds.setColor(0xFF0BBE06);
                    }
                }

                @Override
                public void onClick(View widget) {
                    if (clauseDialog3 != null && !clauseDialog3.isShowing()) {
                        clauseDialog3.show();
                    }
                }
            };

            AuthThemeConfig authThemeConfig = AuthnHelper.getInstance(context).getAuthThemeConfig();
            int clauseNameStartIndex = clauseDesc.indexOf(forwardClauseName);
            spannableString.setSpan(clickableSpan1, clauseNameStartIndex, clauseNameStartIndex + forwardClauseName.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            if (clauseDialog2 != null && clauseDialog3 != null) {
                String clauseName2 = authThemeConfig.getClauseName();
                clauseNameStartIndex = clauseDesc.indexOf(clauseName2);
                spannableString.setSpan(clickableSpan2, clauseNameStartIndex, clauseNameStartIndex + clauseName2.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                String clauseName3 = authThemeConfig.getClauseName2();
                clauseNameStartIndex = clauseDesc.indexOf(clauseName3, clauseNameStartIndex + clauseName2.length());
                spannableString.setSpan(clickableSpan3, clauseNameStartIndex, clauseNameStartIndex + clauseName3.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (clauseDialog2 != null) {
                String clauseName2 = authThemeConfig.getClauseName();
                clauseNameStartIndex = clauseDesc.indexOf(clauseName2);
                spannableString.setSpan(clickableSpan2, clauseNameStartIndex, clauseNameStartIndex + clauseName2.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (clauseDialog3 != null) {
                String clauseName3 = authThemeConfig.getClauseName2();
                clauseNameStartIndex = clauseDesc.indexOf(clauseName3);
                spannableString.setSpan(clickableSpan3, clauseNameStartIndex, clauseNameStartIndex + clauseName3.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return spannableString;
    }

    public static RelativeLayout createTitleBar(Context context, View titleBar, int layoutId,
                                                int navBackIconId, String title, View.OnClickListener listener) {
        AuthThemeConfig authThemeConfig = AuthnHelper.getInstance(context).getAuthThemeConfig();

        RelativeLayout layout = new RelativeLayout(context);
        int height = titleBar != null ? RelativeLayout.LayoutParams.WRAP_CONTENT : dpToPx(context, 49);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layout.setLayoutParams(layoutParams);
        layout.setId(layoutId);

        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        textView.setLayoutParams(textParams);
        textView.setTextColor(authThemeConfig.getNavTextColor());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, authThemeConfig.getNavTextSize());
        textView.setText(title);

        if (titleBar != null) {
            layout.addView(titleBar);
            layout.addView(textView);
        } else {
            layout.addView(textView);
            ImageButton backImage = new ImageButton(context);
            RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
                    UiUtils.dpToPx(context, authThemeConfig.getNavReturnImgWidth()),
                    UiUtils.dpToPx(context, authThemeConfig.getNavReturnImgHeight()));
            backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            backParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            backParams.setMargins(dpToPx(context, 12), 0, 0, 0);
            backImage.setLayoutParams(backParams);
            backImage.setId(navBackIconId);
            backImage.setOnClickListener(listener);
            backImage.setBackgroundColor(Color.TRANSPARENT);
            layout.addView(backImage);
            try {
                layout.setBackgroundColor(AuthnHelper.getInstance(context).getAuthThemeConfig().getNavColor());
            } catch (Exception e) {
                layout.setBackgroundColor(0xFF0086D0);
            }
            backImage.setImageResource(ResourceUtil.getIdOrFail(context, StringDecoder2.decode("")));
        }

        return layout;
    }
}
