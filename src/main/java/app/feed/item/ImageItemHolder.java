package app.feed.item;

import android.view.View;
import android.widget.ImageView;

import com.bxxjandroid.cameraaccts.R;

import snow.CloseAdView;

public final class ImageItemHolder extends FeedItemHolder {

    public final ImageView image;
    public final CloseAdView closeAd;

    public ImageItemHolder(View view) {
        super(view);
        closeAd = (CloseAdView) view.findViewById(R.id.dn);
        image = (ImageView) view.findViewById(R.id.y3);
    }
}
