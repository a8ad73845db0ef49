package app.messages.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import org.n.account.ui.component.widget.CircleImageView;

import app.ads.util.StringKeys;
import app.core.ui.messages.photo.PhotoStore;
import app.camera.core.feature.dialog.image.ConfirmDialog2;
import app.pager.photo.ImageLoader;

import kotlin.Unit;
import runtime.jvm.functions.ClickCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import runtime.jvm.internal.Preconditions;

public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {
   public ClickCallback<? super String, ? super Integer, Unit> clickCallback;
   public final List<String> photos = PhotoStore.store.getState().getItems();


   @Override
   public int getItemCount() {
      return this.photos.size();
   }

   public final void setClickCallback(ClickCallback<? super String, ? super Integer, Unit> action) {
      this.clickCallback = action;
   }

   public final void select(int position) {
      PhotoStore.store.getState().setSelected(position);
      this.notifyDataSetChanged();
   }

   @Override
   public void onBindViewHolder(PhotoAdapter.PhotoHolder holder, final int position) {
      // Selects the bound photo once its long-click action has been confirmed.
      final class SelectAction extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.selectPosition();
            return Unit.INSTANCE;
         }

         public final void selectPosition() {
            PhotoAdapter.this.select(position);
         }

         public SelectAction() {
            super(0);
         }
      }
      holder.bind(this.photos.get(position), position, this.clickCallback, new SelectAction());
   }

   @Override
   public PhotoAdapter.PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new PhotoAdapter.PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ug, parent, false));
   }


   public static final class PhotoHolder extends RecyclerView.ViewHolder {

      public static final void onItemClick(ClickCallback callback, String path, int position, View it) {
         if (callback != null) {
            callback.invoke(path, position);
         }

      }

      // Shows a confirmation dialog; confirming runs the given action and closes the dialog.
      public static final boolean onLongClick(PhotoAdapter.PhotoHolder holder, Function0 action, View it) {
         if (!(holder.itemView.getContext() instanceof Activity)) {
            return true;
         } else {
            Context context = holder.itemView.getContext();
            Preconditions.checkNotNullExpressionValue(context, StringKeys.get(""));
            Activity activity = (Activity)context;
            final class ConfirmAction extends Lambda implements Function1 {
               @Override
               public Object invoke(Object o) {
                  this.confirm((Dialog)o);
                  return Unit.INSTANCE;
               }

               public final void confirm(Dialog dialog) {
                  action.invoke();
                  dialog.dismiss();
               }

               public ConfirmAction() {
                  super(1);
               }
            }
            ConfirmAction onConfirm = new ConfirmAction();

            (new ConfirmDialog2(activity, null, null, null, null, onConfirm, DismissDialog.INSTANCE, NoOpDialog.INSTANCE, 30, null)).show();
            return true;
         }
      }

      public final void bind(String path, final int position, final ClickCallback<? super String, ? super Integer, Unit> action, final Function0<Unit> onLongClick) {
         CircleImageView photo = (CircleImageView)this.itemView.findViewById(com.kwad.sdk.R.id.image);
         ImageView selected = (ImageView)this.itemView.findViewById(R.id.hk);
         ImageLoader.load$default(ImageLoader.INSTANCE, path, photo, null, 4, null);
         photo.setOnClickListener(v -> onItemClick(action, path, position, v));
         photo.setOnLongClickListener(v -> onLongClick(this, onLongClick, v));
         if (PhotoStore.store.getState().getSelected() == position) {
            selected.setVisibility(View.VISIBLE);
         } else {
            selected.setVisibility(View.GONE);
         }

      }

      public PhotoHolder(View view) {
         super(view);
      }

   }
}
