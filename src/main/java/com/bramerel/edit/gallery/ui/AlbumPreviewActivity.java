package com.bramerel.edit.gallery.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.album.adapter.SelectedPagerAdapter;
import app.ads.view.ImageInfo;
import app.ads.view.ShareActions;
import app.picker.lib.album.preview.PreviewStatParams;
import app.picker.lib.album.preview.PreviewBaseActivity;
import app.camera.picker.ImageSelectHelper;
import app.picker.lib.album.select.PickerConfig;
import app.camera.picker.SelectionState;

public class AlbumPreviewActivity extends PreviewBaseActivity {

    public static void startPreview(PickerConfig pickerConfig) {
        ArrayList<ImageInfo> arrayList;
        if (pickerConfig.getActivity() == null) return;
        Intent intent = new Intent(pickerConfig.getActivity(), AlbumPreviewActivity.class);
        if (pickerConfig.getSelected().size() <= 0) {
            arrayList = null;
        } else
            arrayList = (ArrayList<ImageInfo>) pickerConfig.getSelected();
        if (arrayList == null) return;

        SelectionState.INSTANCE.setImages(arrayList);

        intent.putExtra(StringKeys.decode(""), pickerConfig.getFirstIndex());

        ImageSelectHelper imageSelectHelper = SelectionState.INSTANCE.get();
        if (imageSelectHelper != null) {
            app.ads.view.PickerConfig pickerConfig1 = imageSelectHelper.getConfig();
            if (pickerConfig1 != null) {
                intent.putExtra(StringKeys.decode(""), pickerConfig1.getPosition());
            }
        }
        intent.putExtra(StringKeys.decode(""), pickerConfig.getPreviewIndex());
        intent.putExtra(StringKeys.decode(""), pickerConfig.getMaxCount());
        intent.putExtra(StringKeys.decode(""), pickerConfig.getShowHint());
        intent.putExtra(StringKeys.decode(""), pickerConfig.getTheme());
        intent.putExtra(StringKeys.decode(""), pickerConfig.isShowDone());
        intent.putExtra(StringKeys.decode(""), pickerConfig.getMeta());
        intent.putExtra(StringKeys.decode(""), pickerConfig.getSpanCount());
        intent.putExtra(StringKeys.decode(""), pickerConfig.getPreviewOption());

        ImageSelectHelper imageSelectHelper2 = SelectionState.INSTANCE.get();
        if (imageSelectHelper2 != null) {
            app.ads.view.PickerConfig pickerConfig2 = imageSelectHelper2.getConfig();
            if (pickerConfig2 != null) {
                ShareActions shareActions = pickerConfig2.getShareActions();
                if (shareActions != null) {
                    intent.putExtra(StringKeys.decode(""), shareActions);
                }
            }
        }

        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(pickerConfig.getActivity()).toBundle();
        pickerConfig.getActivity().startActivityForResult(intent, 1000, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setEnterTransition(new Fade().setDuration(300));
        getWindow().setExitTransition(new Fade().setDuration(300));
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        if (!setImmersiveFlags()) return;
        SelectedPagerAdapter selectedPagerAdapter = (SelectedPagerAdapter) viewPager.getAdapter();
        if (selectedPagerAdapter != null) {
            selectedPagerAdapter.setItems(selectedList);
            selectedPagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(startIndex, false);
            if (selectedList != null && selectedList.size() > startIndex) {
                if (previewMode == 2) {
                    emptyView.setVisibility(View.INVISIBLE);
                    contentView.setVisibility(View.VISIBLE);
                    ImageInfo selectedItem = selectedList.get(startIndex);
                    loadPreviewImage(selectedItem);
                }
            }
            onPageSelected(startIndex);
            PreviewStatParams.instance.put(StringKeys.decode(""), eventValue);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsEvents.sendNonEmptyEvent(StringKeys.decode(""), eventValue, StringKeys.decode(""), eventLabel);
    }
}
