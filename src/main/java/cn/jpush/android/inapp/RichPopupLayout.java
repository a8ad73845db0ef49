package cn.jpush.android.inapp;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.ad.m;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.ui.RoundedImageView;

import org.json.JSONArray;
import org.json.JSONObject;

import app.text.encoded.util.StringDecoder2;

public class RichPopupLayout extends BaseLayout {

    public RichPopupLayout(Context context, cn.jpush.android.message2.OverlayLayoutConfig data, cn.jpush.android.message.PushPayload pushPayload, int layoutType) {
        super(context, data, pushPayload, layoutType);
    }


    public RoundedImageView r;
    public ImageView l;
    public ImageView k;
    public RoundedImageView s;
    public TextView j;
    public TextView i;
    public TextView h;
    public TextView g;
    public View m_3;
    public FrameLayout q;
    public View n;
    public View o;
    public View p;

    private void l() {
        r.setVisibility(View.GONE);
        GradientDrawable drawable = (GradientDrawable) o.getBackground();
        drawable.mutate();
        // 设置所有四个角为圆角
        drawable.setCornerRadius(m.a(context, 15));
    }

    @Override
    public void bindViews() {
        r = findView(StringDecoder2.decode(""));
        l = findView(StringDecoder2.decode(""));
        k = findView(StringDecoder2.decode(""));
        s = findView(StringDecoder2.decode(""));
        j = findView(StringDecoder2.decode(""));
        i = findView(StringDecoder2.decode(""));
        h = findView(StringDecoder2.decode(""));
        g = findView(StringDecoder2.decode(""));
        m_3 = findView(StringDecoder2.decode(""));
        q = findView(StringDecoder2.decode(""));
        n = findView(StringDecoder2.decode(""));
        o = findView(StringDecoder2.decode(""));
        p = findView(StringDecoder2.decode(""));

        // 设置内容文本可滚动和最大高度
        h.setMovementMethod(ScrollingMovementMethod.getInstance());
        h.setMaxHeight(scaleHeight(150));
    }


    @Override
    public String getLayoutName() {
        return StringDecoder2.decode("");
    }


    @Override
    public void onDetach() {
        if (rootView != null) {
            rootView = null;
        }
    }

    @Override
    public void bindContent() {
        try {
            JSONObject json = new JSONObject(payload.i);

            int px19 = scaleWidth(30);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) q.getLayoutParams();
            layoutParams2.leftMargin = px19;
            layoutParams2.rightMargin = px19;
            q.setLayoutParams(layoutParams2);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) k.getLayoutParams();
            layoutParams.rightMargin = px19;
            k.setLayoutParams(layoutParams);

            if (21 == type) {
                s.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) s.getLayoutParams();
                layoutParams1.width = scaleWidth(315);
                layoutParams1.height = scaleHeight(292);
                s.setLayoutParams(layoutParams1);

                r.setRadius(45,45, 45, 45);
                m_3.setVisibility(View.GONE);

                if (json.has(StringDecoder2.decode(""))) {
                    String url = json.getString(StringDecoder2.decode(""));
                    JSONObject action = json.optJSONObject(StringDecoder2.decode(""));
                    loadImage(s, url, action, 1, scaleWidth(315), scaleHeight(292));
                }
            } else {
                s.setVisibility(View.GONE);
                m_3.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) n.getLayoutParams();
                layoutParams1.leftMargin = scaleWidth(22);
                layoutParams1.rightMargin = scaleWidth(21);
                n.setLayoutParams(layoutParams1);

                if (json.has(StringDecoder2.decode(""))) {
                    String url = json.optString(StringDecoder2.decode(""));
                    if (!TextUtils.isEmpty(url)) {
                        r.setVisibility(View.VISIBLE);

                        JSONObject action = json.optJSONObject(StringDecoder2.decode(""));
                        loadImage(r, url, action,1, scaleWidth(315), scaleHeight(142));

                        LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) r.getLayoutParams();
                        layoutParams11.height = scaleHeight(142);
                        layoutParams11.width = scaleWidth(315);
                        r.setLayoutParams(layoutParams11);
                        r.setRadius(45,45, 0, 0);
                    } else {
                        l();
                    }
                } else {
                    l();
                }
            }


            JSONObject content = json.getJSONObject(StringDecoder2.decode(""));

            if (content.has(StringDecoder2.decode(""))) {
                JSONObject textObject = content.optJSONObject(StringDecoder2.decode(""));
                if (textObject == null) {
                    return;
                }
                g.setVisibility(View.VISIBLE);
                bindText(g, textObject, -1);
            } else {
                g.setVisibility(View.GONE);
            }

            if (content.has(StringDecoder2.decode(""))) {
                JSONObject textObject = content.optJSONObject(StringDecoder2.decode(""));
                if (textObject == null) {
                    return;
                }
                h.setVisibility(View.VISIBLE);
                bindText(h, textObject, -1);
            } else {
                h.setVisibility(View.GONE);
            }

            // 图标类型 1 或 2 选择要显示的图标视图，点击时按关闭处理
            if (content.has(StringDecoder2.decode(""))) {
                int iconType = content.optInt(StringDecoder2.decode(""), 1);
                ImageView target = null;
                if (iconType == 1) {
                    target = l;
                } else if (iconType == 2) {
                    target = k;
                }
                if (target == null) return;
                target.setVisibility(View.VISIBLE);
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleClick(3, "", 2);
                    }
                });
            } else {
                l.setVisibility(View.GONE);
                k.setVisibility(View.GONE);
            }

            if (!content.has(StringDecoder2.decode(""))) {
                p.setVisibility(View.GONE);
            } else {
                JSONArray array = content.optJSONArray(StringDecoder2.decode(""));
                if (array == null) {
                    p.setVisibility(View.GONE);
                    return;
                }

                if (array.length() <= 0) {
                    p.setVisibility(View.GONE);
                    return;
                }
                p.setVisibility(View.VISIBLE);
                if (array.length() > 1) {
                    // 两个按钮
                    i.setVisibility(View.VISIBLE);
                    JSONObject object = (JSONObject)array.get(0);
                    bindText(i, object, 4);

                    object = (JSONObject)array.get(1);
                    bindText(j, object, 5);
                } else {
                    // 单个按钮
                    i.setVisibility(View.GONE);
                    JSONObject object = (JSONObject)array.get(0);
                    bindText(j, object, 5);
                }
            }

        } catch (Throwable throwable) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + throwable);
        }
    }
}
