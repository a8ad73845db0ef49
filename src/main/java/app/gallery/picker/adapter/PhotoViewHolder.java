package app.gallery.picker.adapter;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.model2.ItemWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PhotoViewHolder extends BaseListAdapter.BaseViewHolder {
    public final View clearButton;
    public final ImageView imageView;
    public final Function1<String, Unit> onClearClick;
    public final Function1<String, Unit> onItemClick;
    public final Function1<String, Unit> onPathClick;
    public final Function0<Unit> onRemoveClick;
    public final View overlayView;
    public final View removeButton;
    public final ImageView thumbnailView;

    public PhotoViewHolder(View view, Function0<Unit> onRemoveClick, Function1<? super String, Unit> onItemClick,
            Function1<? super String, Unit> onPathClick, Function1<? super String, Unit> onClearClick) {
        super(view);
        this.onRemoveClick = onRemoveClick;
        this.onItemClick = (Function1<String, Unit>) onItemClick;
        this.onPathClick = (Function1<String, Unit>) onPathClick;
        this.onClearClick = (Function1<String, Unit>) onClearClick;
        this.imageView = (ImageView) view.findViewById(R.id.xn);
        this.clearButton = view.findViewById(R.id.awi);
        this.removeButton = view.findViewById(R.id.awh);
        this.thumbnailView = (ImageView) view.findViewById(R.id.xr);
        this.overlayView = view.findViewById(R.id.awk);
        // Let this item span all columns of a staggered grid
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        if (layoutParams2 == null) {
            return;
        }
        layoutParams2.setFullSpan(true);
    }

    public final void bind(ItemWrapper item, boolean hideOverlay) {
        Object oValue = item.getData();
        String strImageId = oValue instanceof String ? (String) oValue : null;
        if (strImageId == null) {
            return;
        }
        int width = computeWidth(strImageId);
        ImageView imageView = this.imageView;
        if (imageView != null) {
            if (width > 0) {
                imageView.getLayoutParams().width = width;
            }
            final ImageView imageView2 = this.imageView;
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    PhotoViewHolder.onImageClicked(PhotoViewHolder.this, strImageId, view);
                }
            });
            RequestBuilder<Drawable> builderLoad = Glide.with(this.itemView.getContext()).load(strImageId);
            RequestBuilder<Drawable> requestBuilderApply = builderLoad.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilderApply.into(this.imageView);
        }
        View view = this.clearButton;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    PhotoViewHolder.onClearButtonClicked(PhotoViewHolder.this, strImageId, view2);
                }
            });
        }
        View view2 = this.removeButton;
        if (view2 != null) {
            view2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view3) {
                    PhotoViewHolder.onRemoveButtonClicked(PhotoViewHolder.this, view3);
                }
            });
        }
        ImageView imageView3 = this.thumbnailView;
        if (imageView3 != null) {
            imageView3.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view3) {
                    PhotoViewHolder.onThumbnailClicked(PhotoViewHolder.this, strImageId, view3);
                }
            });
        }
        View view3 = this.overlayView;
        if (view3 != null) {
            view3.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view4) {
                    PhotoViewHolder.onOverlayClicked(PhotoViewHolder.this, view4);
                }
            });
        }
        View view4 = this.overlayView;
        if (view4 == null) {
            return;
        }
        view4.setVisibility(hideOverlay ? View.GONE : View.VISIBLE);
    }

    public static final void onOverlayClicked(PhotoViewHolder holder, View view) {
        Function1<String, Unit> function1 = holder.onClearClick;
        if (function1 != null) {
            function1.invoke("");
        }
    }

    public static final void onImageClicked(PhotoViewHolder holder, String imageId, View view) {
        Function1<String, Unit> function1 = holder.onPathClick;
        if (function1 != null) {
            function1.invoke(imageId);
        }
    }

    public static final void onClearButtonClicked(PhotoViewHolder holder, String imageId, View view) {
        Function1<String, Unit> function1 = holder.onItemClick;
        if (function1 != null) {
            function1.invoke(imageId);
        }
    }

    public static final void onRemoveButtonClicked(PhotoViewHolder holder, View view) {
        Function0<Unit> function0 = holder.onRemoveClick;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public static final void onThumbnailClicked(PhotoViewHolder holder, String imageId, View view) {
        Function1<String, Unit> function1 = holder.onPathClick;
        if (function1 != null) {
            function1.invoke(imageId);
        }
    }

    // Width that keeps the image's aspect ratio at a height of 176dp, or -1 if the bounds are unknown
    public final int computeWidth(String imageId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageId, options);
        if (options.outHeight == 0 || options.outWidth == 0) {
            return -1;
        }
        return (int) DimenUtils.dpToPx(this.itemView.getContext(), 176.0f) * options.outWidth / options.outHeight;
    }
}
