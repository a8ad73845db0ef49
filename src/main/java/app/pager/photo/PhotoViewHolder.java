package app.pager.photo;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bxxjandroid.cameraaccts.R;

import snow.DownloadProgressView;

import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.filter.Filter;
import app.filter.engine.core.data.model.FlatBufferHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder {
    public final ImageView errorImage;
    public final ImageView image;
    public final View itemView;
    public final ImageView placeholder;
    public final DownloadProgressView progress;
    public final View retryView;

    public PhotoViewHolder(View itemView) {
        this.itemView = itemView;
        View view = this.itemView;
        this.image = view != null ? (ImageView) view.findViewById(R.id.yh) : null;
        view = this.itemView;
        this.placeholder = view != null ? (ImageView) view.findViewById(R.id.y5) : null;
        view = this.itemView;
        this.progress = view != null ? (DownloadProgressView) view.findViewById(R.id.b4r) : null;
        view = this.itemView;
        this.errorImage = view != null ? (ImageView) view.findViewById(R.id.a12) : null;
        view = this.itemView;
        this.retryView = view != null ? view.findViewById(R.id.b4q) : null;
    }

    public final void update(Filter filter, boolean clearError) {
        if (filter.kind == 0 || Intrinsics.areEqual(filter.remoteUrl, StringKeys.value(""))) {
            return;
        }
        DownloadProgressView progressView;
        if (filter.status != 3) {
            if (filter.status != 1 || filter.progress >= 100) {
                if (filter.progress == 100 || clearError) {
                    progressView = this.progress;
                    if (progressView != null) {
                        progressView.setProgress(100);
                    }
                } else {
                    progressView = this.progress;
                    if (progressView != null) {
                        progressView.setVisibility(View.GONE);
                    }
                }
                ImageView imageView = this.placeholder;
                if (imageView != null) {
                    // Shown only when there is neither an online nor a local path.
                    CharSequence s = filter.onLineFilterPath;
                    boolean empty = s == null || s.length() == 0;
                    imageView.setVisibility(empty && FlatBufferHelper.INSTANCE.getLocalPath(filter) == null ? View.VISIBLE : View.GONE);
                }
                imageView = this.errorImage;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                ImageLoader.INSTANCE.load(filter.path, this.image, loaded -> {
                    if (retryView != null) {
                        retryView.setVisibility(!loaded ? View.VISIBLE : View.GONE);
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            progressView = this.progress;
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE);
                progressView.setProgress(filter.progress);
            }
            ImageView imageView2 = this.placeholder;
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
            View retry = this.retryView;
            if (retry != null) {
                retry.setVisibility(View.GONE);
            }
            imageView2 = this.errorImage;
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
            ImageLoader.INSTANCE.load(filter.path, this.image, loaded -> {
                if (retryView != null) {
                    retryView.setVisibility(!loaded ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            });
            return;
        }
        ImageView placeholderView = this.placeholder;
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }
        progressView = this.progress;
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
            progressView.reset();
        }
        View retry = this.retryView;
        if (retry != null) {
            retry.setVisibility(View.VISIBLE);
        }
        ImageView imageView3 = this.errorImage;
        if (imageView3 != null) {
            imageView3.setVisibility(View.VISIBLE);
        }
        ImageLoader.INSTANCE.load(filter.path, this.image, loaded -> {
            if (retryView != null) {
                retryView.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        });
    }

    public static /* synthetic */ void update$default(PhotoViewHolder photoViewHolder, Filter filter, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        photoViewHolder.update(filter, z);
    }

    public final void bind(Filter filter, int position, Function1<? super Integer, Unit> onClick, Function1<? super Integer, Unit> onRetry) {
        ImageView imageView;
        if (this.itemView != null) {
            this.itemView.setTag(Integer.valueOf(position));
        }
        View view = this.itemView;
        if (view != null) {
            view.setOnClickListener(v -> {
                if (onClick != null) {
                    onClick.invoke(position);
                }
            });
        }
        if (this.image != null) {
            imageView = this.image;
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(v -> {
                if (onRetry != null) {
                    onRetry.invoke(position);
                }
            });
        }
        if (Intrinsics.areEqual(StringKeys.value(""), filter.remoteUrl)) {
            imageView = this.image;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            DownloadProgressView progressView = this.progress;
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE);
                progressView.start();
                progressView.setOnClickListener(v -> {
                    if (onRetry != null) {
                        onRetry.invoke(position);
                    }
                });
            }
            ImageView imageView2 = this.placeholder;
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
        } else if (filter.kind == 0) {
            ImageView imageView3 = this.placeholder;
            if (imageView3 != null) {
                imageView3.setVisibility(View.GONE);
            }
            imageView3 = this.image;
            if (imageView3 != null) {
                ImageLoadKt.loadImageInto$default(imageView3, Uri.parse(StringKeys.value("") + filter.path).getPath(), 0, 0, null, false, false, 62, null);
            }
        } else {
            update$default(this, filter, false, 2, null);
        }
    }
}
