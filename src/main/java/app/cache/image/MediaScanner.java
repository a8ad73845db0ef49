package app.cache.image;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.ads.util.StringKeys;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient  {
	public String path;
	public ScanCallback callback = null;
	public MediaScannerConnection connection;

	static {
		StringKeys.get("");
	}
	
	
	public interface ScanCallback {
		void onFileScanned(final String path);
	}
	
	public MediaScanner(Context context, ScanCallback callback) {
		this.callback = callback;
		connection = new MediaScannerConnection(context, this);
		connection.connect();
	}
	
	@Override
	public void onMediaScannerConnected() {
		if (path != null && connection != null) {
			connection.scanFile(path, null);
		}


	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		if (callback != null) {
			callback.onFileScanned(path);
		}
	}
	
	public void release(){
		if (connection != null) {
			connection.disconnect();
			connection = null;
			callback = null;
		}
	}

	public void scan(String path) {
		this.path = path;
		if (connection != null && connection.isConnected()) {
			connection.scanFile(this.path, null);
		}
	}
}
