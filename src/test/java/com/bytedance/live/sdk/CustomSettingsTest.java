/*
 * Checks that settings the host writes into the shared CustomSettings.Holder.mSettings change what
 * a room does: pausing in the background, audio focus, the exit button and comment nicknames. Each
 * test starts the stub backend and sets the values before joining, then drives the room's activity
 * through RoomHost and its ActivityController. tearDown stops the host so every test starts from a
 * fresh room.
 */
package com.bytedance.live.sdk;

import static com.bytedance.live.Screen.shows;
import static com.bytedance.live.sdk.RoomHost.join;
import static com.bytedance.live.sdk.RoomHost.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.view.TextureView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bytedance.live.Backend;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.TVULiveRoom;
import com.bytedance.live.sdk.player.view.PlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** CustomSettings that change what the room does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class CustomSettingsTest {

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including failing ones, so a room or backend left by one test
        // cannot leak into the next.
        RoomHost.stop();
    }

    @Test
    public void pauseInTheBackgroundAndAudioFocusFollowTheirSettings() throws Exception {
        Backend.start();
        // With the float window off, pausing and stopping the activity below leaves the room
        // running in the background instead of moving its player into a float.
        CustomSettings.Holder.mSettings.setOpenFloatWindow(false);
        CustomSettings.Holder.mSettings.setAudioManage(true);
        ActivityController<? extends Activity> controller = RoomHost.join(1009, "public-token-1009", TVULiveRoom.TVURoomAuthMode.PUBLIC, false);
        Activity room = controller.get();
        until("room", () -> room.findViewById(R.id.comment_pager) != null);
        TextureView texture = room.findViewById(R.id.textureView);
        // Robolectric creates no real surface, so the test hands the texture view's listener one
        // by hand; the player does not start without it. 400x225 is a 16:9 landscape size.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 400, 225);
        PlayerView player = (PlayerView) texture.getParent();
        // Both the player and its model must report playing; checking only one could pass before
        // the other has caught up.
        until("playing", () -> player.getPlayer().isPlaying() && player.getPlayer().getPlayerModel().isIsPlaying());

        // in the background (the user goes home) the live stream plays on, unless the host asks to pause it there
        controller.pause().stop();
        assertTrue(player.getPlayer().isPlaying());
        controller.restart().resume();
        // The setting changes while the room is already open, so this shows it is read when the
        // room goes to the background, not only on joining.
        CustomSettings.Holder.mSettings.setPauseBackGround(true);
        controller.pause().stop();
        assertFalse(player.getPlayer().isPlaying());

        // with audio management the room holds the audio focus while playing and pauses when another app takes it
        AudioManager audio = (AudioManager) room.getSystemService(Context.AUDIO_SERVICE);
        // Stopping the room above abandoned its audio focus, so the shadow still holds that
        // request and its listener. Calling the listener after the restart plays the part of
        // another app taking focus.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAbandonedAudioFocusRequest().getOnAudioFocusChangeListener();
        controller.restart().resume();
        until("playing again", () -> player.getPlayer().isPlaying() && player.getPlayer().getPlayerModel().isIsPlaying());
        // AUDIOFOCUS_LOSS is the permanent loss, which must pause the player.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player.getPlayer().isPlaying());
    }

    /** Off, exit leaves the room at once (on, it floats or first asks for the permission: FloatWindowTest). */
    @Test
    public void theFloatWindowSettingDecidesWhatExitingALiveRoomDoes() throws Exception {
        Backend.start();
        CustomSettings.Holder.mSettings.setOpenFloatWindow(false);
        Activity room = join(1009, false);
        until("room", () -> room.findViewById(R.id.exit_btn) != null);
        room.findViewById(R.id.exit_btn).performClick();
        // No dialog means exit neither asked for the overlay permission nor showed any other
        // prompt before finishing.
        assertTrue(room.isFinishing() && ShadowDialog.getLatestDialog() == null);
    }

    @Test
    public void aPublicCommentNicknameRegistersTheViewerOnJoining() throws Exception {
        Backend.start();
        // With a nickname set, focusing the comment box opens it directly, with no nickname
        // dialog, and sent comments carry that name.
        CustomSettings.Holder.mSettings.setPublicCommentNickName("Yan");
        Activity room = join(1001, false);
        // Waits for a comment already on the backend, so the comment list has loaded before the
        // box is used.
        until("room", () -> shows(room.findViewById(R.id.comment_list), "Dora: Where is the start line?"));
        EditText edit = room.findViewById(R.id.comment_edit_text);
        edit.requestFocus();
        assertTrue(ShadowDialog.getLatestDialog() == null && edit.hasFocus());
        edit.setText("Hello from Yan");
        // IME_ACTION_SEND is the keyboard's send key; onEditorAction routes it to the box's action
        // listener, which posts the comment.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        until("sent comment", () -> shows(room.findViewById(R.id.comment_list), "Yan: Hello from Yan"));
    }
}
