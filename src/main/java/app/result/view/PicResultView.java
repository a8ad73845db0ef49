package app.result.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.callbacks.LanguageCode;
import app.ads.callbacks.LayoutIds;
import app.ads.callbacks.ViewIds;

@SuppressLint({"ViewConstructor"})
public final class PicResultView extends PulseLayout {
    @NonNull
    public final String functionType;
    @NonNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public PicResultView(@NonNull Context context, @NonNull String functionType) {
        super(context, null, 0);
        this.functionType = functionType;
        LayoutInflater.from(context).inflate(LayoutIds.layout_result_pic, this);
        TextView freeView = (TextView) findViewCached(ViewIds.tvFreeView);
        if (freeView != null) {
            freeView.setOnClickListener(v -> onFreeClick(this, v));
        }
        int transferPic = LanguageCode.INSTANCE.getHeaderIcon(this.functionType);
        if (transferPic > 0) {
            ImageView imageView = (ImageView) findViewCached(ViewIds.iv_transfer_pic);
            if (imageView != null) {
                imageView.setImageResource(transferPic);
            }
        }
        this.startPulse((TextView) findViewCached(ViewIds.tvFreeView));
    }

    public static final void onFreeClick(PicResultView picResultView, View it) {
        ResultListener2 shimDiamond = picResultView.getListener();
        if (shimDiamond != null) {
            shimDiamond.onFreeClick();
        }
    }

    @NonNull
    public final String getFunctionType() {
        return functionType;
    }

    @Nullable
    public View findViewCached(int id) {
        Map<Integer, View> shimDiamond = viewCache;
        Integer key = Integer.valueOf(id);
        View path = shimDiamond.get(key);
        if (path == null) {
            View found = findViewById(id);
            path = found;
            if (found != null) {
                shimDiamond.put(key, path);
            }
        }
        return path;
    }
}
