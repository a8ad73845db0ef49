package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

import app.ads.util.StringKeys;

public final class ImageBinding implements ViewBinding {
   @NonNull
   public final ImageView icon;
   @NonNull
   public final FrameLayout root;

   public ImageBinding(@NonNull FrameLayout root, @NonNull ImageView icon) {
      super();
      this.root = root;
      this.icon = icon;
   }

   @NonNull
   public static ImageBinding bind(@NonNull View view) {
      ImageView icon = (ImageView)view.findViewById(R.id.icon);
      if (icon == null) {
         throw new NullPointerException(StringKeys.get("").concat(view.getResources().getResourceName(R.id.icon)));
      } else {
         return new ImageBinding((FrameLayout)view, icon);
      }
   }

   @NonNull
   public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(com.bxxjandroid.cameraaccts.R.layout.m3, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.root;
   }
}
