package app.feed.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.home.banner.holder.Banner2;
import app.provider.delegate.model.TypedPayload;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The pages of the home banner: each page shows its payload (an image url or resource, or a view),
 * a tap goes to the item listener, the close button of an ad page to the close listener.
 */
public class BannerPageAdapter extends BannerAdapter<TypedPayload, BannerPageAdapter.PageHolder> {
    public final int type;
    public Function2<Object, Object, Object> onItemClickListener;
    public Function2<Object, Object, Object> onCloseClickListener;
    public Function2<? super TypedPayload, ? super Integer, Unit> clickListener;
    public Function2<? super TypedPayload, ? super Integer, Unit> closeListener;

    public BannerPageAdapter(int type) {
        super(new ArrayList<>());
        this.type = type;
    }

    public BannerPageAdapter(int type, int mask, Object marker) {
        this((mask & 1) != 0 ? 0 : type);
    }

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(Function2<?, ?, ?> listener) {
        this.onItemClickListener = (Function2<Object, Object, Object>) listener;
    }

    @SuppressWarnings("unchecked")
    public void setOnCloseClickListener(Function2<?, ?, ?> listener) {
        this.onCloseClickListener = (Function2<Object, Object, Object>) listener;
    }

    public void setClickListener(Function2<? super TypedPayload, ? super Integer, Unit> listener) {
        this.clickListener = listener;
    }

    public void setCloseListener(Function2<? super TypedPayload, ? super Integer, Unit> listener) {
        this.closeListener = listener;
    }

    /** The position of the payload among the pages, or -1. */
    public int indexOfData(TypedPayload data) {
        for (int i = 0; i < getRealCount(); i++) {
            if (getData(i) == data) {
                return i;
            }
        }
        return -1;
    }

    public int getItemPosition(TypedPayload data) {
        return indexOfData(data);
    }

    /** Tells the listeners that the page at position was tapped. */
    public void dispatchClick(TypedPayload data, int position) {
        if (onItemClickListener != null) onItemClickListener.invoke(data, position);
        if (clickListener != null) clickListener.invoke(data, position);
    }

    /** Tells the listeners that the page at position was closed. */
    public void dispatchClose(TypedPayload data, int position) {
        if (onCloseClickListener != null) onCloseClickListener.invoke(data, position);
        if (closeListener != null) closeListener.invoke(data, position);
    }

    @Override
    public PageHolder onCreateHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(frame);
    }

    @Override
    public void onBindView(PageHolder holder, TypedPayload data, int position, int size) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        frame.removeAllViews();
        Object value = data != null ? data.getValue() : null;
        if (value instanceof View) {
            View view = (View) value;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frame.addView(view);
        } else {
            ImageView image = new ImageView(frame.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (value instanceof Integer) {
                image.setImageResource((Integer) value);
            } else if (value instanceof Banner2) {
                Glide.with(image).load(((Banner2) value).getDisplayUrl()).into(image);
            } else if (value != null) {
                Glide.with(image).load(String.valueOf(value)).into(image);
            }
        }
        frame.setOnClickListener(v -> dispatchClick(data, position));
    }

    /** The holder of one page. */
    public static class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
