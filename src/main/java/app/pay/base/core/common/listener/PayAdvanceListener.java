package app.pay.base.core.common.listener;

import android.view.View;

/** Asked to show the payment for a paid material before it is downloaded; the view retries the pick once paid. */
public interface PayAdvanceListener {
    void showPay(String materialId, View selector);
}
