/*
 * Fetches an image from the camera or the gallery and reports its file path through a CallBack. A
 * factory method builds the request, crop() optionally adds a square crop step, and start()
 * launches a transparent UtilsTransActivity driven by AlbumActivityImpl. The delegate reads the
 * static sInstance, starts the system intent, and on its result either chains into the crop
 * request or calls the callback and finishes. Only the most recently built request is reachable,
 * because each constructor overwrites sInstance.
 */
package com.bytedance.live.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.common.interfaces.Consumer;

import java.io.File;

public class AlbumUtil {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = -1;

    private static final String TAG = AlbumUtil.class.getSimpleName();
    private static AlbumUtil sInstance;
    private CallBack callBack;
    private int goType;
    private Uri dstUri;
    private Uri cropUri;

    private boolean needCrop;

    /**
     * 拍照获取图片
     *
     */
    public static AlbumUtil captureImg(File dst, CallBack callBack) {
        AlbumUtil ret = new AlbumUtil();
        ret.callBack = callBack;
        ret.dstUri = UriUtils.file2Uri(dst);
        ret.goType = AlbumActivityImpl.TYPE_CAPTURE_IMG;
        return ret;
    }

    /**
     * 从相册获取图片
     *
     */
    public static AlbumUtil selectFromAlbum(CallBack callBack) {
        AlbumUtil ret = new AlbumUtil();
        ret.callBack = callBack;
        ret.goType = AlbumActivityImpl.TYPE_ALBUM;
        return ret;
    }

    private AlbumUtil() {
        // Overwrites any earlier pending request, since the delegate only ever works with this
        // latest instance.
        sInstance = this;
        // With crop, the camera writes the photo here first, and the crop step then writes its
        // output to dstUri.
        File file = StorageUtil.getFile("byte_live_crop.jpg");
        cropUri = UriUtils.file2Uri(file);
    }

    /**
     * 拍照时需要裁剪
     *
     */
    public AlbumUtil crop() {
        needCrop = true;
        return this;
    }

    /**
     * 开始执行
     *
     */
    public void start() {
        AlbumActivityImpl.start(goType);
    }

    private void invokeCallBack(Uri uri) {
        if (callBack == null) {
            return;
        }
        if (uri == null) {
            callBack.onResult(null, RESULT_FAIL, "");
        } else {
            File file = UriUtils.uri2File(uri);
            callBack.onResult(file.getAbsolutePath(), RESULT_SUCCESS, "");
        }
        // Clearing the callback makes the result one-shot: the failure report that onDestroy sends
        // later does nothing after a success.
        callBack = null;
    }


    public interface CallBack {
        void onResult(String filePath, int errorNo, String errorMessage);
    }


    static final class AlbumActivityImpl extends UtilsTransActivity.TransActivityDelegate {

        private static final long serialVersionUID = 4955208290654324950L;
        private static final AlbumActivityImpl INSTANCE = new AlbumActivityImpl();
        private static final String TYPE = "TYPE";
        private static final int TYPE_CAPTURE_IMG = 1;
        private static final int TYPE_ALBUM = 2;
        private static final int TYPE_CROP = 3;

        public static void start(int type) {
            UtilsTransActivity.start((Consumer<Intent>) data -> data.putExtra(TYPE, type), INSTANCE);
        }

        @Override
        public void onCreated(@NonNull UtilsTransActivity activity, @Nullable Bundle savedInstanceState) {

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            // With no pending request there is nothing to deliver, and onDestroy then finds no
            // callback and reports nothing.
            if (sInstance == null || sInstance.callBack == null) {
                activity.finish();
                return;
            }
            int type = activity.getIntent().getIntExtra(TYPE, -1);
            if (type == TYPE_CAPTURE_IMG) {
                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    activity.finish();
                    return;
                }
                Uri imageUri;
                // When cropping, the camera saves to the shared crop file, which later becomes the
                // crop intent's input.
                if (sInstance.needCrop) {
                    imageUri = sInstance.cropUri;
                } else {
                    imageUri = sInstance.dstUri;
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                // Request code 1 marks camera capture, 2 the album pick and 3 the crop;
                // onActivityResult branches on these same numbers, not on the TYPE constants.
                activity.startActivityForResult(intent, 1);
            } else if (type == TYPE_ALBUM) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    activity.finish();
                    return;
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, sInstance.dstUri);
                activity.startActivityForResult(intent, 2);
            } else {
                activity.finish();
            }
        }

        @Override
        public boolean dispatchTouchEvent(@NonNull final UtilsTransActivity activity, final MotionEvent ev) {
            // Any touch closes the screen, and onDestroy then reports RESULT_FAIL if no result was
            // delivered yet.
            activity.finish();
            return true;
        }


        @Override
        public void onActivityResult(@NonNull UtilsTransActivity activity, int requestCode, int resultCode, Intent data) {
            // A cancelled or failed step just finishes, and the pending callback then receives
            // RESULT_FAIL from onDestroy.
            if (resultCode != Activity.RESULT_OK) {
                activity.finish();
                return;
            }
            if (requestCode == 1) {
                if (sInstance.needCrop) {
                    handleCropImage(activity, sInstance.cropUri, sInstance.dstUri);
                    // Returns without finishing so this activity stays alive to receive the crop
                    // result under request code 3.
                    return;
                } else {
                    invokeCallBack(sInstance.dstUri);
                }
            } else if (requestCode == 2) {
                // For the album the chosen image comes from the returned intent data, not from
                // dstUri.
                invokeCallBack(data.getData());
            } else if (requestCode == 3) {
                invokeCallBack(sInstance.dstUri);
            }
            activity.finish();
        }


        /**
         * 裁剪图片
         */
        public void handleCropImage(Activity activity, Uri cropUri, Uri outputUri) {
            // Requests a square crop scaled to 400 by 400 JPEG, read from cropUri and written to
            // outputUri; the read and write grant flags are added from Android N on.
            Intent intent = new Intent("com.android.camera.action.CROP");
            // 裁剪图片 intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            intent.setDataAndType(cropUri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);
            intent.putExtra("aspectX", 1);//裁剪框比例
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 400);//输出图片大小
            intent.putExtra("outputY", 400);
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            activity.startActivityForResult(intent,3);
        }

        @Override
        public void onDestroy(@NonNull UtilsTransActivity activity) {
            // Runs on every exit path; when a result was already delivered callBack is null and
            // this does nothing.
            invokeCallBack(null);
            super.onDestroy(activity);
        }

        private void invokeCallBack(Uri uri) {
            if (sInstance == null) {
                return;
            }
            sInstance.invokeCallBack(uri);
        }
    }

}
