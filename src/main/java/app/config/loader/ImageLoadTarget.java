package app.config.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.common.core.module.StringDecoder;
import app.common.core.module.analytics.EventTracker;
import app.web.StringEncoder;

public final class ImageLoadTarget extends CustomTarget<Drawable> {
    public final ImageView val$view;
    public final ContentViewHolder val$holder;
    public final String val$url;

    public ImageLoadTarget(final ImageView val$view, final ContentViewHolder val$holder, final String val$url) {
        super();
        this.val$view = val$view;
        this.val$holder = val$holder;
        this.val$url = val$url;
    }

    @Override
    public void onLoadCleared(final Drawable drawable) {
        this.val$view.setImageDrawable(drawable);
    }

    @Override
    public void onLoadFailed(final Drawable drawable) {
        this.val$view.setImageDrawable(drawable);
    }

    @Override
    public void onLoadStarted(final Drawable drawable) {
    }

    @Override
    public void onResourceReady(final Drawable drawable, final Transition<? super Drawable> transition) {
        this.val$view.setImageDrawable(drawable);
        if (!ContentViewHolder.isImageShown(this.val$holder)) {
            final String value;
            if (StringEncoder.INSTANCE.isEncoded(this.val$url)) {
                value = StringEncoder.INSTANCE.decode(this.val$url);
            } else {
                value = "";
            }
            EventTracker.sendNonEmptyEvent(StringDecoder.getString3("FgVdMDIRC14w"),
                    null,
                    StringDecoder.getString3("FQVXMgEABAg="), value


                            , null, this.val$url, null, null, null, null, null, null, 4050, null);
        }
        ContentViewHolder.setImageShown(this.val$holder, true);
    }
}
