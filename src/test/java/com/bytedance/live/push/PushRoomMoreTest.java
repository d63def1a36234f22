package com.bytedance.live.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.text.Spanned;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.Backend;
import com.bytedance.live.push.activity.StartLiveRoomActivity;
import com.bytedance.live.push.databinding.TvupushActivityToStartLiveBinding;
import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.common.utils.UtilsTransActivity;
import com.bytedance.live.push.api.LiveCoreApi;
import com.bytedance.live.push.util.ClickUtil;
import com.bytedance.live.push.view.comment.CommentEditView;
import com.bytedance.live.push.view.span.TagSpan;
import com.pandora.common.env.Env;
import com.ss.avframework.livestreamv2.core.LiveCore;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Push room jobs 6-9, each from the host's TVUPushLiveRoom.startPushLiveRoom against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushRoomMoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String baseUrl;
    private ActivityController<StartLiveRoomActivity> controller;
    private StartLiveRoomActivity room;
    private TvupushActivityToStartLiveBinding binding;

    @Before
    public void setUp() throws Exception {
        baseUrl = Backend.start().getBaseUrl();
        Env.setupSDKEnv(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        Backend.stop();
    }

    private void openRoom(long activityId, String secretKey) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TVUPushLiveRoom.startPushLiveRoom(host, activityId, secretKey);
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(StartLiveRoomActivity.class, intent).setup();
        room = controller.get();
        binding = DataBindingUtil.getBinding(((ViewGroup) room.findViewById(android.R.id.content)).getChildAt(0));
    }

    private void goLive() {
        binding.startPushBtn.performClick();
        Backend.waitFor("live", () -> binding.getRoomModel().isStarted());
    }

    /** A viewer (CUSTOM-mode user Alice) sends these comments in the room through the viewer API. */
    private void viewerSays(long activityId, String... texts) throws Exception {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.parse("application/json");
        String login = client.newCall(new Request.Builder().url(baseUrl + "/apiService/changeTokenWithAuth")
                .post(RequestBody.create(json, new JSONObject().put("ActivityId", activityId).put("Token", "user-token-alice").toString()))
                .build()).execute().body().string();
        String token = new JSONObject(login).getJSONObject("Result").getString("token");
        for (String text : texts) {
            client.newCall(new Request.Builder().url(baseUrl + "/live/platform/v2/activity/message/send").header("jwtToken", token)
                    .post(RequestBody.create(json, new JSONObject().put("ActivityId", String.valueOf(activityId))
                            .put("Comment", new JSONObject().put("TextContent", text)).toString()))
                    .build()).execute().close();
        }
    }

    private TextView row(int position) {
        RecyclerView list = binding.commentListView.findViewById(R.id.comment_recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.comment);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void commentsArePolledShownAndSent() throws Exception {
        openRoom(1005, "secret-key-1005");
        goLive();
        String[] texts = new String[15];
        for (int i = 0; i < 14; i++) texts[i] = "comment " + i;
        texts[14] = "Hello :smile:";
        viewerSays(1005, texts);
        Backend.idleFor(2000);
        Backend.waitFor("viewer comments", () -> binding.commentListView.getCommentCount() == 15);
        assertEquals("Alice: Hello \uD83D\uDE04", row(14).getText().toString());
        assertEquals(0, ((Spanned) row(14).getText()).getSpans(0, 5, TagSpan.class).length);

        // The host scrolls up, then sends a pasted text that goes past the 50-character cap.
        RecyclerView list = binding.commentListView.findViewById(R.id.comment_recycler_view);
        list.smoothScrollToPosition(0);
        Backend.idleFor(2000);
        EditText box = find(find(binding.getRoot(), CommentEditView.class), EditText.class);
        String typed = "0123456789012345678901234567890123456789012345678";
        box.setText(typed);
        box.setSelection(49);
        box.getText().insert(49, "abc");
        assertEquals(typed + "a", box.getText().toString());
        assertEquals("At most 50 characters", ShadowToast.getTextOfLatestToast());
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("", box.getText().toString());
        Backend.waitFor("sent", () -> "Sent successfully".equals(ShadowToast.getTextOfLatestToast()));

        Backend.idleFor(2000);
        Backend.waitFor("host comment", () -> binding.commentListView.getCommentCount() == 16);
        View tip = binding.commentListView.findViewById(R.id.new_message_tip);
        TextView count = binding.commentListView.findViewById(R.id.new_message_count);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("1 messages", count.getText().toString());
        count.performClick();
        Backend.idleFor(1000);
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals("Host Emma: " + typed + "a", row(15).getText().toString());
        assertEquals(1, ((Spanned) row(15).getText()).getSpans(0, 9, TagSpan.class).length);
    }

    @Test
    public void coverComesFromTheCameraWithCropAndFromTheAlbum() throws Exception {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), app("camera"));
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), app("gallery"));
        openRoom(1005, "secret-key-1005");
        TextView label = (TextView) binding.setLiveCoverBtn.getChildAt(1);
        assertEquals("Upload Cover", label.getText().toString());

        UtilsTransActivity trans = pickCover(R.id.photograph);
        Intent capture = shadowOf(trans).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        writeImage(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 640);
        shadowOf(trans).receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadowOf(trans).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getData());
        writeImage(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 400);
        shadowOf(trans).receiveResult(crop, Activity.RESULT_OK, null);
        assertTrue(trans.isFinishing());
        assertEquals("Change Cover", label.getText().toString());
        assertEquals(400, binding.coverImg.getDrawable().getIntrinsicWidth());

        trans = pickCover(R.id.album);
        Intent pick = shadowOf(trans).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", image);
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image.toByteArray()));
        shadowOf(trans).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(300, binding.coverImg.getDrawable().getIntrinsicWidth());
        assertEquals(300, binding.livingCoverImg.getDrawable().getIntrinsicWidth());
    }

    private static ResolveInfo app(String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example." + name;
        info.activityInfo.name = "com.example." + name + ".Main";
        return info;
    }

    /** Taps the cover, then the dialog's choice, and brings up the transparent activity it starts. */
    private UtilsTransActivity pickCover(int choice) {
        binding.setLiveCoverBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(UtilsTransActivity.class, intent).setup().get();
    }

    /** Plays the camera or crop app: writes a square image to the Uri it was handed. */
    private void writeImage(Uri uri, int size) throws Exception {
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", out);
        }
    }

    @Test
    public void rotatingRebuildsThePushCoreInLandscape() {
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", 0L);
        openRoom(1005, "secret-key-1005");
        binding.switchCameraBtn.performClick();
        LiveCore before = LiveCoreApi.getInstance().getLiveCore();
        assertEquals(2, (int) ReflectionHelpers.getField(before, "mCamera"));

        binding.changeOrientationBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        LiveCore core = LiveCoreApi.getInstance().getLiveCore();
        assertTrue(core != before);
        assertEquals(1920, (int) ReflectionHelpers.getField(core, "mCaptureWidth"));
        assertEquals(1280, (int) ReflectionHelpers.getField(core, "mVideoWidth"));
        assertEquals(720, (int) ReflectionHelpers.getField(core, "mVideoHeight"));
        assertTrue(ReflectionHelpers.getField(core, "mVideoCapturing"));
        assertEquals(2, (int) ReflectionHelpers.getField(core, "mCamera"));
        assertEquals(SizeUtils.dp2px(120), binding.commentListView.getLayoutParams().height);
    }

    @Test
    public void theHostsLanguageChoiceLabelsTheScreen() {
        PushSettings.Holder.mSettings.setCurLanguage(LanguageManager.LANGUAGE.ZH_HANS);
        LanguageManager.getInstance().destroy();
        openRoom(1005, "secret-key-1005");
        assertEquals("开始直播", binding.startPushBtn.getText().toString());
        assertEquals("上传封面", ((TextView) binding.setLiveCoverBtn.getChildAt(1)).getText().toString());
        binding.changeOrientationBtn.performClick();
        assertEquals("即将更改直播屏幕方向，是否切换？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        controller.pause().stop().destroy();

        PushSettings.Holder.mSettings.setCurLanguage(LanguageManager.LANGUAGE.EN);
        LanguageManager.getInstance().destroy();
        openRoom(1005, "secret-key-1005");
        assertEquals("Start Live", binding.startPushBtn.getText().toString());
    }
}
