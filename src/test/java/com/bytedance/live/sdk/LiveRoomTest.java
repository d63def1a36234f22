/*
 * Tests how the host opens and closes rooms with the stub backend on Wi-Fi. setUp keeps the
 * BackendServer so tests can check the stream URL the player pulls and the play reports it
 * receives. Rooms open through RoomHost.join, either by id and orientation or with an explicit
 * token and auth mode. A room that cannot open is followed from its finishing activity to the
 * ErrorPageActivity it starts, and leaving is checked through FloatManager.sIsFloating and the
 * live player's private fields.
 */
package com.bytedance.live.sdk;

import static com.bytedance.live.Screen.read;
import static com.bytedance.live.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bytedance.live.Backend;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.TVULiveRoom;
import com.bytedance.live.sdk.player.activity.ErrorPageActivity;

import java.util.ArrayList;
import java.util.List;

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

import stub.backend.BackendServer;

/** The player SDK's rooms: the host joins rooms (both auth modes, custom login, error pages) and leaves them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class LiveRoomTest {
    private static final TVULiveRoom.TVURoomAuthMode PUBLIC = TVULiveRoom.TVURoomAuthMode.PUBLIC;
    private static final TVULiveRoom.TVURoomAuthMode CUSTOM = TVULiveRoom.TVURoomAuthMode.CUSTOM;

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = RoomHost.startBackendOnWifi();
    }

    @After
    public void tearDown() throws Exception {
        RoomHost.stop();
    }

    /** A landscape room (public token, then custom login) and a portrait room (user token). */
    @Test
    public void hostJoinsLandscapeAndPortraitRooms() throws Exception {
        // With only an id, join uses the public mode; false picks the landscape room.
        Activity landscape = RoomHost.join(1001, false);
        Backend.waitFor("the landscape room", () -> shows(landscape, "Landscape Live: City Marathon")
                && shows(landscape, "Dora: Where is the start line?"));
        assertTrue(shows(landscape, "Welcome to room 1001"));
        // The full URL shows the live player pulls room 1001's 720p flv stream from the stub
        // backend's own base URL.
        assertEquals(server.getBaseUrl() + "/pull/1001_720p.flv", read(RoomHost.livePlayer(landscape), "mPlayingUrl"));

        // custom login: the host signs the viewer in with its user token, then the viewer writes as that user
        List<Long> asked = new ArrayList<>();
        // Set after the room has opened; the room asks this listener when the viewer first focuses
        // the comment box.
        CustomSettings.Holder.mSettings.setCustomLoginListener((context, roomId, callback) -> {
            asked.add(roomId);
            callback.onLoginFinished("user-token-bob");
        });
        EditText edit = landscape.findViewById(R.id.comment_edit_text);
        edit.requestFocus();
        // The listener ran synchronously on focus, exactly once, with the room's id.
        assertEquals(1, asked.size());
        assertEquals(1001L, (long) asked.get(0));
        // After the callback, the user token is exchanged with the backend asynchronously; the
        // mode only becomes CUSTOM once that completes.
        Backend.waitFor("the exchanged user token", () -> CustomSettings.Holder.mSettings.getMode() == CUSTOM.value);
        // Now logged in, focusing again opens the box without asking the listener.
        edit.requestFocus();
        edit.setText("Hello from Bob");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Gives the send and the comment refresh 5 s of clock before polling for the new comment.
        Backend.idleFor(5000);
        Backend.waitFor("Bob's comment", () -> shows(landscape, "Bob: Hello from Bob"));
        // Still one call: neither the second focus nor the send asked to log in again.
        assertEquals(1, asked.size());

        // portrait with a user token (CUSTOM): the comment box opens at once, no nickname dialog
        Activity portrait = RoomHost.join(1002, "user-token-alice", CUSTOM, true).get();
        Backend.waitFor("the portrait room", () -> shows(portrait, "Fay: Yummy") && shows(portrait, "Demo Studio"));
        portrait.findViewById(R.id.bottom_text).performClick();
        Backend.idleFor(300);
        assertEquals(View.VISIBLE, portrait.findViewById(R.id.comment_edit_text_layout).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** An unknown room, a PC-only room and a refused token end on the error page with its reason. */
    @Test
    public void roomsThatCannotOpenShowTheErrorPage() throws Exception {
        // ErrorType 0 is expected for the unknown room and 1 for the PC-only room, in both
        // orientations.
        assertErrorPage(RoomHost.join(9999, false), 0, R.string.tvu_room_not_found);
        assertErrorPage(RoomHost.join(1003, false), 1, R.string.tvu_room_pc_only);
        assertErrorPage(RoomHost.join(1003, true), 1, R.string.tvu_room_pc_only);
        // a room's public token is no user token in CUSTOM mode
        assertErrorPage(RoomHost.join(1002, "public-token-1002", CUSTOM, true).get(), 0, R.string.tvu_room_not_found);
    }

    private static void assertErrorPage(Activity room, int type, int text) throws Exception {
        // A one-element array lets the lambda keep the intent. Once found it is never fetched
        // again, because getNextStartedActivity removes the intent it returns.
        Intent[] next = new Intent[1];
        Backend.waitFor("the error page", () -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ErrorPageActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(type, next[0].getIntExtra("ErrorType", -1));
        // The room finishes itself as it hands over to the error page.
        assertTrue(room.isFinishing());
        // The recorded intent is started here so the page's reason text can be checked.
        Activity page = RoomHost.start(next[0]).get();
        assertTrue(shows(page, page.getString(text)));
    }

    /** The host's leave closes an open room, and tears down the float window of a room left earlier. */
    @Test
    public void hostLeavesTheRoomAndTheFloatWindow() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<? extends Activity> landscape = RoomHost.join(1001, "public-token-1001", PUBLIC, false);
        Backend.waitFor("the landscape room", () -> shows(landscape.get(), "Landscape Live"));
        Object livePlayer = RoomHost.livePlayer(landscape.get());

        // Called with the application context, not the room's activity, so the host does not need
        // to hold the room to close it.
        TVULiveRoom.leaveLiveRoom(RuntimeEnvironment.getApplication());
        Backend.idleFor(100);
        assertTrue(landscape.get().isFinishing());
        // Driving the room to destroy lets it release its player, after which the player must have
        // stopped and no float must exist.
        landscape.pause().stop().destroy();
        assertFalse(FloatManager.sIsFloating);
        assertFalse((boolean) read(livePlayer, "mPlaying"));
        // The end_play report for 1001 confirms the close also ended the play session on the
        // backend.
        Backend.waitFor("the end_play report", () -> server.getReports().stream()
                .anyMatch(r -> "end_play".equals(r.get("EventKey")) && "1001".equals(r.get("ActivityId"))));

        // the viewer leaves a portrait room for its float window; the host's leave removes the float later
        ActivityController<? extends Activity> portrait = RoomHost.join(1002, "public-token-1002", PUBLIC, true);
        Backend.waitFor("the portrait room", () -> shows(portrait.get(), "Fay: Yummy"));
        Object portraitPlayer = RoomHost.livePlayer(portrait.get());
        // The overlay permission is granted, so exiting this room floats its player instead of
        // closing it.
        portrait.get().findViewById(R.id.exit_btn).performClick();
        portrait.pause().stop().destroy();
        Backend.idleFor(100);
        View floatView = RoomHost.floatView();
        assertTrue(FloatManager.sIsFloating && floatView.isAttachedToWindow());

        // The host's leave, with no room open, must still remove the float, stop its player and
        // clear the player's listener.
        TVULiveRoom.leaveLiveRoom(RuntimeEnvironment.getApplication());
        Backend.idleFor(500);
        assertFalse(FloatManager.sIsFloating || floatView.isAttachedToWindow());
        assertFalse((boolean) read(portraitPlayer, "mPlaying"));
        assertNull(read(portraitPlayer, "mListener"));
    }
}
