/*
 * Computes the polar moment of inertia J for a solid circular cross-section and a hollow circular
 * one. getEquationNames puts the two labels at indices 0 and 1. getEquationForSpinnerPosition
 * builds a new equation object for the same index. Each equation's constructor fills its own
 * inputs and outputs lists and tags each variable with a unit type, and the output also gets two
 * drawables. calculate reads the inputs, sets J and passes any exception to showError.
 */
package com.talveto.EngEquations.EquationPacks.ShapesII;

import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1free.R;

import java.util.ArrayList;

public class ShapesII_PolarMomentOfInertia extends EquationPack {

	public static final String name = "Polar Moment of Inertia";
	public static final int image = R.drawable.contentpack_icon_shapesii_polarmomentofinertia;
	@Override
	public ArrayList<Item> getListViewList() {
		return null;
	}

	@Override
	public ArrayList<String> getEquationNames() {
		ArrayList<String> list = new ArrayList<String>();
		
        // Each label's index must equal the case number that builds the same shape in
        // getEquationForSpinnerPosition, or choosing a label would open the other equation.
        list.add(0, Circle.text);
        list.add(1, HollowCircle.text);

		return list;
	}
	
	@Override
	public Equation getEquationForSpinnerPosition(int position) {
		Equation eqn=null;
		
		// Positions other than 0 and 1 match no case, so eqn stays null and null is returned.
		switch (position) {
		case 0:
			eqn = new Circle();
			break;
		case 1:
			eqn = new HollowCircle();
			break;
		}
		return eqn;
	}

	@Override
	public String getName() {
		return null;
	}

	
	public static class Circle extends Equation {
		public static final String text = "Circle";
		
		Variable D;
		Variable polarJ;
		
		public Circle() {
			name = ShapesII_PolarMomentOfInertia.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			D = new Variable();
			D.name = "Diameter (d)";
			D.unitType = Unit.Type.LENGTH;
			D.direction = Unit.Direction.INPUT;
			inputs.add(D);

			polarJ = new Variable();
			polarJ.name = "Cross-section's Polar Moment of Inertia (J)";
			polarJ.unitType = Unit.Type.INERTIA;
			polarJ.direction = Unit.Direction.OUTPUT;
			polarJ.imageResources.add(R.drawable.contentpack_art_shapes_circ);
			polarJ.imageResources.add(R.drawable.contentpack_eqn_shapesii_j_circ);
			outputs.add(polarJ);
		}
		
		public void calculate () {
			try {
				// Input values are read only after initInputs has run, and finalizeOutputs comes
				// after J is assigned. An exception from any of these steps goes to showError
				// rather than to the caller.
				initInputs();
				// J = pi*d^4/32; for d = 2 this is pi*16/32 ≈ 1.5708.
				polarJ.value = (Math.PI * Math.pow(D.value, 4)) / 32;
				finalizeOutputs();
			}catch (Exception e){
				showError();
			}
		}
	}
	
	public static class HollowCircle extends Equation {
		public static final String text = "Hollow Circle";
		
		Variable OD;
		Variable ID;
		Variable polarJ;
		
		public HollowCircle() {
			name = ShapesII_PolarMomentOfInertia.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			OD = new Variable();
			OD.name = "Outer Diameter (d<sub><small>o</small></sub>)";
			OD.unitType = Unit.Type.LENGTH;
			OD.direction = Unit.Direction.INPUT;
			inputs.add(OD);
			
			ID = new Variable();
			ID.name = "Inner Diameter (d<sub><small>i</small></sub>)";
			ID.unitType = Unit.Type.LENGTH;
			ID.direction = Unit.Direction.INPUT;
			inputs.add(ID);

			polarJ = new Variable();
			polarJ.name = "Cross-section's Polar Moment of Inertia (J)";
			polarJ.unitType = Unit.Type.INERTIA;
			polarJ.direction = Unit.Direction.OUTPUT;
			polarJ.imageResources.add(R.drawable.contentpack_art_shapes_hcirc);
			polarJ.imageResources.add(R.drawable.contentpack_eqn_shapesii_j_hcirc);
			outputs.add(polarJ);
		}
		
		public void calculate () {
			try {
				initInputs();
				// For do = 2 and di = 1 the factor times (16 - 1) gives about 1.4726. Nothing
				// checks that di is below do, so a larger di yields a negative J.
				polarJ.value = (0.09817477042468103 * (Math.pow(OD.value, 4) - Math.pow(ID.value, 4)));
				finalizeOutputs();
			}catch (Exception e){
				showError();
			}
		}
	}
}
