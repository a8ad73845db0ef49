package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18's ShadowWallpaperManager names this SDK 36 type in its method signatures, which
 * the SDK 35 runtime lacks (robolectric/robolectric#11520), so WallpaperManager cannot load without it.
 */
public final class WallpaperDescription {
}
