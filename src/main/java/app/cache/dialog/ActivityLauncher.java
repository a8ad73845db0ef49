package app.cache.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import snow.TargetActivity;

public final class ActivityLauncher
{

    public static final void launch(Context context)
    {
        Intent intent = new Intent(context, TargetActivity.class);
        if (!(context instanceof Activity))
        {
            intent.addFlags(0x10000000);
        }
        context.startActivity(intent);
    }
}
