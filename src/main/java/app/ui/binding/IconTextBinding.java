package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

import app.ads.util.StringKeys;

public final class IconTextBinding implements ViewBinding {
   @NonNull
   public final ImageView icon;
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final TextView text;

   public IconTextBinding(@NonNull LinearLayout root, @NonNull ImageView icon, @NonNull TextView text) {
      super();
      this.root = root;
      this.icon = icon;
      this.text = text;
   }

   @NonNull
   public static IconTextBinding bind(@NonNull View view) {
      int missingId = R.id.icon;
      ImageView icon = (ImageView)view.findViewById(R.id.icon);
      if (icon != null) {
         missingId = R.id.text;
         TextView text = (TextView)view.findViewById(R.id.text);
         if (text != null) {
            return new IconTextBinding((LinearLayout)view, icon, text);
         }
      }

      throw new NullPointerException(StringKeys.get("").concat(view.getResources().getResourceName(missingId)));
   }

   @NonNull
   public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(com.bxxjandroid.cameraaccts.R.layout.m4, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.root;
   }
}
