package com.bytedance.live.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.live.Backend;
import com.bytedance.live.sdk.player.TVULiveRoom;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a host app and its user do in these tests: join a room, wait for the screen, look at it, type and pull. */
final class HostSteps {
    private static final List<ActivityController<? extends Activity>> sOpened = new ArrayList<>();

    private HostSteps() {
    }

    /** TVULiveRoom.joinLiveRoom with the room's public token, then the started activity as Android builds it. */
    static Activity join(long id, boolean portrait) throws Exception {
        TVULiveRoom.joinLiveRoom(RuntimeEnvironment.getApplication(), id, "public-token-" + id, TVULiveRoom.TVURoomAuthMode.PUBLIC, portrait);
        return started();
    }

    /** The activity the app was last asked to start, created and resumed. */
    static Activity started() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        sOpened.add(controller);
        return controller.get();
    }

    /** The user leaves the app for another one (home) and comes back. */
    static void toBackground(Activity activity) {
        controller(activity).pause().stop();
    }

    static void toForeground(Activity activity) {
        controller(activity).restart().resume();
    }

    private static ActivityController<? extends Activity> controller(Activity activity) {
        for (ActivityController<? extends Activity> controller : sOpened) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalArgumentException("not opened here: " + activity);
    }

    /** Closes the rooms a test opened (their pollers and timers stop). */
    static void closeAll() {
        for (ActivityController<? extends Activity> controller : sOpened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        sOpened.clear();
    }

    /** Waits for the condition while the screen keeps drawing frames (the main looper's clock moves on). */
    static void until(String what, BooleanSupplier condition) {
        Backend.waitFor(what, () -> {
            Backend.idleFor(16);
            return condition.getAsBoolean();
        });
    }

    /** Whether a visible view under view shows the text. */
    static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The visible view under view that shows exactly the text. */
    static TextView text(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static TextView text(Activity activity, String text) {
        TextView found = text(activity.getWindow().getDecorView(), text);
        assertTrue("nothing shows " + text, found != null);
        return found;
    }

    /** Whether a row of the list shows all the texts. */
    static boolean rowShows(View list, String... texts) {
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            boolean all = true;
            for (String text : texts) {
                all &= shows(((ViewGroup) list).getChildAt(i), text);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** The row of a list that shows the text. */
    static ViewGroup row(View list, String text) {
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            if (shows(((ViewGroup) list).getChildAt(i), text)) {
                return (ViewGroup) ((ViewGroup) list).getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Types the nickname into the shown nickname dialog and confirms. */
    static void confirmNickname(Dialog dialog, int editId, String nickname) {
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(editId)).setText(nickname);
        Backend.idleFor(1100);
        dialog.findViewById(R.id.confirm_btn).performClick();
    }

    /** A finger pulling the view down. */
    static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
    }
}
