/*
 * Turns a mixed list of Items into ListView rows with two view types, so a recycled header view is
 * never handed to an entry position, and the reverse. Headers report themselves as disabled, so
 * they cannot be clicked.
 */
package com.talveto.EngEquations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveto.EngEquations.Utils.Utils;
import com.talveto.solidmechanics1free.R;

import java.util.ArrayList;

/**
 * Shows a list of Items: section headers, and entries with icon, title and, in the recent list,
 * the date of last use.
 */
public class EntryAdapter extends ArrayAdapter<Item> {

	public EntryAdapter(Context context, ArrayList<Item> items) {
		super(context, 0, items);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Must stay within 0 to getViewTypeCount() − 1: 0 is the header layout and 1 is the entry
		// layout.
		return getItem(position).isSection() ? 0 : 1;
	}

	@Override
	public boolean isEnabled(int position) {
		return !getItem(position).isSection();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Item item = getItem(position);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		if (item.isSection()) {
			if (view == null) {
				view = inflater.inflate(R.layout.list_item_section, parent, false);
			}
			((TextView) view).setText(((SectionItem) item).title);
			return view;
		}
		if (view == null) {
			view = inflater.inflate(R.layout.list_item_entry, parent, false);
		}
		// A recycled view here is always an entry row, because getItemViewType keeps the two kinds
		// apart. A null date, as on the full list, clears the date text so a reused row shows
		// none.
		EntryItem entry = (EntryItem) item;
		((ImageView) view.findViewById(R.id.entry_icon)).setImageResource(entry.image);
		((TextView) view.findViewById(R.id.entry_title)).setText(entry.title);
		((TextView) view.findViewById(R.id.entry_date)).setText(entry.date == null ? "" : Utils.getSimpleDateString(entry.date));
		return view;
	}
}
