// STAND-IN for androidx.exifinterface:exifinterface (Glide reads image orientation through it; the AAR is served
// only by Google's repository, not Maven Central). Only what Glide and uCrop (PictureSelector's crop, which copies the
// original's tags to the cropped file) call, handing on to the platform's ExifInterface.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
    public static final String TAG_ORIENTATION = android.media.ExifInterface.TAG_ORIENTATION;
    public static final int ORIENTATION_UNDEFINED = 0;
    public static final int ORIENTATION_NORMAL = 1;

    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream in) throws IOException { exif = new android.media.ExifInterface(in); }

    public ExifInterface(String path) throws IOException { exif = new android.media.ExifInterface(path); }

    public int getAttributeInt(String tag, int defaultValue) { return exif.getAttributeInt(tag, defaultValue); }

    public String getAttribute(String tag) { return exif.getAttribute(tag); }

    public void setAttribute(String tag, String value) { exif.setAttribute(tag, value); }

    public void saveAttributes() throws IOException { exif.saveAttributes(); }
}
