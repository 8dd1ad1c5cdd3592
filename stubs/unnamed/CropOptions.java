/* Stand-in for the RxPaparazzo image picker's crop options (not served). */
package unnamed;

import android.graphics.Bitmap;

public class CropOptions {
    float aspectX, aspectY;
    int maxWidth, maxHeight, maxBitmapSize;
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    /**
     * Ignored in this stub, like setAllowedGestures; UCrop applies both on its crop screen.
     */
    public void setToolbarColor(int color) {
    }

    public void setAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
    }

    public void setMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
    }

    public void setMaxBitmapSize(int size) {
        maxBitmapSize = size;
    }

    public void setCompressionFormat(Bitmap.CompressFormat format) {
        this.format = format;
    }

    public void setAllowedGestures(int scale, int rotate, int ratio) {
    }
}
