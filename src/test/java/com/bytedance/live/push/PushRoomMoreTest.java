package com.bytedance.live.push;

import static com.bytedance.live.Screen.first;
import static com.bytedance.live.push.PushHost.binding;
import static com.bytedance.live.push.PushHost.core;
import static com.bytedance.live.push.PushHost.goLive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.Backend;
import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.common.utils.UriUtils;
import com.bytedance.live.common.utils.UtilsTransActivity;
import com.bytedance.live.push.activity.StartLiveRoomActivity;
import com.bytedance.live.push.api.LiveCoreApi;
import com.bytedance.live.push.databinding.TvupushActivityToStartLiveBinding;
import com.bytedance.live.push.view.comment.CommentEditView;
import com.bytedance.live.push.view.span.TagSpan;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The push room's comments, cover, rotation and language, each from the host's TVUPushLiveRoom call against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushRoomMoreTest {
    /**
     * This is the shared Robolectric application, whose package manager and content resolver the
     * cover test fills.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private String baseUrl;
    /**
     * Set in each test after PushHost.open and read inside waitFor conditions.
     */
    private TvupushActivityToStartLiveBinding b;

    @Before
    public void setUp() throws Exception {
        baseUrl = Backend.start().getBaseUrl();
    }

    @After
    public void tearDown() {
        PushHost.stop();
    }

    /** A viewer (CUSTOM-mode user Alice) sends these comments in the room through the viewer API. */
    static void viewerSays(String baseUrl, long activityId, String... texts) throws Exception {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.parse("application/json");
        // The login trades a viewer's user token for a token the send calls use. Its body is read
        // fully as a string.
        String login = client.newCall(new Request.Builder().url(baseUrl + "/apiService/changeTokenWithAuth")
                .post(RequestBody.create(json, new JSONObject().put("ActivityId", activityId).put("Token", "user-token-alice").toString()))
                .build()).execute().body().string();
        // The token sits under Result.token in the login answer and goes in the jwtToken header of
        // every send.
        String token = new JSONObject(login).getJSONObject("Result").getString("token");
        for (String text : texts) {
            // Texts are sent one call at a time and in order, so the room shows them in that
            // order. Each response is closed unread.
            client.newCall(new Request.Builder().url(baseUrl + "/live/platform/v2/activity/message/send").header("jwtToken", token)
                    .post(RequestBody.create(json, new JSONObject().put("ActivityId", String.valueOf(activityId))
                            .put("Comment", new JSONObject().put("TextContent", text)).toString()))
                    .build()).execute().close();
        }
    }

    static TextView row(TvupushActivityToStartLiveBinding b, int position) {
        RecyclerView list = b.commentListView.findViewById(R.id.comment_recycler_view);
        // Positions are adapter positions in send order, with 0 the earliest comment. The row must
        // be laid out for its view holder to exist.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.comment);
    }

    /** The comment box of the live panel. */
    static EditText commentBox(View view) {
        // Finds the comment edit view first and then the EditText inside it, so an EditText
        // elsewhere on the screen is never taken.
        return first(first(view, CommentEditView.class), EditText.class);
    }

    /** Polled comments with emoji and the presenter tag, the new-message tip, sending with the 50-character cap. */
    @Test
    public void commentsArePolledShownAndSent() throws Exception {
        PushHost.open(1005, "secret-key-1005");
        b = binding();
        goLive(b);
        // Fourteen plain comments and one with an emoji shortcode make 15 in all, so the last one
        // lands at position 14.
        String[] texts = new String[15];
        for (int i = 0; i < 14; i++) texts[i] = "comment " + i;
        texts[14] = "Hello :smile:";
        viewerSays(baseUrl, 1005, texts);
        Backend.idleFor(2000);
        Backend.waitFor("viewer comments", () -> b.commentListView.getCommentCount() == 15);
        // The shortcode is shown as the emoji character, after the viewer's name.
        assertEquals("Alice: Hello \uD83D\uDE04", row(b, 14).getText().toString());
        // There is no TagSpan over the first five characters, the viewer's name. The presenter tag
        // appears only on host rows.
        assertEquals(0, ((Spanned) row(b, 14).getText()).getSpans(0, 5, TagSpan.class).length);

        // The host scrolls up, then pastes a text that goes past the cap and sends it.
        RecyclerView list = b.commentListView.findViewById(R.id.comment_recycler_view);
        // Scrolling to the top leaves the next arriving comment out of view, and that is what
        // brings up the new-message tip.
        list.smoothScrollToPosition(0);
        Backend.idleFor(2000);
        EditText box = commentBox(b.getRoot());
        // This text is 49 characters, one short of the 50 cap.
        String typed = "0123456789012345678901234567890123456789012345678";
        box.setText(typed);
        box.setSelection(49);
        // Inserting three characters at the end keeps only 'a', reaching exactly 50, and shows the
        // cap toast.
        box.getText().insert(49, "abc");
        assertEquals(typed + "a", box.getText().toString());
        assertEquals("At most 50 characters", ShadowToast.getTextOfLatestToast());
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Sending clears the box at once, before the server answers.
        assertEquals("", box.getText().toString());
        Backend.waitFor("sent", () -> "Sent successfully".equals(ShadowToast.getTextOfLatestToast()));

        Backend.idleFor(2000);
        Backend.waitFor("host comment", () -> b.commentListView.getCommentCount() == 16);
        View tip = b.commentListView.findViewById(R.id.new_message_tip);
        TextView count = b.commentListView.findViewById(R.id.new_message_count);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // One comment arrived while the list was scrolled up, hence the count of 1.
        assertEquals("1 messages", count.getText().toString());
        // Tapping the count scrolls to the new message. After 1000 ms of looper time the tip is
        // gone.
        count.performClick();
        Backend.idleFor(1000);
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals("Host Emma: " + typed + "a", row(b, 15).getText().toString());
        // The first nine characters, the host's label, carry exactly one TagSpan.
        assertEquals(1, ((Spanned) row(b, 15).getText()).getSpans(0, 9, TagSpan.class).length);
    }

    /** The cover from the camera (with the 400x400 crop) and from the album. */
    @Test
    public void coverComesFromTheCameraWithCropAndFromTheAlbum() throws Exception {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Both a camera app and a gallery app resolve, so each cover choice has an app to start.
        packages.addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), otherApp("camera"));
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), otherApp("gallery"));
        PushHost.open(1005, "secret-key-1005");
        b = binding();
        TextView label = (TextView) b.setLiveCoverBtn.getChildAt(1);
        assertEquals("Upload Cover", label.getText().toString());

        UtilsTransActivity trans = pickCover(b, R.id.photograph);
        Intent capture = shadowOf(trans).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Plays the camera app by writing a 640-pixel square to the URI the capture intent named.
        writeImage(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 640);
        shadowOf(trans).receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadowOf(trans).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop works on the captured file, the same URI the capture wrote to, and asks for an
        // output 400 pixels wide.
        assertEquals(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getData());
        assertEquals(400, crop.getIntExtra("outputX", 0));
        // The crop's output is written 400 pixels wide. A cover width of 400 therefore shows the
        // cropped image was used, not the 640-pixel capture.
        writeImage(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 400);
        shadowOf(trans).receiveResult(crop, Activity.RESULT_OK, null);
        // The crop result finishes the transparent activity. Idling the looper then lets the
        // screen update the label and the image.
        assertTrue(trans.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Change Cover", label.getText().toString());
        assertEquals(400, b.coverImg.getDrawable().getIntrinsicWidth());

        trans = pickCover(b, R.id.album);
        Intent pick = shadowOf(trans).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", image);
        // The picked URI is backed by a 300x300 PNG registered in the content resolver.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image.toByteArray()));
        shadowOf(trans).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The album pick has no crop step: the 300-pixel image goes straight to both the pre-live
        // and the live cover.
        assertEquals(300, b.coverImg.getDrawable().getIntrinsicWidth());
        assertEquals(300, b.livingCoverImg.getDrawable().getIntrinsicWidth());
    }

    static ResolveInfo otherApp(String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // A package name and an activity name are all that is set here to have the package manager
        // resolve the intent to this app.
        info.activityInfo.packageName = "com.example." + name;
        info.activityInfo.name = "com.example." + name + ".Main";
        return info;
    }

    /** Taps the cover, then the dialog's choice, and brings up the transparent activity it starts. */
    static UtilsTransActivity pickCover(TvupushActivityToStartLiveBinding b, int choice) {
        b.setLiveCoverBtn.performClick();
        // The latest dialog is the cover choice sheet the tap just opened.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        // The choice starts UtilsTransActivity through the application. Building it with setup
        // runs its own start of the camera or gallery.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(UtilsTransActivity.class, intent).setup().get();
    }

    /** Plays the camera or crop app: writes a square image where it was asked to. */
    private static void writeImage(Uri uri, int size) throws Exception {
        // uri2File turns the output URI the SDK handed out back into a file the test can write to.
        try (OutputStream out = new FileOutputStream(UriUtils.uri2File(uri))) {
            ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", out);
        }
    }

    /** Confirming the rotation turns the screen and rebuilds the push core in landscape. */
    @Test
    public void rotatingRebuildsThePushCoreInLandscape() throws Exception {
        StartLiveRoomActivity room = PushHost.open(1005, "secret-key-1005");
        b = binding();
        // The camera is switched before rotating, so the rebuilt core can be checked for keeping
        // the switch.
        b.switchCameraBtn.performClick();
        Object before = LiveCoreApi.getInstance().getLiveCore();
        assertEquals(2, core("mCamera"));

        b.changeOrientationBtn.performClick();
        // The rotation waits for the confirm button in its dialog, and the idle runs the rebuild
        // that button posts.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        // The core is a new object, not the old one reconfigured.
        assertNotSame(before, LiveCoreApi.getInstance().getLiveCore());
        // In landscape, capture is 1920 wide and the pushed video is 1280x720. Capture is running
        // again, and camera 2 carries over from before the rebuild.
        assertEquals(1920, core("mCaptureWidth"));
        assertEquals(1280, core("mVideoWidth"));
        assertEquals(720, core("mVideoHeight"));
        assertEquals(true, core("mVideoCapturing"));
        assertEquals(2, core("mCamera"));
        // In landscape the comment list is fixed at a height of 120 dp.
        assertEquals(SizeUtils.dp2px(120), b.commentListView.getLayoutParams().height);
    }

    /** The language the host sets in PushSettings labels the screen and its dialogs. */
    @Test
    public void theHostsLanguageChoiceLabelsTheScreen() throws Exception {
        // ZH_HANS is set and the manager is destroyed before open, so the screen is built in the
        // chosen language.
        PushSettings.Holder.mSettings.setCurLanguage(LanguageManager.LANGUAGE.ZH_HANS);
        LanguageManager.getInstance().destroy();
        PushHost.open(1005, "secret-key-1005");
        b = binding();
        assertEquals("开始直播", b.startPushBtn.getText().toString());
        assertEquals("上传封面", ((TextView) b.setLiveCoverBtn.getChildAt(1)).getText().toString());
        b.changeOrientationBtn.performClick();
        // The rotation dialog's message is in the chosen language too, so dialogs follow the
        // setting as well.
        assertEquals("即将更改直播屏幕方向，是否切换？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        // The screen is closed before switching back, so the second open builds a fresh screen in
        // English.
        PushHost.close();

        PushSettings.Holder.mSettings.setCurLanguage(LanguageManager.LANGUAGE.EN);
        LanguageManager.getInstance().destroy();
        PushHost.open(1005, "secret-key-1005");
        assertEquals("Start Live", binding().startPushBtn.getText().toString());
    }
}
