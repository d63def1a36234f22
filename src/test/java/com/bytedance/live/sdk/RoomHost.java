package com.bytedance.live.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.live.Backend;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.TVULiveRoom;
import com.bytedance.live.sdk.player.activity.FusionPlayerActivity;
import com.bytedance.live.sdk.util.ClickUtil;
import com.ss.ttvideoengine.TTVideoEngine;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Acts as the host app of the player SDK (joinLiveRoom, then the started screen) and reads what the screen and stand-ins hold. */
final class RoomHost {
    private static final List<ActivityController<? extends Activity>> sStarted = new ArrayList<>();

    private RoomHost() {
    }

    /** The host's call, then the activity it started, built by Robolectric from the started intent. */
    static ActivityController<? extends Activity> join(long id, String token, TVULiveRoom.TVURoomAuthMode mode, boolean portrait) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TVULiveRoom.joinLiveRoom(host, id, token, mode, portrait);
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        sStarted.add(controller);
        return controller.setup();
    }

    /** The room's server: landscape and portrait rooms keep it under different names. */
    static Object server(Activity room) {
        return read(room, room instanceof FusionPlayerActivity ? "mRoomServer" : "mServer");
    }

    /** The room's player (FusionPlayer or PortraitPlayer). */
    static Object player(Activity room) {
        try {
            Object view = server(room).getClass().getMethod("getPlayerView").invoke(server(room));
            return view.getClass().getMethod("getPlayer").invoke(view);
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
        return (TTVideoEngine) read(player(room), "mTTVideoEngine");
    }

    static View floatView() {
        return (View) read(FloatManager.getInstance(), "mFloatView");
    }

    /** Lets the system finish the screens still up, then forgets the SDK's statics. */
    static void closeAll() throws Exception {
        for (ActivityController<? extends Activity> controller : sStarted) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        sStarted.clear();
        if (FloatManager.getInstance() != null) {
            FloatManager.getInstance().destroyFloatWindow();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        reset();
    }

    /** Whether a visible view under the given one shows the text. */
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

    /** The visible text view under the root whose text is the given one (a button's label, say). */
    static TextView text(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until the SDK's requests have their answers, then lets the main looper handle them. */
    static void answered() {
        Dispatcher requests = ServiceApi.builder.build().dispatcher();
        Backend.waitFor("the answers", () -> requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0);
        Backend.idleFor(100);
    }

    /** The host's device is on Wi-Fi (Robolectric's default network is mobile data, which shows the non-Wi-Fi notice). */
    static void wifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** A field of the SDK or of a stand-in (what reached it). */
    static Object read(Object target, String field) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + field);
    }

    /** The SDK keeps the float window's state and the auth mode in statics; a new test starts as a fresh process would. */
    static void reset() throws Exception {
        CustomSettings.Holder.mSettings.setMode(TVULiveRoom.TVURoomAuthMode.PUBLIC.value);
        FloatManager.sIsFloating = false;
        FloatManager.sIsFloatViewClose = false;
        FloatManager.sIsCloseLiveRoom = false;
        FloatManager.sHasShowPermissionDialog = false;
        FloatManager.sIsTransOtherPage = false;
        Field instance = FloatManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // taps of an earlier test are no recent taps
        Field lastClick = ClickUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        ClickUtil.clearCache();
    }
}
