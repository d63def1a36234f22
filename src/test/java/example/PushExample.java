/*
 * Shows a host app using the push SDK: it grants camera and microphone permissions, starts push
 * room 1005 through the public call, and builds the started screen. After typing a title and
 * tapping start, it waits for the live screen to show the title. It then sends a comment from that
 * screen's comment field, printing the screen before and after going live.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.bytedance.live.Backend;
import com.bytedance.live.Screen;
import com.bytedance.live.push.R;
import com.bytedance.live.push.TVUPushLiveRoom;
import com.bytedance.live.push.activity.StartLiveRoomActivity;
import com.bytedance.live.push.view.comment.CommentEditView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Example host of the push SDK (run: see README "Start"): opens the push room 1005 of the backend stand-in, starts the
 * push with the start button and a typed title, sends a comment from the live screen and prints the screen before and
 * after going live.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PushExample {

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void startPushLiveRoom() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the start call, so the push screen finds camera and microphone allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        TVUPushLiveRoom.startPushLiveRoom(host, 1005, "secret-key-1005");
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The started screen is built as the push start activity directly, using the recorded
        // intent for its extras.
        Activity room = Robolectric.buildActivity(StartLiveRoomActivity.class, intent).setup().get();
        Backend.idleFor(1000);
        ScreenPrinter.print("Room 1005, before going live", room);

        ((EditText) room.findViewById(R.id.edit_live_title)).setText("Morning Show");
        room.findViewById(R.id.start_push_btn).performClick();
        // Going live is confirmed by the live screen's title view showing the typed title.
        Backend.waitFor("the live title", () -> Screen.shows(room.findViewById(R.id.pull_lve_title), "Morning Show"));
        // The comment field has no id lookup here; it is the first EditText inside the first
        // comment edit view on the screen.
        EditText input = Screen.first(Screen.first(room.getWindow().getDecorView(), CommentEditView.class), EditText.class);
        input.setText("Hello from the push example");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Any toast ends this wait, since toasts are not reset before the send.
        Backend.waitFor("the send", () -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        // Three seconds of looper time pass before the comment list is checked for the sent text.
        Backend.idleFor(3000);
        Backend.waitFor("the sent comment", () -> Screen.shows(room, "Hello from the push example"));
        ScreenPrinter.print("Room 1005, live", room);
    }
}
