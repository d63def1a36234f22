package com.bytedance.live;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** What the tests look at: the visible views of a screen found by their text or type, and fields of the SDKs and stand-ins. */
public final class Screen {
    private Screen() {
    }

    /** The first visible view of the type under the view (the view included) that passes the test, or null. */
    public static <T extends View> T first(View view, Class<T> type, Predicate<T> test) {
        // A view that is INVISIBLE or GONE stops the walk, so nothing under it is found, even a
        // child that is itself visible.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The view is tested before its children, so a match higher up wins over one below it.
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        // The loop runs zero times for a leaf. Children are searched in index order, and the first
        // match in any subtree returns at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static <T extends View> T first(View view, Class<T> type) {
        // Any view of the type matches.
        return first(view, type, any -> true);
    }

    /** Whether a visible view under the view shows the text. */
    public static boolean shows(View view, String text) {
        // This is a substring match: shows(root, "Live") is true for a label "Start Live".
        return first(view, TextView.class, shown -> shown.getText().toString().contains(text)) != null;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The visible text view under the view whose text is the given one (a button's label, say). */
    public static TextView text(View view, String text) {
        // Here the whole text must be equal, unlike shows, so "Yes" does not match a longer label
        // that contains it.
        TextView found = first(view, TextView.class, shown -> shown.getText().toString().equals(text));
        assertNotNull("nothing shows " + text, found);
        return found;
    }

    public static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** A tap on the text, handled by its nearest clickable ancestor (a row with its label). */
    public static void tap(View root, String text) {
        View view = text(root, text);
        // Climbs from the label to the first view with a click listener, which is the view that
        // handles the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs what the click posted, such as a dialog dismissing or a screen finishing, before
        // the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows the text. */
    public static ViewGroup row(View list, String text) {
        // Only the list's direct children count as rows. The first row that shows the text
        // anywhere below it is returned.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            if (shows(((ViewGroup) list).getChildAt(i), text)) {
                return (ViewGroup) ((ViewGroup) list).getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether a row of the list shows all the texts. */
    public static boolean rowShows(View list, String... texts) {
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            // Every text must be shown within the same row. With no texts at all, the first row
            // passes and the result is true, while a list with no rows gives false.
            boolean all = true;
            for (String text : texts) {
                all &= shows(((ViewGroup) list).getChildAt(i), text);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** The window of the dialog shown last, once the main looper has run. */
    public static View dialogRoot() {
        // The looper is idled first, so a dialog shown by posted work counts as the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** What the SDKs' event subscribers threw in this test (EventBus logs it and goes on). */
    public static List<String> busErrors() {
        // Keeps only ERROR-level entries under the EventBus tag and returns their messages. The
        // list is empty when no subscriber threw.
        return ShadowLog.getLogsForTag("EventBus").stream().filter(log -> log.type == Log.ERROR).map(log -> log.msg).collect(Collectors.toList());
    }

    /** A field of the SDK or of a stand-in (what reached it). */
    public static Object read(Object target, String field) {
        try {
            // The lookup goes through field, so a field declared in a superclass of the target's
            // class is found too.
            return field(target.getClass(), field).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The field of the class or of a superclass, made accessible (static ones are read and set on null). */
    public static Field field(Class<?> type, String name) {
        // The search starts at the class itself and walks up. The first class that declares the
        // name wins, so a subclass field hides a superclass field of the same name.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Reached only when no class in the chain, up to Object, declares the name.
        throw new IllegalArgumentException("no field " + name);
    }
}
