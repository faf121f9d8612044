/*
 * Builds the equation list from one of three sources, chosen with the show_all, show_favs and
 * show_recent buttons, and opens EquationActivity with the tapped entry's class name. The chosen
 * button id is kept in shown, so onResume rebuilds the same list and picks up favourites or visits
 * changed on the equation screen. The ad object is created once and requests a fullscreen at
 * start. It requests a banner on each resume and is paused together with the activity.
 */
package com.talveto.solidmechanics1free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.pellazo.sdk.BMA;
import com.talveto.EngEquations.EntryAdapter;
import com.talveto.EngEquations.EntryItem;
import com.talveto.EngEquations.EquationActivity;
import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.EquationPacks.ShapesI.ShapesI;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.SectionItem;
import com.talveto.EngEquations.Utils.DB;

import java.util.ArrayList;

/**
 * The app's start: the list of all equations, or the favourites or recent ones, and the ad banner.
 */
public class MainActivity extends Activity {

	/**
	 * These pack instances are static, shared by every MainActivity, and here they are only asked
	 * for their list rows.
	 */
	private static final EquationPack[] PACKS = { new SolidMechanicsI(), new ShapesI(), new ShapesII() };

	private ListView list;
	private DB db;
	private BMA bma;
	private int shown = R.id.show_all;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		db = new DB(this);
		list = findViewById(R.id.list);
		// EntryAdapter disables section headers, so only EntryItem rows reach this cast.
		list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, EquationActivity.class)
				.putExtra(EquationActivity.EXTRA_CLASS_NAME, ((EntryItem) parent.getItemAtPosition(position)).className)));
		View.OnClickListener show = v -> show(v.getId());
		findViewById(R.id.show_all).setOnClickListener(show);
		findViewById(R.id.show_favs).setOnClickListener(show);
		findViewById(R.id.show_recent).setOnClickListener(show);

		// No key of its own: the SDK keeps its demo key.
		bma = new BMA(null, this);
		bma.getFullscreen();
	}

	@Override
	protected void onResume() {
		super.onResume();
		show(shown);
		bma.getBanner(findViewById(R.id.banner));
	}

	@Override
	protected void onPause() {
		bma.onPause();
		super.onPause();
	}

	private void show(int which) {
		shown = which;
		ArrayList<Item> items = new ArrayList<Item>();
		if (which == R.id.show_favs) {
			items.add(new SectionItem(getString(R.string.favourites)));
			items.addAll(db.getFavs());
		} else if (which == R.id.show_recent) {
			items.add(new SectionItem(getString(R.string.recent)));
			items.addAll(db.getEquationListByLastAccess());
		} else {
			for (EquationPack pack : PACKS) {
				items.addAll(pack.getListViewList());
			}
		}
		// Sets a new adapter on every switch rather than changing the old one's contents.
		list.setAdapter(new EntryAdapter(this, items));
	}
}
