package app.material.tab.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

public class ConstraintResultView extends ConstraintLayout {
    public ResultActionListener mListener;
    public boolean resultOk;

    public final ResultActionListener getMListener() {
        return this.mListener;
    }

    public final void setMListener(ResultActionListener listener) {
        this.mListener = listener;
    }

    public final void setResultOk(boolean resultOk) {
        this.resultOk = resultOk;
    }

    public final boolean isResultOk() {
        return this.resultOk;
    }

    public ConstraintResultView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        new LinkedHashMap<>();

    }

    public void reset() {
    }

    public void showPlaceholder(Bitmap bitmap) {
    }

    public void showResult(Bitmap placeholderBitmap, Bitmap originBitmap, String url, String description) {
    }

    public void showResultImage(Bitmap bitmap) {
    }

    public void showOriginImage(Bitmap bitmap) {
    }

    public void showLoading() {
    }

    public void setShowRetry(boolean show) {
    }

    public void setSelectTapIndex(int index) {
    }
}
