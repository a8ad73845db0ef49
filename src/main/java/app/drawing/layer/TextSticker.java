package app.drawing.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.camera.focus.StateSnapshot;

public class TextSticker extends Sticker {

    public static final String SUFFIX = StringKeys.decode("g+qf");

    @NonNull
    public final Context context;
    @NonNull
    public final TextPaint textPaint;
    @NonNull
    public final Rect textBounds;

    public float minTextSize;
    public float maxTextSize;

    @Nullable
    public Drawable drawable;
    @NonNull
    public final Rect drawableBounds;

    public String text;

    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;
    public Layout.Alignment alignment;
    public StaticLayout layout;


    public TextSticker(@NonNull Context context) {
        this(context, null);
    }

    public TextSticker(@NonNull Context context, @Nullable Drawable drawable) {
        this.context = context;
        this.drawable = drawable;

        if (this.drawable == null) {
            this.drawable = ContextCompat.getDrawable(context, R.drawable.s_);
        }

        StateSnapshot config = new StateSnapshot();
        config.mode = 3;
        setConfig(config);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        drawableBounds = new Rect(0, 0, getWidth(), getHeight());
        textBounds = new Rect(0, 0, getWidth(), getHeight());

        minTextSize = spToPx(6f);
        maxTextSize = spToPx(32f);

        alignment = Layout.Alignment.ALIGN_CENTER;

        textPaint.setTextSize(maxTextSize);
        textPaint.setColor(Color.WHITE);
    }


    @NonNull
    public TextSticker fitText() {
        CharSequence text;
        int availableHeight = textBounds.height();
        int availableWidth = textBounds.width();
        float targetSize = maxTextSize;
        int height;
        text = getText();

        if (text == null || text.length() <= 0 || availableHeight <= 0 || availableWidth <= 0 || maxTextSize <= 0) {
            return this;
        }

        height = measureHeight(text, availableWidth, targetSize);

        while (height > availableHeight && targetSize > minTextSize) {
            targetSize = Math.max(targetSize - 2, minTextSize);
            // Reduce the text size until it fits the text box
            // or until we reach minTextSize
            height = measureHeight(text, availableWidth, targetSize);
        }

        // did not fit inside the text box,
        // truncate get sub string that fits the text box
        if (targetSize == minTextSize && height > availableHeight) {

            TextPaint paint = new TextPaint(textPaint);
            paint.setTextSize(targetSize);

            StaticLayout layout = new StaticLayout(text, paint, availableWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);

            // get line number, start index and end index
            int lines = layout.getLineCount();
            if (lines > 0) {
                int lineIndex = layout.getLineForVertical(availableHeight) - 1;

                if (lineIndex >= 0) {
                    int lineStart = layout.getLineStart(lineIndex);
                    int lineEnd = layout.getLineEnd(lineIndex);
                    float lineWidth = layout.getLineWidth(lineIndex);
                    float ellipse = paint.measureText(TextSticker.SUFFIX);

                    // trim characters that exceed text box
                    while (availableWidth < (lineWidth + ellipse)) {
                        lineWidth = paint.measureText(text.subSequence(lineStart, --lineEnd + 1).toString());
                    }
                    setText(text.subSequence(0, lineEnd) + TextSticker.SUFFIX);
                }
            }
        }

        // Update the text painter
        textPaint.setTextSize(targetSize);
        layout = new StaticLayout(this.text, textPaint, textBounds.width(), alignment, lineSpacingMultiplier, lineSpacingExtra, true);
        return this;
    }

    @Override
    public void release() {
        super.release();

        if (drawable != null) {
            drawable = null;
        }
    }

    @Override
    public int getWidth() {
        return (drawable != null) ? drawable.getIntrinsicWidth() : 0;
    }

    @Override
    public int getHeight() {
        return (drawable != null) ? drawable.getIntrinsicHeight() : 0;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public final float spToPx(float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public int measureHeight(@NonNull CharSequence source, int availableWidth, float textSize) {
        textPaint.setTextSize(textSize);

        StaticLayout staticLayout = new StaticLayout(source, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);

        return staticLayout.getHeight();
    }

    @NonNull
    public TextSticker setText(@Nullable String text) {
        this.text = text;
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas, int clipDepth) {
        Matrix matrix = getMatrix();

        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(drawableBounds);
            drawable.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        canvas.concat(matrix);

        if (layout != null) {
            if (textBounds.width() == getWidth()) {
                canvas.translate(0, getHeight() / 2 - layout.getHeight() / 2);
            } else {
                canvas.translate(textBounds.left, textBounds.top + textBounds.height() / 2 - layout.getHeight() / 2);
            }
            layout.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public int getType() {
        return 5;
    }
}
