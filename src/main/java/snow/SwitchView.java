package snow;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.filter.camera.lite.R;

import app.ads.util.StringKeys;
import app.animation.ColorEvaluator;

public class SwitchView extends View implements View.OnClickListener {
    public int trackColor;
    public Paint trackPaint;
    public Paint thumbPaint;
    public Paint textLeftPaint;
    public Paint rightTextPaint;
    public RectF trackRect;
    public Path backgroundPath ,trackPath;
    public int defaultColor = Color.parseColor(StringKeys.decode(""));
    
    public boolean checkedState;
    public ObjectAnimator rightTextAnimator,leftTextAnimator,clickColorAnimator;
    public OnCheckedListener onCheckedListener;
    public int animDuration;
    public AnimatorSet animatorSet;


    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public String getClickColor(){
        return clickColor;
    }

    @Override
    public void onClick(View v) {
        setChecked(!checkedState);
    }

    public String getTextLeftColor() {
        return checkedTextLeftColor;
    }

    public String getTextRightColor() {
        return uncheckedTextRightColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);

        // background
        canvas.drawPath(backgroundPath, trackPaint);

        // thumb
        canvas.drawPath(trackPath, thumbPaint);

        //draw leftText
        canvas.drawText(leftText, leftTextX, leftTextY, textLeftPaint);

        //draw rightText
        canvas.drawText(rightText, rightTextX, rightTextY, rightTextPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float tempWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        float tempHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            // match_parent  accurate
            width = tempWidth;
        } else {
            // wrap_content: the room the parent offers, as a plain View takes
            width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            // match_parent accurate
            height = tempHeight;
        } else {
            // wrap_content: the room the parent offers, as a plain View takes
            height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        }

        setMeasuredDimension((int) width, (int) height);
        computeLayout();
    }

    public void setChecked(boolean checked) {
        if (checked == checkedState)
            return;
        checkedState = checked;
        startAnimation();

        if (onCheckedListener != null) {
            onCheckedListener.onCheckedChanged(isChecked());
        }
    }

    public void setClickColor(String color) {
        thumbPaint.setColor(Color.parseColor(color));
    }

    public void setOnClickCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    public void setTextLeftColor(String color) {
        textLeftPaint.setColor(Color.parseColor(color));
    }

    public void setTextRightColor(String color) {
        rightTextPaint.setColor(Color.parseColor(color));
    }

    public float width ;
    public float height;
    public float radius;
    public float padding;
    public String clickColor;
    public String uncheckedClickColor;
    public String checkedClickColor;
    public String checkedTextLeftColor;
    public String uncheckedTextRightColor;
    public String uncheckedTextLeftColor;
    public String checkedTextRightColor;
    public String leftText;
    public String rightText;
    public float leftTextX ;
    public float leftTextY ;
    public float rightTextX ;
    public float rightTextY ;
    public final void init() {
        animatorSet = new AnimatorSet();

        valueAnimator = new ValueAnimator();

        leftTextAnimator = new ObjectAnimator();
        leftTextAnimator.setTarget(SwitchView.this);
        leftTextAnimator.setPropertyName(StringKeys.decode(""));

        rightTextAnimator = new ObjectAnimator();
        rightTextAnimator.setTarget(SwitchView.this);
        rightTextAnimator.setPropertyName(StringKeys.decode(""));

        clickColorAnimator = new ObjectAnimator();
        clickColorAnimator.setTarget(SwitchView.this);
        clickColorAnimator.setPropertyName(StringKeys.decode(""));

        trackRect = new RectF();
        trackPath = new Path();
        backgroundPath = new Path();
        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setAntiAlias(true);

        thumbPaint= new Paint();
        updateClickColor();
        thumbPaint.setAntiAlias(true);

        textLeftPaint = new Paint();
        textLeftPaint.setTextSize(spToPx(10f));
        textLeftPaint.setAntiAlias(true);

        rightTextPaint = new Paint();
        rightTextPaint.setTextSize(spToPx(10f));
        rightTextPaint.setAntiAlias(true);

        if (!isChecked()) {
            textLeftPaint.setColor(Integer.parseInt(uncheckedTextLeftColor));
            rightTextPaint.setColor(Integer.parseInt(uncheckedTextRightColor));
        } else {
            rightTextPaint.setColor(Integer.parseInt(checkedTextRightColor));
            textLeftPaint.setColor(Integer.parseInt(checkedTextLeftColor));
        }
    }

    public boolean isChecked() {
        return checkedState;
    }

    public final void updateClickColor() {
        if (!isChecked()) {
            setClickColor(Integer.parseInt(uncheckedClickColor));
        } else {
            setClickColor(Integer.parseInt(checkedClickColor));
        }
    }
    public String colorToHex(int color){
        StringBuffer hex  = new StringBuffer();
        String a = Integer.toHexString(Color.alpha(color));
        String r = Integer.toHexString(Color.red(color));
        String g = Integer.toHexString(Color.green(color));
        String b = Integer.toHexString(Color.blue(color));
        if(a.length()==1){
            a = StringKeys.decode("")+a;
        }
        if(r.length()==1){
            r = StringKeys.decode("")+r;
        }
        if(g.length()==1){
            g = StringKeys.decode("")+g;
        }
        if(b.length()==1){
            b = StringKeys.decode("")+b;
        }
        return hex.append(StringKeys.decode("")).append(a.toUpperCase()).append(r.toUpperCase()).append(g.toUpperCase()).append(b.toUpperCase()).toString();
    }

    public final int dpToPx(float dp) {
        float d = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * d + 0.5f);
    }

    public final void computeLayout() {
        radius = (width - padding * 2) / 2;


        if (isChecked()) {
            setThumbOffset(radius);
        } else {
            setThumbOffset(0);
        }

        //左右的布局
        buildRoundRect(backgroundPath, 0, width, 0);

        float temp = (radius - textLeftPaint.measureText(leftText)) / 2;
        leftTextX = padding + temp;
        rightTextX = padding + radius + (radius - rightTextPaint.measureText(rightText)) / 2;

        Paint.FontMetrics fontMetrics = textLeftPaint.getFontMetrics();
        leftTextY = height / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
        Paint.FontMetrics fontMetrics1 = rightTextPaint.getFontMetrics();
        rightTextY = height / 2 + (Math.abs(fontMetrics1.ascent) - fontMetrics1.descent) / 2;

        checkedOffset = 0;
        uncheckedOffset = radius;
    }

    public float checkedOffset,uncheckedOffset;
    public ValueAnimator valueAnimator;
    public final void startAnimation() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();

        if (isChecked()) {
            valueAnimator.setFloatValues(checkedOffset, radius);
            setupAnimator(leftTextAnimator, colorToHex(Integer.parseInt(uncheckedTextLeftColor)),colorToHex(Integer.parseInt(checkedTextLeftColor)));
            setupAnimator(rightTextAnimator,colorToHex(Integer.parseInt(uncheckedTextRightColor)),colorToHex(Integer.parseInt(checkedTextRightColor)));
            setupAnimator(clickColorAnimator,colorToHex(Integer.parseInt(uncheckedClickColor)), colorToHex(Integer.parseInt(checkedClickColor)));
        } else {
            valueAnimator.setFloatValues(uncheckedOffset, 0);
            setupAnimator(leftTextAnimator, colorToHex(Integer.parseInt(checkedTextLeftColor)), colorToHex(Integer.parseInt(uncheckedTextLeftColor)));
            setupAnimator(rightTextAnimator,colorToHex(Integer.parseInt(checkedTextRightColor)), colorToHex(Integer.parseInt(uncheckedTextRightColor)));
            setupAnimator(clickColorAnimator,colorToHex(Integer.parseInt(checkedClickColor)), colorToHex(Integer.parseInt(uncheckedClickColor)));
        }

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // at either end of the track the offsets return to their rest values
                if ((float) animation.getAnimatedValue() != 0 && (float) animation.getAnimatedValue() != radius) {
                    checkedOffset = (float) animation.getAnimatedValue();
                    uncheckedOffset = (float) animation.getAnimatedValue();
                } else {
                    checkedOffset = 0;
                    uncheckedOffset = radius;
                }
                setThumbOffset((float) animation.getAnimatedValue());
                invalidate();
            }
        });

        animatorSet.play(valueAnimator).with(leftTextAnimator).with(rightTextAnimator).with(clickColorAnimator);
        animatorSet.setDuration(animDuration);
        animatorSet.start();
    }

    public final void setupAnimator(ObjectAnimator animator, Object... values) {
        animator.setObjectValues(values);
        animator.setEvaluator(new ColorEvaluator());
    }

    public final void setThumbOffset(float thumbOffset) {
        buildRoundRect(trackPath, padding, radius, thumbOffset);
    }

    public final void buildRoundRect(Path targetPath, float padding, float width, float offset) {
        trackRect.set(padding + offset, padding, width + padding + offset, height - padding);
        targetPath.rewind();
        targetPath.addRoundRect(trackRect, height / 2, height / 2, Path.Direction.CW);
    }

    public int spToPx(float sp) {
        float d = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * d + 0.5f);
    }



    public SwitchView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        init();
        setOnClickListener(this);
    }

    public final void initAttributes(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SwitchView);

        trackColor = typedArray.getColor(0, defaultColor);
        uncheckedClickColor = String.valueOf(typedArray.getColor(1,Color.rgb(34,139,34)));
        checkedClickColor = String.valueOf(typedArray.getColor(3,Color.rgb(34,139,34)));
        checkedTextLeftColor = String.valueOf(typedArray.getColor(7,Color.parseColor(StringKeys.decode(""))));
        uncheckedTextRightColor = String.valueOf(typedArray.getColor(10,Color.parseColor(StringKeys.decode(""))));

        uncheckedTextLeftColor = String.valueOf(typedArray.getColor(6,defaultColor));
        checkedTextRightColor = String.valueOf(typedArray.getColor(9,defaultColor));
        checkedState = typedArray.getBoolean(4, false);
        leftText = typedArray.getString(5);
        rightText = typedArray.getString(8);
        padding = typedArray.getDimension(2, dpToPx(0f));
        animDuration = typedArray.getInteger(11, 300);
        typedArray.recycle();
    }

    public interface OnCheckedListener {
        void onCheckedChanged(boolean isChecked);
    }

    public void setClickColor(int color) {
        thumbPaint.setColor(color);
    }
}
