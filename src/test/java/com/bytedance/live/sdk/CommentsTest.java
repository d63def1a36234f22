/*
 * Robolectric tests of the live room's comment area in landscape and in portrait, opened through
 * RoomHost.join against a BackendServer each test starts. Every step taps a view found by id or by
 * shown text, then waits with until for the screen to reflect the server's reply; Backend.idleFor
 * advances time so the next poll runs. Order matters within each test: comments are polled before
 * one is deleted, a nickname is registered before the first send, and the second send follows the
 * first closely enough to hit the rate notice. tearDown stops the room host after every test.
 */
package com.bytedance.live.sdk;

import static com.bytedance.live.Screen.busErrors;
import static com.bytedance.live.Screen.dialogRoot;
import static com.bytedance.live.Screen.row;
import static com.bytedance.live.Screen.rowShows;
import static com.bytedance.live.Screen.shows;
import static com.bytedance.live.sdk.RoomHost.confirmNickname;
import static com.bytedance.live.sdk.RoomHost.join;
import static com.bytedance.live.sdk.RoomHost.pull;
import static com.bytedance.live.sdk.RoomHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.live.Backend;
import com.bytedance.live.sdk.player.CustomSettings;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stub.backend.BackendServer;

/** Comments in the landscape and the portrait room, from the host's joinLiveRoom against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class CommentsTest {

    @After
    public void tearDown() throws Exception {
        // Runs after every test, failed ones too, so no room or polling carries into the next
        // test.
        RoomHost.stop();
    }

    @Test
    public void landscapeRoomShowsSendsLikesAndLoadsOlderComments() throws Exception {
        BackendServer server = Backend.start();
        // A pull count of 2 brings only the two newest comments in the first poll, leaving Carl's
        // older one for the pull-down below.
        CustomSettings.Holder.mSettings.setPullCommentCount(2);
        Activity room = join(1001, false);
        // The room view is built after join returns, so the test waits for the list to exist
        // before holding on to it.
        until("room screen", () -> room.findViewById(R.id.comment_list) != null);
        View chat = room.findViewById(R.id.comment_list);
        // polling: the newest two comments (not the deleted one) and the pinned comment
        until("polled comments", () -> shows(chat, "Dora: Where is the start line?"));
        assertTrue(shows(chat, "Pinned: the race starts at 9:00"));
        // Neither Carl's older comment nor the spam text may show after the first poll.
        assertFalse(shows(chat, "Carl") || shows(chat, "spam"));
        // The pinned comment also shows in the top bar, prefixed with its author.
        assertTrue(shows(room.findViewById(R.id.top_comment_text), "Anna: Pinned: the race starts at 9:00"));

        // a comment deleted on the server goes at the next poll
        server.deleteComment(1001, 2);
        // Advancing 5000 ms lets the next poll run; until then waits for Dora's row to leave the
        // list.
        Backend.idleFor(5000);
        until("deleted comment gone", () -> !shows(chat, "Dora"));

        // pulling the list down loads the older comment
        pull((View) chat.getParent());
        until("older comment", () -> shows(chat, "Carl: Great view"));

        // the pinned comment opens its dialog
        ((View) room.findViewById(R.id.top_comment_text).getParent()).performClick();
        until("pinned comment dialog", () -> ShadowDialog.getLatestDialog().isShowing()
                && shows(dialogRoot(), "Pinned: the race starts at 9:00"));
        ShadowDialog.getLatestDialog().dismiss();

        // writing asks for a nickname first: an illegal one is refused, a good one registers
        EditText edit = room.findViewById(R.id.comment_edit_text);
        // Focusing the edit box before a nickname exists opens the nickname dialog; "admin" is
        // refused, so focus is requested again to reopen it for "Zed".
        edit.requestFocus();
        confirmNickname(R.id.nickname_edit_view, "admin", "Invalid nickname");
        edit.requestFocus();
        confirmNickname(R.id.nickname_edit_view, "Zed", "Registered");

        // sending shows the comment; a second one inside the interval only shows the notice
        edit.requestFocus();
        edit.setText("Hello all");
        // Landscape sends on IME_ACTION_SEND; the portrait test uses an Enter key instead.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        until("sent comment", () -> shows(chat, "Zed: Hello all"));
        edit.requestFocus();
        edit.setText("Again");
        // The second send comes within the interval, so it never shows; only the rate notice
        // appears, read from the toast's TextView.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("You are commenting too often. Please try again later.",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // a like shows in the hot list at once, and reaches the server (the pinned comment enters the hot list)
        View hot = ((ViewGroup) room.findViewById(R.id.comment_pager)).getChildAt(1).findViewById(R.id.comment_list);
        // Child 2 of a row is its thumb; liking Carl must show 6 in the hot list without waiting
        // for a poll.
        row(chat, "Carl: Great view").getChildAt(2).performClick();
        ImageView thumb = (ImageView) row(chat, "Pinned: the race").getChildAt(2);
        thumb.performClick();
        until("liked", () -> rowShows(hot, "Carl: Great view", "6")
                && shadowOf(thumb.getDrawable()).getCreatedFromResId() == R.mipmap.tvu_comment_has_thumbed_up_icon);
        // The pinned comment's count of 1 reaches the hot list only after the next poll, hence the
        // further 5000 ms.
        Backend.idleFor(5000);
        until("like counted", () -> rowShows(hot, "Pinned: the race", "1"));
    }

    @Test
    public void portraitRoomShowsSendsAndLoadsOlderComments() throws Exception {
        BackendServer server = Backend.start();
        CustomSettings.Holder.mSettings.setPullCommentCount(2);
        // Passing true opens the portrait room, whose comments sit in comment_recycler_view.
        Activity room = join(1001, true);
        View list = room.findViewById(R.id.comment_recycler_view);
        until("polled comments", () -> shows(list, "Where is the start line?") && shows(list, "Pinned: the race"));
        // Portrait rows are matched by comment text alone, without the author prefix.
        assertFalse(shows(list, "Great view") || shows(list, "spam"));

        server.deleteComment(1001, 2);
        Backend.idleFor(5000);
        until("deleted comment gone", () -> !shows(list, "Where is the start line?"));

        ((RefreshLayout) room.findViewById(R.id.refresh_layout)).autoRefresh();
        Backend.idleFor(1000);
        until("older comment", () -> shows(list, "Great view"));

        View pinnedView = room.findViewById(R.id.pinned_comment);
        assertTrue(shows(pinnedView, "Pinned: the race starts at 9:00"));
        pinnedView.performClick();
        until("pinned comment dialog", () -> ShadowDialog.getLatestDialog().isShowing()
                && shows(dialogRoot(), "Pinned: the race starts at 9:00"));
        ShadowDialog.getLatestDialog().dismiss();

        // writing asks for a nickname first: an illegal one is refused, a good one registers
        View bottomText = room.findViewById(R.id.bottom_text);
        bottomText.performClick();
        confirmNickname(R.id.nickname_edit_text, "admin", "Invalid nickname");
        // Time moves on 1100 ms before each further tap on bottom_text, so the taps are more than
        // a second apart.
        Backend.idleFor(1100);
        bottomText.performClick();
        confirmNickname(R.id.nickname_edit_text, "Zed", "Registered");

        // sending from the comment box shows the comment; a second one inside the interval only shows the notice
        Backend.idleFor(1100);
        bottomText.performClick();
        // 300 ms let the comment box show and take focus, which the next line asserts.
        Backend.idleFor(300);
        EditText edit = room.findViewById(R.id.comment_edit_text);
        assertTrue(room.findViewById(R.id.comment_edit_text_layout).isShown() && edit.hasFocus());
        edit.setText("Hello all");
        // Portrait sends on an Enter key-down rather than an editor action.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        until("sent comment", () -> shows(list, "Hello all"));
        edit.setText("Again");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("You are commenting too often. Please try again later.",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void aCommentTheServerHoldsBackShowsOnlyAsALocalComment() throws Exception {
        Backend.start();
        Activity room = join(1001, false);
        until("room screen", () -> room.findViewById(R.id.comment_list) != null);
        View chat = room.findViewById(R.id.comment_list);
        View hot = ((ViewGroup) room.findViewById(R.id.comment_pager)).getChildAt(1).findViewById(R.id.comment_list);
        // Waiting for Carl in the hot list first means the later check compares against a loaded
        // hot list, not an empty one.
        until("hot list", () -> shows(hot, "Carl: Great view"));
        EditText edit = room.findViewById(R.id.comment_edit_text);
        edit.requestFocus();
        confirmNickname(R.id.nickname_edit_view, "Zed", "Registered");

        // a banned word: the server answers H5MsgId 0 and the sender's screen shows the comment built locally;
        // the hot list and the pinned comment stay as they were
        edit.requestFocus();
        edit.setText("the admin is asleep");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        until("local comment", () -> shows(chat, "Zed: the admin is asleep"));
        assertTrue(shows(hot, "Carl: Great view") && shows(room.findViewById(R.id.top_comment_text), "Anna: Pinned"));

        // Every room is closed and the toasts cleared before the portrait room joins, so its
        // nickname notice is a fresh one.
        RoomHost.closeAll();
        ShadowToast.reset();
        Activity portrait = join(1001, true);
        View list = portrait.findViewById(R.id.comment_recycler_view);
        until("pinned comment", () -> shows(portrait.findViewById(R.id.pinned_comment), "Pinned: the race"));
        View bottomText = portrait.findViewById(R.id.bottom_text);
        bottomText.performClick();
        // The portrait room asks for a nickname again; a different one, Yan, registers.
        confirmNickname(R.id.nickname_edit_text, "Yan", "Registered");
        Backend.idleFor(1100);
        bottomText.performClick();
        Backend.idleFor(300);
        EditText portraitEdit = portrait.findViewById(R.id.comment_edit_text);
        portraitEdit.setText("the admin is asleep");
        portraitEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        until("local comment", () -> shows(list, "the admin is asleep"));
        assertTrue(shows(portrait.findViewById(R.id.pinned_comment), "Pinned: the race"));
        // busErrors must still be empty after both rooms handled the held-back comment.
        assertEquals(Collections.emptyList(), busErrors());
    }
}
