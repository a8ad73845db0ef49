package app.graffiti.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderDialogFragment extends DialogFragment {
   public boolean neverShow;
   public Function0<Unit> onConfirm;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   public static final void onNeverShowClick(ReminderDialogFragment fragment, View view) {
      fragment.neverShow ^= true;
      ImageView neverShowView = (ImageView)fragment.findView(R.id.iv_select_never_show);
      if (neverShowView != null) {
         neverShowView.setSelected(fragment.neverShow);
      }

      TextView indicateView = (TextView)fragment.findView(R.id.iv_select_never_show_indicate);
      if (indicateView != null) {
         indicateView.setSelected(fragment.neverShow);
      }

   }

   public static final void onCloseClick(ReminderDialogFragment fragment, View view) {
      AnalyticsEvents.reportClick(StringKeys.decode(""), null, StringKeys.decode(""), null, null, null, StringKeys.decode(fragment.neverShow ? "" : ""), null, null, null, null, null, null, null, null, null, null, 131002, null);
      fragment.saveAndDismiss();
   }

   public static final void onConfirmClick(ReminderDialogFragment fragment, View view) {
      Function0<Unit> confirm = fragment.onConfirm;
      if (confirm != null) {
         confirm.invoke();
      }

      AnalyticsEvents.reportClick(StringKeys.decode(""), null, StringKeys.decode(""), null, null, null, StringKeys.decode(fragment.neverShow ? "" : ""), null, null, null, null, null, null, null, null, null, null, 131002, null);
      fragment.saveAndDismiss();
   }

   public static final void onByHandClick(ReminderDialogFragment fragment, View view) {
      AnalyticsEvents.reportClick(StringKeys.decode(""), null, StringKeys.decode(""), null, null, null, StringKeys.decode(fragment.neverShow ? "" : ""), null, null, null, null, null, null, null, null, null, null, 131002, null);
      fragment.saveAndDismiss();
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
            window.setDimAmount(0.5F);
            window.setBackgroundDrawable(new ColorDrawable(0));
         }

         dialog.setCancelable(false);
         dialog.setCanceledOnTouchOutside(false);
      }

      View view = inflater.inflate(R.layout.ev, container, false);
      return view;
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.neverShow = CommonSharedPrefs.getBoolean(StringKeys.decode(""), view.getContext(), StringKeys.decode(""), false);
      ImageView neverShowView = (ImageView)this.findView(R.id.iv_select_never_show);
      if (neverShowView != null) {
         neverShowView.setOnClickListener(clicked -> onNeverShowClick(this, clicked));
      }

      ImageView closeView = (ImageView)this.findView(R.id.iv_close);
      if (closeView != null) {
         closeView.setOnClickListener(clicked -> onCloseClick(this, clicked));
      }

      TextView indicateView = (TextView)this.findView(R.id.tv_to_indicate);
      if (indicateView != null) {
         indicateView.setOnClickListener(clicked -> onConfirmClick(this, clicked));
      }

      TextView byHandView = (TextView)this.findView(R.id.tv_by_hand);
      if (byHandView != null) {
         byHandView.setOnClickListener(clicked -> onByHandClick(this, clicked));
      }

      AnalyticsEvents.reportShow(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
   }

   public void show(FragmentManager manager, String tag) {
      // Errors while showing are ignored.
      try {
         super.show(manager, tag);
      } catch (Exception ignored) {
      }

   }

   public final void setOnConfirm(Function0<Unit> onConfirm) {
      this.onConfirm = onConfirm;
   }

   public final void saveAndDismiss() {
      CommonSharedPrefs.putBoolean(StringKeys.decode(""), this.getContext(), StringKeys.decode(""), this.neverShow);
      this.dismissAllowingStateLoss();
   }

   public final void showIn(FragmentActivity activity) {
      this.show(activity.getSupportFragmentManager(), StringKeys.decode(""));
   }

   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   // Looks a view up once and keeps it for later calls.
   public View findView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
         } else {
            view = null;
         }

         if (view == null) {
            return null;
         }

         cache.put(id, view);
      }

      return view;
   }

   public void clearViewCache() {
      this.viewCache.clear();
   }
}
