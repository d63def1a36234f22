/*
 * Tests the float window: leaving or backgrounding a live room moves its player into a floating
 * overlay, and tapping the float brings the room back. setUp starts the stub backend on Wi-Fi and
 * grants the overlay permission, which one test revokes. The tests read private state such as
 * mChildCard, mPlaying, mExchangedToken and mPlayerView through Screen.read, and they compare
 * object identity to show that the same player moves from room to float and back. The static
 * FloatManager.sIsFloating flag is the shared state checked after each step.
 */
package com.bytedance.live.sdk;

import static com.bytedance.live.Screen.read;
import static com.bytedance.live.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.live.Backend;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.TVULiveRoom;
import com.bytedance.live.sdk.player.activity.FusionPlayerActivity;
import com.bytedance.live.sdk.player.activity.PortraitLiveRoomActivity;
import com.bytedance.live.sdk.util.ClickUtil;
import com.ss.videoarch.liveplayer.ILiveListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The player SDK's float window on leaving or backgrounding a live room, and back into the room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class FloatWindowTest {

    @Before
    public void setUp() throws Exception {
        RoomHost.startBackendOnWifi();
        // Granted by default so that exiting floats the player instead of prompting; the
        // permission test takes it away first.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() throws Exception {
        RoomHost.stop();
    }

    /** The float's own card holds the player's video, the tap area and the close button. */
    private static ViewGroup floatCard() {
        // Runs 400 ms of scheduled work so the float view has built and attached its card before
        // the card is read.
        Backend.idleFor(400);
        return (ViewGroup) read(RoomHost.floatView(), "mChildCard");
    }

    /** A tap on the float (taps within 500 ms of wall-clock time count once); it acts 300 ms later and starts the room's screen. */
    private static Intent tapFloat() {
        ViewGroup card = floatCard();
        // The tap debounce uses wall-clock time, which idling the scheduler does not move. The
        // test therefore waits in real time until more than 500 ms have passed since the last
        // recorded tap, or the click below would be dropped.
        long lastTap = (long) read(new ClickUtil(), "lastClickTime");
        Backend.waitFor("a later tap", () -> System.currentTimeMillis() - lastTap > 500);
        // Per the card's order (video, tap area, close button), the second-to-last child is the
        // tap area; the last one would close the float.
        card.getChildAt(card.getChildCount() - 2).performClick();
        // The float acts 300 ms after a tap, so the clock moves that far before the started
        // activity is read.
        Backend.idleFor(300);
        // Robolectric only records the started intent; callers start it themselves. It is null if
        // nothing was started, and the callers' first use then fails.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Leaving a live room floats its player, which keeps playing; a tap reopens the same room. */
    @Test
    public void leavingALiveRoomFloatsItAndTheFloatReopensTheRoom() throws Exception {
        ActivityController<? extends Activity> room = RoomHost.join(1001, "public-token-1001", TVULiveRoom.TVURoomAuthMode.PUBLIC, false);
        Backend.waitFor("the live room", () -> shows(room.get(), "Landscape Live"));
        // This is the token the room received in exchange for the public one; the reopened room
        // must get this token, not the original.
        String exchangedToken = (String) read(RoomHost.server(room.get()), "mExchangedToken");
        // The player and live player are kept so later assertSame and field reads can prove the
        // float reused these very objects.
        Object player = RoomHost.player(room.get());
        Object live = RoomHost.livePlayer(room.get());

        room.get().findViewById(R.id.exit_btn).performClick();
        assertTrue(room.get().isFinishing());
        // Finishing alone does not destroy the room; driving it through destroy lets the room hand
        // its player to the float as it would on a device.
        room.pause().stop().destroy();
        // Child 0 being a TextureView shows that the video surface moved into the float's card.
        assertTrue(floatCard().getChildAt(0) instanceof TextureView);
        assertTrue(FloatManager.sIsFloating && RoomHost.floatView().isAttachedToWindow());
        assertTrue((boolean) read(live, "mPlaying"));

        // the stream completes while floating: the room is asked for its status and is still live, so the float stays
        ((ILiveListener) read(live, "mListener")).onCompletion();
        Backend.idleFor(100);
        RoomHost.answered();
        // The status still says live, so completion must not close the float.
        assertTrue(FloatManager.sIsFloating);

        Intent back = tapFloat();
        assertEquals(FusionPlayerActivity.class.getName(), back.getComponent().getClassName());
        // The -1 defaults make a missing extra fail the assertion instead of passing silently.
        assertEquals(1001, back.getLongExtra("activityId", -1));
        assertEquals(exchangedToken, back.getStringExtra("exchangedToken"));
        assertEquals(TVULiveRoom.TVURoomAuthMode.PUBLIC.value, back.getIntExtra("roomAuthModeValue", -1));
        Activity again = RoomHost.start(back).get();
        Backend.waitFor("the room again", () -> shows(again, "Landscape Live") && shows(again, "Dora: Where is the start line?"));
        assertFalse(FloatManager.sIsFloating || RoomHost.floatView().isAttachedToWindow());
        // Same player object: the reopened room took the playing player back from the float rather
        // than creating a new one, and playback never stopped.
        assertSame(player, RoomHost.player(again));
        assertTrue((boolean) read(live, "mPlaying"));
    }

    /** Without the overlay permission, leaving asks for it: confirm opens the system setting, cancel just leaves. */
    @Test
    public void leavingWithoutOverlayPermissionAsksForIt() throws Exception {
        // Revoked for this test only; setUp grants it for all the others.
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<? extends Activity> room = RoomHost.join(1001, "public-token-1001", TVULiveRoom.TVURoomAuthMode.PUBLIC, false);
        Backend.waitFor("the live room", () -> shows(room.get(), "Landscape Live"));

        room.get().findViewById(R.id.exit_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The permission dialog holds the exit: the room is not finishing while it shows.
        assertTrue(dialog.isShowing() && !room.get().isFinishing());
        dialog.findViewById(R.id.confirm_button).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // Confirming closes the dialog but keeps the room open while the viewer is in the system
        // setting.
        assertFalse(dialog.isShowing() || room.get().isFinishing());

        // back from the setting without the permission: the back key asks again, cancel leaves without a float
        room.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel_button).performClick();
        assertTrue(room.get().isFinishing());
        room.pause().stop().destroy();
        // Cancel finishes the room without ever floating it.
        assertFalse(FloatManager.sIsFloating);
    }

    /** A room the host sends to the background floats; the float brings it back, also once the system destroyed it. */
    @Test
    public void aBackgroundedRoomFloatsAndTheFloatBringsItBack() throws Exception {
        // A portrait room opened in CUSTOM mode with a user token.
        ActivityController<? extends Activity> room = RoomHost.join(1002, "user-token-alice", TVULiveRoom.TVURoomAuthMode.CUSTOM, true);
        Backend.waitFor("the portrait room", () -> shows(room.get(), "Fay: Yummy"));
        String exchangedToken = (String) read(RoomHost.server(room.get()), "mExchangedToken");
        View playerView = (View) read(RoomHost.server(room.get()), "mPlayerView");

        // Pausing and stopping without finishing is going to the background, which floats the
        // player while the room stays alive.
        room.pause().stop();
        assertTrue(FloatManager.sIsFloating && !room.get().isFinishing());
        Intent back = tapFloat();
        assertEquals(PortraitLiveRoomActivity.class.getName(), back.getComponent().getClassName());
        // the room's screen is single-task: the running one comes back
        room.restart().start().resume();
        Backend.idleFor(100);
        assertFalse(FloatManager.sIsFloating);
        // The player view's parent is the room's root layout again, so it has left the float.
        assertSame(room.get().findViewById(R.id.root_layout), playerView.getParent());

        // in the background again, the system destroys the room; the float reopens it with its id, token and mode
        room.pause().stop().destroy();
        assertTrue(FloatManager.sIsFloating);
        back = tapFloat();
        assertEquals(1002, back.getLongExtra("activityId", -1));
        assertEquals(exchangedToken, back.getStringExtra("exchangedToken"));
        assertEquals(TVULiveRoom.TVURoomAuthMode.CUSTOM.value, back.getIntExtra("roomAuthModeValue", -1));
        Activity again = RoomHost.start(back).get();
        Backend.waitFor("the room again", () -> shows(again, "Fay: Yummy"));
        assertFalse(FloatManager.sIsFloating);
        // The recreated room attaches the same player view object the first room had.
        assertSame(playerView, read(RoomHost.server(again), "mPlayerView"));
        again.findViewById(R.id.bottom_text).performClick();
        Backend.idleFor(300);
        // Recreating the room from the float's extras kept the CUSTOM mode, so opening the comment
        // box shows no nickname dialog.
        assertEquals(TVULiveRoom.TVURoomAuthMode.CUSTOM.value, CustomSettings.Holder.mSettings.getMode());
        assertEquals(View.VISIBLE, again.findViewById(R.id.comment_edit_text_layout).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
