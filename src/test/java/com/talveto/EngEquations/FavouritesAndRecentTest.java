/*
 * Exercises the launcher's favourites and recent lists end to end under Robolectric. Tests open
 * equation screens through Screens, tick or untick their favourite box, then tap the launcher's
 * list buttons and read the rows back as text. One test drives DB directly to check that the
 * favourite flag and the last-use time are kept apart, and that rows naming no equation class are
 * dropped from both lists. Another checks how Utils.getSimpleDateString words a date by its age.
 * JUnit makes a new instance, and so a new launcher, for each test method.
 */
package com.talveto.EngEquations;

import static com.talveto.EngEquations.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.talveto.EngEquations.EquationPacks.ShapesI.ShapesI_Area;
import com.talveto.EngEquations.EquationPacks.ShapesI.ShapesI_Perimeter;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI;
import com.talveto.EngEquations.Utils.DB;
import com.talveto.EngEquations.Utils.Utils;
import com.talveto.solidmechanics1free.MainActivity;
import com.talveto.solidmechanics1free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesAndRecentTest {

	/**
	 * Built with each test instance; shown and every open call in a test tap this same launcher
	 * activity.
	 */
	private final MainActivity launcher = Screens.launcher();

	/**
	 * Taps the given button and reads the launcher's list back as text. A section row gives its
	 * title; an entry row gives its title, a space and the text of its entry_date view, so an
	 * entry with no date ends in a space, as in "Area ".
	 */
	private List<String> shown(int button) {
		launcher.findViewById(button).performClick();
		ListView list = (ListView) launcher.findViewById(R.id.list);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Passing null as the convert view asks the adapter for a row of its own, from which
			// this position's date text is read.
			TextView date = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.entry_date);
			Item item = (Item) list.getAdapter().getItem(i);
			rows.add(item.isSection() ? ((SectionItem) item).title : ((EntryItem) item).title + " " + date.getText());
		}
		return rows;
	}

	private static void favourite(EquationActivity screen, boolean checked) {
		((CheckBox) screen.findViewById(R.id.favourite)).setChecked(checked);
	}

	@Test
	public void favouritesListShowsWhatTheUserMarked() {
		// Marks Axial Stress and Area, reopens Axial Stress to see the tick was kept, then clears
		// it, so only Area should be left.
		favourite(open(launcher, "Axial Stress"), true);
		favourite(open(launcher, "Area"), true);
		EquationActivity again = open(launcher, "Axial Stress");
		assertTrue(((CheckBox) again.findViewById(R.id.favourite)).isChecked());
		favourite(again, false);

		// Row 0 is the section header, and Area's row has an empty date, hence the trailing space.
		assertEquals(List.of("Favourites", "Area "), shown(R.id.show_favs));
		ListView list = (ListView) launcher.findViewById(R.id.list);
		// Position 1 is the Area row under the header; the launcher answers the tap by starting an
		// activity whose extra names the equation class.
		list.performItemClick(null, 1, 1);
		assertEquals(ShapesI_Area.class.getName(),
				shadowOf(launcher).getNextStartedActivity().getStringExtra(EquationActivity.EXTRA_CLASS_NAME));
	}

	@Test
	public void recentListShowsNewestFirstWithDates() throws InterruptedException {
		while (Calendar.getInstance().get(Calendar.SECOND) > 50) { // the opens and the check fall in one minute
			Thread.sleep(500);
		}
		open(launcher, "Axial Strain");
		Thread.sleep(1100); // the last-use time is kept to the second
		open(launcher, "Perimeter");

		// For a time today the string is hours:minutes followed by more text, as the last
		// assertion checks, so it matches the rows only while the minute has not turned.
		String today = Utils.getSimpleDateString(new Date());
		// Newest first: Perimeter, opened last, stands above Axial Strain.
		assertEquals(List.of("Recent", "Perimeter " + today, "Axial Strain " + today), shown(R.id.show_recent));
		assertTrue(today.matches("\\d\\d:\\d\\d .+"));
	}

	/** Setting one column keeps the other, and rows of unknown classes are left out of both lists. */
	@Test
	public void dbKeepsTheOtherColumnAndSkipsUnknownClasses() throws InterruptedException {
		DB db = new DB(RuntimeEnvironment.getApplication());
		String axial = SolidMechanicsI.SolidMechanicsI_AxialStress.class.getName();
		String perimeter = ShapesI_Perimeter.class.getName();
		// The sleep puts perimeter's last use in a later second than axial's, so their order is
		// definite.
		db.updateLastAccess(axial);
		Thread.sleep(1100);
		db.updateLastAccess(perimeter);
		db.updateFav(axial, true);
		// These two names match no equation class; the lists read below must leave them out.
		db.updateFav("no.such.Equation", true);
		db.updateLastAccess(axial.replace("AxialStress", "Gone"));

		assertTrue(db.isFav(axial));
		assertFalse(db.isFav(perimeter));
		// Only two titles: the unknown rows are skipped, and setting axial's favourite flag did
		// not clear its last-use time.
		assertEquals(List.of("Perimeter", "Axial Stress"), titles(db.getEquationListByLastAccess()));
		Thread.sleep(1100);
		// Touching axial again moves it to the top while its favourite flag stays set.
		db.updateLastAccess(axial);
		assertTrue(db.isFav(axial));
		assertEquals(List.of("Axial Stress"), titles(db.getFavs()));
		assertEquals(List.of("Axial Stress", "Perimeter"), titles(db.getEquationListByLastAccess()));
	}

	/**
	 * Casts every item to EntryItem, so the list passed in must hold no section rows.
	 */
	private static List<String> titles(ArrayList<Item> items) {
		List<String> titles = new ArrayList<String>();
		for (Item item : items) {
			titles.add(((EntryItem) item).title);
		}
		return titles;
	}

	@Test
	public void datesShowByHowLongAgo() {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.YEAR, -1);
		assertEquals(new java.text.SimpleDateFormat("MM/dd/yyyy").format(day.getTime()),
				Utils.getSimpleDateString(day.getTime()));
		day = Calendar.getInstance();
		// Skipped in the first eight days of the year, where eight days back would fall in the
		// year before.
		if (day.get(Calendar.DAY_OF_YEAR) > 8) { // the rules compare days within one year
			day.add(Calendar.DAY_OF_YEAR, -1);
			assertEquals("Yesterday", Utils.getSimpleDateString(day.getTime()));
			day.add(Calendar.DAY_OF_YEAR, -6);
			assertEquals(new java.text.SimpleDateFormat("EEEE").format(day.getTime()),
					Utils.getSimpleDateString(day.getTime()));
			day.add(Calendar.DAY_OF_YEAR, -1);
			assertEquals(new java.text.SimpleDateFormat("MM/dd/yyyy").format(day.getTime()),
					Utils.getSimpleDateString(day.getTime()));
		}
	}
}
