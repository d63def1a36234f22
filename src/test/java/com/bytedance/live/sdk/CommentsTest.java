package com.bytedance.live.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.live.Backend;
import com.bytedance.live.sdk.player.CustomSettings;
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

import stub.backend.BackendServer;

/** Job 5: comments in the landscape and the portrait room, from the host's joinLiveRoom against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class CommentsTest {

    @After
    public void tearDown() {
        CustomSettings.Holder.mSettings.setPullCommentCount(0);
        Backend.stop();
    }

    @Test
    public void landscapeRoomShowsSendsLikesAndLoadsOlderComments() throws Exception {
        BackendServer server = Backend.start();
        CustomSettings.Holder.mSettings.setPullCommentCount(2);
        Activity room = join(1001, false);
        Backend.waitFor("room screen", () -> room.findViewById(R.id.comment_list) != null);
        View chat = room.findViewById(R.id.comment_list);
        // polling: the newest two comments (the deleted one left out), the pinned comment and the hot list
        Backend.waitFor("polled comments", () -> shows(chat, "Dora: Where is the start line?"));
        assertTrue(shows(chat, "Pinned: the race starts at 9:00"));
        assertFalse(shows(chat, "Carl") || shows(chat, "spam"));
        assertTrue(shows(room.findViewById(R.id.top_comment_text), "Anna: Pinned: the race starts at 9:00"));

        // a comment deleted on the server goes at the next poll
        server.deleteComment(1001, 2);
        Backend.idleFor(5000);
        Backend.waitFor("deleted comment gone", () -> !shows(chat, "Dora"));

        // pulling the list down loads the older comment
        pull((View) chat.getParent());
        Backend.waitFor("older comment", () -> shows(chat, "Carl: Great view"));

        // the pinned comment opens its dialog
        ((View) room.findViewById(R.id.top_comment_text).getParent()).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog pinned = ShadowDialog.getLatestDialog();
        assertTrue(pinned.isShowing() && shows(pinned.getWindow().getDecorView(), "Pinned: the race starts at 9:00"));
        pinned.dismiss();

        // writing asks for a nickname first: an illegal one is refused, a good one registers
        EditText edit = room.findViewById(R.id.comment_edit_text);
        register(room, edit, "admin");
        Backend.waitFor("refusal", () -> "Invalid nickname".equals(ShadowToast.getTextOfLatestToast()));
        register(room, edit, "Zed");
        Backend.waitFor("registered", () -> "Registered".equals(ShadowToast.getTextOfLatestToast()));

        // sending shows the comment; a second one inside the interval only shows the notice
        edit.requestFocus();
        edit.setText("Hello all");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Backend.waitFor("sent comment", () -> shows(chat, "Zed: Hello all"));
        edit.requestFocus();
        edit.setText("Again");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("You are commenting too often. Please try again later.",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // a like reaches the server and the hot list shows the new count
        ViewGroup row = row(chat, "Carl: Great view");
        System.out.println("click " + row.getChildAt(2).performClick() + " " + row.getChildAt(2).hasOnClickListeners());
        Backend.waitFor("x", () -> { try { Thread.sleep(1000);} catch (Exception e) {} return true; });
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        Object m0 = ((com.bytedance.live.sdk.player.adapter.CommentListAdapter)((androidx.recyclerview.widget.RecyclerView) chat).getAdapter()).getModels().get(0);
        java.lang.reflect.Field f = com.bytedance.live.sdk.player.model.SingleCommentModel.class.getDeclaredField("mHelper"); f.setAccessible(true);
        Object api = f.get(m0);
        for (String n : new String[]{"mRegistered","mRequestingRegisterStatus","mToken","mUserId","mEventBus"}) { java.lang.reflect.Field g = api.getClass().getDeclaredField(n); g.setAccessible(true); System.out.println(n + "=" + g.get(api)); }
        for (Object m : ((com.bytedance.live.sdk.player.adapter.CommentListAdapter)((androidx.recyclerview.widget.RecyclerView) chat).getAdapter()).getModels()) System.out.println("model " + ((com.bytedance.live.sdk.player.model.SingleCommentModel) m).getMsgId() + " " + ((com.bytedance.live.sdk.player.model.SingleCommentModel) m).isThumbed());
        Backend.idleFor(5000);
        View hot = ((ViewGroup) room.findViewById(R.id.comment_pager)).getChildAt(1);
        Backend.idleFor(5000); Backend.waitFor("x", () -> { try { Thread.sleep(2000);} catch (Exception e) {} return true; }); Backend.idleFor(10);
        ScratchP2Test.dump("pager", room.findViewById(R.id.comment_pager));
        Backend.waitFor("like counted", () -> shows(row(hot.findViewById(R.id.comment_list), "Carl"), "6"));
    }

    static Activity join(long id, boolean portrait) throws Exception {
        TVULiveRoom.joinLiveRoom(RuntimeEnvironment.getApplication(), id, "public-token-" + id, TVULiveRoom.TVURoomAuthMode.PUBLIC, portrait);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether a visible view under root shows the text. */
    static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Focus on the comment box asks for a nickname; the nickname dialog takes it. */
    static void register(Activity room, EditText edit, String nickname) {
        edit.clearFocus();
        edit.requestFocus();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.nickname_edit_view)).setText(nickname);
        Backend.idleFor(1100);
        dialog.findViewById(R.id.confirm_btn).performClick();
    }

    /** The row of a list that shows the text. */
    static ViewGroup row(View list, String text) {
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            if (shows(((ViewGroup) list).getChildAt(i), text)) {
                return (ViewGroup) ((ViewGroup) list).getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
    }
}
