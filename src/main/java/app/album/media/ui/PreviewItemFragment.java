package app.album.media.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bramerel.edit.gallery.widget.SmoothImageView;

import app.ads.util.StringKeys;
import app.ui.res.IdRes2;
import app.ui.res.LayoutRes2;
import app.ui.list2.ClickCallback;
import app.camera.picker.ImageSizeUtils;
import app.ads.view.ImageInfo;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class PreviewItemFragment extends Fragment {
    public static final String KEY_ITEM = StringKeys.decode("");
    public ClickCallback callback;
    public ProgressBar progressBar;

    public static PreviewItemFragment newInstance(ImageInfo data) {
        PreviewItemFragment fragment = new PreviewItemFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_ITEM, data);
        fragment.setArguments(args);
        return fragment;
    }

    public static ProgressBar getProgressBar(PreviewItemFragment fragment) {
        return fragment.progressBar;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ClickCallback) {
            this.callback = (ClickCallback) context;
            return;
        }
        throw new RuntimeException(context.toString() + StringKeys.decode(""));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes2.fragment_preview_item, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        ImageInfo info = (ImageInfo) getArguments().getSerializable(KEY_ITEM);
        if (info == null) {
            return;
        }
        FrameLayout rootLayout = (FrameLayout) view.findViewById(IdRes2.fl_root_view);
        SmoothImageView imageView = (SmoothImageView) view.findViewById(IdRes2.image_view);
        this.progressBar = (ProgressBar) view.findViewById(IdRes2.pb_loading);
        imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        imageView.setAlphaChangeListener(alpha -> {
            float fraction = alpha / 255.0F;
            view.setBackgroundColor(alphaToColor(fraction));
            rootLayout.setBackgroundColor(alphaToColor(fraction));
        });
        imageView.setSingleTapListener(() -> {
            ClickCallback listener = this.callback;
            if (listener != null) {
                listener.onClick();
            }
        });
        imageView.setTransformOutListener(() -> {
            try {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    activity.overridePendingTransition(0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        String path = info.path;
        if (path == null) {
            return;
        }
        RequestOptions options;
        if (path.startsWith(StringKeys.decode(""))) {
            options = new RequestOptions()
                    .override(info.getWidth(), info.getHeight())
                    .priority(Priority.HIGH).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        } else {
            Point point = ImageSizeUtils.getImageSize(info.getPath(), getActivity());
            options = new RequestOptions().override(point.x, point.y).priority(Priority.HIGH).fitCenter();
        }
        if (path.startsWith(StringKeys.decode(""))) {
            // Shows the thumbnail and the progress bar until the full image is ready.
            Glide.with(view.getContext()).load(path).apply(options)
                    .into(new CustomTarget<Drawable>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    PreviewItemFragment.getProgressBar(PreviewItemFragment.this).setVisibility(View.GONE);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    PreviewItemFragment.getProgressBar(PreviewItemFragment.this).setVisibility(View.VISIBLE);
                    Glide.with(view.getContext()).load(info.getThumbnail()).into(imageView);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource,
                        @Nullable Transition<? super Drawable> transition) {
                    PreviewItemFragment.getProgressBar(PreviewItemFragment.this).setVisibility(View.GONE);
                    Glide.with(view.getContext()).load(resource).apply(options).into(imageView);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
        } else {
            Glide.with(view.getContext()).load(info.path).apply(options).into(imageView);
        }
    }

    // Black with the given alpha fraction.
    public final int alphaToColor(float alpha) {
        return 0 + (Math.min(255, Math.max(0, (int) (255.0f * alpha))) << 24);
    }

    public void resetView() {
        if (getView() != null) {
            ImageViewTouch photoView = (ImageViewTouch) getView().findViewById(IdRes2.image_view);
            photoView.resetDisplay();
        }
    }
}
