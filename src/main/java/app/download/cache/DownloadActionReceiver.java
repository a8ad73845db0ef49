package app.download.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Set;

import app.ads.util.StringKeys;

public class DownloadActionReceiver extends BroadcastReceiver {

	public static void register(Context context) {
		IntentFilter intentFilter = new IntentFilter(StringKeys.get(""));
		DownloadActionReceiver receiver = new DownloadActionReceiver();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, intentFilter);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (StringKeys.get("").equals(action)) {
			Bundle bundle = intent.getBundleExtra(StringKeys.get(""));
			if (bundle == null) return;
			Set<String> strings = bundle.keySet();
			if (strings.isEmpty()) return;
			for (String url: strings) {
				if (TextUtils.isEmpty(url)) continue;
				DownloadRecordUpdater.update(context, url, bundle.getInt(url), false);
			}
		}
	}
}
