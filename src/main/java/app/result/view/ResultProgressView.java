package app.result.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import snow.AgeSeekBar;

import app.ads.callbacks.LayoutIds;
import app.ads.callbacks.ViewIds;
import app.ads.util.StringKeys;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ViewConstructor"})
public final class ResultProgressView extends PulseLayout {
    public final String functionType;

	public final String gender;

	public final String subType;

	public Map<Integer, View> viewMap;

	public ResultProgressView(Context context, String str, String str2, String str3) {
		super(context, null, 0);
		this.viewMap = new LinkedHashMap<>();
		this.functionType = str;
		this.subType = str2;
		this.gender = str3;
		LayoutInflater.from(context).inflate(LayoutIds.layout_result_progress, this);
		TextView freeView = (TextView) findCachedView(ViewIds.tvFreeView);
		if (freeView != null) {
			freeView.setOnClickListener(view -> onFreeViewClick(this, view));
		}
		AgeSeekBar ageSeekBar = (AgeSeekBar) findViewById(ViewIds.view_seek_bar);
		ageSeekBar.setMOptProgressListener(new AgeSeekBar.OptProgressListener() {
			@Override
			public void onLabelChanged(String str) {
				ResultListener2 resultListener = ResultProgressView.this.getListener();
				if (resultListener != null) {
					resultListener.onValueSelected(str);
				}
			}
		});
		if (Intrinsics.areEqual(str2, StringKeys.getKey(""))) {
			ageSeekBar.setGender(60, str3);
			post(() -> notifyWideRangeDefault(this));
        } else if (Intrinsics.areEqual(str2, StringKeys.getKey(""))) {
            ageSeekBar.setGender(10, str3);
            post(() -> notifyNarrowRangeDefault(this));
        }
        startPulse((TextView) findCachedView(ViewIds.tvFreeView));
    }

    public static final void onFreeViewClick(ResultProgressView resultProgressView, View view) {
        ResultListener2 resultListener = resultProgressView.getListener();
        if (resultListener != null) {
            resultListener.onFreeClick();
        }
    }

    public static final void notifyWideRangeDefault(ResultProgressView resultProgressView) {
        ResultListener2 resultListener = resultProgressView.getListener();
        if (resultListener != null) {
            resultListener.onValueSelected(StringKeys.getKey(""));
        }
    }

    public static final void notifyNarrowRangeDefault(ResultProgressView resultProgressView) {
        ResultListener2 resultListener = resultProgressView.getListener();
        if (resultListener != null) {
            resultListener.onValueSelected(StringKeys.getKey(""));
        }
    }

    public final String getFunctionType() {
        return this.functionType;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getSubType() {
        return this.subType;
    }

    @Override
    public void setDescription(String str) {
        TextView findViewById;
        View findCachedView = findCachedView(ViewIds.ly_header);
        if (!(findCachedView == null || (findViewById = findCachedView.findViewById(ViewIds.tv_desc)) == null)) {
            findViewById.setText(str);
        }
    }

    // Looks a view up by id once and caches it.
    public View findCachedView(int i) {
        View view = this.viewMap.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                this.viewMap.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
