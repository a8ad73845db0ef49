package snow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.base.BindingActivity;
import app.home.WorkRepository;
import app.home.adapter.MyWorksAdapter;
import app.camera.binding.MyWorkBinding;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.bar.FragmentInsetHelper;
import app.permission.PermissionHelper;

public final class ItemListActivity extends BindingActivity<MyWorkBinding> {
    public MyWorksAdapter adapter;

    @Override
    public void onBindingCreated(MyWorkBinding myWorkBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(myWorkBinding, StringDecoder.decode(""));
        FragmentInsetHelper statusBar = FragmentInsetHelper.with(this);
        statusBar.setTransparent(true);
        statusBar.setLightStatusBar(true);
        statusBar.apply();
        this.adapter = new MyWorksAdapter(WorkRepository.Companion.getInstance().getWorks(this));
        myWorkBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        myWorkBinding.recyclerView.setAdapter(this.adapter);
        myWorkBinding.backButton.setOnClickListener(view -> onBackClick(this, view));
        myWorkBinding.takePhotoButton.setOnClickListener(view -> onTakePhotoClick(this, view));
    }

    public static final void onBackClick(ItemListActivity itemListActivity, View view) {
        Intrinsics.checkNotNullParameter(itemListActivity, StringDecoder.decode(""));
        itemListActivity.finish();
    }

    public static final void onTakePhotoClick(ItemListActivity itemListActivity, View view) {
        Intrinsics.checkNotNullParameter(itemListActivity, StringDecoder.decode(""));
        WorkRepository.Companion.getInstance().with(itemListActivity).takePhoto(itemListActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PermissionHelper.checkPermission(this, StringDecoder.decode(""))) {
            MyWorksAdapter workAdapter = this.adapter;
            if (workAdapter != null) {
                workAdapter.notifyDataSetChanged();
            }
            setEmptyState(!WorkRepository.Companion.getInstance().getWorks(this).isEmpty());
        }
    }

    // true when there are works to show
    public final void setEmptyState(boolean z) {
        if (z) {
            ((MyWorkBinding) getBinding()).emptyView.setVisibility(View.GONE);
            ((MyWorkBinding) getBinding()).contentLayout.setVisibility(View.VISIBLE);
            return;
        }
        ((MyWorkBinding) getBinding()).emptyView.setVisibility(View.VISIBLE);
        ((MyWorkBinding) getBinding()).contentLayout.setVisibility(View.GONE);
    }

    @Override
    public MyWorkBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        MyWorkBinding inflate = MyWorkBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }
}
