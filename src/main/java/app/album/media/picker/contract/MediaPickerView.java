package app.album.media.picker.contract;

import android.content.Context;

import java.util.List;

import app.ads.view.AdInfo2;

/** The picker page as its presenter drives it: the bucket panel, its pages, loading and the selection limit. */
public interface MediaPickerView {
    void initBucketPanel();

    void onShowLoading();

    void onShowStatus();

    void onHideFragment();

    void updateList(List<? extends AdInfo2> list);

    void onBucketUpdate(AdInfo2 bucket);

    void onBucketSelected(AdInfo2 bucket);

    void showLoading();

    void hideLoading();

    void onErrorHide();

    void hideControls();

    void showLimitTips();

    int count();

    Context getHostContext();
}
