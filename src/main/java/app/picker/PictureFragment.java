package app.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.picker.selector.lib.base.PermissionFragment;
import app.picker.selector.lib.config.PickerConfig;
import app.picker.selector.lib.entity.MediaItem2;
import app.picker.selector.lib.interfaces.PermissionInterceptor;
import app.permission.request2.PermissionCallback;
import app.permission.request2.PermissionHelper;
import app.permission.request2.PermissionNames;
import app.picker.BuildVersion;
import app.picker.ToastUtils;

public class PictureFragment extends PermissionFragment {
    public static final String TAG = PictureFragment.class.getSimpleName();

    public static PictureFragment newInstance() {
        return new PictureFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // A cancelled camera or picker activity closes this fragment rather than leaving an empty
        // screen.
        if (resultCode == Activity.RESULT_CANCELED) {
            exit();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState );
        // Runs only on first creation, so a restored fragment does not open the camera or ask for
        // permissions again.
        if (savedInstanceState == null) {
            if (BuildVersion.isSupported()) {
                openCamera();
            } else {
                // The permission list is read from PermissionList. A denial is reported through
                // onPermissionsDenied.
                String[] permissions = PermissionNames.getPermissions( PermissionList.permissions );
                PermissionHelper.getInstance().requestPermissions( this, permissions, new PermissionCallback() {

                    @Override
                    public void onGranted() {
                        openCamera();
                    }

                    @Override
                    public void onDenied() {
                        onPermissionsDenied( permissions );
                    }
                } );
            }
        }
    }

    @Override
    public void onPermissionsResult(String[] permissions) {
        dismissDialog( false, null );
        PermissionInterceptor interceptor = PickerConfig.INTERCEPTOR;
        // A configured interceptor decides alone. Otherwise the camera permission is checked.
        boolean isPermission = interceptor != null ? interceptor.intercept( this, permissions ) : PermissionHelper.hasCameraPermission( getContext() );
        // Without an interceptor, unsupported versions replace the camera result with the storage
        // check.
        if (interceptor == null && !BuildVersion.isSupported()) {
            isPermission = PermissionHelper.hasStoragePermissions( getContext() );
        }
        if (isPermission) {
            openCamera();
        } else {
            // The camera message wins when both permissions are missing. In every branch the
            // fragment then exits.
            if (!PermissionHelper.hasCameraPermission( getContext() )) {
                ToastUtils.show( getContext(), getString( ResString.ps_camera ) );
            } else if (!PermissionHelper.hasStoragePermissions( getContext() )) {
                ToastUtils.show( getContext(), getString( ResString.ps_jurisdiction ) );
            }
            exit();
        }
        // Cleared after every result, whether granted or not, so stale names are not reused by the
        // next request.
        PermissionNames.permissions = new String[0];
    }

    @Override
    public int getEmptyTextRes() {
        return StringRes2.ps_empty;
    }

    @Override
    public void onItemSelected(MediaItem2 item) {
        // Index 0 is the only case that triggers takePhoto. Any other index closes the fragment.
        if (indexOf( item, false ) == 0) {
            takePhoto();
        } else {
            exit();
        }
    }
}
