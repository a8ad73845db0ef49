package app.sdk.lib.camera.device.camera;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

import app.ads.util.base.misc.CameraUtils;
import app.camera.api.CameraProxy;
import app.camera.api.CameraProxyFactory;
import app.core.startup.main.model.IntSize;
import app.sdk.lib.camera.StringDecoder;
import app.cache.image.AppPreferences;
import app.cache.image.DeviceSdk;
import app.cache.image.ScreenUtil;

public class AdjustView {
	public static AdjustView instance;
	public Bundle bundle;
	public EventTracker tracker;
	public float maxZoom;
	public IOException error;
	public int flashMode;
	public CameraProxy camera;
	public boolean result;
	public Camera.Parameters parameters;
	public String flashModeString;
	public List<IntSize> pictureSizes;
	public List<IntSize> previewSizes;
	public ConditionVariable lock = new ConditionVariable();
	public int state = 0;
	public Handler handler;

	static {
		StringDecoder.decode("");
		instance = new AdjustView();
	}

	public AdjustView() {
		HandlerThread localHandlerThread = new HandlerThread(
				StringDecoder.decode(""));
		localHandlerThread.start();
		this.handler = new CameraHandler(localHandlerThread.getLooper());
	}

	public static AdjustView getInstance() {
		return instance;
	}

	public EventTracker open(int id) {
		this.camera = CameraProxyFactory.create(id);
		if (this.camera != null) {
			this.tracker = new EventTracker();
			return this.tracker;
		}
		return null;
	}

	public class EventTracker {
		public int requestedFlash;
		public int deviceFlash;

		public EventTracker() {
			CameraUtils.assertTrue(camera != null);
		}

		public List<IntSize> fetchPictureSizes() {
			lock.close();
			handler.sendEmptyMessage(26);
			lock.block();
			List<IntSize> localObject = pictureSizes;
			pictureSizes = null;
			return localObject;
		}

		public void setPictureSize(IntSize mPictureSize) {
			lock.close();
			handler.obtainMessage(37, mPictureSize).sendToTarget();
			lock.block();
		}

		public final void applyFlash(Camera.Parameters parameters, int preference) {
			if (parameters == null)
				return;
			AdjustView.this.flashModeString = StringDecoder.decode("");
			switch (preference) {
			case 0:
				this.requestedFlash = -1;
				AdjustView.this.flashModeString = StringDecoder.decode("");
				break;
			case 1:
				this.requestedFlash = 1;
				AdjustView.this.flashModeString = StringDecoder.decode("");
				break;
			case 2:
				this.requestedFlash = 2;
				AdjustView.this.flashModeString = StringDecoder.decode("");
				break;
			case 3:
				this.requestedFlash = 3;
				AdjustView.this.flashModeString = StringDecoder.decode("");
				break;
			}
			switch (AppPreferences.getInstance().getFlashSetting()) {
			case 0:
				this.deviceFlash = -1;
				break;
			case 1:
				this.deviceFlash = 1;
				break;
			case 2:
				this.deviceFlash = 2;
				break;
			case 3:
				this.deviceFlash = 3;
				break;
			}
			List<String> localList = parameters.getSupportedFlashModes();
			// Apply a fixed mode first, then the requested one shortly after
			if ((localList != null) && (this.deviceFlash == 3)
					&& (this.requestedFlash != 1)) {
				parameters.setFlashMode(StringDecoder.decode(""));
				setParameters(parameters, 0);
				applyFlashDelayed(parameters);
				return;
			}
			if ((localList != null) && (localList.contains(AdjustView.this.flashModeString)))
				parameters.setFlashMode(AdjustView.this.flashModeString);
			setParameters(parameters, 0);
		}

		public void setFlashMode(int flash_mode) {
			lock.close();
			handler.obtainMessage(33, flash_mode).sendToTarget();
			lock.block();
		}

		public void setPreviewSize(IntSize size) {
			lock.close();
			handler.obtainMessage(29, size).sendToTarget();
			lock.block();
		}

		public void releaseCamera() {
			lock.close();
			handler.sendEmptyMessage(1);
			lock.block();
		}

		public void setParameters(Camera.Parameters parameters, int state) {
			lock.close();
			AdjustView.this.state = state;
			handler.obtainMessage(19, parameters).sendToTarget();
			lock.block();
		}

		public void setErrorCallback(Camera.ErrorCallback callback) {
			lock.close();
			handler.obtainMessage(18, callback).sendToTarget();
			lock.block();
		}

		public String getFlashModeName() {
			lock.close();
			handler.sendEmptyMessage(34);
			lock.block();
			int resolution = flashMode;
			flashMode = -1;

			String mode = StringDecoder.decode("");
			switch (resolution) {
			case 0:
				mode = StringDecoder.decode("");
				break;
			case 1:
				mode = StringDecoder.decode("");
				break;
			case 2:
				mode = StringDecoder.decode("");
				break;
			case 3:
				mode = StringDecoder.decode("");
				break;
			}
			return mode;
		}

		public void setPreviewDimensions(IntSize size) {
			lock.close();
			handler.obtainMessage(28, size).sendToTarget();
			lock.block();
		}

		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void setPreviewTexture(SurfaceTexture texture) {
			handler.obtainMessage(5, texture).sendToTarget();
		}

		public boolean consumeResult() {
			boolean result = false;
			if (camera != null) {
				lock.close();
				handler.sendEmptyMessage(32);
				lock.block();
				result = AdjustView.this.result;
				AdjustView.this.result = false;
			}
			return result;
		}

		public void startPreview() {
			handler.sendEmptyMessage(6);
		}

		public void setZoom(float zoom) {
			lock.close();
			handler.obtainMessage(31, zoom).sendToTarget();
			lock.block();
		}

		public List<IntSize> fetchPreviewSizes() {
			lock.close();
			handler.sendEmptyMessage(27);
			lock.block();
			List<IntSize> result = previewSizes;
			previewSizes = null;
			return result;
		}

		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		public void setAutoFocusMoveCallback(Camera.AutoFocusMoveCallback callback) {
			lock.close();
			handler.obtainMessage(12, callback).sendToTarget();
			lock.block();
		}

		public void setFocusArea(Rect rect) {
			lock.close();
			handler.obtainMessage(35, rect).sendToTarget();
			lock.block();
		}

		public void openPreview() throws IOException {
			lock.close();
			handler.sendEmptyMessage(2);
			lock.block();
			if (error != null)
				throw error;
		}

		public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
			lock.close();
			handler.obtainMessage(24, previewCallback).sendToTarget();
			lock.block();
		}

		public float getMaxZoom() {
			lock.close();
			handler.sendEmptyMessage(30);
			lock.block();
			float result = maxZoom;
			maxZoom = 0;
			return result;
		}

		public void autoFocus(Camera.AutoFocusCallback mAutoFocusCallback) {
			lock.close();
			handler.obtainMessage(10, mAutoFocusCallback).sendToTarget();
			lock.block();
		}

		public void setDisplayOrientation(int i) {
			lock.close();
			handler.obtainMessage(13, i, 0).sendToTarget();
			lock.block();
		}

		public void stopFaceDetection() {
			lock.close();
			handler.sendEmptyMessage(11);
			lock.block();
		}

		public void takePicture(final Camera.ShutterCallback shutter,
				final Camera.PictureCallback callback) {
			final RuntimeException[] failure = new RuntimeException[1];
			lock.close();
			handler.post(new Runnable() {
				@Override
				public void run() {
					try {
						if (DeviceSdk.skipShutterCallback) {
							camera.takePicture(null, null, callback);
						} else {
							camera.takePicture(shutter, null, callback);
						}
					} catch (Exception e) {
						failure[0] = (e instanceof RuntimeException) ? (RuntimeException) e
								: new RuntimeException(e);
					}
					lock.open();
				}
			});
			lock.block();
			if (failure[0] != null)
				throw failure[0];
		}

		public void setZoomChangeListener(Camera.OnZoomChangeListener listener) {
			lock.close();
			handler.obtainMessage(14, listener).sendToTarget();
			lock.block();
		}

		public Camera.Parameters getParameters() {
			lock.close();
			handler.sendEmptyMessage(20);
			lock.block();
			Camera.Parameters parameters = AdjustView.this.parameters;
			AdjustView.this.parameters = null;
			return parameters;
		}

		public void setThumbnailSize(IntSize thumbnailSize) {
			lock.close();
			handler.obtainMessage(38, thumbnailSize).sendToTarget();
			lock.block();
		}

		public void applyFlashNow(Camera.Parameters params, int mode) {
			applyFlash(params, mode);
		}

		public void stopPreview() {
			lock.close();
			handler.sendEmptyMessage(7);
			lock.block();
		}

		public final void applyFlashDelayed(final Camera.Parameters params) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (params == null)
						return;
					List<String> flashModes = params.getSupportedFlashModes();
					if ((flashModes != null)
							&& (flashModes.contains(AdjustView.this.flashModeString))) {
						params.setFlashMode(AdjustView.this.flashModeString);
						try {
							camera.setParameters(params);
						} catch (Exception e) {}
					}
				}
			}, 300L);
		}

		public Bundle fetchBundle() {
			lock.close();
			handler.sendEmptyMessage(36);
			lock.block();
			Bundle localBundle = bundle;
			bundle = null;
			return localBundle;
		}
	}

	public class CameraHandler extends Handler {
		public CameraHandler(Looper looper) {
			super(looper);
		}

		// Runs each camera request on the camera thread; most requests then release the waiting caller
		@SuppressWarnings({
				"unchecked", "deprecation"
		})
		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				case 1: {
					camera.release();
					camera = null;
					tracker = null;
					break;
				}
				case 2: {
					error = null;
					try {
						camera.reconnect();
					} catch (IOException e) {
						error = e;
					}
					break;
				}
				case 3: {
					camera.unlock();
					break;
				}
				case 4: {
					camera.lock();
					break;
				}
				case 5: {
					runPreviewTexture(msg.obj);
					return;
				}
				case 6: {
					camera.startPreview();
					return;
				}
				case 7: {
					if (camera != null)
						camera.stopPreview();
					break;
				}
				case 8: {
					camera.setOneShotPreviewCallback((Camera.PreviewCallback) msg.obj);
					break;
				}
				case 9: {
					camera.addCallbackBuffer((byte[]) msg.obj);
					break;
				}
				case 10: {
					// Auto focus failures are ignored without releasing the camera
					try {
						camera.autoFocus((Camera.AutoFocusCallback) msg.obj);
					} catch (RuntimeException e) {
					}
					break;
				}
				case 11: {
					camera.cancelAutoFocus();
					break;
				}
				case 12: {
					camera.setAutoFocusMoveCallback(msg.obj);
					break;
				}
				case 13: {
					camera.setDisplayOrientation(msg.arg1);
					break;
				}
				case 14: {
					camera.setZoomChangeListener((Camera.OnZoomChangeListener) msg.obj);
					break;
				}
				case 15: {
					runFaceDetection((Camera.FaceDetectionListener) msg.obj);
					break;
				}
				case 16: {
					runStartPreview();
					break;
				}
				case 17: {
					runTakePicture();
					break;
				}
				case 18: {
					camera.setErrorCallback((Camera.ErrorCallback) msg.obj);
					break;
				}
				case 19: {
					camera.setZoom(state);
					camera.setParameters((Camera.Parameters) msg.obj);
					state = 0;
					break;
				}
				case 20: {
					parameters = camera.getParameters();
					break;
				}
				case 21: {
					camera.setParameters((Camera.Parameters) msg.obj);
					return;
				}
				case 22: {
					break;
				}
				case 23: {
					try {
						camera.setPreviewDisplay((SurfaceHolder) msg.obj);
						return;
					} catch (IOException e) {
						throw new RuntimeException(e);
					}
				}
				case 24: {
					camera.setPreviewCallback((Camera.PreviewCallback) msg.obj);
					break;
				}
				case 25: {
					runBoolean(msg.arg1 == 1);
					break;
				}
				case 26: {
					pictureSizes = camera.getSupportedPictureSizes();
					break;
				}
				case 27: {
					previewSizes = camera.getSupportedPreviewSizes();
					break;
				}
				case 28: {
					camera.setPreviewSize((IntSize) msg.obj);
					break;
				}
				case 29: {
					camera.setPreviewSize((IntSize) msg.obj);
					break;
				}
				case 30: {
					maxZoom = camera.getMaxZoom();
					break;
				}
				case 31: {
					camera.setZoom((Float) msg.obj);
					break;
				}
				case 32: {
					result = (camera != null) && (camera.zoomSupported());
					break;
				}
				case 33: {
					camera.setFlashMode((Integer) msg.obj);
					break;
				}
				case 34: {
					flashMode = camera.getFlashMode();
					break;
				}
				case 35: {
					camera.setFocusArea((Rect) msg.obj);
					break;
				}
				case 36: {
					if (camera != null) {
						bundle = camera.getExtras();
					} else {
						bundle = null;
					}
					break;
				}
				case 37: {
					camera.setPictureSize((IntSize) msg.obj);
					break;
				}
				case 38: {
					camera.setThumbnailSize((IntSize) msg.obj);
					break;
				}
				default: {
					throw new RuntimeException(StringDecoder.decode("")
							+ msg.what);
				}
				}
			} catch (RuntimeException localRuntimeException) {
				localRuntimeException.printStackTrace();
				if (msg.what != 1) {
					if (camera != null) {
						try {
							camera.release();
						} catch (Exception localException) {
						}
						camera = null;
						tracker = null;
					}
				}
			}
			lock.open();
		}

		@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		public final void runTakePicture() {
			camera.setEnabled(true);
		}

		@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
		public final void runBoolean(boolean enabled) {
			camera.setAutoExposureLock(enabled);
		}

		@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		public final void runFaceDetection(Camera.FaceDetectionListener listener) {
			camera.setFaceDetectionListener(listener);
		}

		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public final void runPreviewTexture(Object texture) {
			camera.setPreviewTexture((SurfaceTexture) texture);
		}

		@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		public final void runStartPreview() {
			camera.startFaceDetection();
		}
	}
}
