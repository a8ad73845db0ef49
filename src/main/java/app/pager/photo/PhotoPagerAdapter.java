package app.pager.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bxxjandroid.cameraaccts.R;

import java.util.HashMap;

import app.filter.Filter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPagerAdapter extends PagerAdapter {
    public final HashMap<Integer, PhotoViewHolder> holders;
    public Function1<? super Integer, Unit> onClick;
    public Function1<? super Integer, Unit> onRetry;
    public final PhotoSource source;

    public PhotoPagerAdapter(PhotoSource source) {
        this.source = source;
        this.holders = new HashMap();
    }

    public final void setOnClick(Function1<? super Integer, Unit> callback) {
        this.onClick = callback;
    }

    public final void setOnRetry(Function1<? super Integer, Unit> callback) {
        this.onRetry = callback;
    }

    @Override
    public int getCount() {
        PhotoSource photoSource = this.source;
        return photoSource != null ? photoSource.count() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return Intrinsics.areEqual(view, o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        this.holders.remove(Integer.valueOf(position));
        if (!(object instanceof View)) {
            object = null;
        }
        View view = (View) object;
        if (view != null) {
            container.removeView(view);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoSource photoSource = this.source;
        Filter item = photoSource != null ? photoSource.get(position) : null;
        if (item != null) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.h_, container, false);
            PhotoViewHolder holder = new PhotoViewHolder(view);
            holder.bind(item, position, this.onClick, this.onRetry);
            this.holders.put(Integer.valueOf(position), holder);
            container.addView(view);
            return view;
        }
        return container;
    }

    public final void updateItem(int position, Filter filter, boolean clearError) {
        if (this.holders.containsKey(Integer.valueOf(position))) {
            PhotoViewHolder holder = this.holders.get(Integer.valueOf(position));
            if (holder != null) {
                holder.update(filter, clearError);
            }
        }
    }
}
