package app.core.module.ads.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import snow.RetryLottieView;
import snow.RippleAnimationView;

import app.ads.util.StringKeys;
import app.bitmap.util.DisplayUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingTipDialog extends DialogFragment {

  public LinearLayout closeLayout;
  public LinearLayout contentLayout;
  public ConstraintLayout rootLayout;
  public boolean canDismissOnTouch;
  public RetryLottieView lottieView;
  public RippleAnimationView rippleView;
  public OnConfirmListener confirmListener;

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public void dismiss() {
    super.dismiss();
    boolean isAnimating = false;
    LottieAnimationView current = lottieView;
    if (current != null && current.isAnimating()) {
      isAnimating = true;
    }

    if (isAnimating && lottieView != null) {
      lottieView.cancelAnimation();
    }

    lottieView = null;
  }

  public void clearViewCache() {
    viewCache.clear();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    boolean isAnimating = false;
    LottieAnimationView current = lottieView;
    if (current != null && current.isAnimating()) {
      isAnimating = true;
    }

    if (isAnimating && lottieView != null) {
      lottieView.cancelAnimation();
    }

    lottieView = null;
    super.onDismiss(dialog);
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog root = getDialog();
    if (root != null) {
      root.setCanceledOnTouchOutside(false);
    }

    boolean shouldStart = false;
    RippleAnimationView current = rippleView;
    if (current != null && !current.isRunning()) {
      shouldStart = true;
    }

    if (shouldStart && rippleView != null) {
      rippleView.start();
    }

  }

  @Override
  public void onStop() {
    super.onStop();
    boolean isPlaying = false;
    RippleAnimationView current = rippleView;
    if (current != null && current.isRunning()) {
      isPlaying = true;
    }
    if (isPlaying && rippleView != null) {
      rippleView.stop();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.requestWindowFeature(1);
    }

    Dialog hostDialog = getDialog();
    if (hostDialog != null) {
      Window window = hostDialog.getWindow();
      if (window != null) {
        View rootView = window.getDecorView();
        rootView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.u;
        params.width = -2;
        params.height = -2;
        params.gravity = 80;
        params.x = (window.getWindowManager().getDefaultDisplay().getWidth() - DisplayUtils.pxToDp(this.requireContext(), 170.0F)) / 2;
        window.setDimAmount(0.0F);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(params);
        return inflater.inflate(R.layout.ff, container, false);
      }
    }

    return null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lottieView = view.findViewById(R.id.a8g);
    rippleView = view.findViewById(R.id.aic);
    rootLayout = view.findViewById(R.id.j_);
    contentLayout = view.findViewById(R.id.a5r);
    closeLayout = view.findViewById(R.id.a4x);
    if (closeLayout != null) {
      closeLayout.setOnClickListener((v) -> {
        onCloseClick(this, v);
      });
    }

    if (closeLayout != null) {
      closeLayout.postDelayed(() -> {
        enableCloseLayout(this);
      }, 3000L);
    }

    if (rippleView != null) {
      rippleView.start();
    }

    boolean notAnimating = false;
    LottieAnimationView current = lottieView;
    if (current != null && !current.isAnimating()) {
      notAnimating = true;
    }

    if (notAnimating && lottieView != null) {
      current = lottieView;
      if (current != null) {
        current.setImageAssetsFolder(StringKeys.decode("AARQOA=="));
      }

      current = lottieView;
      if (current != null) {
        current.setAnimation(R.raw.s);
      }

      RetryLottieView retryView = lottieView;
      if (retryView != null) {
        retryView.setInterruptWaitTime(1500);
      }
      retryView = lottieView;
      if (retryView != null) {
        retryView.restartAnimation();
      }
    }

    RelativeLayout rippleLayout = rippleView;
    if (rippleLayout != null) {
      rippleLayout.setOnClickListener((v) -> {
        onConfirmClick(this, v);
      });
    }

    LinearLayout content = contentLayout;
    if (content != null) {
      content.setOnClickListener(LoadingTipDialog::consumeContentClick);
    }

    ViewGroup root = rootLayout;
    if (root != null) {
      root.setOnClickListener(LoadingTipDialog::consumeRootClick);
    }

    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface di, int keyCode, KeyEvent event) {
          boolean handled = false;
          // Back key is consumed; it only closes once closing has been enabled.
          if (keyCode == 4) {
            handled = true;
            if (canDismiss(LoadingTipDialog.this)) {
              LoadingTipDialog.this.dismiss();
            }
          }

          return handled;
        }
      });
    }
  }

  public static final void consumeContentClick(View it) {
  }

  public static final void consumeRootClick(View it) {
  }

  public static final void enableCloseLayout(LoadingTipDialog dialog) {
    if (dialog.closeLayout != null) {
      dialog.closeLayout.setVisibility(View.VISIBLE);
    }

    dialog.canDismissOnTouch = true;
    Dialog root = dialog.getDialog();
    if (root != null) {
      root.setCanceledOnTouchOutside(true);
    }

  }

  public static final void onCloseClick(LoadingTipDialog dialog, View view) {
    dialog.dismiss();
  }

  public static final void onConfirmClick(LoadingTipDialog dialog, View view) {
    OnConfirmListener listener = dialog.confirmListener;
    if (listener != null) {
      listener.onConfirm();
    }

    dialog.dismiss();
  }

  public final void setConfirmListener(OnConfirmListener confirmListener) {
    this.confirmListener = confirmListener;
  }

  public static final boolean canDismiss(LoadingTipDialog dialog) {
    return dialog.canDismissOnTouch;
  }

  public LoadingTipDialog() {
  }

  public interface OnConfirmListener {
    void onConfirm();
  }

  public static final class Factory {
    public final LoadingTipDialog newInstance() {
      return new LoadingTipDialog();
    }

    public Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Factory companion;

  static {
    StringKeys.decode("LAVLMC4UHlYgGSYfUDEIJQNYOQIG");

    companion = new Factory(null);
  }

  public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
