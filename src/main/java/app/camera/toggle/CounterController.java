package app.camera.toggle;

import app.cache.presenter.BasePresenter;
import app.vip.order.callback.BaseCallback;

/**
 * Keeps a request counter and loads VIP orders, reporting the outcome to its owner.
 */
public class CounterController extends BasePresenter implements BaseCallback {

    public int count = 1;

    public static final int getCount(CounterController controller) {
        return controller.count;
    }

    public static final void setCount(CounterController controller, int count) {
        controller.count = count;
    }

    @Override
    public void onEnd() {
        updateOrder(true);
    }

    @Override
    public void onStart() {
        updateOrder(false);
    }

    public final void updateOrder(boolean increment) {
        launch(new UpdateOrderCoroutine(increment, this, null));
    }

}
