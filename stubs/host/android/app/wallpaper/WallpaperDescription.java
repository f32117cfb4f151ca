// Fix of the test host, not of the app: Robolectric 4.18.1's ShadowWallpaperManager names this
// class, which SDK 35 lacks. This empty class lets that shadow load. Compiled for the tests only.
package android.app.wallpaper;

public class WallpaperDescription {
}
