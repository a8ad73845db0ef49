package com.bramerel.edit.free.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.banner.CardPairView;
import app.home.banner.holder.Banner2;

public final class TemplateTopCardLayout extends LinearLayout {
    public Map<Integer, View> viewCache;

    public TemplateTopCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        viewCache = new LinkedHashMap();
        initView(context);
    }

    public final void initView(Context context) {
        View.inflate(context, R.layout.ub, this);
    }

    // Lays the templates out in pairs, one card row per pair.
    public final void setData(Context context, List<Banner2> tplList) {
        LinearLayout llTopCardLayoutView = (LinearLayout) findCachedView(R.id.ll_top_card_layout);
        llTopCardLayoutView.removeAllViews();
        int size = tplList.size() / 2;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            CardPairView item = new CardPairView(context);

            ArrayList list = new ArrayList();
            if (i + 1 < tplList.size()) {
                list.add(tplList.get(i));
                list.add(tplList.get(i + 1));

                item.bind(list);
                LinearLayout llTopCardLayoutView2 = (LinearLayout) findCachedView(R.id.ll_top_card_layout);
                llTopCardLayoutView2.addView(item);
            }
            i += 2;
        }
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
