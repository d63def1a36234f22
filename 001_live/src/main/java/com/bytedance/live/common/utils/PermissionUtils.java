/*
 * Asks for runtime permissions for callers that hold no activity. request checks each permission
 * against the application context. At the first missing one it parks itself in the static sPending
 * and opens UtilsTransActivity with the shared PermissionActivityImpl. That delegate reads
 * sPending, shows the system dialog and reports back through onResult. Only one pending request is
 * held, so a second request made before the first is answered replaces it.
 */
package com.bytedance.live.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions: permission(..).callback(..).request(). Granted permissions answer at once;
 * otherwise UtilsTransActivity asks the user. One request runs at a time.
 */
public class PermissionUtils {

    /**
     * Set by request, read by onCreated, and cleared by onRequestPermissionsResult before the
     * callback runs.
     */
    private static PermissionUtils sPending;

    private final String[] mPermissions;
    private SimpleCallback mCallback;

    private PermissionUtils(String... permissions) {
        mPermissions = permissions;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Context context = AppContextUtil.getAppContext();
        // An empty permission list skips the loop and is granted at once.
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                sPending = this;
                UtilsTransActivity.start(null, PermissionActivityImpl.INSTANCE);
                return;
            }
        }
        if (mCallback != null) {
            mCallback.onGranted();
        }
    }

    /**
     * Without a callback the outcome is dropped.
     */
    private void onResult(boolean granted) {
        if (mCallback == null) {
            return;
        }
        if (granted) {
            mCallback.onGranted();
        } else {
            mCallback.onDenied();
        }
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    static final class PermissionActivityImpl extends UtilsTransActivity.TransActivityDelegate {

        private static final long serialVersionUID = 1L;
        /**
         * One stateless instance is reused for every request.
         */
        private static final PermissionActivityImpl INSTANCE = new PermissionActivityImpl();

        @Override
        public void onCreated(@NonNull UtilsTransActivity activity, @Nullable Bundle savedInstanceState) {
            // If the activity is created with no pending request, for example when it is recreated
            // after the answer, it closes at once.
            if (sPending == null) {
                activity.finish();
                return;
            }
            ActivityCompat.requestPermissions(activity, sPending.mPermissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(@NonNull UtilsTransActivity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Granted only when every asked permission is; an empty result means the request was
            // cancelled.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                // Every result must be granted: {GRANTED, DENIED} gives true, then true, then
                // false.
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // sPending is cleared and the activity finished before the callback, so the callback
            // can start a new request of its own.
            PermissionUtils pending = sPending;
            sPending = null;
            activity.finish();
            if (pending != null) {
                pending.onResult(granted);
            }
        }
    }
}
