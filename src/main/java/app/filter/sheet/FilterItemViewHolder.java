package app.filter.sheet;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import snow.DownloadProgressView;
import snow.FilterView;

import app.ui.filter.FilterItem;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.filter.edit.edit.edit.listener.FilterEntry;
import app.filter.Filter;
import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.cache.image.Throttle;

public class FilterItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public Context context;

    public FilterClickListener clickListener;

    public ImageView coverView;
    public TextView nameText;
    public ImageView checkIcon;
    public View frame;
    public DownloadProgressView progressView;

    public Filter filter = null;

    public FilterItemViewHolder(View itemView, FilterClickListener clickListener, FilterEntry head, FilterView.Type mode) {
        super(itemView);
        context = itemView.getContext();
        this.clickListener = clickListener;
        coverView = itemView.findViewById(R.id.z6);
        frame = itemView.findViewById(R.id.aiv);
        checkIcon = itemView.findViewById(R.id.z4);
        nameText = itemView.findViewById(R.id.azr);
        progressView = itemView.findViewById(R.id.am8);
        progressView.setMode(1001);
        itemView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (!Throttle.isAllowed()) {
            return;
        }
        if (filter != null && !filter.enabled) {
            clickListener.onFilterClick(0, filter);
        }
    }


    public void bind(FilterItem item, Object head, Bitmap imageBitmap) {
        filter = item.filter;
        String name = filter.name;
        nameText.setText(name);
        coverView.setTag(null);
        if (!StringKeys.get("").equals(filter.name)) {
            if (filter.fromSource == 0) {
                ImageLoadKt.loadImageInto(coverView, Uri.parse( StringKeys.get("") + filter.previewUrl).getPath(), 0, 0, null, false, false, 0, null);
            } else if (filter.fromSource == 1) {
                Glide.with(context).load(ImageLoadKt.toUrl(filter.previewUrl)).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(coverView);
            }
        }
        if (StringKeys.get("").equals(name)) {
            coverView.setBackgroundResource(R.color.t5);
            coverView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            coverView.setBackgroundResource(R.color.kq);
            coverView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        nameText.setVisibility(View.VISIBLE);

        if (filter.enabled) {
            progressView.setVisibility(View.VISIBLE);
            progressView.setProgress(filter.progress);
            checkIcon.setVisibility(View.GONE);
            frame.setBackgroundResource(R.color.t5);
        } else {
            updateState(item, (Filter) head);
        }
    }

    public final void updateState(FilterItem item, Filter head) {
        progressView.setVisibility(View.GONE);
        boolean selected = head != null && head.equals(item.filter);
        coverView.setSelected(selected);

        if (selected && !StringKeys.get("").equals(head.name)) {
            frame.setBackgroundResource(R.drawable.o5);
            checkIcon.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
        } else {
            checkIcon.setVisibility(View.GONE);
            frame.setBackgroundResource(R.color.t5);
        }
        if (StringKeys.get("").equals(item.filter.name)) {
            nameText.setVisibility(View.GONE);
            checkIcon.setSelected(false);
        }
    }

    public void rebind(FilterItem item, Object head) {
        filter = item.filter;
        if (filter.enabled) {
            progressView.setVisibility(View.VISIBLE);
            progressView.setProgress(filter.progress);
            checkIcon.setVisibility(View.GONE);
            frame.setBackgroundResource(R.color.t5);
        } else {
            updateState(item, (Filter) head);
        }

    }

    public void recycle() {

    }
}
