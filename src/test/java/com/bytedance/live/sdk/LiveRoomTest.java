package com.bytedance.live.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.live.Backend;
import com.bytedance.live.sdk.player.TVULiveRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    @Before
    public void setUp() throws Exception { Backend.start(); }

    @After
    public void tearDown() { Backend.stop(); }

    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void explore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TVULiveRoom.joinLiveRoom(host, 1001, "public-token-1001", TVULiveRoom.TVURoomAuthMode.PUBLIC, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Activity room = c.get();
        Backend.waitFor("name", () -> shows(room.getWindow().getDecorView(), "Landscape Live"));
        example.ScreenPrinterAccess.print("x", room);
    }
}
