/*
 * Runs a camera capture as a fragment on the picker's common base class. On first creation it
 * calls openSelectedCamera, asking for storage write permission first only when
 * SdkVersionUtils.isQ() is false. A cancelled activity result, a failed check after the permission
 * settings screen, or a nonzero confirmSelect return each closes the fragment through
 * onKeyBackFragmentFinish; an accepted capture goes on to dispatchTransformResult.
 */
package app.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.permissions.PermissionResultCallback;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.ToastUtils;

public class PictureFragment extends PictureCommonFragment {
    public static final String TAG = PictureFragment.class.getSimpleName();

    public static PictureFragment newInstance() {
        return new PictureFragment();
    }

    /**
     * super handles the result first; a RESULT_CANCELED code then closes the fragment, whatever
     * requestCode it carries.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        if (resultCode == Activity.RESULT_CANCELED) {
            onKeyBackFragmentFinish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState );
        // A restored state skips this block, so recreating the fragment does not open the camera a
        // second time.
        if (savedInstanceState == null) {
            if (SdkVersionUtils.isQ()) {
                openSelectedCamera();
            } else {
                // The storage write permission is asked for. A denial is reported through
                // handlePermissionDenied.
                String[] permissions = new String[]{ PermissionConfig.WRITE_EXTERNAL_STORAGE };
                PermissionChecker.getInstance().requestPermissions( this, permissions, new PermissionResultCallback() {

                    @Override
                    public void onGranted() {
                        openSelectedCamera();
                    }

                    @Override
                    public void onDenied() {
                        handlePermissionDenied( permissions );
                    }
                } );
            }
        }
    }

    /**
     * onPermissionExplainEvent is called with false first. A configured interceptor decides alone;
     * without one, the camera check sets the result, and when isQ is false the storage check
     * replaces it. Example: no interceptor, isQ false, camera granted, storage denied gives false,
     * so the ps_jurisdiction toast shows and the fragment closes.
     */
    @Override
    public void handlePermissionSettingResult(String[] permissions) {
        onPermissionExplainEvent( false, null );
        OnPermissionsInterceptListener interceptor = selectorConfig.onPermissionsEventListener;
        boolean isPermission = interceptor != null ? interceptor.hasPermissions( this, permissions ) : PermissionChecker.isCheckCamera( getContext() );
        if (interceptor == null && !SdkVersionUtils.isQ()) {
            isPermission = PermissionChecker.isCheckWriteExternalStorage( getContext() );
        }
        if (isPermission) {
            openSelectedCamera();
        } else {
            // The camera toast takes precedence, so with both permissions denied only ps_camera
            // shows.
            if (!PermissionChecker.isCheckCamera( getContext() )) {
                ToastUtils.showToast( getContext(), getString( com.luck.picture.lib.R.string.ps_camera ) );
            } else if (!PermissionChecker.isCheckWriteExternalStorage( getContext() )) {
                ToastUtils.showToast( getContext(), getString( com.luck.picture.lib.R.string.ps_jurisdiction ) );
            }
            onKeyBackFragmentFinish();
        }
        // This runs on both branches, so the shared request list is always left empty after a
        // settings result.
        PermissionConfig.CURRENT_REQUEST_PERMISSION = new String[0];
    }

    @Override
    public int getResourceId() {
        return com.luck.picture.lib.R.layout.ps_empty;
    }

    /**
     * A zero from confirmSelect(item, false) sends the result on through dispatchTransformResult;
     * any other return closes the fragment without dispatching.
     */
    @Override
    public void dispatchCameraMediaResult(LocalMedia item) {
        if (confirmSelect( item, false ) == 0) {
            dispatchTransformResult();
        } else {
            onKeyBackFragmentFinish();
        }
    }
}
