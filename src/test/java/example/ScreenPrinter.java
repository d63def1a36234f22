/*
 * Dumps the activity's content area to standard output as an indented text tree, one line per view
 * that shows something. walk starts at android.R.id.content and drops any view that is not on
 * screen, together with its whole subtree. describe decides which views get a line, and only those
 * push their children one level deeper, so unnamed layout boxes add no depth.
 */
package example;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Prints what a screen shows: its visible views as an indented tree, with their texts. */
final class ScreenPrinter {
    private ScreenPrinter() {
    }

    static void print(String title, Activity activity) {
        StringBuilder out = new StringBuilder("\n===== " + title + " (" + activity.getClass().getSimpleName() + ") =====\n");
        walk(activity.getWindow().getDecorView().findViewById(android.R.id.content), 0, out);
        System.out.println(out);
    }

    private static boolean onScreen(View view) {
        // getGlobalVisibleRect returns false when no part of the view is visible on screen, so
        // such a view is skipped even when it is marked VISIBLE.
        return view.getVisibility() == View.VISIBLE && view.getGlobalVisibleRect(new Rect());
    }

    private static void walk(View view, int depth, StringBuilder out) {
        if (!onScreen(view)) {
            return;
        }
        String line = describe(view);
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
            depth++;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), depth, out);
            }
        }
    }

    /** A line for a view that shows something (text, image, button, list, a named box); null for plain layout boxes. */
    private static String describe(View view) {
        String kind = view.getClass().getSimpleName() + name(view);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An EditText always gets quoted text, even "" when it is empty, so an empty field
            // still prints. Line breaks in the text are joined as " / ".
            String shown = text.getText().length() > 0 || view instanceof EditText ? " \"" + text.getText().toString().trim().replace("\n", " / ") + "\"" : "";
            String hint = text.getText().length() == 0 && text.getHint() != null ? " hint \"" + text.getHint() + "\"" : "";
            // A TextView with neither text nor hint gives no line. A Button is the exception: it
            // prints as just its class and id.
            return shown.isEmpty() && hint.isEmpty() && !(view instanceof Button) ? null : kind + shown + hint;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() == null && view.getBackground() == null ? kind + " (no image)" : kind;
        }
        if (view instanceof RecyclerView) {
            return kind + " (" + ((RecyclerView) view).getAdapter().getItemCount() + " items)";
        }
        // A leaf view with no content still prints its class. A ViewGroup prints only when it has
        // an id; for example, an unnamed LinearLayout gives null.
        return view.getId() != View.NO_ID || !(view instanceof ViewGroup) ? kind : null;
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            // An id with no resource entry, such as one set in code, makes getResourceEntryName
            // throw. The view then prints without a name.
            return "";
        }
    }
}
