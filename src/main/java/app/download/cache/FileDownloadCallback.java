package app.download.cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import app.ads.util.StringKeys;

public class FileDownloadCallback implements Callback {

	public interface FileDownloadListener {

		int getExpectedSize();

		boolean verify(String url, File tempFile);

		void onDownloaded(String url, File targetFile);
	}

	public final String url;
	public final File targetFile;
	public final FileDownloadListener listener;

	public static OkHttpClient client;

	public static OkHttpClient getClient() {
		if (client == null) {
			client = new OkHttpClient.Builder().
					connectTimeout(10, TimeUnit.SECONDS).
					writeTimeout(20, TimeUnit.SECONDS).
					readTimeout(30, TimeUnit.SECONDS).
					followRedirects(true).
					retryOnConnectionFailure(true).
					build();
		}
		return client;
	}

	public static void download(Context context, String url, File targetFile, FileDownloadListener listener) {
		Request request = new Request.Builder().url(url).build();
		getClient().newCall(request).enqueue(new FileDownloadCallback(url, targetFile, listener));
	}

	public FileDownloadCallback(String url, File targetFile, FileDownloadListener listener) {
		this.url = url;
		this.targetFile = targetFile;
		this.listener = listener;
	}

	@Override
	public void onFailure(Call call, IOException e) {
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		if (!response.isSuccessful()) return;
		File tempFile = File.createTempFile(targetFile.getName(), StringKeys.get(""), targetFile.getParentFile());
		int expectedSize = listener != null ? listener.getExpectedSize() : 0;
		ResponseBody body = response.body();
		BufferedSink sink = Okio.buffer(Okio.sink(tempFile));
		if (expectedSize > 0) {
			sink.write(body.source(), expectedSize);
		} else {
			sink.writeAll(body.source());
		}
		sink.close();
		response.close();
		if (expectedSize > 0 && expectedSize != tempFile.length()) {
			//noinspection ResultOfMethodCallIgnored
			tempFile.delete();
			return;
		}
		if (listener != null && listener.verify(url, tempFile)) {
			//noinspection ResultOfMethodCallIgnored
			targetFile.delete();
			//noinspection ResultOfMethodCallIgnored
			tempFile.renameTo(targetFile);
			listener.onDownloaded(url, targetFile);
		}
		//noinspection ResultOfMethodCallIgnored
		tempFile.delete();
	}
}
