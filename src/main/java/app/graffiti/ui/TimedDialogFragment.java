package app.graffiti.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;

public final class TimedDialogFragment extends DialogFragment {
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   private final Runnable dismissRunnable = () -> dismissOnTimeout(this);

   public static final void dismissOnTimeout(TimedDialogFragment fragment) {
      fragment.dismissDialog();
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         dialog.requestWindowFeature(1);
         Window window = dialog.getWindow();
         if (window != null) {
            window.addFlags(1024);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = -1;
            params.height = -2;
            params.gravity = 17;
            window.setDimAmount(0.0F);
            window.setBackgroundDrawable(new ColorDrawable(0));
         }

         dialog.setCancelable(false);
         dialog.setCanceledOnTouchOutside(false);
      }

      View view = inflater.inflate(R.layout.tf, container, false);
      return view;
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Closes itself after three seconds.
      view.postDelayed(dismissRunnable, 3000L);
   }

   public void show(FragmentManager manager, String tag) {
      // Errors while showing are ignored.
      try {
         super.show(manager, tag);
      } catch (Exception ignored) {
      }

   }

   public final void dismissDialog() {
      this.dismissAllowingStateLoss();
   }

   public final void showIn(FragmentActivity activity) {
      this.show(activity.getSupportFragmentManager(), StringKeys.decode(""));
   }

   public void onDestroyView() {
      View view = this.getView();
      if (view != null) {
         view.removeCallbacks(dismissRunnable);
      }
      super.onDestroyView();
      this.clearViewCache();
   }

   public void clearViewCache() {
      this.viewCache.clear();
   }
}
