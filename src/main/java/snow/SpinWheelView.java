package snow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;

import java.util.Arrays;

import app.ads.util.StringDecoder2;

public class SpinWheelView extends View {
    public String[] labels = {StringDecoder2.decode(""), StringDecoder2.decode(""),StringDecoder2.decode(""),StringDecoder2.decode(""),StringDecoder2.decode(""),StringDecoder2.decode(""),StringDecoder2.decode(""),StringDecoder2.decode("")};
    public int itemCount = labels.length;
    public int[] iconResIds = {R.drawable.a71, R.drawable.a6n, R.drawable.a75, R.drawable.a70, R.drawable.a6g, R.drawable.a74,
            R.drawable.a6o,R.drawable.a6n};
    public int[] sectorColors = {Color.parseColor(StringDecoder2.decode("")), Color.parseColor(StringDecoder2.decode(""))};
    public Bitmap[] icons = new Bitmap[labels.length];
    public float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
            getResources().getDisplayMetrics());
    //画扇形时的起始角度，从 -20 开始
    public int startAngle;
    public int selectedIndex;
    public int[] sectorStartAngles = new int[itemCount];
    public Paint centerPaint;
    public Paint sectorPaint;
    public Paint textPaint;
    public int labelRadius;
    public int radius;
    public int sweepAngle;

    public SpinWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        // 绘制中心圆
        canvas.drawCircle(radius, radius, radius - getPaddingLeft() / 2, centerPaint);

        // 绘制扇形
        sweepAngle = 360 / itemCount;
        startAngle = -20;
        arcRect = new RectF(getPaddingLeft(), getPaddingLeft(), radius * 2 - getPaddingLeft(), radius * 2 - getPaddingLeft());

        for (int i = 0; i < itemCount; i++) {
            sectorPaint.setColor(sectorColors[i % 2]);
            canvas.drawArc(arcRect, startAngle, sweepAngle, true, sectorPaint);
            // 绘制文本
            drawLabel(canvas, labels[i]);
            // 绘制图标
            drawIcon(canvas, icons[i], i);
            sectorStartAngles[i] = startAngle;
            startAngle += sweepAngle;
        }
        super.onDraw(canvas);
    }


    public final void initPaints() {
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(Color.parseColor(StringDecoder2.decode("")));

        sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor(StringDecoder2.decode("")));
        textPaint.setTextSize(textSize);

        for (int i = 0; i < itemCount; i++) {
            icons[i] = BitmapFactory.decodeResource(getResources(), iconResIds[i]);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(widthSpecSize, heightSpecSize);
        radius = size / 2;
        labelRadius = (size - getPaddingLeft() * 2) / 2;
        setMeasuredDimension(size, size);
    }

    public void setListener(ResultListener2 listener) {
        this.listener = listener;
    }

    public interface ResultListener2 {
        void onResult(int index);
    }

    public final void drawLabel(Canvas canvas, String label) {
        Path labelPath = new Path();
        labelPath.addArc(arcRect, startAngle, sweepAngle);
        // 绘制文本
        float textWidth = textPaint.measureText(label);
        int startX = (int) (2 * labelRadius * Math.PI / itemCount / 2.0 - textWidth / 2);
        //存在字数过多的情况，适配
        double display = 360 / itemCount * Math.PI * labelRadius / 180.0;
        if (textWidth > (int) display * 4 / 5) {
            String a = label.substring(0, label.length() / 2);
            String b = label.substring(label.length() / 2, label.length());
            float textWidth1 = textPaint.measureText(a);
            float textWidth2 = textPaint.measureText(b);
            int startX1 = (int) (2 * labelRadius * Math.PI / itemCount / 2.0 - textWidth1 / 2);
            int startX2 = (int) (2 * labelRadius * Math.PI / itemCount / 2.0 - textWidth2 / 2);
            //高度，从ascent到descent，也就是大头到小头
            float height = textPaint.descent() + textPaint.ascent();
            int i = (int) (height * 1.5);
            canvas.drawTextOnPath(a, labelPath, startX1, labelRadius / 6, textPaint);
            canvas.drawTextOnPath(b, labelPath, startX2, labelRadius / 6 - i, textPaint);
        } else {
            canvas.drawTextOnPath(label, labelPath, startX, labelRadius / 6, textPaint);
        }
    }

    public final void drawIcon(Canvas canvas, Bitmap icon, int index) {
        int iconSize = (index % 2 == 0 ? (labelRadius / 5) : (int) (labelRadius / 3.5));
        float angle = (float) ((startAngle + (sweepAngle / 2)) * Math.PI / 180);
        float iconX = (float) (radius + (int) (labelRadius * 0.6) * Math.cos(angle));
        float iconY = (float) (radius + (int) (labelRadius * 0.6) * Math.sin(angle));
        RectF iconRect = new RectF(iconX - iconSize, iconY - iconSize, iconX + iconSize, iconY + iconSize);
        Matrix matrix = new Matrix();
        matrix.setRotate(startAngle + 110);
        Bitmap rotatedIcon = Bitmap.createBitmap(icon, 0, 0, icon.getWidth(), icon.getHeight(), matrix, false);
        canvas.drawBitmap(rotatedIcon, null, iconRect, null);
    }

    public void spinTo(int finalIndex) {
        angle = 360 / itemCount * (itemCount - finalIndex);
        float toNumber = angle + 360.0F;
        animator = ObjectAnimator.ofFloat(this, StringDecoder2.decode(""), -20, toNumber);
        animator.setDuration(1000);
        animator.setRepeatCount(0);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setAutoCancel(true);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    angle = 270 - angle;
                    if (angle < -20) {
                        angle += 360;
                    } else if (angle == -20) {
                        angle = 270;
                    }
                    int index = Arrays.binarySearch(sectorStartAngles, angle);
                    selectedIndex = -index - 1;
                    listener.onResult(selectedIndex);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public ObjectAnimator animator;
    public int angle;
    public ResultListener2 listener;
    public RectF arcRect;
}
