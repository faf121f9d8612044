/*
 * Builds the "Shapes II" equation pack the same way as Shapes I. getListViewList returns a section
 * header with the pack name, followed by four entries: area moment of inertia, polar moment of
 * inertia, and the torsion Q and K factors for non-circular sections. Each entry links a label and
 * icon to the class name of its ShapesII_ class.
 */
package com.talveto.EngEquations.EquationPacks.ShapesII;

import com.talveto.EngEquations.EntryItem;
import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.SectionItem;
import com.talveto.solidmechanics1free.R;

import java.util.ArrayList;

public class ShapesII extends EquationPack {
	/**
	 * Used both as the header text and as the value of getName.
	 */
	public static final String name="Shapes II";
	
	@Override
	public ArrayList<Item> getListViewList(){
		ArrayList<Item> list=new ArrayList<Item>();
		
		// The header is added first so the four entries are listed under the pack title.
		list.add(new SectionItem(name));
		list.add(new EntryItem("Area Moment of Inertia",R.drawable.contentpack_icon_shapesii_areamomentofinertia,ShapesII_AreaMomentOfInertia.class.getName()));
		list.add(new EntryItem("Polar Moment of Inertia",R.drawable.contentpack_icon_shapesii_polarmomentofinertia,ShapesII_PolarMomentOfInertia.class.getName()));
		// The label text states that these torsion factors apply only to non-circular sections.
		list.add(new EntryItem("Torsion Q Factor - (Non Circular)",R.drawable.contentpack_icon_shapesii_torsionqfactor,ShapesII_TorsionQFactor.class.getName()));
		list.add(new EntryItem("Torsion K Factor - (Non Circular)",R.drawable.contentpack_icon_shapesii_torsionkfactor,ShapesII_TorsionKFactor.class.getName()));
		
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
