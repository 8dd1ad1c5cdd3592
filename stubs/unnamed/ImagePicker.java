/*
 * Stand-in for the RxPaparazzo image picker (not served; the camera and gallery are the device's).
 * The camera or gallery hands back the picture that setNextImage named, once, cropped and scaled
 * as asked and saved as a new file; with none the pick reports RESULT_CANCELED.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;

public class ImagePicker {
    private static File nextImage;

    public static void setNextImage(File image) {
        nextImage = image;
    }

    public static <T extends Activity> Builder<T> takeImage(T activity) {
        return new Builder<>(activity, activity);
    }

    public static <T extends Fragment> Builder<T> takeImage(T fragment) {
        return new Builder<>(fragment, fragment.getActivity());
    }

    public static class Builder<T> {
        private final T target;
        private final Context context;
        private boolean internal;
        private ImageSize size = ImageSize.Original;
        private CropOptions crop;

        Builder(T target, Context context) {
            this.target = target;
            this.context = context;
        }

        public Builder<T> useInternalStorage() {
            internal = true;
            return this;
        }

        public Builder<T> size(ImageSize size) {
            this.size = size;
            return this;
        }

        public Builder<T> crop(CropOptions crop) {
            this.crop = crop;
            return this;
        }

        public Observable<ActivityResult<T, String>> usingCamera() {
            return pick();
        }

        public Observable<ActivityResult<T, String>> usingGallery() {
            return pick();
        }

        /**
         * In this stub the picture is read, cropped and written when usingCamera or usingGallery
         * is called, on the calling thread, and the Observable only emits that result; RxPaparazzo
         * does its work after subscription, while the user picks on screen.
         */
        private Observable<ActivityResult<T, String>> pick() {
            File source = nextImage;
            nextImage = null;
            if (source == null) {
                return Observable.just(new ActivityResult<T, String>(target, Activity.RESULT_CANCELED, null));
            }
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            // The crop is cut from the centre with no screen shown in this stub, where UCrop lets
            // the user frame it.
            if (crop != null && crop.aspectX > 0 && crop.aspectY > 0) {
                int cropWidth = Math.min(width, (int) (height * crop.aspectX / crop.aspectY));
                int cropHeight = (int) (cropWidth * crop.aspectY / crop.aspectX);
                bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            }
            int max = crop != null && crop.maxWidth > 0 ? crop.maxWidth
                    : size == ImageSize.Original ? Integer.MAX_VALUE
                    : size == ImageSize.Small ? 640 : context.getResources().getDisplayMetrics().widthPixels;
            if (bitmap.getWidth() > max) {
                bitmap = Bitmap.createScaledBitmap(bitmap, max, bitmap.getHeight() * max / bitmap.getWidth(), true);
            }
            File dir = internal ? context.getFilesDir() : context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            dir.mkdirs();
            File out = new File(dir, "picked_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(crop != null ? crop.format : Bitmap.CompressFormat.JPEG, 90, stream);
            } catch (IOException e) {
                return Observable.just(new ActivityResult<T, String>(target, Activity.RESULT_CANCELED, null));
            }
            return Observable.just(new ActivityResult<>(target, Activity.RESULT_OK, out.getPath()));
        }
    }
}
