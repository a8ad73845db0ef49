package app.pager.photo;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One label of the centre-snapping text strip. */
public final class TextHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }

    public final TextView getTextView() {
        return textView;
    }
}
