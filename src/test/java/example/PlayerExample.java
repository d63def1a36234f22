/*
 * Shows a host app using the player SDK end to end and prints each screen. It joins a landscape
 * and then a portrait room through the public join call, builds each started activity with
 * Robolectric, and waits for room-data texts. It signs in through the SDK's nickname dialog and
 * sends a comment with the Enter key. Each step idles or waits on the main looper so the SDK's
 * posted work and network answers have landed before the next step; tearDown stops the backend.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.bytedance.live.Backend;
import com.bytedance.live.Screen;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.TVULiveRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Example host of the player SDK (run: see README "Start"): joins the landscape room 1001 and the portrait room 1002
 * of the backend stand-in, signs in through the nickname dialog, sends a comment and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PlayerExample {

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void joinLandscapeAndPortraitRooms() throws Exception {
        Backend.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        TVULiveRoom.joinLiveRoom(host, 1001, "public-token-1001", TVULiveRoom.TVURoomAuthMode.PUBLIC, false);
        // open waits for the room name and a comment from the room data, so the screen is loaded
        // before typing.
        Activity room = open("Landscape Live", "Carl: Great view");
        EditText input = room.findViewById(R.id.comment_edit_text);
        // Focusing the comment input comes before signIn, which then reads whatever dialog was
        // shown last; focus is requested again afterwards for sending.
        input.requestFocus();
        signIn("Zoe");
        input.requestFocus();
        send(room, input, "Hello from the landscape example");
        ScreenPrinter.print("Room 1001, landscape", room);

        TVULiveRoom.joinLiveRoom(host, 1002, "public-token-1002", TVULiveRoom.TVURoomAuthMode.PUBLIC, true);
        // The portrait screen shows no room name; its comments come from the data file.
        room = open("Fay: Yummy");
        // The portrait screen is tapped once before signing in and once more after, to reach the
        // comment input.
        room.findViewById(R.id.bottom_text).performClick();
        signIn("Yan");
        Backend.idleFor(1000);
        room.findViewById(R.id.bottom_text).performClick();
        send(room, room.findViewById(R.id.comment_edit_text), "Hello from the portrait example");
        ScreenPrinter.print("Room 1002, portrait", room);
    }

    /** The activity the host's call started, built by Robolectric, once it shows the texts (room data). */
    private static Activity open(String... texts) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the next intent Robolectric recorded, so each join must be followed by exactly one
        // open.
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity room = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        for (String text : texts) {
            // Texts are awaited in the given order; each wait polls until the screen shows that
            // text.
            Backend.waitFor(text, () -> Screen.shows(room, text));
        }
        return room;
    }

    /** Types a nickname into the dialog the SDK showed and confirms it; waits for the register toast. */
    private static void signIn(String nickname) {
        Backend.idleFor(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The EditText is found by type in the dialog's decor view, so this works for both rooms'
        // dialogs.
        View root = dialog.getWindow().getDecorView();
        Screen.first(root, EditText.class).setText(nickname);
        // Resetting toasts first means any toast counted afterwards came from this registration.
        ShadowToast.reset();
        root.findViewById(R.id.confirm_btn).performClick();
        Backend.waitFor("registration", () -> ShadowToast.shownToastCount() > 0);
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Types the comment and presses Enter, then waits until the comment list shows it. */
    private static void send(Activity room, EditText input, String comment) {
        Backend.idleFor(500);
        input.setText(comment);
        // Only the key-down event is dispatched; the SDK sends on Enter.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Backend.waitFor("the sent comment", () -> Screen.shows(room, comment));
        // The extra second lets the list settle before the screen is printed.
        Backend.idleFor(1000);
    }
}
