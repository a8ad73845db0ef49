package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import snow.RippleAnimationView;

import app.ads.util.StringKeys;

public class CircleView extends View {
    public RippleAnimationView ripple;
    public int inset;
    public Paint paint;

    static {
        StringKeys.decode("");
    }

    public CircleView(RippleAnimationView rippleAnimationView) {
        this(rippleAnimationView.getContext(), null);
        ripple = rippleAnimationView;
        inset = rippleAnimationView.strokeWidth;
        paint = rippleAnimationView.paint;
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int minSize = Math.min(getWidth(), getHeight());
        canvas.drawCircle(minSize / 2, minSize / 2, (minSize / 2) - inset, paint);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
