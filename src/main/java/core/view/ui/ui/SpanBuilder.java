package core.view.ui.ui;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Builds styled text for a TextView piece by piece: each style call applies to the piece appended
 * last; apply() puts the text on the view.
 */
public class SpanBuilder {
    public final TextView view;
    public final SpannableStringBuilder text = new SpannableStringBuilder();
    public int start;
    public boolean clickable;

    public SpanBuilder(TextView view) {
        this.view = view;
    }

    public static SpanBuilder from(TextView view) {
        return new SpanBuilder(view);
    }

    public SpanBuilder append(CharSequence piece) {
        start = text.length();
        text.append(piece == null ? "" : piece);
        return this;
    }

    private void span(Object what) {
        text.setSpan(what, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Text size of the last piece; in dp when dip is true, else in pixels. */
    public SpanBuilder size(int size, boolean dip) {
        span(new AbsoluteSizeSpan(size, dip));
        return this;
    }

    public SpanBuilder color(int color) {
        span(new ForegroundColorSpan(color));
        return this;
    }

    public SpanBuilder underline() {
        span(new UnderlineSpan());
        return this;
    }

    /** Makes the last piece a link in the given colour (underlined or not) that runs the listener. */
    public SpanBuilder clickable(final int color, final boolean underline, final View.OnClickListener listener) {
        clickable = true;
        span(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        });
        return this;
    }

    public SpanBuilder apply() {
        if (clickable) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setHighlightColor(Color.TRANSPARENT);
        }
        view.setText(text);
        return this;
    }
}
