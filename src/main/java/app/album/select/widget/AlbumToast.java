package app.album.select.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import app.ui.res.IdRes2;
import app.ui.res.LayoutRes2;
import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;

public class AlbumToast {

    public static Toast mToast;

    @NonNull
    @CheckResult
    public static Toast makeToast(@NonNull Context ctx, @NonNull String message, int duration, int topPadding) {
        if(mToast == null){
            mToast = new Toast(ctx);
        }else{
            mToast.cancel();
            mToast = null;
            mToast = new Toast(ctx);
        }
        LayoutInflater inflate = (LayoutInflater) ctx
                .getSystemService(StringKeys.decode(""));
        View   v = inflate.inflate(LayoutRes2.layout_toast_album_select_max, null);
        v.setPadding(0, topPadding, 0, 0);
        TextView tv = (TextView) v.findViewById(IdRes2.toast_text);

        tv.setText(message);

        mToast.setView(v);
        mToast.setDuration(duration);
        mToast.setGravity(Gravity.FILL, 0, 0);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) DisplayUtils.getScreenWidth(ctx), ViewGroup.LayoutParams.WRAP_CONTENT);
        mToast.getView().setLayoutParams(layoutParams);

        mToast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        return mToast;
    }
}
