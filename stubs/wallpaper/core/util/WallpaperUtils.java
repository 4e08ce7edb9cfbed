// Stand-in for the wallpaper library, which is not served: sets the wallpaper from a saved file.
package wallpaper.core.util;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperUtils {

    /**
     * authority names the app's file provider; this stand-in reads the file directly.
     */
    public static void setWallpaper(Context context, String filePath, String authority) {
        try (InputStream in = new FileInputStream(filePath)) {
            WallpaperManager.getInstance(context).setStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
