package app.vip.order.adapter;

import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.lite.utils.VipOrder;
import com.bramerel.edit.free.CameraApp;

import app.ads.util.StringKeys;
import app.util.prefs.DateFormatter;
import app.ui.base.BaseListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrderViewHolder extends BaseListAdapter.BaseViewHolder {

    public final TextView goodsNameView;

    public final TextView startTimeView;

    public final TextView endTimeView;

    public final TextView channelView;

    public final TextView payTimeView;

    public final TextView orderIdView;

    public final TextView actionView;
    public final TextView priceView;
    public final TextView statusView;

    public int position;

    // Reports the bound item's position to the listener.
    public static final void onItemClick(Function1<? super Integer, Unit> clickListener, OrderViewHolder holder, View view) {
        clickListener.invoke(holder.position);
    }

    public OrderViewHolder(View view, Function1<? super Integer, Unit> clickListener) {
        super(view);
        this.goodsNameView = (TextView)view.findViewById(R.id.azq);
        this.startTimeView = (TextView)view.findViewById(R.id.b1z);
        this.endTimeView = (TextView)view.findViewById(R.id.axb);
        this.channelView = (TextView)view.findViewById(R.id.b03);
        this.payTimeView = (TextView)view.findViewById(R.id.b02);
        this.orderIdView = (TextView)view.findViewById(R.id.azy);
        this.actionView = (TextView)view.findViewById(R.id.aws);
        this.priceView = (TextView)view.findViewById(R.id.b0a);
        this.statusView = (TextView)view.findViewById(R.id.b21);

        TextView actionView = this.actionView;
        if (actionView != null) {
            actionView.setOnClickListener((View view2) -> {
                onItemClick(clickListener, this, view2);
            });
        }
    }

    public final void bind(VipOrder data, int position) {
        this.position = position;
        TextView goodsNameView = this.goodsNameView;
        if (goodsNameView != null) {
            goodsNameView.setText(data.getGoodsName());
        }

        String startTime = CameraApp.Companion.getAppContext().getString(R.string.al9)
                + DateFormatter.INSTANCE.formatTime(data.getStartTime());
        TextView startTimeView = this.startTimeView;
        if (startTimeView != null) {
            startTimeView.setText(startTime);
        }

        String endTime = CameraApp.Companion.getAppContext().getString(R.string.akf)
                + DateFormatter.INSTANCE.formatTime(data.getEndTime());
        TextView endTimeView = this.endTimeView;
        if (endTimeView != null) {
            endTimeView.setText(endTime);
        }

        String payTime = CameraApp.Companion.getAppContext().getString(R.string.al0)
                + DateFormatter.INSTANCE.formatTime(data.getPayTime());
        TextView payTimeView = this.payTimeView;
        if (payTimeView != null) {
            payTimeView.setText(payTime);
        }

        String channel = Intrinsics.areEqual(StringKeys.decode("VVk="), data.getChannelId())
                        ? CameraApp.Companion.getAppContext().getString(R.string.a39)
                        : CameraApp.Companion.getAppContext().getString(R.string.a38);
        String payType = CameraApp.Companion.getAppContext().getString(R.string.al1) + '：' + channel;
        TextView channelTextView = this.channelView;
        if (channelTextView != null) {
            channelTextView.setText(payType);
        }

        String orderId = CameraApp.Companion.getAppContext().getString(R.string.akx) + data.getOrderId();
        TextView orderIdView = this.orderIdView;
        if (orderIdView != null) {
            orderIdView.setText(orderId);
        }

        String price = CameraApp.Companion.getAppContext().getString(R.string.al5) + data.getPrice();
        TextView priceView = this.priceView;
        if (priceView != null) {
            priceView.setText(price);
        }

        int status = data.getOrderStatus();
        if (status == 5) {
            TextView statusView = this.statusView;
            if (statusView != null) {
                statusView.setVisibility(View.VISIBLE);
            }
            TextView statusText = this.statusView;
            if (statusText != null) {
                statusText.setText(CameraApp.Companion.getAppContext().getString(R.string.al3));
            }
        } else {
            TextView statusView = this.statusView;
            if (statusView != null) {
                statusView.setVisibility(View.GONE);
            }
        }
    }
}
