/*
 * Holds the image and title views of an image-and-text feed row, found by id once so binding can
 * reuse them. Either field is null if the layout lacks that id.
 */
package app.messages.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;

public final class ImageTextViewHolder extends BaseListAdapter.BaseViewHolder {
    public ImageView imageView;
    public TextView textView;

    public final TextView getTextView() {
        return this.textView;
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public ImageTextViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.a2p);
        this.textView = (TextView) view.findViewById(R.id.b3g);
    }
}
