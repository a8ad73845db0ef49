package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

public class CenterCircleView extends View {
    public Paint paint;


    public CenterCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public int strokeWidth=2;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.WHITE);//粗框为白色
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);

        canvas.drawCircle(getWidth()/2, getHeight()/2, radius-strokeWidth, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);//框有两个pixel
        canvas.drawCircle(getWidth()/2, getHeight()/2, (radius-strokeWidth)+(strokeWidth/2f), paint);//边框

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.oj));
        canvas.drawCircle(getWidth()/2, getHeight()/2, radius-strokeWidth, paint);//填充里面

        if(needCenterCross){
            if(centerCrossBitmap==null||centerCrossBitmap.isRecycled()){
                centerCrossBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a_p);
            }
            canvas.drawBitmap(centerCrossBitmap, getWidth()/2f-centerCrossBitmap.getWidth()/2f, getHeight()/2f-centerCrossBitmap.getHeight()/2f, null);

        }
    }

    public Bitmap centerCrossBitmap;
    public int radius;
    public boolean needCenterCross;

    public void setNeedCenterCross(boolean needCenterCross) {
        this.needCenterCross = needCenterCross;
        invalidate();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        getLayoutParams().width=radius*2;
        getLayoutParams().height=radius*2;
        requestLayout();
    }
}
