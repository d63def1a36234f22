/*
 * Tests the language switch, the non-Wi-Fi notice, analytics events and play reports. Tests set
 * the network type with RoomHost.network and join room 1009. They read AppLog's events only after
 * a count taken before joining, and events turns each one into a single string for comparison.
 * reports reduces the backend's play reports for room 1009 to their keys, and chosen builds a
 * LanguageManager alone to test the starting-language rule without a room. freshProcess resets the
 * static once-per-process notice flags before each test.
 */
package com.bytedance.live.sdk;

import static com.bytedance.live.Screen.busErrors;
import static com.bytedance.live.Screen.dialogRoot;
import static com.bytedance.live.Screen.field;
import static com.bytedance.live.Screen.shows;
import static com.bytedance.live.Screen.text;
import static com.bytedance.live.sdk.RoomHost.join;
import static com.bytedance.live.sdk.RoomHost.network;
import static com.bytedance.live.sdk.RoomHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.bytedance.applog.AppLog;
import com.bytedance.live.Backend;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.TVULiveRoom;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stub.backend.BackendServer;

/** The language switch, the network notices, analytics events and play reports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class LanguageAndEventsTest {

    @Before
    public void freshProcess() throws Exception {
        // The non-Wi-Fi notice shows once per app process; each test starts as a new process.
        field(FusionPlayerModel.class, "mMobileNetHasShow").set(null, false);
        PortraitPlayerModel.hasShowNonWiFi = false;
    }

    @After
    public void tearDown() throws Exception {
        RoomHost.stop();
    }

    @Test
    public void languagesNetworkNoticeAnalyticsAndPlayReports() throws Exception {
        BackendServer server = Backend.start();
        // AppLog keeps events from earlier tests in the same JVM, so only entries after this count
        // are checked.
        int eventsBefore = AppLog.getEvents().size();
        // Starting on Wi-Fi means no notice shows on joining; the later switch to mobile data is
        // what must trigger it.
        network(ConnectivityManager.TYPE_WIFI);
        Activity room = join(1009, false);
        until("room", () -> shows(room.findViewById(R.id.comment_pager), "No comments yet"));
        View player = (View) room.findViewById(R.id.textureView).getParent();

        // the four languages of the room, picked in the language dialog
        String[][] languages = {{"日本語", "コメントはまだありません"}, {"繁體中文", "暫無評論"}, {"简体中文", "暂无评论"}, {"English", "No comments yet"}};
        for (String[] language : languages) {
            // The top bar can be hidden; a click on the player view brings it back before the
            // language button is clicked.
            if (!room.findViewById(R.id.top_bar_language_btn).isShown()) {
                player.performClick();
            }
            room.findViewById(R.id.top_bar_language_btn).performClick();
            // Waits until the entry has a click listener, not merely until it exists, so the click
            // below is not lost.
            until("language dialog", () -> text(dialogRoot(), language[0]).hasOnClickListeners());
            text(dialogRoot(), language[0]).performClick();
            until(language[0], () -> shows(room.findViewById(R.id.comment_pager), language[1]));
        }

        // moving from Wi-Fi to mobile data shows the non-Wi-Fi notice for 3 s
        assertFalse(shows(room, "You are not on Wi-Fi"));
        network(ConnectivityManager.TYPE_MOBILE);
        // The room learns of the change from the connectivity broadcast, which is sent here by
        // hand.
        room.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        until("non-Wi-Fi notice", () -> shows(room, "You are not on Wi-Fi. Playback will use mobile data."));
        // Moves the clock past the notice's 3 s timer, after which the notice must be gone.
        Backend.idleFor(3000);
        assertFalse(shows(room, "You are not on Wi-Fi"));

        // analytics events reach AppLog, play reports the backend
        TVULiveRoom.leaveLiveRoom(room);
        // Leaving and closing every activity ends playback, which makes the player send its
        // end-of-play report.
        RoomHost.closeAll();
        // Creation and ready events for 1009, then one change event per switch, going round the
        // four languages and back to English.
        assertEquals(Arrays.asList("sdk_player_create_landscape 1009", "sdk_player_ready 1009", "sdk_change_language english>japanese",
                "sdk_change_language japanese>traditional_chinese", "sdk_change_language traditional_chinese>simplified_chinese",
                "sdk_change_language simplified_chinese>english"), events(eventsBefore));
        // Reports arrive asynchronously; waiting for end_play first means the whole set has been
        // sent before it is checked.
        until("end of play report", () -> reports(server).contains("end_play"));
        assertTrue(reports(server).containsAll(Arrays.asList("unfinished_start_play", "start_play", "playing", "end_play")));
    }

    @Test
    public void portraitRoomOnMobileDataShowsTheNonWifiNoticeAndReportsItsCreation() throws Exception {
        Backend.start();
        int eventsBefore = AppLog.getEvents().size();
        network(ConnectivityManager.TYPE_MOBILE);
        // Animations run frame by frame as the clock moves (the notice's 3 s timer is an animator).
        ShadowChoreographer.setPaused(true);
        Activity room = join(1009, true);
        View notice = room.findViewById(R.id.portrait_non_wifi_tv);
        until("non-Wi-Fi notice", () -> shows(notice, "You are not on Wi-Fi. Playback will use mobile data."));
        Backend.idleFor(3000);
        assertFalse(notice.isShown());
        assertTrue(events(eventsBefore).contains("sdk_player_create_portrait 1009"));
        // the player plays once the room data has given it its streams: no error on opening
        assertFalse(events(eventsBefore).toString().contains("sdk_player_error"));
    }

    @Test
    public void theHostsLanguageListenerPicksTheLanguageInBothRooms() throws Exception {
        Backend.start();
        List<LanguageManager.LANGUAGE> offered = new ArrayList<>();
        // The listener replaces the built-in language dialog: it records every list it is offered
        // and always answers Japanese.
        CustomSettings.Holder.mSettings.setLanguageListener((activity, languages, current, callBack) -> {
            offered.addAll(languages);
            callBack.onLanguageSelected(LanguageManager.LANGUAGE.JA);
        });
        Activity landscape = join(1009, false);
        until("landscape room", () -> landscape.findViewById(R.id.top_bar_language_btn) != null);
        landscape.findViewById(R.id.top_bar_language_btn).performClick();
        until("Japanese", () -> shows(landscape.findViewById(R.id.comment_pager), "コメントはまだありません"));
        // Closes the landscape room so the portrait room is the only one open.
        RoomHost.closeAll();

        Activity portrait = join(1009, true);
        until("portrait room", () -> shows(portrait.findViewById(R.id.floating_shopping_card), "Camera kit"));
        portrait.findViewById(R.id.language_btn).performClick();
        // The shopping menu's header, in Japanese, is the proof that the portrait room switched
        // too.
        portrait.findViewById(R.id.shopping_card_menu_btn).performClick();
        until("Japanese", () -> shows(dialogRoot(), "全2件の商品"));
        // The same four languages are offered twice, once per room, in the order the room data
        // gives them.
        assertEquals(Arrays.asList(LanguageManager.LANGUAGE.EN, LanguageManager.LANGUAGE.ZH_HANS, LanguageManager.LANGUAGE.JA,
                LanguageManager.LANGUAGE.ZH_HANT, LanguageManager.LANGUAGE.EN, LanguageManager.LANGUAGE.ZH_HANS,
                LanguageManager.LANGUAGE.JA, LanguageManager.LANGUAGE.ZH_HANT), offered);
        // Neither room put an error on the event bus.
        assertEquals(Collections.emptyList(), busErrors());
    }

    @Test
    public void theLanguageIsTheHostsPreferredOneIfTheRoomOffersItElseTheSystemsElseTheRoomsFirst() {
        // The first call offers four codes that include the preferred Japanese, so Japanese wins.
        // The second offers only two, so the system language, English under Robolectric's default
        // locale, is used.
        CustomSettings.Holder.mSettings.setPreferLanguage(LanguageManager.LANGUAGE.JA);
        assertEquals(LanguageManager.LANGUAGE.JA, chosen(1, 0, 2, 3));
        assertEquals(LanguageManager.LANGUAGE.EN, chosen(1, 0));
        // With no preference, the system language wins when the room offers it (0, 1 gives
        // English); otherwise the room's first code decides (0, 2).
        CustomSettings.Holder.mSettings.setPreferLanguage(null);
        assertEquals(LanguageManager.LANGUAGE.EN, chosen(0, 1));
        assertEquals(LanguageManager.LANGUAGE.ZH_HANS, chosen(0, 2));
        // The zh-rTW qualifier makes the system language traditional Chinese, which the offered
        // codes include.
        RuntimeEnvironment.setQualifiers("zh-rTW");
        assertEquals(LanguageManager.LANGUAGE.ZH_HANT, chosen(0, 3));
    }

    /** The language a room offering these languages starts in. */
    static LanguageManager.LANGUAGE chosen(Integer... offered) {
        LanguageManager manager = new LanguageManager(RuntimeEnvironment.getApplication());
        // initComponent takes the offered codes as a mutable list and picks the current language
        // from them.
        manager.initComponent(new ArrayList<>(Arrays.asList(offered)));
        return manager.getCurrentLanguage();
    }

    /** The analytics events since the given count: name with the room id, or with the languages of a switch. */
    static List<String> events(int since) {
        List<String> events = new ArrayList<>();
        for (Map.Entry<String, JSONObject> event : AppLog.getEvents().subList(since, AppLog.getEvents().size())) {
            // Events logged without params hold a null value; an empty object keeps the formatting
            // uniform and yields, for example, "name null".
            JSONObject params = event.getValue() == null ? new JSONObject() : event.getValue();
            // Switch events carry from and to, giving "sdk_change_language english>japanese"; the
            // others show their activity_id, giving "sdk_player_ready 1009".
            events.add(event.getKey() + " " + (params.has("from") ? params.opt("from") + ">" + params.opt("to") : params.opt("activity_id")));
        }
        return events;
    }

    static List<String> reports(BackendServer server) {
        // Keeps only room 1009's reports, mapped to their EventKey in the order the backend
        // received them.
        return server.getReports().stream().filter(r -> "1009".equals(r.get("ActivityId"))).map(r -> r.get("EventKey")).collect(Collectors.toList());
    }
}
