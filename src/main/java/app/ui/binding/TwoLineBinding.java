package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;

public final class TwoLineBinding implements ViewBinding {
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final TextView title;

   public TwoLineBinding(@NonNull FrameLayout root, @NonNull TextView title, @NonNull TextView subtitle) {
      super();
      this.root = root;
      this.title = title;
      this.subtitle = subtitle;
   }

   @NonNull
   public static TwoLineBinding bind(@NonNull View view) {
      int missingId = R.id.atw;
      TextView title = (TextView)view.findViewById(R.id.atw);
      if (title != null) {
         missingId = R.id.av6;
         TextView subtitle = (TextView)view.findViewById(R.id.av6);
         if (subtitle != null) {
            return new TwoLineBinding((FrameLayout)view, title, subtitle);
         }
      }

      throw new NullPointerException(StringKeys.get("").concat(view.getResources().getResourceName(missingId)));
   }

   @NonNull
   public static TwoLineBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TwoLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.j9, parent, false);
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
