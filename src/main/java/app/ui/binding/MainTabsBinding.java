package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bxxjandroid.cameraaccts.R;
import com.google.android.material.tabs.TabLayout;

import app.ads.util.StringKeys;

public final class MainTabsBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout contentLayout;
   @NonNull
   public final RelativeLayout root;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final ViewPager2 viewPager;

   public MainTabsBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout contentLayout, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
      super();
      this.root = root;
      this.contentLayout = contentLayout;
      this.viewPager = viewPager;
      this.tabLayout = tabLayout;
   }

   @NonNull
   public static MainTabsBinding bind(@NonNull View view) {
      int missingId = R.id.jg;
      RelativeLayout contentLayout = (RelativeLayout)view.findViewById(R.id.jg);
      if (contentLayout != null) {
         missingId = R.id.jh;
         ViewPager2 viewPager = (ViewPager2)view.findViewById(R.id.jh);
         if (viewPager != null) {
            missingId = R.id.aqj;
            TabLayout tabLayout = (TabLayout)view.findViewById(R.id.aqj);
            if (tabLayout != null) {
               return new MainTabsBinding((RelativeLayout)view, contentLayout, viewPager, tabLayout);
            }
         }
      }

      throw new NullPointerException(StringKeys.get("").concat(view.getResources().getResourceName(missingId)));
   }

   @NonNull
   public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.bp, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.root;
   }
}
