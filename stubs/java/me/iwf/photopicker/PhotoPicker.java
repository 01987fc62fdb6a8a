package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Replacement for PhotoPicker's entry point (own code, written from the app's calls). The
 * gallery and the camera are the device's: start() opens PhotoPickerActivity, which hands over to
 * the system's picker and answers the calling Activity with RESULT_OK and the chosen photos as
 * file paths, data.getStringArrayListExtra(KEY_SELECTED_PHOTOS).
 * <p>
 * PhotoPickerActivity must be registered in the app's manifest.
 */
public class PhotoPicker {

    public static final int REQUEST_CODE = 233;

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    static final String EXTRA_SHOW_GIF = "SHOW_GIF";

    private PhotoPicker() {
    }

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;
        private boolean showCamera = true;
        private boolean showGif;

        /** Most photos the user may choose. */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** Whether the camera is offered beside the gallery. */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        /** Whether GIF images may be chosen. */
        public PhotoPickerBuilder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        /**
         * The system's picker has no preview step of its own to switch; the callers all pass
         * false, which is how it behaves.
         */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
            intent.putExtra(EXTRA_SHOW_GIF, showGif);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
