package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import snow.SourceSelectActivity;

import app.StringDecoder;

public final class PermissionActivityLauncher {

	static {
		StringDecoder.decode("");
	}

	public static final void startSourceSelect(Context context, String value) {
		Intent intent = new Intent(context, SourceSelectActivity.class);
		intent.putExtra(StringDecoder.decode(""), value);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

    public static void launch(Object context, Object value) {
        startSourceSelect((Context) context, (String) value);
    }
}
