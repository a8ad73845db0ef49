package app.cache5;

import com.bxxjandroid.cameraaccts.R;

/** The strings that these screens name. */
public final class PayStrings {
    public static final int cm_vip_get_Equity_success = R.string.cm_vip_get_Equity_success;
    public static final int cm_vip_net_not_ok = R.string.cm_vip_net_not_ok;
    public static final int cm_vip_no_network = R.string.cm_vip_no_network;
    public static final int cm_vip_pay_cancel = R.string.cm_vip_pay_cancel;
    public static final int cm_vip_system_error = R.string.cm_vip_system_error;
    public static final int cm_vip_wx_app_not_install = R.string.cm_vip_wx_app_not_install;

    public static final int app_name = R.string.app_name;
    public static final int cm_vip_order_no_more = R.string.cm_vip_order_no_more;
    public static final int cm_vip_order_copy_success = R.string.cm_vip_order_copy_success;

    private PayStrings() {
    }
}
