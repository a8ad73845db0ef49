package app.main.ui.feature.home.holder;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.base.BaseListAdapter;
import app.ui.widget.Releasable;

public class BaseHolder<T> extends BaseListAdapter.BaseViewHolder implements Releasable {

    public int position;

    public BaseHolder(@NonNull View view) {
        super(view);
    }


    @Override
    public void release() {
    }

    public void bind(T data) {

    }
}
