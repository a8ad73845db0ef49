package app.feature.common.ui.page.gallery.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
   public final ArrayList<Fragment> fragments;

   @Override
   public int getCount() {
      return this.fragments.size();
   }

   @Override
   public Fragment getItem(final int position) {
      Fragment fragment = CollectionsKt.getOrNull(this.fragments, position);
      if (fragment != null) {
         return fragment;
      } else {
         return CollectionsKt.first(this.fragments);
      }
   }

   @Override
   public void restoreState(Parcelable state, ClassLoader loader) {
   }

   public FragmentListPagerAdapter(ArrayList<Fragment> data, FragmentManager fm) {
      super(fm, 1);
      this.fragments = data;
   }
}
