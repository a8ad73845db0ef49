package app.ads.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.common.core.list.BaseListAdapter;

import lang.CallbackResult;

import lib.callback.function.Callback2;

public interface AdController {

    void attach(List<Object> items, Context context);

    void setPosition(int position);

    void bind(RecyclerView recyclerView, String tag, Ad ad);

    void loadAd();

    void onPause();

    void onResume();

    void refresh(List<Object> items, Context context);

    BaseListAdapter.BaseViewHolder createViewHolder(ViewGroup parent, Callback2<? super Integer, CallbackResult> onClick);
}
