/*
 * Helpers that build activities with Robolectric and act on them as a user would. launcher starts
 * MainActivity; open finds an entry by title, clicks it and starts an EquationActivity from the
 * intent the launcher fired. row, field and type reach into an equation screen's input rows.
 * select and type run the main looper after a change, so work queued by the new selection has run
 * before the caller asserts.
 */
package com.talveto.EngEquations;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.talveto.solidmechanics1free.MainActivity;
import com.talveto.solidmechanics1free.R;

import org.robolectric.Robolectric;

/** Drives the app's screens as a user does: taps in the launcher list, fields and spinners of a row. */
public class Screens {

	public static MainActivity launcher() {
		// setup() takes the activity through creation to a resumed, visible state before it is
		// returned.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps the launcher's entry with this title and opens the screen it starts. */
	public static EquationActivity open(MainActivity launcher, String title) {
		ListView list = (ListView) launcher.findViewById(R.id.list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Item item = (Item) list.getAdapter().getItem(i);
			// Section rows are skipped, and the first entry whose title is exactly equal is the
			// one tapped.
			if (!item.isSection() && ((EntryItem) item).title.equals(title)) {
				list.performItemClick(null, i, i);
				// getNextStartedActivity takes the intent off the shadow's queue, so each open
				// uses the intent its own click caused.
				return start(shadowOf(launcher).getNextStartedActivity());
			}
		}
		// fail throws, so the return below only satisfies the compiler.
		fail("no entry " + title);
		return null;
	}

	public static EquationActivity start(Intent intent) {
		return Robolectric.buildActivity(EquationActivity.class, intent).setup().get();
	}

	/** Row i of R.id.inputs or R.id.outputs. */
	public static View row(Activity screen, int rows, int i) {
		return ((ViewGroup) screen.findViewById(rows)).getChildAt(i);
	}

	public static EditText field(Activity screen, int rows, int i) {
		return (EditText) row(screen, rows, i).findViewById(R.id.variable_value);
	}

	/**
	 * unit is a position in row i's unit spinner, not a conversion factor.
	 */
	public static void type(Activity screen, int i, String value, int unit) {
		field(screen, R.id.inputs, i).setText(value);
		select((Spinner) row(screen, R.id.inputs, i).findViewById(R.id.variable_unit), unit);
	}

	public static void select(Spinner spinner, int position) {
		spinner.setSelection(position);
		// Runs the main looper's pending work, so a listener reacting to the selection has fired
		// before the caller reads results.
		idle();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
