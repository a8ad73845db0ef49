package app.ads.util.progress.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bxxjandroid.cameraaccts.R;

import snow.CheckView;
import snow.ProgressBarView;

import app.ui.base.BaseActivity2;
import app.ads.util.StringKeys;
import app.sdk.common.ads.ui.AnimationInflater;

public class ProgressDialogFragment extends DialogFragment {

    public String message;
    public TextView messageText;
    public DismissListener listener = null;
    public FrameLayout checkContainer;
    public CheckView checkView;
    public ProgressBarView progressBar;
    public View placeholderView;
    public View actionView;
    public boolean dismissed = false;

    public ProgressDialogFragment() {
        this.setCancelable(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (this.listener == null && this.isCancelable())
                this.listener = (DismissListener) activity;
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                            @Nullable ViewGroup viewGroup, @Nullable Bundle b) {
        View view = layoutInflater.inflate(com.bxxjandroid.cameraaccts.R.layout.sf, viewGroup);
        this.getDialog().requestWindowFeature(1);
        AnimationSet enter = (AnimationSet) AnimationInflater.load(this.getContext(),
                R.anim.d0);
        checkContainer = (FrameLayout) view
                .findViewById(R.id.aq4);
        checkView = view.findViewById(R.id.aq6);
        checkView.setPaintColor(R.color.ks);
        checkView.setLineWidth(2);
        progressBar = (ProgressBarView) view
                .findViewById(R.id.aev);
        progressBar.setBarColor(getContext().getResources().getColor(R.color.ks));
        placeholderView = this.checkContainer
                .findViewById(R.id.a98);
        actionView = this.checkContainer
                .findViewById(R.id.a99);
        messageText = view.findViewById(R.id.b2v);
        message = this.getArguments().getString(StringKeys.decode(""));
        messageText.setText(this.message);
        this.showProgress();
        return view;
    }

    @Override
    public void onDetach() {
        if (!this.dismissed && this.isCancelable() && this.listener != null)
            this.listener.onDismiss();
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }

    public void dismissDialog() {
        dismissed = true;
        FragmentActivity activity = getActivity();
        if (activity != null)
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(this).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .commitAllowingStateLoss();

        if(activity != null && activity instanceof BaseActivity2)
            ((BaseActivity2)activity).hideLoading();
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        checkContainer.setVisibility(View.GONE);
    }

    public interface DismissListener {
        void onDismiss();
    }

    static {
        StringKeys.decode("");
    }

}
