package app.ui.vip;

import com.bxxjandroid.cameraaccts.R;

/** The VIP pay dialogs' layout resources. */
public final class Layouts {
    private Layouts() {
    }

    public static final int cm_vip_pay_loading_dialog_layout = R.layout.cm_vip_pay_loading_dialog_layout;
    public static final int cm_vip_buy_success_loading_dialog_layout = R.layout.cm_vip_buy_success_loading_dialog_layout;
}
