// android-all 15 lacks this platform class, yet Robolectric 4.18.1's WallpaperManager on SDK 35
// loads it at first use (NoClassDefFoundError otherwise). Nothing of it is used.
package android.app.wallpaper;

/**
 * It has the same package and name as the platform class, so loading resolves to this one.
 */
public final class WallpaperDescription {
}
