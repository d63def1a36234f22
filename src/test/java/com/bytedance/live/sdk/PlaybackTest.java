/*
 * Runs the player SDK under Robolectric against a local backend server, one room per test: a
 * recording's controls, a live stream's resolution, refresh and retry, a room with no Auto size,
 * and an embedded room server reacting to polled Status values. Each test starts from setUp's
 * fresh statics on Wi-Fi, joins or builds a room, then waits on the main looper until the screen
 * and the player's private fields reach the expected state. It acts through real views and reads
 * those fields by reflection. Every tap and surface call idles the looper afterwards, so posted
 * work has run before the next assertion.
 */
package com.bytedance.live.sdk;

import static com.bytedance.live.Screen.read;
import static com.bytedance.live.Screen.shows;
import static com.bytedance.live.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bytedance.live.Backend;
import com.bytedance.live.sdk.databinding.TvuPlayerLayoutBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.TVULiveRoomServer;
import com.bytedance.live.sdk.player.listener.ITVULiveRoomServerListener;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;
import com.bytedance.live.sdk.player.view.PlayerView;
import com.bytedance.live.sdk.player.view.TVUCommentListView;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.videoarch.liveplayer.ILiveListener;
import com.ss.videoarch.liveplayer.log.LiveError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** The player SDK's playback by the room's Status, the player's controls, speed and resolution. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class PlaybackTest {
    /**
     * The backend started for the current test; tests read its base URL and edit its room data in
     * place before joining.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Clears the SDK's statics, reports Wi-Fi so no mobile-data notice appears, and starts the
        // backend.
        server = RoomHost.startBackendOnWifi();
    }

    @After
    public void tearDown() throws Exception {
        // Closes every started screen and replaces the settings singleton, so values a test set,
        // such as the loop flag, do not reach the next test.
        RoomHost.stop();
    }

    private static TvuPlayerLayoutBinding playerBinding(Activity room) throws Exception {
        // Data binding returns the binding already attached to the player view's root, so its
        // fields are the live views of the room on screen.
        return DataBindingUtil.getBinding(RoomHost.playerView(room));
    }

    /** The video the player's TextureView shows once the system gives it a surface. */
    private static void surface(TvuPlayerLayoutBinding player) {
        // Calls the TextureView's own listener as the system would, with a texture of name 0 and a
        // 320x180 size; the player reacts only once this surface exists.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        Backend.idleFor(100);
    }

    private static void tap(View view) {
        // performClick only posts most follow-up work, so the 100 ms idle runs it before the
        // caller asserts.
        view.performClick();
        Backend.idleFor(100);
    }

    /** A recording: play, pause, seek, speed, and replay at its end. */
    @Test
    public void replayRoomPlaysPausesSeeksChangesSpeedAndReplays() throws Exception {
        // With looping off, the recording stops at its end and offers a replay instead of starting
        // over; tearDown later replaces these settings.
        CustomSettings.Holder.mSettings.setPlayBackLoop(false);
        Activity room = RoomHost.join(1004, false);
        // The engine appears only after the room data arrives, so the wait checks both the title
        // and a non-null engine in state 1 before reading it.
        Backend.waitFor("the recording", () -> shows(room, "Replay: Product Launch")
                && RoomHost.engine(room) != null && RoomHost.engine(room).getPlaybackState() == 1);
        TTVideoEngine engine = RoomHost.engine(room);
        TvuPlayerLayoutBinding player = playerBinding(room);
        surface(player);
        assertEquals("vod-1004-a", read(engine, "mVid"));
        assertEquals(1, engine.getPlaybackState());
        assertEquals(View.GONE, player.coverImage.getVisibility());

        // The play/pause button has no field of its own; it is found as the first child of the
        // container holding the play time, so reordering that bar breaks this lookup.
        View playOrPause = ((ViewGroup) player.bottomBar.playTime.getParent()).getChildAt(0);
        // The first tap moves the engine from state 1 to 2 and brings up the centre play icon;
        // tapping that icon returns it to 1.
        tap(playOrPause);
        assertEquals(2, engine.getPlaybackState());
        assertEquals(View.VISIBLE, player.playIcon.getVisibility());
        tap(player.playIcon);
        assertEquals(1, engine.getPlaybackState());

        // dragging the seek bar to its middle seeks to half of the 60 s recording
        View seekBar = player.bottomBar.progressBar;
        assertTrue(seekBar.isShown());
        long now = SystemClock.uptimeMillis();
        // A press and release at the bar's horizontal middle, 10 ms apart, with y = 1 to stay
        // inside the bar; the bar must be shown or it ignores touches.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seekBar.getWidth() / 2f, 1, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, seekBar.getWidth() / 2f, 1, 0));
        Backend.idleFor(100);
        // The current time is in milliseconds, so half of 60 000 ms divided by 1000 gives 30.
        assertEquals(30, engine.getCurrentPlaybackTime() / 1000);

        // The first tap opens the speed menu, and the second picks its 1.5x entry by its text.
        tap(player.bottomBar.speed);
        tap(text(player.getRoot(), "1.5x"));
        // A delta of 0 requires the engine's speed to be exactly 1.5, and the bar's button must
        // show the same label.
        assertEquals(1.5f, (float) read(engine, "mSpeed"), 0f);
        assertTrue(shows(player.bottomBar.speed, "1.5x"));

        // 30 s left at 1.5x: the recording ends after 20 s and offers a replay
        Backend.idleFor(20000);
        assertEquals(0, engine.getPlaybackState());
        View replay = text(player.getRoot(), "Tap to replay");
        // The replay button is the first child of the container that holds the replay prompt.
        tap(((ViewGroup) replay.getParent()).getChildAt(0));
        assertEquals(1, engine.getPlaybackState());
        assertFalse(shows(player.getRoot(), "Tap to replay"));
    }

    /** A live stream: resolution switch, refresh, and reconnect after the stream failed. */
    @Test
    public void liveRoomSwitchesResolutionRefreshesAndReconnects() throws Exception {
        // Room 1001 in landscape; its pull URLs follow the pattern base URL, /pull/1001_, size,
        // .flv.
        Activity room = RoomHost.join(1001, false);
        Backend.waitFor("the live room", () -> shows(room, "Landscape Live"));
        Object live = RoomHost.livePlayer(room);
        TvuPlayerLayoutBinding player = playerBinding(room);
        surface(player);
        String pull = server.getBaseUrl() + "/pull/1001_";
        // With the Auto size, the player starts on the 720p stream.
        assertEquals(pull + "720p.flv", read(live, "mPlayingUrl"));

        // Tapping the bar's Auto label opens the size list; choosing SD switches the pull URL to
        // the 480p stream.
        tap(text(player.bottomBar.getRoot(), "Auto"));
        tap(text(player.getRoot(), "SD"));
        assertEquals(pull + "480p.flv", read(live, "mPlayingUrl"));

        // Refresh restarts the stream and shows a first frame again, but keeps the size chosen
        // above rather than going back to 720p.
        tap(player.bottomBar.refreshIcon);
        assertTrue((boolean) read(live, "mPlaying") && (boolean) read(live, "mFirstFrameShown"));
        assertEquals(pull + "480p.flv", read(live, "mPlayingUrl"));

        // the stream fails: the network-error notice offers a retry, which pulls the stream again
        ((ILiveListener) read(live, "mListener")).onError(new LiveError(-1, "stream lost", null));
        Backend.idleFor(100);
        assertFalse((boolean) read(live, "mPlaying"));
        assertTrue(shows(player.tvuNetworkChange.getRoot(), "The network is unavailable"));
        // The retry button pulls the same 480p stream again and hides the notice.
        tap(player.tvuNetworkChange.networkChangeBtn);
        assertTrue((boolean) read(live, "mPlaying"));
        assertEquals(pull + "480p.flv", read(live, "mPlayingUrl"));
        assertFalse(shows(player.getRoot(), "The network is unavailable"));
    }

    /** A live room whose sizes offer no Auto plays its default size. */
    @Test
    public void liveRoomWithoutAutoSizePlaysItsDefault() throws Exception {
        // The rooms map is keyed by Long, so the lookup must use 1001L; an int key would find
        // nothing. The edit limits the first pull entry's sizes to 720p and 480p before the join
        // reads the room data.
        Object room1001 = ((Map<?, ?>) read(server, "rooms")).get(1001L);
        ((JSONObject) read(room1001, "conf")).getJSONArray("PullStreamUrl").getJSONObject(0).put("AllowedSize", "720p,480p");
        Activity room = RoomHost.join(1001, false);
        Backend.waitFor("the live room", () -> shows(room, "Landscape Live"));
        assertTrue((boolean) read(RoomHost.livePlayer(room), "mPlaying"));
        // Without Auto in the list, the player still starts playing, on the 720p stream.
        assertEquals(server.getBaseUrl() + "/pull/1001_720p.flv", read(RoomHost.livePlayer(room), "mPlayingUrl"));
    }

    /** A host embeds the room: each Status of the room data shapes the player and reaches the host's listener. */
    @Test
    public void roomStatusDrivesTheEmbeddedPlayerAndTheHostsListener() throws Exception {
        // A bare activity acts as the host app, stacking the SDK's player view and comment list in
        // a vertical layout instead of using the SDK's own screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(host);
        layout.setOrientation(LinearLayout.VERTICAL);
        host.setContentView(layout);
        // Inflating with attachToRoot false and then adding the view keeps the player view as the
        // layout's direct child.
        PlayerView playerView = (PlayerView) LayoutInflater.from(host).inflate(R.layout.tvu_player_layout, layout, false);
        layout.addView(playerView);
        TVUCommentListView chat = new TVUCommentListView(host);
        layout.addView(chat);
        // Records each callback as a short string in arrival order, so the assertions can check
        // both which events happened and their order.
        List<String> heard = new ArrayList<>();
        TVULiveRoomServer room = new TVULiveRoomServer(host, 1007, "public-token-1007");
        room.setListener(new ITVULiveRoomServerListener() {
            @Override public void onGetRoomDataSuccess(JSONObject data) {
                heard.add("data");
                // The comment list needs the room data, so it is attached only once the first
                // successful answer arrives.
                chat.attachRoomServer(room, data);
            }
            @Override public void onGetRoomDataFailed(int errCode, String errMsg) { heard.add("failed " + errCode); }
            @Override public void onFullScreenChange() { }
            @Override public void liveRoomStatusChange(int status) { heard.add("room " + status); }
            @Override public void playerStatusChange(int status) { heard.add("player " + status); }
            @Override public void onSpeedButtonDidTouch() { }
            @Override public void onReplayButtonDidTouch() { }
        });
        // The player view must be set before start, so the first poll's Status already shapes this
        // view.
        room.setPlayerView(playerView);
        room.start();

        // preview: the trailer plays under the status tag and the prompt
        Backend.waitFor("the first poll", () -> heard.contains("room 2"));
        // The data callback comes before any status report.
        assertEquals("data", heard.get(0));
        // The preview reports player status 1 and never 0.
        assertTrue(heard.contains("player 1") && !heard.contains("player 0"));
        Backend.waitFor("the trailer", () -> read(playerView.getPlayer(), "mTTVideoEngine") != null
                && ((TTVideoEngine) read(playerView.getPlayer(), "mTTVideoEngine")).getPlaybackState() == 1);
        assertEquals("vod-1007-trailer", read(read(playerView.getPlayer(), "mTTVideoEngine"), "mVid"));
        assertTrue(shows(playerView, "Upcoming"));
        // While the trailer plays, the start-time prompt stays hidden; it appears later only once
        // the data holds no trailer.
        assertFalse(shows(playerView, "Concert starts at 20:00"));

        // the room ends, a poll brings a status outside 1..4, the preview comes back without a trailer, the room goes live
        String[] data = new String[1];
        // Fetches the room's real data with the exchanged token as a template; poll then changes
        // only its Status.
        ServiceApi.getRoomData(1007, room.getExchangedToken(), new ServiceApi.ResultCallback<String>() {
            @Override public void onSuccess(String d) { data[0] = d; }
            @Override public void onFailed(int errCode, String errMsg) { }
        });
        Backend.waitFor("the room data", () -> data[0] != null);
        // Status 4 releases the trailer's engine and shows the ended notice.
        assertEquals("room 4", poll(room, heard, data[0], 4).get(0));
        assertNull(read(playerView.getPlayer(), "mTTVideoEngine"));
        assertTrue(shows(playerView, "The live stream has ended"));
        // Statuses 5 and 0 lie outside 1..4, so nothing is reported and the ended notice stays.
        assertEquals(Collections.emptyList(), poll(room, heard, data[0], 5));
        assertEquals(Collections.emptyList(), poll(room, heard, data[0], 0));
        assertTrue(shows(playerView, "The live stream has ended"));
        // With the trailer's video id removed, the next preview has no trailer to play.
        data[0] = data[0].replace("vod-1007-trailer", "");
        // Status 2 brings back the preview with the start-time prompt; an engine exists again but
        // stays in state 0 because there is no video.
        assertEquals(Arrays.asList("room 2", "player 1"), poll(room, heard, data[0], 2));
        assertTrue(shows(playerView, "Upcoming") && shows(playerView, "Concert starts at 20:00"));
        assertEquals(0, ((TTVideoEngine) read(playerView.getPlayer(), "mTTVideoEngine")).getPlaybackState());
        // Status 1 reports the room and player changes first; subList ignores any later events
        // from the same poll.
        assertEquals(Arrays.asList("room 1", "player 1"), poll(room, heard, data[0], 1).subList(0, 2));
        Object live = read(playerView.getPlayer(), "mLivePlayer");
        assertEquals(server.getBaseUrl() + "/pull/1007_720p.flv", read(live, "mPlayingUrl"));
        assertFalse(shows(playerView, "The live stream has ended"));

        // Closing the room stops the live player it started.
        room.closeRoom();
        assertFalse((boolean) read(live, "mPlaying"));
    }

    /** A room-data poll answer with the given Status, as the room's poller posts it; returns what the host heard. */
    private static List<String> poll(TVULiveRoomServer room, List<String> heard, String data, int status) throws Exception {
        // Clearing first makes the returned list hold only what this one poll caused.
        heard.clear();
        JSONObject json = new JSONObject(data);
        // Rewrites Result.Basic.Status in a copy of the data, leaving the caller's string
        // unchanged for the next poll.
        json.getJSONObject("Result").getJSONObject("Basic").put("Status", status);
        // Posts the data on the room's event bus with the polling code, the same path the poller
        // uses, so no network round trip is needed.
        room.getEventBus().post(new MessageWrapper(MessageWrapper.Code.POLLING_DATA, json.toString()));
        Backend.idleFor(100);
        // Returns a copy, since the next poll clears the shared list.
        return new ArrayList<>(heard);
    }

    /** Resolution names: heights and the named sizes shift one step up (720p shows as Full HD); unknown names stay. */
    @Test
    public void resolutionNames() {
        // Each pair is an input name and its expected label; the input also serves as the failure
        // message. Traced from the table: 480p gives ld's label, 540p gives sd's, 720p gives hd's,
        // and both 1080p and 2160p give uhd's, while an unknown name such as best comes back
        // unchanged.
        SettingResolutionModel model = new SettingResolutionModel(null);
        String[][] names = {{"auto", "智能"}, {"origin", "原画"}, {"ld", "标清"}, {"sd", "高清"}, {"hd", "超清"}, {"uhd", "蓝光"},
                {"480p", "标清"}, {"540p", "高清"}, {"720p", "超清"}, {"1080p", "蓝光"}, {"2160p", "蓝光"}, {"best", "best"}, {"", ""}};
        for (String[] name : names) {
            assertEquals(name[0], name[1], model.readableResolutionString(name[0]));
        }
    }
}
