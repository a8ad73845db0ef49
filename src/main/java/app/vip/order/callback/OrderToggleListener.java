package app.vip.order.callback;

public interface OrderToggleListener extends OrderLoadCallback{
    void onToggle(boolean isMonth);
}
