package app.cache.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogoutDialogFragment extends DialogFragment {

    public View.OnClickListener logoutListener;
    public View.OnClickListener thinkAgainListener;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final Builder FACTORY;

    static {
        StringKeys.decode("");
        FACTORY = new Builder(null);
    }

    public static final class Builder {
        public Builder() {
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public final LogoutDialogFragment create() {
            LogoutDialogFragment newInstance = new LogoutDialogFragment();
            return newInstance;
        }
    }

    public final void setLogoutListener(View.OnClickListener listener) {
        logoutListener = listener;
    }

    public final int getLayoutId() {
        return R.layout.dialog_cancelation_account;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // customize dialog window: full width, pinned to bottom, transparent background
        Dialog d = getDialog();
        Window window = d != null ? d.getWindow() : null;
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(lp);

            Dialog dl = getDialog();
            if (dl != null) {
                dl.setCancelable(false);
            }

            Dialog dialog1 = getDialog();
            if (dialog1 != null) {
                dialog1.setCanceledOnTouchOutside(false);
            }

            return inflater.inflate(getLayoutId(), container, false);
        }

        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvThinkAgain = (TextView) findCachedView(R.id.tvThinkAgain);
        if (tvThinkAgain != null) {
            tvThinkAgain.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (thinkAgainListener != null) {
                    thinkAgainListener.onClick(v);
                }
            });
        }

        TextView tvLogout = (TextView) findCachedView(R.id.tvLogout);
        if (tvLogout != null) {
            tvLogout.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (logoutListener != null) {
                    logoutListener.onClick(v);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /* -------------------- ViewCache Section -------------------- */

    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public void clearViewCache() {
        viewCache.clear();
    }

}
