package app.feed.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FeedItemHolder extends RecyclerView.ViewHolder {

    public FeedItemHolder(View view) {
        super(view);
    }
}
