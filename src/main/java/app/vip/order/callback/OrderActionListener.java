package app.vip.order.callback;

import app.ui.base.loading.LoadingHost;

public interface OrderActionListener extends LoadingHost {
    void onCancel();

    void onSelect(long goodsId);
}
