package com.bytedance.live.push;

import static com.bytedance.live.Screen.dialogRoot;
import static com.bytedance.live.Screen.field;
import static com.bytedance.live.Screen.read;
import static com.bytedance.live.Screen.tap;
import static com.bytedance.live.Screen.text;
import static com.bytedance.live.push.PushHost.binding;
import static com.bytedance.live.push.PushHost.core;
import static com.bytedance.live.push.PushHost.goLive;
import static com.bytedance.live.push.PushHost.livePanel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.live.Backend;
import com.bytedance.live.push.activity.StartLiveRoomActivity;
import com.bytedance.live.push.api.LiveCoreApi;
import com.bytedance.live.push.cv.VideoEffectManager;
import com.bytedance.live.push.databinding.TvupushActivityToStartLiveBinding;
import com.bytedance.live.push.net.NetApi;
import com.bytedance.live.push.view.dialog.LandscapeLiveClarityDialog;
import com.bytedance.live.push.view.dialog.LiveClarityDialog;
import com.bytedance.live.push.view.dialog.LiveSettingsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import stub.backend.BackendServer;

/** The push room's preview and push, close, clarity, camera and settings, and effects, each from the host's TVUPushLiveRoom call against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushRoomTest {
    /**
     * The server is kept for its port, which appears in the push URL the engine is given.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        PushHost.stop();
    }

    static View prelivePanel(TvupushActivityToStartLiveBinding b) {
        // This is the root's second child. The live panel is the third, as PushHost.livePanel
        // reads it.
        return ((ViewGroup) b.getRoot()).getChildAt(1);
    }

    /** The icon beside a settings label carries the row's selected state. */
    static boolean selected(View root, String label) {
        // The label's parent is the row, and the row's first child is the icon whose selected
        // state the sheet toggles.
        return ((ViewGroup) text(root, label).getParent()).getChildAt(0).isSelected();
    }

    /** Preview, start push (activity check, push URL, engine), then the live screen. */
    @Test
    public void startPushTurnsThePreviewLive() throws Exception {
        PushHost.open(1005, "secret-key-1005");
        TvupushActivityToStartLiveBinding b = binding();
        // Setup puts the preview surface first in the surface layout and hands that same view to
        // the engine, which is capturing before any push.
        View preview = b.surfaceLayout.getChildAt(0);
        assertTrue(preview instanceof SurfaceView);
        assertSame(preview, core("mDisplay"));
        assertEquals(true, core("mVideoCapturing"));
        assertEquals(View.VISIBLE, prelivePanel(b).getVisibility());
        assertEquals(View.GONE, livePanel(b).getVisibility());

        b.editLiveTitle.setText("Evening show");
        b.startPushBtn.performClick();
        // The popularity text appears only after the server has answered, so it marks the start as
        // finished.
        Backend.waitFor("popularity", () -> b.realPopularity.getText().length() > 0);

        assertEquals(true, core("mPushing"));
        assertEquals("rtmp://127.0.0.1:" + server.getPort() + "/push/1005?session=1", core("mUrl"));
        assertEquals(View.GONE, prelivePanel(b).getVisibility());
        assertEquals(View.VISIBLE, livePanel(b).getVisibility());
        assertEquals("10", b.realPopularity.getText().toString());
        // The polled room info (the room's name on the server is another) keeps the typed title.
        Dispatcher requests = ((OkHttpClient) field(NetApi.class, "sClient").get(null)).dispatcher();
        Backend.waitFor("room info", () -> requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0);
        // 100 ms of looper time lets that answer's callback run on the main thread before the
        // title is checked.
        Backend.idleFor(100);
        assertEquals("Evening show", b.pullLveTitle.getText().toString());
        // Robolectric never shows the window, so the chronometer is checked as started, not ticking.
        assertEquals(true, read(b.livingChronometer, "mStarted"));
    }

    /** The close button asks first; the host's leave closes the screen; both stop the push. */
    @Test
    public void closeButtonAndHostLeaveStopThePush() throws Exception {
        StartLiveRoomActivity room = PushHost.open(1005, "secret-key-1005");
        TvupushActivityToStartLiveBinding b = binding();
        goLive(b);
        Object liveCore = LiveCoreApi.getInstance().getLiveCore();

        b.closeLiveBtn2.performClick();
        // text only asserts that the question is shown.
        text(dialogRoot(), "Stop live now?");
        // Cancel dismisses the dialog without finishing the screen.
        tap(dialogRoot(), "Cancel");
        assertFalse(room.isFinishing());
        b.closeLiveBtn2.performClick();
        tap(dialogRoot(), "Yes");
        assertTrue(room.isFinishing());
        // close runs pause, stop and destroy, and the engine has stopped pushing and capturing
        // once that lifecycle ends.
        PushHost.close();
        assertEquals(false, read(liveCore, "mPushing"));
        assertEquals(false, read(liveCore, "mVideoCapturing"));

        Backend.stop();
        Backend.start(); // a fresh backend: room 1005 is idle again
        room = PushHost.open(1005, "secret-key-1005");
        goLive(binding());
        // The core is fetched again, because the second screen built its own.
        liveCore = LiveCoreApi.getInstance().getLiveCore();
        // The host's leave takes the host activity, not the room. Idling runs what it posts, so
        // the room is finishing afterwards.
        TVUPushLiveRoom.leavePushLiveRoom(PushHost.host);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(room.isFinishing());
        PushHost.close();
        assertEquals(false, read(liveCore, "mPushing"));
    }

    /** Each clarity sets the engine's size, bitrate range and fps, in portrait and landscape. */
    @Test
    public void clarityDialogsChangeThePushConfig() throws Exception {
        PushHost.open(1005, "secret-key-1005");
        TvupushActivityToStartLiveBinding b = binding();
        b.changeClarityBtn.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LiveClarityDialog);
        View sheet = dialogRoot();
        text(sheet, "Clarity");
        // 720P is preselected in portrait.
        assertTrue(text(sheet, "720P").isSelected());
        tap(sheet, "1080P");
        assertTrue(text(sheet, "1080P").isSelected());
        assertFalse(text(sheet, "720P").isSelected());
        // Portrait sizes have the width below the height, here 1080x1920.
        assertEquals(1080, core("mVideoWidth"));
        assertEquals(1920, core("mVideoHeight"));
        assertEquals(3000000, core("mBitrate"));
        // In both clarities the minimum bitrate is 40% of the bitrate and the maximum is 5/3 of
        // it: 3000000 gives 1200000 and 5000000, and 800000 gives 320000 and 1333333.
        assertEquals(1200000, core("mMinBitrate"));
        assertEquals(5000000, core("mMaxBitrate"));
        assertEquals(30, core("mFps"));
        ShadowDialog.getLatestDialog().dismiss();

        b.changeOrientationBtn.performClick();
        // Confirming rotates to landscape. After that, the clarity button opens the landscape
        // panel instead of the sheet.
        tap(dialogRoot(), "Yes");
        b.changeClarityBtn.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LandscapeLiveClarityDialog);
        View panel = dialogRoot();
        // The 1080P choice made in portrait carries over to landscape.
        assertTrue(text(panel, "1080P").isSelected());
        tap(panel, "480P");
        assertTrue(text(panel, "480P").isSelected());
        // Landscape sizes put the width first, so 480P is 854x480.
        assertEquals(854, core("mVideoWidth"));
        assertEquals(480, core("mVideoHeight"));
        assertEquals(800000, core("mBitrate"));
        assertEquals(320000, core("mMinBitrate"));
        assertEquals(1333333, core("mMaxBitrate"));
    }

    /** Camera switch before going live, then the settings sheet's torch, mirror, mute and clear screen. */
    @Test
    public void settingsDriveCameraTorchMirrorMuteAndClearScreen() throws Exception {
        PushHost.open(1005, "secret-key-1005");
        TvupushActivityToStartLiveBinding b = binding();
        // The camera is switched before going live, so the settings sheet must show Switch Camera
        // as selected from the start.
        b.switchCameraBtn.performClick();
        assertEquals(2, core("mCamera"));
        goLive(b);

        b.liveSettingBtn.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LiveSettingsDialog);
        View sheet = dialogRoot();
        assertTrue(selected(sheet, "Switch Camera"));
        // Each tap turns on one engine state and selects its icon, and all three stay on together.
        tap(sheet, "Flash");
        assertEquals(true, core("mTorch"));
        tap(sheet, "Mirror");
        assertEquals(true, core("mMirror"));
        tap(sheet, "Mute");
        assertEquals(true, core("mMute"));
        assertTrue(selected(sheet, "Flash") && selected(sheet, "Mirror") && selected(sheet, "Mute"));
        assertEquals(View.VISIBLE, b.commentListView.getVisibility());
        // Clear hides the comments and the title container as INVISIBLE, so they keep their space,
        // while popularity stays shown.
        tap(sheet, "Clear");
        assertTrue(selected(sheet, "Clear"));
        assertEquals(View.INVISIBLE, b.commentListView.getVisibility());
        assertEquals(View.INVISIBLE, b.pushingTitleContainer.getVisibility());
        assertEquals(View.VISIBLE, b.realPopularity.getVisibility());
    }

    /** With CV on, the start stops at the refused licence; no effect buttons, the room still goes live. */
    @Test
    public void refusedEffectLicenceLeavesARoomWithoutEffects() throws Exception {
        // Effects are enabled before open, so the screen's setup starts the effect init.
        PushHost.enableEffects();

        PushHost.open(1005, "secret-key-1005");
        // Runs the posted init steps, so the licence check has happened before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        TvupushActivityToStartLiveBinding b = binding();
        // The effect manager was built and its init reached the licence check, which refused it.
        Object manager = field(VideoEffectManager.class, "sVideoEffectMgr").get(null);
        assertNotNull(manager);
        // Neither the manager nor the engine's effect got a processor, and the effect stays
        // disabled.
        assertNull(read(manager, "mEffecProcesser"));
        Object effect = LiveCoreApi.getInstance().getVideoEffect();
        assertNull(read(effect, "mProcesser"));
        assertEquals(false, read(effect, "mEnable"));
        // The refusal shows no toast.
        assertNull(ShadowToast.getLatestToast());
        // The beauty and sticker buttons are hidden on the pre-live panel here, and on the live
        // panel below.
        assertEquals(View.GONE, b.cvBeautyBtn.getVisibility());
        assertEquals(View.GONE, b.cvStickerBtn.getVisibility());

        // The refused licence does not block going live.
        goLive(b);
        assertEquals(true, core("mPushing"));
        assertEquals(View.GONE, b.cvBeautyBtn2.getVisibility());
        assertEquals(View.GONE, b.cvStickerBtn2.getVisibility());
    }
}
