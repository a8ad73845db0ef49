package ui.base;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import app.base.ActivityCallbacks;

/**
 * The texts and actions a login screen asks of the app (written from its one implementation, app.ads.LoginUiProvider).
 */
public interface StringDecoder2 {
    ActivityCallbacks getCallbacks(Context ctx);

    String getSecondaryText(Context ctx);

    void onClearIdentity(Activity ctx);

    List<String> getItems(Context ctx);

    String getHint(Context ctx);

    String getPrimaryText(Context ctx);

    String getDesc(Context ctx);

    String getButton(Context ctx);

    String getSuffix(Context ctx);

    String getPrefix(Context ctx);
}
