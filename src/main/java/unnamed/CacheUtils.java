/*
 * Measures and empties the app context's cache directory. size walks the tree recursively to total
 * the file lengths, and getInternalCacheSize formats that total. cleanInternalCache deletes
 * everything below the directory but keeps the directory itself.
 */
package unnamed;

import com.obdevex.buer.view.App;

import java.io.File;
import java.util.Locale;

/**
 * The size of the app's cache folder, and emptying it.
 */
public class CacheUtils {

    /**
     * Sums lengths depth-first; a directory whose listFiles returns null counts as 0.
     */
    private static long size(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /**
     * Each child directory is emptied before its own delete, because File.delete does not remove a
     * non-empty directory.
     */
    private static void delete(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    delete(child);
                }
                child.delete();
            }
        }
    }

    /** Like "0K", "12.5K" or "3.2M". */
    public static String getInternalCacheSize() {
        long bytes = size(App.getContext().getCacheDir());
        if (bytes == 0) {
            return "0K";
        }
        // Example: 1536 bytes give "1.5K" and 3145728 give "3.0M"; the fixed locale keeps the
        // decimal point.
        return bytes < 1024 * 1024 ? String.format(Locale.CHINA, "%.1fK", bytes / 1024f)
                : String.format(Locale.CHINA, "%.1fM", bytes / 1024f / 1024f);
    }

    public static void cleanInternalCache() {
        delete(App.getContext().getCacheDir());
    }
}
