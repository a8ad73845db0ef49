package app.home.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

import app.base.LayoutIds;
import app.base.ViewIds;

import app.ads.util.StringKeys;

import support.platform.checks.Preconditions;

public final class MyWorksAdapter extends RecyclerView.Adapter<MyWorksAdapter.MyWorksViewHolder> {
    public final List<String> works;

    public MyWorksAdapter(List<String> works) {
        super();
        Preconditions.checkParameter(works, StringKeys.decode(""));
        this.works = works;
    }

    @Override
    public MyWorksViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions.checkParameter(viewGroup, StringKeys.decode(""));
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.nc_camera_view_holder_my_works, viewGroup, false);
        Preconditions.checkExpressionValue(inflate, StringKeys.decode(""));
        return new MyWorksViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyWorksViewHolder holder, int position) {
        Preconditions.checkParameter(holder, StringKeys.decode(""));
        holder.bind(works.get(position));
    }

    @Override
    public int getItemCount() {
        return works.size();
    }

    public static final class MyWorksViewHolder extends RecyclerView.ViewHolder {

        public MyWorksViewHolder(View itemView) {
            super(itemView);
            Preconditions.checkParameter(itemView, StringKeys.decode(""));
        }

        public final void bind(String item) {
            Preconditions.checkParameter(item, StringKeys.decode(""));
            final ImageView img = (ImageView) itemView.findViewById(ViewIds.work);
            if (img != null) {
                String url = item;
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .into(new BitmapImageViewTarget(img) {
                            // Puts the loaded bitmap straight onto the captured view
                            @Override
                            public void setResource(Bitmap resource) {
                                img.setImageBitmap(resource);
                            }
                        });
            }
        }
    }
}
