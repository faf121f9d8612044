/*
 * Opens the launcher and tallies its list. Section rows must give the three pack titles in order,
 * and all other rows count as equation entries, 21 in total. Axial Stress must sit directly under
 * the first header.
 */
package com.talveto.solidmechanics1free;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.talveto.EngEquations.EntryItem;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.SectionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startListsTheThreePacks() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListAdapter adapter = ((ListView) activity.findViewById(R.id.list)).getAdapter();
		List<String> sections = new ArrayList<String>();
		int entries = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			Item item = (Item) adapter.getItem(i);
			if (item.isSection()) {
				sections.add(((SectionItem) item).title);
			} else {
				entries++;
			}
		}
		assertEquals(List.of("Solid Mechanics Free", "Shapes I", "Shapes II"), sections);
		// Written as a sum per pack, 14 then 3 then 4, though only the total is checked.
		assertEquals(14 + 3 + 4, entries);
		assertEquals("Axial Stress", ((EntryItem) adapter.getItem(1)).title);
	}
}
