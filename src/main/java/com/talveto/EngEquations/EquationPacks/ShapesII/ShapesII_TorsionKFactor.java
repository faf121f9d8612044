/*
 * Computes the torsion constant K for non-circular cross-sections: square, rectangle and ellipse
 * shapes, solid and hollow, plus two thin open sections. getEquationNames places the eight labels
 * at indices 0 to 7, and getEquationForSpinnerPosition builds a new instance of the matching class
 * for the same index. Each constructor fills the inputs and outputs lists in a fixed order and
 * gives K the INERTIA unit type. Each calculate runs initInputs, evaluates a closed-form double
 * expression, calls finalizeOutputs, and passes exceptions to showError.
 */
package com.talveto.EngEquations.EquationPacks.ShapesII;

import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1free.R;

import java.util.ArrayList;

public class ShapesII_TorsionKFactor extends EquationPack {

	public static final String name = "Torsion K Factor - (Non Circular)";
	public static final int image = R.drawable.contentpack_icon_shapesii_torsionkfactor;
	@Override
	public ArrayList<Item> getListViewList() {
		return null;
	}

	@Override
	public ArrayList<String> getEquationNames() {
		ArrayList<String> list = new ArrayList<String>();
		
        // These indices must stay aligned with the case numbers below; inserting a shape means
        // renumbering both lists.
        list.add(0, Square.text);
        list.add(1, HollowSquare.text);
        list.add(2, Rectangle.text);
        list.add(3, HollowRectangle.text);
        list.add(4, Ellipse.text);
        list.add(5, HollowEllipse.text);
        list.add(6, OpenCircularTube.text);
        list.add(7, OpenArbitraryShape.text);

		return list;
	}
	
	@Override
	public Equation getEquationForSpinnerPosition(int position) {
		Equation eqn=null;
		
		// An out-of-range position matches no case and returns null.
		switch (position) {
		case 0:
			eqn = new Square();
			break;
		case 1:
			eqn = new HollowSquare();
			break;
		case 2:
			eqn = new Rectangle();
			break;
		case 3:
			eqn = new HollowRectangle();
			break;
		case 4:
			eqn = new Ellipse();
			break;
		case 5:
			eqn = new HollowEllipse();
			break;
		case 6:
			eqn = new OpenCircularTube();
			break;
		case 7:
			eqn = new OpenArbitraryShape();
			break;
		}
		return eqn;
	}

	@Override
	public String getName() {
		return null;
	}

	
	public static class Square extends Equation {
		public static final String text = "Square";
		
		Variable side;
		Variable k;
		
		public Square() {
			// Every equation here takes the pack's name rather than its own label, and its inputs
			// appear in the order of the add calls.
			name = ShapesII_TorsionKFactor.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			side = new Variable();
			side.name = "Side Length (l)";
			side.unitType = Unit.Type.LENGTH;
			side.direction = Unit.Direction.INPUT;
			inputs.add(side);
			
			k = new Variable();
			k.name = "Torshion K Factor (K)";
			k.unitType = Unit.Type.INERTIA;
			k.direction = Unit.Direction.OUTPUT;
			k.imageResources.add(R.drawable.contentpack_art_shapes_square);
			k.imageResources.add(R.drawable.contentpack_eqn_shapesii_k_square);
			outputs.add(k);
		}
		
		public void calculate () {
			// Double arithmetic does not throw on division by zero, so the catch only sees
			// exceptions from initInputs or finalizeOutputs, not NaN or infinite results.
			try {
				initInputs();
				// The side is halved before use; for l = 2, a = 1 and K = 2.25.
				double a = side.value / 2;				
				k.value = (2.25)*Math.pow(a, 4);
				finalizeOutputs();
			}catch (Exception e){
				showError();
			}
		}
	}
	
	public static class HollowSquare extends Equation {
		public static final String text = "Hollow Square";
		
		Variable OL;
		Variable thick;
		Variable k;

		
		public HollowSquare() {
			name = ShapesII_TorsionKFactor.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			OL = new Variable();
			OL.name = "Outer Side Length (l<sub><small>o</small></sub>)";
			OL.unitType = Unit.Type.LENGTH;
			OL.direction = Unit.Direction.INPUT;
			inputs.add(OL);
			
			thick = new Variable();
			thick.name = "Wall Thickness (t)";
			thick.unitType = Unit.Type.LENGTH;
			thick.direction = Unit.Direction.INPUT;
			inputs.add(thick);

			k = new Variable();
			k.name = "Torshion K Factor (K)";
			k.unitType = Unit.Type.INERTIA;
			k.direction = Unit.Direction.OUTPUT;		
			k.imageResources.add(R.drawable.contentpack_art_shapes_hsquare);
			k.imageResources.add(R.drawable.contentpack_eqn_shapesii_k_hsquare);
			outputs.add(k);
		}
		
		public void calculate () {
			try {
				initInputs();
				// Unlike Square, the outer side is used whole, not halved.
				double a = OL.value;
				double t = thick.value;
				// The denominator equals 2t(a - t), so the result reduces to t(a - t)^3; for a =
				// 10, t = 1: 2*6561/18 = 729. With t = 0 or t = a both numerator and denominator
				// are zero and the result is NaN.
				k.value = 2*Math.pow(t,2)*Math.pow((a-t),4)/(2*a*t - 2*Math.pow(t,2));
				finalizeOutputs();
			}catch (Exception e){
				showError();
			}
		}
	}
	
	public static class Rectangle extends Equation {
		public static final String text = "Rectangle";
		
		Variable base;
		Variable height;
		Variable k;
		public Rectangle() {
			name = ShapesII_TorsionKFactor.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			base = new Variable();
			base.name = "Base (b)";
			base.unitType = Unit.Type.LENGTH;
			base.direction = Unit.Direction.INPUT;
			inputs.add(base);
			
			height = new Variable();
			height.name = "Height (h)";
			height.unitType = Unit.Type.LENGTH;
			height.direction = Unit.Direction.INPUT;
			inputs.add(height);

			k = new Variable();
			k.name = "Torshion K Factor (K)";
			k.unitType = Unit.Type.INERTIA;
			k.direction = Unit.Direction.OUTPUT;		
			k.imageResources.add(R.drawable.contentpack_art_shapes_rect);
			k.imageResources.add(R.drawable.contentpack_eqn_shapesii_k_rect);
			outputs.add(k);
		}
		
		public void calculate () {
			try {
				initInputs();
				// Both inputs are halved, so a and b are the shorter and the longer half-side, unlike
				// HollowRectangle, which uses full dimensions.
				double a = Math.min(height.value, base.value) / 2;
				double b = Math.max(height.value, base.value) / 2;
				// 16.0/3 keeps the division in floating point, where 16/3 would be the integer 5.
				// The expression needs a ≤ b: h = 2, b = 4 and h = 4, b = 2 both give K ≈ 7.324.
				k.value = Math.pow(a, 3) * b * ((16.0/3) - (3.36*(a/b)*(1- ((Math.pow(a, 4))/(12*Math.pow(b, 4))))));
				finalizeOutputs();
			}catch (Exception e){
				showError();
			}
		}
	}
	
	public static class HollowRectangle extends Equation {
		public static final String text = "Hollow Rectangle";
		
		Variable OB;
		Variable OH;
		Variable thick;
		Variable k;
		public HollowRectangle() {
			name = ShapesII_TorsionKFactor.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			OB = new Variable();
			OB.name = "Outer Base Length (b<sub><small>o</small></sub>)";
			OB.unitType = Unit.Type.LENGTH;
			OB.direction = Unit.Direction.INPUT;
			inputs.add(OB);
			
			OH = new Variable();
			OH.name = "Outer Height (h<sub><small>o</small></sub>)";
			OH.unitType = Unit.Type.LENGTH;
			OH.direction = Unit.Direction.INPUT;
			inputs.add(OH);
			
			thick = new Variable();
			thick.name = "Wall Thickness (t)";
			thick.unitType = Unit.Type.LENGTH;
			thick.direction = Unit.Direction.INPUT;
			inputs.add(thick);

			k = new Variable();
			k.name = "Torshion K Factor (K)";
			k.unitType = Unit.Type.INERTIA;
			k.direction = Unit.Direction.OUTPUT;	
			k.imageResources.add(R.drawable.contentpack_art_shapes_hrect);
			k.imageResources.add(R.drawable.contentpack_eqn_shapesii_k_hrect);
			outputs.add(k);
		}
		
		public void calculate () {
			try {
				initInputs();
				// Full outer dimensions are used. The expression is symmetric in a and b, so it
				// does not matter which of height and base is larger.
				double a = OH.value;
				double b = OB.value;
				double t = thick.value;
				// For h = 4, b = 6, t = 1: 2*1*9*25 = 450 over 4 + 6 - 2 = 8 gives 56.25.
				k.value = (2 * Math.pow(t, 2)*Math.pow((a-t), 2)*Math.pow((b-t), 2))/(a*t + b*t - 2*Math.pow(t, 2));
				finalizeOutputs();
			}catch (Exception e){
				showError();
			}
		}
	}
	
	public static class Ellipse extends Equation {
		public static final String text = "Ellipse";
		
		Variable ra;
		Variable rb;
		Variable k;
		public Ellipse() {
			name = ShapesII_TorsionKFactor.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			ra = new Variable();
			ra.name = "Minor Radius (a)";
			ra.unitType = Unit.Type.LENGTH;
			ra.direction = Unit.Direction.INPUT;
			inputs.add(ra);
				
			rb = new Variable();
			rb.name = "Major Radius (b)";
			rb.unitType = Unit.Type.LENGTH;
			rb.direction = Unit.Direction.INPUT;
			inputs.add(rb);

			k = new Variable();
			k.name = "Torshion K Factor (K)";
			k.unitType = Unit.Type.INERTIA;
			k.direction = Unit.Direction.OUTPUT;
			k.imageResources.add(R.drawable.contentpack_art_shapes_ellipse);
			k.imageResources.add(R.drawable.contentpack_eqn_shapesii_k_ellipse);
			outputs.add(k);
		}
		
		public void calculate () {
			try {
				initInputs();
				double a = ra.value;
				double b = rb.value;
				// The formula is symmetric in a and b, so swapping the two radius inputs leaves K
				// unchanged; for a = 1, b = 2, pi*1*8/5 ≈ 5.027.
				k.value = (Math.PI * Math.pow(a, 3)*Math.pow(b, 3))/(Math.pow(a, 2) + Math.pow(b, 2));
				finalizeOutputs();
			}catch (Exception e){
				showError();
			}
		}
	}
	
	public static class HollowEllipse extends Equation {
		public static final String text = "Hollow Ellipse";
		
		Variable ra;
		Variable rb;
		Variable thick;
		Variable k;
		public HollowEllipse() {
			name = ShapesII_TorsionKFactor.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			ra = new Variable();
			ra.name = "Major Radius (a)";
			ra.unitType = Unit.Type.LENGTH;
			ra.direction = Unit.Direction.INPUT;
			inputs.add(ra);
				
			rb = new Variable();
			rb.name = "Minor Radius (b)";
			rb.unitType = Unit.Type.LENGTH;
			rb.direction = Unit.Direction.INPUT;
			inputs.add(rb);
			
			thick = new Variable();
			thick.name = "Wall Thickness (t)";
			thick.unitType = Unit.Type.LENGTH;
			thick.direction = Unit.Direction.INPUT;
			inputs.add(thick);

			k = new Variable();
			k.name = "Torshion K Factor (K)";
			k.unitType = Unit.Type.INERTIA;
			k.direction = Unit.Direction.OUTPUT;
			k.imageResources.add(R.drawable.contentpack_art_shapes_hellipse);
			k.imageResources.add(R.drawable.contentpack_eqn_shapesii_k_hellipse);
			outputs.add(k);
		}
		
		public void calculate () {
			try {
				initInputs();
				double a = ra.value;
				double b = rb.value;
				double t = thick.value;
				// The solid-ellipse value is scaled by 1 - (1 - t/a)^4, where a is ra, the first
				// input. For a = 2, b = 1, t = 1 the base is ≈ 5.027 and the factor 0.9375, giving
				// ≈ 4.712. With t = a the factor is 1 and K equals the solid value. Unlike the
				// solid part, this factor is not symmetric in a and b.
				k.value = ((Math.PI * Math.pow(a, 3)*Math.pow(b, 3))/(Math.pow(a, 2) + Math.pow(b, 2)))*(1 - Math.pow((1 - t/a), 4));
				finalizeOutputs();
			}catch (Exception e){
				showError();
			}
		}
	}
	
	public static class OpenCircularTube extends Equation {
		public static final String text = "Open Circular Tube";
		
		Variable D;
		Variable thick;
		Variable k;
		
		public OpenCircularTube() {
			name = ShapesII_TorsionKFactor.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			D = new Variable();
			D.name = "Diameter (d)";
			D.unitType = Unit.Type.LENGTH;
			D.direction = Unit.Direction.INPUT;
			inputs.add(D);
			
			thick = new Variable();
			thick.name = "Wall Thickness (t)";
			thick.unitType = Unit.Type.LENGTH;
			thick.direction = Unit.Direction.INPUT;
			inputs.add(thick);
			
			k = new Variable();
			k.name = "Torshion K Factor (K)";
			k.unitType = Unit.Type.INERTIA;
			k.direction = Unit.Direction.OUTPUT;
			k.imageResources.add(R.drawable.contentpack_art_shapes_tube);
			k.imageResources.add(R.drawable.contentpack_eqn_shapesii_k_tube);
			outputs.add(k);
		}
		
		public void calculate () {
			try {
				initInputs();
				// The diameter input is halved to a radius; for d = 4, t = 0.5: (2*pi/3)*2*0.125 ≈
				// 0.5236.
				double r = D.value / 2;
				double t = thick.value;
				// K grows with the cube of the wall thickness: doubling t multiplies K by 8, while
				// doubling d only doubles it.
				k.value = ((2*Math.PI)/3)*r*Math.pow(t, 3);
				finalizeOutputs();
			}catch (Exception e){
				showError();
			}
		}
	}
	
	public static class OpenArbitraryShape extends Equation {
		public static final String text = "Open Arbitrary Shape";
		
		/**
		 * Only the wall thickness and the median-line length enter the result, so the section's
		 * outline has no effect on K.
		 */
		Variable thick;
		Variable median;
		Variable k;
		
		public OpenArbitraryShape() {
			name = ShapesII_TorsionKFactor.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			thick = new Variable();
			thick.name = "Wall Thickness (t)";
			thick.unitType = Unit.Type.LENGTH;
			thick.direction = Unit.Direction.INPUT;
			inputs.add(thick);
			
			median = new Variable();
			median.name = "Length of Median Line (U)";
			median.unitType = Unit.Type.LENGTH;
			median.direction = Unit.Direction.INPUT;
			inputs.add(median);
			
			k = new Variable();
			k.name = "Torshion K Factor (K)";
			k.unitType = Unit.Type.INERTIA;
			k.direction = Unit.Direction.OUTPUT;
			// Only the equation drawable is attached here, with no shape art, unlike the other
			// outputs in this pack.
			k.imageResources.add(R.drawable.contentpack_eqn_shapesii_k_arbshape);
			outputs.add(k);
		}
		
		public void calculate () {
			try {
				initInputs();
				double U = median.value;
				double t = thick.value;
				// 1.0/3 keeps the factor in floating point, since 1/3 in int arithmetic is 0 and
				// would make K zero for every input; for U = 6, t = 1, K = 2.
				k.value = (1.0/3)*U*Math.pow(t, 3);
				finalizeOutputs();
			}catch (Exception e){
				showError();
			}
		}
	}
	
}
