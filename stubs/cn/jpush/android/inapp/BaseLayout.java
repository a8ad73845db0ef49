/* Stand-in for JPush's layout-based in-app popup base (cn.jpush.android.inapp.BaseLayout), missing from the tree:
 * a PopupController whose view is the app layout its subclass names, with the views found by their id names; its
 * taps and texts are handled as the tree's obfuscated twin (cn.jpush.android.u.e) handles them; images come from a
 * local file or are fetched off the main thread. */
package cn.jpush.android.inapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import cn.jpush.android.ad.m;
import cn.jpush.android.notification.NotificationHelper;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.jpush.android.ad.IoUtils2;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.message2.OverlayLayoutConfig;

public abstract class BaseLayout extends PopupController {
    public View rootView;

    public BaseLayout(Context context, OverlayLayoutConfig message, PushPayload data, int type) {
        super(context, message, data, type);
    }

    public abstract void bindViews();

    public abstract String getLayoutName();

    /** The view with the given id name in this popup's layout; null when there is none. */
    public View findView(String idName) {
        if (rootView == null || TextUtils.isEmpty(idName)) {
            return null;
        }
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : rootView.findViewById(id);
    }

    /** The popup's view, inflated from its layout the first time; null when the app has no such layout. */
    @Override
    public View getContentView() {
        if (rootView == null) {
            String name = getLayoutName();
            int layout = TextUtils.isEmpty(name) ? 0
                    : context.getResources().getIdentifier(name, "layout", context.getPackageName());
            if (layout == 0) {
                return null;
            }
            rootView = LayoutInflater.from(context).inflate(layout, null);
            bindViews();
        }
        return rootView;
    }

    @Override
    public boolean prepare() {
        if (getContentView() == null) {
            return false;
        }
        bindContent();
        return true;
    }

    @Override
    public void startAnimation() {
    }

    @Override
    public void onDetach() {
    }

    /** A tap on the popup (as the tree's obfuscated twin, cn.jpush.android.u.e, does it): actions 1 and 2 go to the
     * app's receiver with their attribute; the listener is told of the tap. */
    public void handleClick(int action, String attr, int source) {
        if (action == 1 || action == 2) {
            NotificationHelper.sendMessageAction(context, StringKeys.decode(""), payload, null, attr);
        }
        if (listener != null) {
            listener.onClick(context, getContentView(), payload);
        }
    }

    /** Fills a text view from the popup's text record (as cn.jpush.android.u.e does, with the same hidden keys):
     * its text, a count-down prefix, a [bold, size, alignment, colour] style, and a tap action. */
    public void bindText(TextView tv, JSONObject text, final int source) {
        if (tv == null || text == null) {
            return;
        }
        try {
            String txt = text.optString(StringKeys.decode(""));
            if (text.has(StringKeys.decode(""))) {
                tv.setText(text.optInt(StringKeys.decode("")) / 1000 + StringKeys.decode("") + txt);
            } else {
                tv.setText(txt);
            }
            JSONArray style = text.optJSONArray(StringKeys.decode(""));
            if (style != null && style.length() == 4) {
                if (style.optInt(0) == 1) {
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                }
                if (style.optInt(1) > 0) {
                    tv.setTextSize(style.optInt(1));
                }
                String color = style.optString(3);
                if (color.startsWith("#")) {
                    tv.setTextColor(Color.parseColor(color));
                }
            }
            JSONObject action = text.optJSONObject(StringKeys.decode(""));
            if (action != null) {
                final int id = action.optInt(StringKeys.decode(""));
                final String attr = action.optString(StringKeys.decode(""));
                tv.setOnClickListener(v -> handleClick(id, attr, source));
            }
        } catch (Throwable ignored) {
        }
    }

    /** Counts the number in the view's text down by one; at the last one the popup is done (listener told). */
    public void decrementCounter(TextView tv) {
        if (tv == null) {
            return;
        }
        String text = tv.getText().toString();
        int number = m.b(text.replaceAll("[^0-9]", ""));
        if (number > 1) {
            tv.setText(text.replace("" + number, "" + (number - 1)));
        } else if (listener != null) {
            listener.onClick(context, rootView, payload);
        }
    }

    /** Shows the image at url (a local file, or fetched) in view, scaled to fit maxWidth x maxHeight when given. */
    public void loadImage(final ImageView view, final String url, JSONObject action, int scaleType,
                          final int maxWidth, final int maxHeight) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        File file = new File(url);
        if (file.exists()) {
            view.setImageBitmap(decode(BitmapFactory.decodeFile(url), maxWidth, maxHeight));
            return;
        }
        if (!url.startsWith("http")) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            HttpURLConnection c = null;
            try {
                c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                InputStream in = c.getInputStream();
                byte[] bytes = IoUtils2.readBytes(in);
                IoUtils2.closeQuietly(in);
                final Bitmap b = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (b != null) {
                    main.post(() -> view.setImageBitmap(decode(b, maxWidth, maxHeight)));
                }
            } catch (Throwable ignored) {
            } finally {
                if (c != null) {
                    c.disconnect();
                }
            }
        }, "jpush-inapp-image").start();
    }

    private static Bitmap decode(Bitmap b, int maxWidth, int maxHeight) {
        if (b == null || maxWidth <= 0 || maxHeight <= 0
                || (b.getWidth() <= maxWidth && b.getHeight() <= maxHeight)) {
            return b;
        }
        float scale = Math.min(maxWidth / (float) b.getWidth(), maxHeight / (float) b.getHeight());
        return Bitmap.createScaledBitmap(b, Math.max(1, (int) (b.getWidth() * scale)),
                Math.max(1, (int) (b.getHeight() * scale)), true);
    }
}
