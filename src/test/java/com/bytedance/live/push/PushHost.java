package com.bytedance.live.push;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bytedance.live.push.activity.StartLiveRoomActivity;
import com.bytedance.live.push.api.LiveCoreApi;
import com.bytedance.live.push.databinding.TvupushActivityToStartLiveBinding;
import com.bytedance.live.push.util.ClickUtil;
import com.pandora.common.env.Env;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Acts as the host app of the push SDK and as the user of its start-live screen. */
final class PushHost {
    static Activity host;
    static ActivityController<StartLiveRoomActivity> room;

    private PushHost() {
    }

    /** The host's call, then the screen it starts, built from the started intent. */
    static StartLiveRoomActivity open(long activityId, String secretKey) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Env.setupSDKEnv(app);
        // Each test starts past the switch-camera debounce of an earlier test.
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        TVUPushLiveRoom.startPushLiveRoom(host, activityId, secretKey);
        Intent intent = shadowOf(app).getNextStartedActivity();
        room = Robolectric.buildActivity(StartLiveRoomActivity.class, intent).setup();
        return room.get();
    }

    /** Lets the system finish the screen's lifecycle (pause, stop, destroy) if it is still up. */
    static void close() {
        if (room != null && !room.get().isDestroyed()) {
            room.pause().stop().destroy();
        }
        room = null;
    }

    static TvupushActivityToStartLiveBinding binding() {
        return DataBindingUtil.getBinding(((ViewGroup) room.get().findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A state field of the push engine stand-in (what reached it). */
    static Object core(String field) throws Exception {
        return read(LiveCoreApi.getInstance().getLiveCore(), field);
    }

    static Object read(Object target, String field) throws Exception {
        Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(target);
    }

    static View dialogRoot() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The TextView showing the text. */
    static TextView text(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /** A tap on the text, handled by its nearest clickable ancestor (a row with its label). */
    static void tap(View root, String text) {
        View view = text(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
