/*
 * A zero-argument function object whose invoke builds a new FileDownloader from
 * CameraApp.Companion.get() on every call, while INSTANCE is a single shared instance of the
 * function.
 */
package app.unzip;

import com.bramerel.edit.free.CameraApp;

import app.download2.FileDownloader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppConfigProvider extends Lambda<FileDownloader>
implements Function0<FileDownloader> {
  public static final AppConfigProvider INSTANCE = new AppConfigProvider();

  public AppConfigProvider() { super(0); }

  @Override public final FileDownloader invoke() {
    return new FileDownloader(CameraApp.Companion.get());
  }
}
