/* Stand-in for the update SDK's guide banner (repackaged in okhttp3.internal): the settings switch row it shows, drawn over its image. */
package okhttp3.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BannerImageView extends ImageView {
    public final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint summaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String title;
    public String summary;

    public BannerImageView(Context context) {
        this(context, null);
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        titlePaint.setColor(Color.BLACK);
        titlePaint.setTextSize(16 * density);
        summaryPaint.setColor(Color.GRAY);
        summaryPaint.setTextSize(12 * density);
    }

    /** Sets the switch's title and its summary (null: none) and draws them. */
    public void षषाम्ेशतर(String title, String summary) {
        this.title = title;
        this.summary = summary;
        setContentDescription(title);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getPaddingLeft() + titlePaint.getTextSize();
        float y = getHeight() / 2f;
        if (title != null) {
            canvas.drawText(title, x, summary == null ? y + titlePaint.getTextSize() / 3 : y, titlePaint);
        }
        if (summary != null) {
            canvas.drawText(summary, x, y + summaryPaint.getTextSize() * 1.5f, summaryPaint);
        }
    }
}
