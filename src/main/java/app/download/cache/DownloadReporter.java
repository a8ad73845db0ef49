package app.download.cache;

public interface DownloadReporter {

	void onStartDownloadPrepared(long id, String path);

	void onDownloadSuccess(long id, String path);

	void onPaused(long id);

	void onProgressChanged(long id, long max, long curr);

	void onCreate(long id);

	void onWait(long id, int position);

	void onStart(long id);

	void onFailed(long id, String message);

	@SuppressWarnings("unused")
	class EmptyDownloadReporter implements DownloadReporter {

		@Override
		public void onStartDownloadPrepared(long id, String path) {

		}

		@Override
		public void onDownloadSuccess(long id, String path) {

		}

		@Override
		public void onPaused(long id) {

		}

		@Override
		public void onProgressChanged(long id, long max, long curr) {

		}

		@Override
		public void onCreate(long id) {

		}

		@Override
		public void onWait(long id, int position) {

		}

		@Override
		public void onStart(long id) {

		}

		@Override
		public void onFailed(long id, String message) {

		}
	}
}
