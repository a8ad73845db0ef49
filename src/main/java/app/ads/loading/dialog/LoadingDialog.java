package app.ads.loading.dialog;

import android.content.Context;

import snow.AdLoadingView;

import app.ads.loading.core.ads.ApiClient;
import app.ads.loading.core.ads.Layouts;

import app.permission.dialog.BaseDialog;

/**
 * 加载弹窗。
 */
public class LoadingDialog extends BaseDialog {
    public String loadingText;
    /** 加载 UI 内容。 */
    public AdLoadingView loadingView;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(Layouts.ad_loading_dialog_layout);
        loadingView = (AdLoadingView)findViewById(ApiClient.ad_loading_view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public void show() {
        super.show();
        loadingView.setLoading(true);
        if(loadingText !=null){
            loadingView.setLoadingText(loadingText);
        }
    }

}
