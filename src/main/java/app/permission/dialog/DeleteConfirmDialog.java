package app.permission.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.Map;

import app.main.common.R;
import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteConfirmDialog extends DialogFragment {


    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    public String message;
    public Function0<Unit> onConfirm;

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setOnConfirm(Function0<Unit> function0) {
        this.onConfirm = function0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (this.message == null) {
                this.message = savedInstanceState.getString("message");
            }
            if (this.onConfirm == null) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("message", this.message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView = (TextView) findView(R.id.tv_delete);
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
               public final void onClick(View view) {
                  DeleteConfirmDialog.onViewCreated$lambda$0(DeleteConfirmDialog.this, view);
               }
            });
        }
        TextView textView2 = (TextView) findView(R.id.tv_cancel);
        if (textView2 != null) {
            textView2.setOnClickListener(new View.OnClickListener() {
               public final void onClick(View view) {
                  DeleteConfirmDialog.onViewCreated$lambda$1(DeleteConfirmDialog.this, view);
               }
            });
        }
        TextView textView3 = (TextView) findView(R.id.tv_desc);
        if (textView3 != null) {
            textView3.setText(this.message);
        }
    }

    public static final void onViewCreated$lambda$0(DeleteConfirmDialog deleteConfirmDialog, View view) {
        Function0<Unit> function0 = deleteConfirmDialog.onConfirm;
        if (function0 != null) {
            function0.invoke();
        }
        deleteConfirmDialog.dismissAllowingStateLoss();
    }

    public static final void onViewCreated$lambda$1(DeleteConfirmDialog deleteConfirmDialog, View view) {
        deleteConfirmDialog.dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(1024);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -2;
                attributes.gravity = 17;
                window.setDimAmount(0.8f);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        return inflater.inflate(R.layout.common_delete_dialog, container, false);
    }

    @Override // androidx.fragment.app.DialogFragment
    public void show(FragmentManager fragmentManager, String str) {
        try {
            super.show(fragmentManager, str);
        } catch (Exception unused) {
        }
    }

    public final void showIn(FragmentActivity fragmentActivity) {
        show(fragmentActivity.getSupportFragmentManager(), StringKeys.get(""));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public View findView(int id) {
        Map<Integer, View> localViewCache = viewCache;
        View view = localViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    localViewCache.put(id, view);
                }
            }
        }
        return view;
    }

    public void clearViewCache() {
        viewCache.clear();
    }

}
