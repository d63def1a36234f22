/*
 * Plays the host app and the user of the push SDK's start-live screen, keeping the host activity
 * and the screen's controller in static fields that tests and teardown share. open must come after
 * Backend.start: it grants camera and microphone, makes the host call, and builds the screen from
 * the intent that call started. Tests then reach the screen through binding and its panels, and
 * the engine through core. stop must run after each test: it closes the screen, puts the changed
 * settings back and stops the backend.
 */
package com.bytedance.live.push;

import static com.bytedance.live.Screen.field;
import static com.bytedance.live.Screen.read;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bytedance.live.Backend;
import com.bytedance.live.push.activity.StartLiveRoomActivity;
import com.bytedance.live.push.api.LiveCoreApi;
import com.bytedance.live.push.databinding.TvupushActivityToStartLiveBinding;
import com.bytedance.live.push.util.ClickUtil;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Acts as the host app of the push SDK (after Backend.start, which sets up the push engine's environment) and as the user of its start-live screen. */
final class PushHost {
    static Activity host;
    static ActivityController<StartLiveRoomActivity> room;

    private PushHost() {
    }

    /** The host's call, then the screen it starts, built from the started intent. */
    static StartLiveRoomActivity open(long activityId, String secretKey) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the screen is built, so its setup finds camera and
        // microphone already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Each test starts past the switch-camera debounce of an earlier test.
        field(ClickUtil.class, "lastClickTime").setLong(null, 0);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // The SDK starts its screen with an intent. Robolectric records that intent instead of
        // launching it, so the intent is fetched next and the screen is built by hand.
        TVUPushLiveRoom.startPushLiveRoom(host, activityId, secretKey);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup takes the screen through create, start and resume, so its preview and views exist
        // on return.
        room = Robolectric.buildActivity(StartLiveRoomActivity.class, intent).setup();
        return room.get();
    }

    /** Lets the system finish the screen's lifecycle (pause, stop, destroy) if it is still up. */
    static void close() {
        // Skipped when there is no screen or it is already destroyed. room is cleared either way,
        // so a second close does nothing.
        if (room != null && !room.get().isDestroyed()) {
            room.pause().stop().destroy();
        }
        room = null;
    }

    /** After a test: the screen closed, the settings the tests change back to their defaults, the backend stopped. */
    static void stop() {
        close();
        // CVStarter keeps the CV settings object, so the settings are reset in place.
        PushSettings.Holder.mSettings.setOversea(true);
        PushSettings.Holder.mSettings.setCurLanguage(LanguageManager.LANGUAGE.EN);
        PushSettings.CVSettings cv = PushSettings.Holder.mSettings.getCvSettings();
        cv.setEnableCV(false);
        cv.setOnLineLicenseInfo(null, null);
        LanguageManager.getInstance().destroy();
        Backend.stop();
    }

    static TvupushActivityToStartLiveBinding binding() {
        // The layout's root is the first child of the content frame, and its data binding is
        // looked up from that view.
        return DataBindingUtil.getBinding(((ViewGroup) room.get().findViewById(android.R.id.content)).getChildAt(0));
    }

    static View livePanel(TvupushActivityToStartLiveBinding b) {
        // This is the root's third child. PushRoomTest reads the pre-live panel at index 1, so a
        // change in the layout's child order breaks both lookups.
        return ((ViewGroup) b.getRoot()).getChildAt(2);
    }

    /** The start button, then the live panel once the server let the room go live. */
    static void goLive(TvupushActivityToStartLiveBinding b) {
        b.startPushBtn.performClick();
        // The click starts server calls on other threads, so the test waits for the panel instead
        // of checking at once.
        Backend.waitFor("the live panel", () -> livePanel(b).getVisibility() == View.VISIBLE);
    }

    /** The host turns the video effects on, with a resource folder of its own. */
    static PushSettings.CVSettings enableEffects() {
        File resources = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cv");
        // mkdirs is true only when it creates the folder, so the folder must not exist yet.
        assertTrue(resources.mkdirs());
        PushSettings.CVSettings cv = PushSettings.Holder.mSettings.getCvSettings();
        cv.setEnableCV(true);
        cv.setResourceFilePath(resources.getPath());
        return cv;
    }

    /** A state field of the push engine stand-in (what reached it). */
    static Object core(String field) {
        // The live core is looked up on each call, so a core rebuilt by a rotation is the one
        // read.
        return read(LiveCoreApi.getInstance().getLiveCore(), field);
    }
}
