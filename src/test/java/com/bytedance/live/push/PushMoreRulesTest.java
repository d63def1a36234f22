package com.bytedance.live.push;

import static com.bytedance.live.push.PushHost.binding;
import static com.bytedance.live.push.PushHost.goLive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.live.Backend;
import com.bytedance.live.common.utils.UtilsTransActivity;
import com.bytedance.live.push.LanguageManager.LANGUAGE;
import com.bytedance.live.push.databinding.TvupushActivityToStartLiveBinding;
import com.bytedance.live.push.model.LiveRoomModel;
import com.pandora.common.env.Env;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rules and error paths the push room's comments, cover, popularity and language rest on. */
@RunWith(RobolectricTestRunner.class)
public class PushMoreRulesTest {
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        baseUrl = Backend.start().getBaseUrl();
    }

    @After
    public void tearDown() {
        PushHost.stop();
    }

    /** Blank text is not sent, Enter sends once; polled text has its line breaks folded and is not repeated. */
    @Test
    public void commentBoxAndPollerRules() throws Exception {
        PushHost.open(1005, "secret-key-1005");
        TvupushActivityToStartLiveBinding b = binding();
        goLive(b);
        EditText box = PushRoomMoreTest.commentBox(b.getRoot());

        box.setText("   ");
        // Blank text must not be sent. The box is not cleared, and that is how the test sees the
        // refusal.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("   ", box.getText().toString());
        box.setText("hi");
        // Down and up together make one Enter press. The single send shows as one toast and,
        // later, as one row.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Backend.waitFor("sent", () -> "Sent successfully".equals(ShadowToast.getTextOfLatestToast()));
        PushRoomMoreTest.viewerSays(baseUrl, 1005, "line1\r\n\r\nline2");

        // Advancing 2000 ms lets a poll fire. The count of 2 is the host's comment plus the
        // viewer's.
        Backend.idleFor(2000);
        Backend.waitFor("comments", () -> b.commentListView.getCommentCount() == 2);
        // Another 4000 ms lets later polls run, and the count staying at 2 shows the same comments
        // are not added again.
        Backend.idleFor(4000);
        Backend.waitFor("two more polls", () -> b.commentListView.getCommentCount() == 2);
        assertEquals("Host Emma: hi", PushRoomMoreTest.row(b, 0).getText().toString());
        // The two line breaks with a blank line between them are folded into a single space.
        assertEquals("Alice: line1 line2", PushRoomMoreTest.row(b, 1).getText().toString());
    }

    /** With no camera app the pick ends at once; a cancelled album pick leaves the cover as it was. */
    @Test
    public void coverWithoutCameraOrCancelledKeepsTheLabel() throws Exception {
        // Only a gallery app resolves. No camera app is registered, so the photograph choice has
        // nothing to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PushRoomMoreTest.otherApp("gallery"));
        PushHost.open(1005, "secret-key-1005");
        TvupushActivityToStartLiveBinding b = binding();

        // The transparent activity finishes during its own setup when no camera app can handle the
        // capture.
        assertTrue(PushRoomMoreTest.pickCover(b, R.id.photograph).isFinishing());
        UtilsTransActivity trans = PushRoomMoreTest.pickCover(b, R.id.album);
        Intent pick = shadowOf(trans).getNextStartedActivityForResult().intent;
        // A cancelled result with no data still finishes the activity and leaves the cover
        // untouched.
        shadowOf(trans).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(trans.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Upload Cover", ((TextView) b.setLiveCoverBtn.getChildAt(1)).getText().toString());
        assertNull(b.coverImg.getDrawable());
    }

    /** Popularity shows the count below 10000 and tens of thousands with one decimal and "w" from there. */
    @Test
    public void popularityText() {
        Env.setupSDKEnv(RuntimeEnvironment.getApplication());
        LiveRoomModel room = new LiveRoomModel();
        // 9999 stays as it is. 10000 / 10000 gives 1.0w. 123456 / 10000 = 12.3456, which is shown
        // with one decimal as 12.3w.
        long[] counts = {9999, 10000, 123456};
        String[] shown = {"9999", "1.0w", "12.3w"};
        for (int i = 0; i < counts.length; i++) {
            room.setRealPopularity(counts[i]);
            assertEquals(shown[i], room.getRealPopularity());
        }
    }

    /** The system locale maps to a language only when the host leaves the language unset. */
    @Test
    public void languageTags() {
        // A tag starting with the simplified-Chinese language and script maps to ZH_HANS. An
        // unmatched language such as French gives EN, while a null tag gives null.
        assertEquals(LANGUAGE.ZH_HANS, LANGUAGE.fromString("zh-Hans-CN"));
        assertEquals(LANGUAGE.EN, LANGUAGE.fromString("fr-FR"));
        assertNull(LANGUAGE.fromString(null));
        // fromInteger maps 0 to ZH_HANS and gives EN for 7.
        assertEquals(LANGUAGE.ZH_HANS, LANGUAGE.fromInteger(0));
        assertEquals(LANGUAGE.EN, LANGUAGE.fromInteger(7));
    }
}
