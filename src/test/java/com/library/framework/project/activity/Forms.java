/*
 * Static helpers that act as a user on the app's screens under Robolectric's paused main looper,
 * and that read text back from views, dialogs and toasts. Actions that post work, such as pick and
 * scrollToEnd, run the looper themselves, so the next call sees their effects. notices counts an
 * adapter's change callbacks, and texts and row flatten a list row into one string, so a test can
 * compare a whole row at once.
 */
package com.library.framework.project.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import com.library.framework.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a user does on the app's forms and lists, shared by the job tests. */
final class Forms {

	static void idle() {
		// idle runs only the tasks that are already due; tasks posted with a delay wait for
		// advance.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a picker row and then the given line of the list dialog it opens. */
	static void pick(Activity a, int row, int line) {
		a.findViewById(row).performClick();
		idle();
		// The list must be in the latest dialog shown, and line is a child index, so it must be a
		// line laid out on screen.
		ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialogList_listView);
		list.getChildAt(line).performClick();
		idle();
	}

	/** Runs the main looper 100 ms on, as a frame passes. */
	static void advance() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Scrolls the list to its end and lets it come to rest, as a fling does. */
	static void scrollToEnd(ListView list) {
		// The last position counts the footer, so an adapter of 11 entries selects position 10.
		list.setSelection(list.getAdapter().getCount() - 1);
		advance();
		// setSelection does not report a scroll state, so the screen's idle callback is called
		// directly; this throws NullPointerException if the screen set no scroll listener.
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** Counts the change notices that the adapter on the list sends it. */
	static AtomicInteger notices(ListView list) {
		AtomicInteger n = new AtomicInteger();
		// The observer goes on the adapter set at this moment, so an adapter put on the list later
		// is not counted.
		list.getAdapter().registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				n.incrementAndGet();
			}
		});
		return n;
	}

	/** The text of every TextView in a list row, in order. */
	static String row(ListView list, int i) {
		// i is an adapter position turned into a child index; for example, position 10 with
		// position 8 first on screen reads child 2.
		return texts(list.getChildAt(i - list.getFirstVisiblePosition()), "|");
	}

	/** The visible text of a view and its children, each piece followed by the separator. */
	static String texts(View v, String separator) {
		StringBuilder sb = new StringBuilder();
		// A hidden view adds nothing, neither its children nor a separator, so hidden labels do
		// not appear in row strings.
		if (v.getVisibility() != View.VISIBLE)
			return "";
		// Any TextView subclass, such as a Button or an EditText, adds its text here too.
		if (v instanceof TextView)
			sb.append(((TextView) v).getText()).append(separator);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(texts(((ViewGroup) v).getChildAt(i), separator));
		return sb.toString();
	}

	private Forms() {
	}
}
