package cn.jpush.android.inapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.ad.g;
import cn.jpush.android.ad.m;
import cn.jpush.android.helper.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import app.text.encoded.util.StringDecoder2;

public abstract class BaseLayout extends PopupController {

    public View rootView;

    public BaseLayout(Context context, cn.jpush.android.message2.OverlayLayoutConfig data, cn.jpush.android.message.PushPayload pushPayload, int layoutType) {
        super(context, data, pushPayload, layoutType);
    }

    private void a(int type, boolean beOpen) {
        switch (type) {
            case 1:
                a(beOpen ? 4004L : 4003L);
                break;
            case 2:
                a(beOpen ? 4002L : 4001L);
                break;
            default:
                a(-1L);
                break;
        }
    }

    // 上报事件码，非正数只记录日志
    private void a(long code) {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + code);
        if (code > 0) {
            cn.jpush.android.helper.c_2.a(context, payload.d, code, 4);
        }
    }

    private void d(int type) {
        long code = -1;
        switch (type) {
            case 1:
                code = 4000;
                break;
            case 2:
                code = 4011;
                break;
            case 3:
                code = 4012;
                break;
            case 4:
                code = 4014;
                break;
            case 5:
                code = 4013;
                break;
        }
        a(code);
    }

    private int e(int gravity) {
        switch (gravity) {
            case 2: {
                return Gravity.LEFT;
            }

            case 3: {
                return Gravity.RIGHT;
            }
        }
        return Gravity.CENTER;
    }

    public abstract String getLayoutName();

    public abstract void bindViews();

    public View a(String layoutName) {
        int layoutId = context.getResources().getIdentifier(layoutName, StringDecoder2.decode(""), context.getPackageName());
        if (layoutId <= 0) {
            throw new IllegalArgumentException(StringDecoder2.decode("") + layoutName + StringDecoder2.decode(""));
        }
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        if (view == null) {
            throw new IllegalArgumentException(StringDecoder2.decode("") + layoutName + StringDecoder2.decode(""));
        }
        return view;
    }

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public boolean prepare() {
        long code;
        try {
            rootView = a(getLayoutName());
        } catch (Throwable t) {
            Logger.ke(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
            code = 3013;
            a(code);
            return false;
        }

        try {
            bindViews();
            return true;
        } catch (Throwable t) {
            Logger.ke(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
            code = 3014;
        }
        a(code);
        return false;
    }

    @Override
    public void startAnimation() {}

    public void handleClick(int action, String attr, int type) {
        if (action == 1 || action == 2) {
            cn.jpush.android.k.a.a(context, payload);
            cn.jpush.android.x.b.a(context, StringDecoder2.decode(""), payload, null, attr);
            a(action, g.a().a(context, -1, attr, null, null));
        }
        if (listener != null) {
            listener.onClick(context, getContentView(), payload);
        }
        d(type);
    }

    public void loadImage(final ImageView img, String url, JSONObject action, final int type, int width, int height) {
        try {
            if (!TextUtils.isEmpty(url)) {
                img.setImageBitmap(cn.jpush.android.ad.e.a(url, width, height));
            }
            if (action != null) {
                JSONObject actionRecord = action;
                final int id = actionRecord.optInt(StringDecoder2.decode(""));
                final String attr = actionRecord.optString(StringDecoder2.decode(""));
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleClick(id, attr, type);
                    }
                });
            }
        } catch (Throwable t) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
        }
    }

    public void decrementCounter(TextView textView) {
        String text = textView.getText().toString();
        int number = m.b(text);
        if (number > 1) {
            textView.setText(text.replace("" + number, "" + (number - 1)));
        } else {
            listener.onClick(context, rootView, payload);
        }
    }

    public void bindText(TextView tv, JSONObject text, final int type) {
        try {

            String txt = text.optString(StringDecoder2.decode(""));
            if (text.has(StringDecoder2.decode(""))) {
                tv.setText(text.optInt(StringDecoder2.decode("")) / 1000 + StringDecoder2.decode("") + txt);
            } else {
                tv.setText(txt);
            }
            if (text.has(StringDecoder2.decode(""))) {
                JSONArray style = text.optJSONArray(StringDecoder2.decode(""));
                if (style != null && style.length() == 4) {
                    // [粗体, 字号, 对齐, 颜色]
                    if (style.optInt(0) == 1) {
                        tv.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    int size = style.optInt(1);
                    if (size > 0) {
                        tv.setTextSize(size);
                    }
                    int gravity = style.optInt(2);
                    if (gravity > 0) {
                        tv.setGravity(e(gravity));
                    }
                    String color = style.optString(3);
                    if (!TextUtils.isEmpty(color)) {
                        if (color.startsWith(StringDecoder2.decode(""))) {
                            //前台色
                            tv.setTextColor(Color.parseColor(color));
                        }
                    }
                }
            }
            if (text.has(StringDecoder2.decode(""))) {
                JSONObject actionRecord = text.optJSONObject(StringDecoder2.decode(""));
                if (actionRecord != null) {
                    final int id = actionRecord.optInt(StringDecoder2.decode(""));
                    final String attr = actionRecord.optString(StringDecoder2.decode(""));
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleClick(id, attr, type);
                        }
                    });
                }
            }
            if (text.has(StringDecoder2.decode(""))) {
                String color = text.optString(StringDecoder2.decode(""));
                if (!TextUtils.isEmpty(color)) {
                    if (color.startsWith(StringDecoder2.decode(""))) {
                        //背景色
                        GradientDrawable gradientDrawable = (GradientDrawable) tv.getBackground();
                        gradientDrawable.setColor(Color.parseColor(color));
                    }
                }
            }
        } catch (Throwable t) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
        }
    }

    public final <T extends View> T findView(String viewName) {
        int viewId = context.getResources().getIdentifier(viewName, StringDecoder2.decode(""), context.getPackageName());
        if (viewId <= 0) {
            throw new IllegalArgumentException(StringDecoder2.decode("") + viewName + StringDecoder2.decode(""));
        }
        View view = rootView.findViewById(viewId);
        if (view == null) {
            throw new IllegalArgumentException(StringDecoder2.decode("") + viewName + StringDecoder2.decode(""));
        }
        return (T) view;
    }

}
