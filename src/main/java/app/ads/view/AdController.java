package app.ads.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.base.BaseListAdapter;

import lang.CallbackResult;

import kotlin.jvm.functions.Function1;

public interface AdController {

    void attach(List<Object> items, Context context);

    void setPosition(int position);

    void bind(RecyclerView recyclerView, String tag, Ad ad);

    void loadAd();

    void onPause();

    void onResume();

    void refresh(List<Object> items, Context context);

    BaseListAdapter.BaseViewHolder createViewHolder(ViewGroup parent, Function1<? super Integer, CallbackResult> onClick);
}
