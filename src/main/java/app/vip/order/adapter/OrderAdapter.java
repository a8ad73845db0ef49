package app.vip.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.lite.utils.VipOrder;

import app.ui.base.LoadMoreAdapter;
import app.ui.base.BaseListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderAdapter extends LoadMoreAdapter<VipOrder> {

    public final Function1<Integer, Unit> clickListener;

    public OrderAdapter(Function1<? super Integer, Unit> clickListener) {
        this.clickListener = (Function1<Integer, Unit>) clickListener;
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mu, parent, false), clickListener);
    }

    @Override
    public void onBindItemHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        VipOrder data = getData(position);
        if (data == null) {
            return;
        }
        if (holder instanceof OrderViewHolder) {
            ((OrderViewHolder)holder).bind(data, position);
        }
    }
}
