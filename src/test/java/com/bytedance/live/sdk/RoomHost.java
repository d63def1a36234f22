/*
 * Stands in for a host app and its user in the player tests: it starts the backend on a fresh
 * process state, joins rooms through the SDK's public call, and builds the activity that call
 * started. It keeps every built activity controller in a static list so stop can finish them and
 * reset the SDK's statics between tests. Further helpers reach the room's server, player view and
 * players by reflection, since those are private fields, and drive dialogs, waits and drags on the
 * main looper. A test should call startBackendOnWifi before joining and stop afterwards.
 */
package com.bytedance.live.sdk;

import static com.bytedance.live.Screen.field;
import static com.bytedance.live.Screen.read;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.bytedance.live.Backend;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.TVULiveRoom;
import com.bytedance.live.sdk.player.activity.FusionPlayerActivity;
import com.bytedance.live.sdk.util.ClickUtil;
import com.ss.ttvideoengine.TTVideoEngine;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Acts as the host app of the player SDK (joinLiveRoom, then the started screen) and its user, and reads what the stand-ins hold. */
final class RoomHost {
    /**
     * Every controller that start built, kept so closeAll can finish screens a test left open.
     */
    private static final List<ActivityController<? extends Activity>> sStarted = new ArrayList<>();

    private RoomHost() {
    }

    /** A fresh process on Wi-Fi, with the backend stand-in started. */
    static BackendServer startBackendOnWifi() throws Exception {
        // Resets statics before the network and backend, so a new backend never sees the previous
        // test's float or auth state.
        reset();
        network(ConnectivityManager.TYPE_WIFI);
        return Backend.start();
    }

    /** The host's call, then the activity it started, built by Robolectric from the started intent. */
    static ActivityController<? extends Activity> join(long id, String token, TVULiveRoom.TVURoomAuthMode mode, boolean portrait) throws Exception {
        // A bare activity acts as the host, since joinLiveRoom needs a context to start the room
        // from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TVULiveRoom.joinLiveRoom(host, id, token, mode, portrait);
        // The SDK only starts an intent; Robolectric records it, and start builds the activity it
        // names.
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The host's call with the room's public token; the room's screen. */
    static Activity join(long id, boolean portrait) throws Exception {
        return join(id, "public-token-" + id, TVULiveRoom.TVURoomAuthMode.PUBLIC, portrait).get();
    }

    static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // The activity class comes from the intent's component, so landscape and portrait rooms
        // both work without naming their classes here.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        sStarted.add(controller);
        // setup runs create, start and resume, so the screen is laid out when this returns.
        return controller.setup();
    }

    /** The room's server: landscape and portrait rooms keep it under different names. */
    static Object server(Activity room) {
        // Landscape rooms keep their server under one field name and other rooms under another.
        return read(room, room instanceof FusionPlayerActivity ? "mRoomServer" : "mServer");
    }

    /** The room's player view. */
    static View playerView(Activity room) throws ReflectiveOperationException {
        // Looked up reflectively, since the server's type differs between the two room kinds.
        return (View) server(room).getClass().getMethod("getPlayerView").invoke(server(room));
    }

    /** The room's player (FusionPlayer or PortraitPlayer). */
    static Object player(Activity room) {
        try {
            // Reflective failures become an unchecked exception so callers can use this inside
            // wait conditions, which cannot throw checked ones.
            return playerView(room).getClass().getMethod("getPlayer").invoke(playerView(room));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live player stand-in the room's player plays on. */
    static Object livePlayer(Activity room) {
        return read(player(room), "mLivePlayer");
    }

    /** The video engine stand-in the room's player plays on (recordings and trailers). */
    static TTVideoEngine engine(Activity room) {
        // Null until the room data has loaded a recording or trailer, so callers wait for a
        // non-null engine before reading it.
        return (TTVideoEngine) read(player(room), "mTTVideoEngine");
    }

    static View floatView() {
        return (View) read(FloatManager.getInstance(), "mFloatView");
    }

    /** After a test: the screens closed, the host's settings as a fresh process has them, the backend stopped. */
    static void stop() throws Exception {
        closeAll();
        // The settings constructor is private, so reflection builds the fresh singleton that a new
        // process would start with.
        Constructor<CustomSettings> settings = CustomSettings.class.getDeclaredConstructor();
        settings.setAccessible(true);
        CustomSettings.Holder.mSettings = settings.newInstance();
        Backend.stop();
    }

    /** Lets the system finish the screens still up, then forgets the SDK's statics. */
    static void closeAll() throws Exception {
        for (ActivityController<? extends Activity> controller : sStarted) {
            // Only screens that are not already destroyed are taken through pause, stop and
            // destroy.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        sStarted.clear();
        if (FloatManager.getInstance() != null) {
            // The float window outlives its screens; destroying it and idling 500 ms lets its
            // teardown run before reset clears the singleton.
            FloatManager.getInstance().destroyFloatWindow();
            Backend.idleFor(500);
        }
        reset();
    }

    /** Waits until the SDK's requests have their answers, then lets the main looper handle them. */
    static void answered() {
        // Clients built from one OkHttp builder share its dispatcher, so its counts cover the
        // SDK's calls made through that builder.
        Dispatcher requests = ServiceApi.builder.build().dispatcher();
        // Both running and queued calls must be zero; a queued call would still answer later.
        Backend.waitFor("the answers", () -> requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0);
        // The callbacks are posted to the main looper, so it is idled once the network side is
        // done.
        Backend.idleFor(100);
    }

    /** The host's device network (Robolectric's default is mobile data, which shows the non-Wi-Fi notice). */
    static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected, available network of the given type with subtype 0.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The SDK keeps the float window's state and the auth mode in statics; a new test starts as a fresh process would. */
    static void reset() throws Exception {
        // The auth mode lives in the settings singleton, so it is set back to PUBLIC.
        CustomSettings.Holder.mSettings.setMode(TVULiveRoom.TVURoomAuthMode.PUBLIC.value);
        FloatManager.sIsFloating = false;
        FloatManager.sIsFloatViewClose = false;
        FloatManager.sIsCloseLiveRoom = false;
        FloatManager.sHasShowPermissionDialog = false;
        FloatManager.sIsTransOtherPage = false;
        // Nulling the singleton makes the next getInstance build a new manager rather than reuse
        // one bound to a finished screen.
        field(FloatManager.class, "instance").set(null, null);
        // taps of an earlier test are no recent taps
        field(ClickUtil.class, "lastClickTime").setLong(null, 0);
        ClickUtil.clearCache();
    }

    /** Waits for the condition while the screen keeps drawing frames (the main looper's clock moves on). */
    static void until(String what, BooleanSupplier condition) {
        Backend.waitFor(what, () -> {
            // Each check first advances the main looper by 16 ms, roughly one frame, so animations
            // and delayed posts progress while waiting.
            Backend.idleFor(16);
            return condition.getAsBoolean();
        });
    }

    /** Types the nickname into the shown nickname dialog, confirms, and waits for the answer's notice. */
    static void confirmNickname(int editId, String nickname, String answer) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must already be showing, so the caller opens it before calling this.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(editId)).setText(nickname);
        // Lets 1.1 s of looper time pass between typing and the confirm tap.
        Backend.idleFor(1100);
        dialog.findViewById(R.id.confirm_btn).performClick();
        // The wait ends only when the newest toast's text equals the expected answer exactly.
        until(answer, () -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A finger pulling the view down. */
    static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        // A drag from y = 10 to y = 400 at x = 10, 390 px down over 100 ms, with the move and
        // release at the same end point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
    }
}
