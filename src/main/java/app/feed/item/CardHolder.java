package app.feed.item;

import android.view.View;

import com.bxxjandroid.cameraaccts.R;

import snow.ImageTextCardView;

public final class CardHolder extends FeedItemHolder {

    public final ImageTextCardView card;

    public CardHolder(View view) {
        super(view);
        card = (ImageTextCardView) view.findViewById(R.id.dt);
    }

    public final ImageTextCardView getCard() {
        return card;
    }
}
