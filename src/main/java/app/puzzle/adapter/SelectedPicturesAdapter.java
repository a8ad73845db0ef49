/*
 * Shows the chosen pictures as a list with a delete icon on each, and spaces the outer items wider
 * than the inner ones. The adapter never changes bitmaps itself: a delete click only reports the
 * row's current position to the listener, which has to update the list and notify the adapter.
 */
package app.puzzle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bxxjandroid.cameraaccts.R;
import androidx.recyclerview.widget.RecyclerView;

import c.x.r.rarl;

import java.util.List;

import app.bitmap.util.DisplayUtils;

public class SelectedPicturesAdapter extends RecyclerView.Adapter<SelectedPicturesAdapter.SelectedPictureViewHolder> {

    public OnPictureDeleteListener listener;
    public List<Bitmap> bitmaps;
    public Context context;

    public SelectedPicturesAdapter(Context context, List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // bitmaps must be non-null, because the constructor stores it as given.
        return bitmaps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedPictureViewHolder holder, int position) {
        holder.pictureView.setImageBitmap(bitmaps.get(position));
        // The first item gets 16 dp at its start and the last gets 16 dp at its end, while inner
        // items get 4 dp on each side. A single picture takes the first branch and gets 16 at the
        // start and 4 at the end.
        if (position == 0) {
            setItemMargins(holder, 16, 4);
        } else if (position == bitmaps.size() - 1) {
            setItemMargins(holder, 4, 16);
        } else {
            setItemMargins(holder, 4, 4);
        }
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition reflects removals made since binding, unlike the bound
                    // position; it is RecyclerView.NO_POSITION while the holder has no current
                    // position.
                    listener.onPictureDelete(holder.getAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public SelectedPictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Refreshes context from the parent so that setItemMargins converts dp with the hosting
        // view's context.
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_puzzle_selected_pictures, parent, false);
        return new SelectedPictureViewHolder(itemView);
    }

    public interface OnPictureDeleteListener {
        void onPictureDelete(int deletePosition);
    }

    public void setListener(OnPictureDeleteListener listener) {
        this.listener = listener;
    }

    public final void setItemMargins(@NonNull SelectedPictureViewHolder holder, float start, float end) {
        // The cast requires colorView's layout params to be RecyclerView.LayoutParams; only the
        // start and end margins are rewritten.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.colorView.getLayoutParams();
        // start and end go through DisplayUtils.dpToPx before they are used as margins.
        layoutParams.setMarginStart(DisplayUtils.dpToPx(context, start));
        layoutParams.setMarginEnd(DisplayUtils.dpToPx(context, end));
        holder.colorView.setLayoutParams(layoutParams);
    }

    public static class SelectedPictureViewHolder extends RecyclerView.ViewHolder {
        public ImageView pictureView;
        public ImageView deleteIcon;
        public rarl colorView;

        public SelectedPictureViewHolder(View itemView) {
            super(itemView);
            this.pictureView = itemView.findViewById(R.id.iv_picture);
            this.colorView = itemView.findViewById(R.id.rarl_color);
            this.deleteIcon = itemView.findViewById(R.id.iv_icon_delete);
        }
    }
}
