package app.feed.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EventTracker extends RecyclerView.ViewHolder {

    public EventTracker(View view) {
        super(view);
    }
}
