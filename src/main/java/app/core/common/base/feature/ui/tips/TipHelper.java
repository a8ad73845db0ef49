package app.core.common.base.feature.ui.tips;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import com.bxxjandroid.cameraaccts.R;

import app.core.common.base.StringDecoder2;
import app.cache.prefs2.SharedPrefsHelper;
import app.analytics.events.ShareTargetIntents;
import hand.gesture.guide.CancelListener;
import app.popup.common.HighlightShape;
import app.popup.common.GuideClient;
import app.popup.common.HighlightGuide;

public class TipHelper {
    public static HighlightGuide popup;

    static {
        StringDecoder2.decode("");
    }

    public static HighlightGuide show( Context context, View anchor, GuideClient client, CancelListener listener, int type, int timeout) {
        if (context == null || anchor == null) {
            return null;
        }

        Rect loc = getLocationRect(anchor);

        if (context instanceof Activity) {
            HighlightGuide.Builder builder = new HighlightGuide.Builder((Activity) context);
            builder.setLayout(R.layout.e9, v -> {
                int margin = (int) (v.getResources().getDimension(R.dimen.fu));
                int margin2 = (int) (v.getResources().getDimension(R.dimen.fi));
                switch (type) {
                    case 1: {
                        View blip = v.findViewById(R.id.a65);
                        blip.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)blip.getLayoutParams();
                        lp.bottomMargin = loc.bottom - loc.top + margin2;
                        lp.leftMargin = loc.left + margin;
                        blip.setLayoutParams(lp);
                    } break;
                    case 256: {
                        View blip = v.findViewById(R.id.a66);
                        blip.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)blip.getLayoutParams();
                        lp.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.fl);
                        lp.leftMargin = loc.right/5;
                        blip.setLayoutParams(lp);
                    } break;
                    case 4096: {
                        View blip = v.findViewById(R.id.a67);
                        blip.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)blip.getLayoutParams();
                        lp.bottomMargin = loc.bottom - loc.top + margin2;
                        lp.rightMargin = margin2;
                        blip.setLayoutParams(lp);
                    } break;
                }
                ShareTargetIntents.logMeasured(
                        StringDecoder2.decode(""),
                        null,
                        null,
                        StringDecoder2.decode(""),
                        Integer.toString(type),
                        null,
                        null,
                        null,
                        0L,
                        0L);
            });
            builder.setShape(HighlightShape.ROUNDED_RECTANGLE);
            builder.setBounds(loc.centerX(), loc.centerY(), loc.width(), loc.height());
            builder.setClient(client);
            builder.reset();
            builder.setCancelable(true);
            builder.setDismissible(true);
            builder.setOutsideTouchable(false);
            builder.setCancelListener(listener);
            builder.setModal(true);
            builder.setTimeout(timeout);
            popup = builder.build();
            popup.show();
            saveType(type);
            return popup;
        }

        return null;
    }


    public static void dismiss() {
        if (popup != null) {
            if (popup.isShown()) {
                popup.dismiss();
            }
            popup = null;
        }
    }

    public static Rect getLocationRect(View view) {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        Rect rect = new Rect(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
        return rect;
    }

    // bit mask of the tip types already shown
    public static int getSavedType()  {
        return SharedPrefsHelper.getInt(StringDecoder2.decode(""), 0);
    }

    public static void saveType(int type) {
        int saved = getSavedType();
        saved |= type;
        SharedPrefsHelper.putInt(StringDecoder2.decode(""), saved);
    }

    public static boolean isShowing() {
        return popup != null && (popup.isShown() || popup.isAttached());
    }

    public static boolean needsShow(int type) {
        int saved = getSavedType();
        return (saved & type) != type;
    }
}
