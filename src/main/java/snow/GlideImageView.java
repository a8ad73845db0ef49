package snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringDecoder2;

public class GlideImageView extends AppCompatImageView {
    static {
        StringDecoder2.decode("MjtsFD8kSnAYLCYvGQMkJD0=");
    }

    public boolean imageLoaded = false;
    public RequestListener<Drawable> listener = new RequestListener<Drawable>() {
        // 加载失败，交由Glide默认处理
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                    Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        // 加载完成，记录状态；返回false，由Glide继续设置到Target
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                       DataSource dataSource, boolean isFirstResource) {
            imageLoaded = true;
            return false;
        }



    };

    public GlideImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean getImageLoadingStatus() {
        return imageLoaded;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = getDefaultSize(0, widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    public void setImage(String picPath) {
        //以文件修改时间作签名，文件变化后重新加载
        String key = String.valueOf(new File(picPath).lastModified());
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.image_background).signature(
                new ObjectKey(key)).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getContext().getApplicationContext()).load(picPath)
               .centerCrop().priority(Priority.IMMEDIATE).apply(requestOptions)
                .dontAnimate().override(200,200)
                .listener(listener)
                .into(this);
    }
}
