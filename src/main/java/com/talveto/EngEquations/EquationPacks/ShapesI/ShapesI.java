/*
 * Builds the "Shapes I" equation pack. getListViewList returns a section header with the pack
 * name, followed by entries for area, perimeter and surface area. Each entry pairs a label and a
 * drawable icon with the fully qualified name of its ShapesI_ class.
 */
package com.talveto.EngEquations.EquationPacks.ShapesI;

import com.talveto.EngEquations.EntryItem;
import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.SectionItem;
import com.talveto.solidmechanics1free.R;

import java.util.ArrayList;

public class ShapesI extends EquationPack {
	/**
	 * Shared by the section header and getName, so both always show the same title.
	 */
	public static final String name="Shapes I";

	@Override
	public ArrayList<Item> getListViewList(){
		// A fresh list is built on every call, so a caller that changes it does not affect later
		// calls.
		ArrayList<Item> list=new ArrayList<Item>();

		list.add(new SectionItem(name));
		list.add(new EntryItem("Area",R.drawable.contentpack_icon_shapesi_area,ShapesI_Area.class.getName()));
		list.add(new EntryItem("Perimeter",R.drawable.contentpack_icon_shapesi_perimeter,ShapesI_Perimeter.class.getName()));
		list.add(new EntryItem("Surface Area",R.drawable.contentpack_icon_shapesi_surfacearea,ShapesI_SurfaceArea.class.getName()));

		return list;
	}

	@Override
	public ArrayList<String> getEquationNames() {
		return null;
	}

	@Override
	public String getName() {
		return name;
	}
}
