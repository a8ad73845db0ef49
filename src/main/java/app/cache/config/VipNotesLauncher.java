package app.cache.config;

import android.content.Context;
import android.content.Intent;

import com.bramerel.edit.free.vip.VipNotesActivity;

public final class VipNotesLauncher {
    public static final void launch(Context context) {
        Intent intent = new Intent(context, VipNotesActivity.class);
        context.startActivity(intent);
    }
}
