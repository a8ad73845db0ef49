package app.feed.template.ui.purchase;

import android.content.Context;
import android.content.Intent;

/** Opens the purchase records (the order list web page). */
public final class PurchaseRecordsHelper {
    private PurchaseRecordsHelper() {
    }

    public static void open(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "snow.OrderWebActivity");
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
