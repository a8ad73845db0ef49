package app.core.startup.main.app2;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ads.util.StringKeys;
import app.ads.util.EventTracker;
import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.common.pref.CommonSharedPrefs;
import snow.BrowserActivity;

public class TextLinkHelper {
  public static String PREF_FILE = StringKeys.decode("");
  public static String PREF_KEY = StringKeys.decode("");
  public static boolean shown;

  static {
    // results are not used
    StringKeys.decode("");
    StringKeys.decode("");
    StringKeys.decode("");
    shown = false;
  }

  public static boolean shouldShow(Context context) {
    if (shown) {
      return false;
    }
    return CommonSharedPrefs.getBoolean(PREF_FILE, context, PREF_KEY, true);
  }

  public static void applySpan(SpannableStringBuilder sb, String total, String target, ClickableSpan span) {
    int index = total.indexOf(target);
    sb.setSpan(span, index, index + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  public static void setupAgreement(final Context context, TextView tv) {
    if (context == null || tv == null) return;
    final String total = context.getString(R.string.av);
    final String LINK1 = StringKeys.decode("");
    final String LINK2 = StringKeys.decode("");
    SpannableStringBuilder ssb = new SpannableStringBuilder(total);
    final String title2 = context.getString(R.string.aj8);
    final String title = context.getString(R.string.a6b);
    applySpan(ssb, total, title, new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        openBrowser(context, title, LINK1);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(true);
        ds.setColor(ContextCompat.getColor(context, R.color.tg));
      }
    });
    applySpan(ssb, total, title2, new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        openBrowser(context, title2, LINK2);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(true);
        ds.setColor(ContextCompat.getColor(context, R.color.tg));
      }
    });
    tv.setText(ssb);
    tv.setMovementMethod(LinkMovementMethod.getInstance());
  }

  public static void setupPolicy(final Context context, TextView tv) {
    final String total = context.getString(R.string.ajj);
    final String LINK1 = StringKeys.decode("");
    SpannableStringBuilder ssb = new SpannableStringBuilder(total);
    final String title = context.getString(R.string.a6a);
    applySpan(ssb, total, title, new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        EventTracker.track(StringKeys.decode(""), null,
                StringKeys.decode(""));
        openBrowser(context, title, LINK1);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(context, R.color.cg));
      }
    });
    tv.setText(ssb);
    tv.setMovementMethod(LinkMovementMethod.getInstance());
  }

  public static void openBrowser(Context context, String title, String link) {
    Intent intent = new Intent(context, BrowserActivity.class);
    intent.putExtra(StringKeys.decode(""), title);
    intent.putExtra(StringKeys.decode(""), link);
    intent.putExtra(StringKeys.decode(""), false);
    context.startActivity(intent);
  }

    public static void getTitle(android.content.Context arg0, android.widget.TextView arg1) {
    }

    public static void openLink(androidx.fragment.app.FragmentActivity arg0, Object arg1, String arg2) {
        openBrowser(arg0, arg1 == null ? null : arg1.toString(), arg2);
    }
}
