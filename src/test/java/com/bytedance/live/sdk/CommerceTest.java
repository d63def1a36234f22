/*
 * Robolectric tests of the room's commerce and sharing parts in both orientations: shopping cards
 * and the shopping menu, floating, banner and page ads, the business account entry, the image-text
 * feed with its image viewer, the rich-text menu and share. In portrait every link goes to the
 * redirect listener and share to the share listener; in landscape, with neither set, links open a
 * CommonWebViewDialog or the browser and share opens the copy-link dialog. The static helpers at
 * the end read what a tap produced: the url a web dialog loaded, the next VIEW intent, the
 * viewer's pager with its page on screen, and a synthetic right swipe. Each test builds its
 * expected urls from its own server's base URL.
 */
package com.bytedance.live.sdk;

import static com.bytedance.live.Screen.busErrors;
import static com.bytedance.live.Screen.dialogRoot;
import static com.bytedance.live.Screen.row;
import static com.bytedance.live.Screen.shows;
import static com.bytedance.live.Screen.text;
import static com.bytedance.live.sdk.RoomHost.join;
import static com.bytedance.live.sdk.RoomHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.Backend;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.dialog.CommonWebViewDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stub.backend.BackendServer;

/** Shopping cards, ads, the business account banner, image-text feed and viewer, rich-text menus and share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class CommerceTest {

    @After
    public void tearDown() throws Exception {
        // Runs after every test so no room carries into the next one.
        RoomHost.stop();
    }

    @Test
    public void portraitRoomWithTheHostsRedirectAndShareListeners() throws Exception {
        BackendServer server = Backend.start();
        String host = server.getBaseUrl();
        List<String> redirects = new ArrayList<>();
        // Only the entrance name and url are recorded; the floating flag is dropped.
        CustomSettings.Holder.mSettings.setRedirectPageListener((entrance, url, floating) -> redirects.add(entrance + " " + url));
        List<String> shared = new ArrayList<>();
        // With a share listener set, share hands it the watch url instead of opening a dialog.
        CustomSettings.Holder.mSettings.setShareListener(shared::add);
        Activity room = join(1009, true);
        View card = room.findViewById(R.id.floating_shopping_card);
        // The card's title and discount come from the server, so the test waits for both before
        // tapping.
        until("floating card", () -> shows(card, "Camera kit") && shows(card, "20% off"));

        // the floating card, the business account, the floating ad, a card in the shopping menu and a centre ad
        card.performClick();
        room.findViewById(R.id.portrait_live_room_account).performClick();
        room.findViewById(R.id.floating_ad_view).performClick();
        room.findViewById(R.id.shopping_card_menu_btn).performClick();
        until("shopping menu", () -> shows(dialogRoot(), "2 items in total"));
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), "Tripod").performClick();
        ShadowDialog.getLatestDialog().dismiss();
        ((ViewGroup) ((ViewGroup) room.findViewById(R.id.portrait_page_ads)).getChildAt(0)).getChildAt(0).performClick();
        // The first four entries arrive one per tap, in tap order; the Tripod row in the shopping
        // menu gives /shop/2.
        assertEquals(Arrays.asList("floatingShoppingCard " + host + "/shop/1", "businessAccount " + host + "/account",
                "floatingAdvertisement " + host + "/ad/13", "floatingShoppingCard " + host + "/shop/2"), redirects.subList(0, 4));
        // The banner url is matched by prefix only, so anything after /ad/1 is allowed.
        assertTrue(redirects.get(4).startsWith("bannerAdvertisement " + host + "/ad/1"));
        // Showing the floating ad must send a view_ad report with AdId 13 to the server.
        until("ad view reported", () -> server.getReports().stream().anyMatch(r -> "view_ad".equals(r.get("EventKey")) && "13".equals(r.get("AdId"))));

        // the image-text feed: an image opens the viewer, a swipe shows the other one, a long press saves it
        room.findViewById(R.id.image_text_card_btn).performClick();
        until("image-text feed", () -> shows(dialogRoot(), "Today's stalls") && shows(dialogRoot(), "Host "));
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.image_text_image_recycler_view)).getChildAt(1).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        until("image viewer", () -> shows(viewer.getWindow().getDecorView(), "2/2"));
        swipeRight(viewer.getWindow().getDecorView());
        until("swiped", () -> shows(viewer.getWindow().getDecorView(), "1/2"));
        // The storage permission is granted before the long press so that saving can write the
        // picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The long press waits until the page on screen has a loaded drawable.
        until("picture shown", () -> ((ImageView) shownPage(viewerPager(viewer))).getDrawable() != null);
        shownPage(viewerPager(viewer)).performLongClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Save picture", shadowOf(save).getItems()[0].toString());
        shadowOf(save).clickOnItem(0);
        until("saved", () -> "The picture has been saved to the album".equals(ShadowToast.getTextOfLatestToast()));

        // the rich-text menu, renamed by a language switch and the next poll before it was first opened, and share
        room.findViewById(R.id.language_btn).performClick();
        // The language switch plus a poll both happen before the rich-text menu is first opened;
        // the menu must then show the renamed title "简介".
        text(dialogRoot(), "简体中文").performClick();
        Backend.idleFor(5000);
        RoomHost.answered();
        room.findViewById(R.id.image_text_menu_btn).performClick();
        // The page's HTML arrives through loadDataWithBaseURL, so the test waits until that data
        // contains "programme".
        until("rich text", () -> ShadowDialog.getLatestDialog().findViewById(R.id.web_view) != null
                && shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("programme"));
        assertTrue(shows(dialogRoot(), "简介"));
        assertEquals(Collections.emptyList(), busErrors());
        room.findViewById(R.id.share_btn).performClick();
        // Share reached the listener exactly once, with the watch url for room 1009.
        assertEquals(Collections.singletonList(host + "/watch/1009"), shared);
    }

    @Test
    public void landscapeRoomOpensWebDialogsTheBrowserAndTheCopyLinkDialog() throws Exception {
        BackendServer server = Backend.start();
        String host = server.getBaseUrl();
        Activity room = join(1009, false);
        until("floating card", () -> shows(room.findViewById(R.id.floating_shopping_card), "Camera kit"));
        View card = room.findViewById(R.id.floating_shopping_card);

        // products and the floating ad open in a web dialog; the centre ad and the business account in the browser
        card.performClick();
        // Products open in a web dialog; webDialogUrl closes it before the next tap.
        assertEquals(host + "/shop/1", webDialogUrl());
        // The Shop tab fills comment_pager with the product list that the Tripod row comes from.
        text(room, "Shop").performClick();
        until("shop page", () -> shows(room.findViewById(R.id.comment_pager), "Tripod"));
        row(room.findViewById(R.id.recycler_view), "Tripod").performClick();
        assertEquals(host + "/shop/2", webDialogUrl());
        room.findViewById(R.id.floating_ad_view).performClick();
        assertEquals(host + "/ad/13", webDialogUrl());
        ((ViewGroup) shownPage(room.findViewById(R.id.page_ads))).getChildAt(0).performClick();
        // The centre ad and the business account leave the app: browsed reads each VIEW intent in
        // turn.
        assertEquals(host + "/ad/11", browsed());
        room.findViewById(R.id.tvu_live_room_account).performClick();
        assertEquals(host + "/account", browsed());

        // the rich-text page and the image-text page with its viewer
        text(room, "About").performClick();
        // In landscape the rich text loads into the room's own web_view, not into a dialog.
        until("rich text", () -> shadowOf((WebView) room.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("programme"));
        text(room, "Live text").performClick();
        until("image-text page", () -> shows(room.findViewById(R.id.comment_pager), "Today's stalls")
                && shows(room.findViewById(R.id.comment_pager), "Host "));
        ((ViewGroup) room.findViewById(R.id.image_text_image_recycler_view)).getChildAt(0).performClick();
        until("image viewer", () -> shows(dialogRoot(), "1/2"));
        ShadowDialog.getLatestDialog().dismiss();

        // share without a ShareListener: the copy-link dialog
        room.findViewById(R.id.share_btn).performClick();
        // With no ShareListener the dialog's copy button puts the watch url on the clipboard and
        // shows "Link copied".
        ShadowDialog.getLatestDialog().findViewById(R.id.copy_link_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(host + "/watch/1009", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast());

        // a language switch reaches the image-text entries
        ShadowDialog.getLatestDialog().dismiss();
        // The top bar may be hidden; tapping the video's parent brings it back before the language
        // button is used.
        if (!room.findViewById(R.id.top_bar_language_btn).isShown()) {
            ((View) room.findViewById(R.id.textureView).getParent()).performClick();
        }
        room.findViewById(R.id.top_bar_language_btn).performClick();
        text(dialogRoot(), "简体中文").performClick();
        // The host label in the image-text entries must change to its Chinese form.
        until("host label in Chinese", () -> shows(room.findViewById(R.id.comment_pager), "主持人 "));
    }

    /** The url the web dialog just opened loads; the dialog is closed again. */
    static String webDialogUrl() {
        // The dialog must be a showing CommonWebViewDialog; it is dismissed first, and the url is
        // then read from its WebView, the content view's first child.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonWebViewDialog && dialog.isShowing());
        dialog.dismiss();
        return shadowOf((WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }

    /** The page the browser was just asked to show. */
    static String browsed() {
        // getNextStartedActivity takes the intent off the queue, so each call returns the next
        // activity started; it must be a VIEW intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /** The image viewer's pager. */
    static ViewPager viewerPager(Dialog viewer) {
        // The pager sits two levels down: the content view's first child, then that child's first
        // child.
        return (ViewPager) ((ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /** The page of the pager on screen. */
    static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A child is on screen when it covers the pager's middle, half-open at the right; with
            // width 400 and scrollX 400 the middle is 600, so the child spanning 400 to 800 is
            // returned.
            int middle = pager.getScrollX() + pager.getWidth() / 2;
            if (pager.getChildAt(i).getLeft() <= middle && middle < pager.getChildAt(i).getRight()) {
                return pager.getChildAt(i);
            }
        }
        // The test fails when no child covers the middle.
        throw new AssertionError("no page on screen");
    }

    /** A finger swiping from left to right across the view. */
    static void swipeRight(View view) {
        // The finger goes down at x=20, moves ten times by width/12 at 10 ms steps and lifts at
        // 110 ms; on a 1200-px view each step is 100 px and the finger lifts at x=1020.
        long t = SystemClock.uptimeMillis();
        int y = view.getHeight() / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 20 + i * view.getWidth() / 12f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 20 + 10 * view.getWidth() / 12f, y, 0));
    }
}
