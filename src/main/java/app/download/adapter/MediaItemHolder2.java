package app.download.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;
import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.util.gate.FeatureGate;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemHolder2 extends BaseListAdapter.BaseViewHolder {
    public ImageView cover;
    public ImageView selectedMark;
    public ImageView stateIcon;
    public View progressGroup;
    public SeekBar progressBar;

    public MediaItemHolder2(View itemView) {
        super(itemView);
        cover = (ImageView) itemView.findViewById(R.id.z6);
        selectedMark = (ImageView) itemView.findViewById(R.id.z4);
        stateIcon = (ImageView) itemView.findViewById(R.id.a03);
        progressGroup = itemView.findViewById(R.id.abr);
        progressBar = (SeekBar) itemView.findViewById(R.id.am8);
    }

    public final void bind(DownloadItem item, int selectId) {
        if (item == null) {
            return;
        }
        if (Intrinsics.areEqual(item.getThumbPath(), StringKeys.decode(""))) {
            Glide.with(cover).clear(cover);
            cover.setImageResource(R.drawable.zb);
            cover.setBackground(ContextCompat.getDrawable(cover.getContext(), R.drawable.k9));
            stateIcon.setVisibility(View.GONE);
            selectedMark.setSelected(false);
            progressGroup.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            ImageLoadKt.loadImageInto(cover, item.getThumbPath(), R.drawable.w0, R.drawable.w0, DiskCacheStrategy.ALL, false, false, 96, null);

            cover.setBackground(ContextCompat.getDrawable(cover.getContext(), R.color.kq));

            stateIcon.setVisibility(View.GONE);
            if (!item.fileExists) {
                stateIcon.setVisibility(View.VISIBLE);
                stateIcon.setImageResource(FeatureGate.INSTANCE.isEnabled() ? R.drawable.afn : R.drawable.afg);
            }

            int id = item.getTaskId().hashCode();
            selectedMark.setSelected(id == selectId);

            progressGroup.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

            if (item.getProgress() != -1) {
                selectedMark.setSelected(false);

                progressGroup.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);

                progressBar.setProgress(item.getProgress());
            }
        }
    }
}
