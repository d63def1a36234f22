/*
 * A helper calls start with a delegate, and the intent carries it. onCreate reads it back, and
 * from then on every lifecycle, touch, result and permission callback goes to the delegate
 * together with the activity. The delegate decides when to finish, as PermissionActivityImpl does
 * after its answer. If the intent holds no delegate the activity closes at once, which is why
 * every forwarding hook checks for null.
 */
package com.bytedance.live.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.common.interfaces.Consumer;

import java.io.Serializable;

/**
 * A transparent activity that hands its lifecycle, touches and results to the delegate it was
 * started with, so helpers without an activity can start other activities for a result or ask for
 * permissions. Declared in the manifest with a translucent theme.
 */
public class UtilsTransActivity extends Activity {

    /**
     * The key under which the serialised delegate sits in the intent extras.
     */
    private static final String EXTRA_DELEGATE = "extra_delegate";

    /**
     * Null until onCreate reads it, and stays null when the intent had none.
     */
    private TransActivityDelegate mDelegate;

    /**
     * Started from the application context as a new task; the delegate travels in the intent, so
     * the activity gets a copy of it and the delegate keeps its state in static fields.
     */
    public static void start(@Nullable Consumer<Intent> extras, @NonNull TransActivityDelegate delegate) {
        Context context = AppContextUtil.getAppContext();
        Intent intent = new Intent(context, UtilsTransActivity.class);
        intent.putExtra(EXTRA_DELEGATE, delegate);
        // Runs after the delegate is stored, so callers can add their own extras to the same
        // intent.
        if (extras != null) {
            extras.accept(intent);
        }
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, and the activity finishes without calling any hook.
        mDelegate = (TransActivityDelegate) getIntent().getSerializableExtra(EXTRA_DELEGATE);
        if (mDelegate == null) {
            finish();
            return;
        }
        mDelegate.onCreated(this, savedInstanceState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the delegate consumes the event, normal dispatch to the views is skipped.
        if (mDelegate != null && mDelegate.dispatchTouchEvent(this, ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // super runs first; the delegate then gets the same request code, result code and data.
        super.onActivityResult(requestCode, resultCode, data);
        if (mDelegate != null) {
            mDelegate.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mDelegate != null) {
            mDelegate.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        // The delegate hears of destruction after super, including when the delegate finished the
        // activity itself.
        super.onDestroy();
        if (mDelegate != null) {
            mDelegate.onDestroy(this);
        }
    }

    /**
     * What a UtilsTransActivity does; each hook does nothing unless overridden.
     */
    public abstract static class TransActivityDelegate implements Serializable {

        public void onCreated(@NonNull UtilsTransActivity activity, @Nullable Bundle savedInstanceState) {
        }

        /**
         * True when the event is consumed.
         */
        public boolean dispatchTouchEvent(@NonNull UtilsTransActivity activity, MotionEvent ev) {
            // By default the activity dispatches the event normally.
            return false;
        }

        public void onActivityResult(@NonNull UtilsTransActivity activity, int requestCode, int resultCode, Intent data) {
        }

        public void onRequestPermissionsResult(@NonNull UtilsTransActivity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        }

        public void onDestroy(@NonNull UtilsTransActivity activity) {
        }
    }
}
