package app.border.select;

import java.util.Map;

import app.ui.base.loading.LoadingHost;

public interface ShareCallback extends LoadingHost {
    void onCancel();

    void onEvent(String str, Map<String, String> map);

    void onFail(String str);

    void onFinish(String str);

    void onProgress(int i);

    void onSuccess(String str);
}
