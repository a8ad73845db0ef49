package app.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.bxxjandroid.cameraaccts.R;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.cache.image.PhotoInfo2;
import androidx.recyclerview.widget.RecyclerView;

import snow.ZoomImageView;

import app.ads.util.StringKeys;

public class ImagePagerAdapter extends PagerAdapter {
    public List<String> paths;
    public Context context = null;
    public ZoomImageView.Listener listener = null;

    static {
        StringKeys.decode("Jit1GSgzMxkcICAtfHUsJStpASgz");
    }

    public ImagePagerAdapter(Context context) {
        super();
        this.context = context;
        if (context instanceof ZoomImageView.Listener)
            listener = (ZoomImageView.Listener) context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof ZoomImageView) {
            final ZoomImageView imageView = (ZoomImageView) object;
            imageView.recycle();
            imageView.setListener(null);
            container.removeView(imageView);
        } else {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        if (null == paths)
            return 0;
        return paths.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imagePagerItemLayout = LayoutInflater.from(context).inflate(R.layout.nq, container, false);
        container.addView(imagePagerItemLayout);
        ZoomImageView imageView = (ZoomImageView) imagePagerItemLayout.findViewById(R.id.ada);
        View pbView = imagePagerItemLayout.findViewById(R.id.a7t);

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setZoomEnabled(true);
        imageView.setListener(listener);
        loadImage(imageView, position, pbView);
        imageView.setVisibility(View.VISIBLE);
        return imagePagerItemLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void clearPaths() {
        if (null != paths) {
            paths.clear();
            paths = null;
            notifyDataSetChanged();
        }
    }

    public final void loadImage(final ZoomImageView image, final int position, final View loadingView) {
        String path = paths.get(position);
        File file = new File(path);
        String signature = String.valueOf(file.lastModified());
        loadingView.setVisibility(View.VISIBLE);

        RequestOptions options = new RequestOptions().signature(new ObjectKey(signature)).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(file)
                .priority(Priority.IMMEDIATE)
                .apply(options)
                .fitCenter()
                .into(new BitmapImageViewTarget(image) {
                    @Override
                    public void setResource(Bitmap resource) {
                        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        image.showBitmap(resource);
                        image.setTag(position);
                        image.setTag(R.id.ada, position);
                        loadingView.setVisibility(View.GONE);
                    }
                });

    }

    public void setPaths(List<String> paths, int toPos) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    /** The carousel's pages: loops endlessly over the items when there is more than one. */
    public static final class Carousel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final View.OnClickListener clickListener;
        public final Function0<Unit> function0;
        public final List<PhotoInfo2> items;

        public Carousel(List<PhotoInfo2> items, View.OnClickListener clickListener, Function0<Unit> function0) {
            this.items = items;
            this.clickListener = clickListener;
            this.function0 = function0;
        }

        // With more than one item the pager loops endlessly
        @Override // RecyclerView.Adapter
        public int getItemCount() {
            return this.items.size() > 1 ? Integer.MAX_VALUE : this.items.size();
        }

        @Override // RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.jl, viewGroup, false);
            return new ImageViewHolder(inflate, function0, clickListener);
        }

        @Override // RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder instanceof ImageViewHolder) {
                ((ImageViewHolder) viewHolder).bind(getItem(i));
            }
        }

        public final PhotoInfo2 getItem(int i) {
            return this.items.get(i % this.items.size());
        }
    }
}
