package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.filter.camera.lite.utils.VipOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.vip.order.adapter.OrderAdapter;
import app.vip.order.adapter.OrderViewHolder;
import kotlin.Unit;

/**
 * The order list of the purchase records: each order shows its goods, order id and price; an order in
 * status 5 shows its status label, others hide it; an order's action reports its position.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Test
    public void ordersListedWithTheirStatusAndAction() {
        long day = 86_400_000L;
        List<VipOrder> orders = List.of(
                new VipOrder("u1", "order-1", 1, day, day, 31 * day, "Monthly VIP", "1", "18.00"),
                new VipOrder("u1", "order-2", 5, day, day, 366 * day, "Yearly VIP", "2", "98.00"));
        int[] clicked = {-1};
        OrderAdapter adapter = new OrderAdapter(position -> {
            clicked[0] = position;
            return Unit.INSTANCE;
        });
        adapter.setData(orders);
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        OrderViewHolder second = (OrderViewHolder) adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(second, 1);
        assertEquals("Yearly VIP", second.goodsNameView.getText().toString());
        assertTrue(second.orderIdView.getText().toString().endsWith("order-2"));
        assertTrue(second.priceView.getText().toString().endsWith("98.00"));
        assertEquals(View.VISIBLE, second.statusView.getVisibility());

        OrderViewHolder first = (OrderViewHolder) adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(first, 0);
        assertEquals(View.GONE, first.statusView.getVisibility());
        first.actionView.performClick();
        assertEquals(0, clicked[0]);
    }
}
