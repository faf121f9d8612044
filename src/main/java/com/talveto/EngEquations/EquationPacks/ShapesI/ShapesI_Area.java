/*
 * Provides twenty plane-shape area calculators, each a nested Equation subclass with length or
 * angle inputs and one area output. getEquationNames lists the shapes' display titles, and
 * getEquationForSpinnerPosition builds a fresh equation for a chosen index. Both methods use the
 * same order, so index k of the name list matches the shape built by case k. Each constructor
 * fills its own inputs and outputs lists and attaches the shape's artwork to the area output. Each
 * calculate runs the same steps: initInputs, compute from the input values, then finalizeOutputs,
 * and any exception goes to showError.
 */
package com.talveto.EngEquations.EquationPacks.ShapesI;

import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1free.R;

import java.util.ArrayList;

public class ShapesI_Area extends EquationPack {
	/**
	 * Every equation constructor below copies this title into its inherited name field, so all
	 * twenty equations report "Area" as their name rather than their shape title.
	 */
	public static final String name = "Area";
	public static final int image = R.drawable.contentpack_icon_shapesi_area;
	public String getName() {
		return null;
	}

	/**
	 * Maps a spinner index to a newly created equation. Indexes 0 through 19 follow the order of
	 * getEquationNames; for example, 4 builds a Circle, matching the fifth name. Each call returns
	 * a separate instance, so values held in one equation's variables are not shared with the
	 * next.
	 */
	public EquationPack.Equation getEquationForSpinnerPosition(int position) {
		EquationPack.Equation equation;
		switch (position) {
		case 0:
			equation = new Square();
			break;
		case 1:
			equation = new HollowSquare();
			break;
		case 2:
			equation = new Rectangle();
			break;
		case 3:
			equation = new HollowRectangle();
			break;
		case 4:
			equation = new Circle();
			break;
		case 5:
			equation = new HollowCircle();
			break;
		case 6:
			equation = new IBeam();
			break;
		case 7:
			equation = new CircularSector();
			break;
		case 8:
			equation = new TubularCircularSector();
			break;
		case 9:
			equation = new Ellipse();
			break;
		case 10:
			equation = new GeneralTriangle();
			break;
		case 11:
			equation = new RightTriangle();
			break;
		case 12:
			equation = new Trapezoid();
			break;
		case 13:
			equation = new Parallelogram();
			break;
		case 14:
			equation = new Pentagon();
			break;
		case 15:
			equation = new Hexagon();
			break;
		case 16:
			equation = new Heptagon();
			break;
		case 17:
			equation = new Octagon();
			break;
		case 18:
			equation = new Nonagon();
			break;
		case 19:
			equation = new Decagon();
			break;
		// Any index outside 0 to 19, negative ones included, produces null instead of an
		// exception, so callers must check the result before use.
		default:
			return null;
		}
		return equation;
	}

	/**
	 * Builds a new list on each call, in exactly the order of the switch above. To add a shape,
	 * insert its text here and add a case at the same index there; otherwise names and equations
	 * drift out of step.
	 */
	public ArrayList<String> getEquationNames() {
		ArrayList<String> equations = new ArrayList<String>();
		equations.add(Square.text);
		equations.add(HollowSquare.text);
		equations.add(Rectangle.text);
		equations.add(HollowRectangle.text);
		equations.add(Circle.text);
		equations.add(HollowCircle.text);
		equations.add(IBeam.text);
		equations.add(CircularSector.text);
		equations.add(TubularCircularSector.text);
		equations.add(Ellipse.text);
		equations.add(GeneralTriangle.text);
		equations.add(RightTriangle.text);
		equations.add(Trapezoid.text);
		equations.add(Parallelogram.text);
		equations.add(Pentagon.text);
		equations.add(Hexagon.text);
		equations.add(Heptagon.text);
		equations.add(Octagon.text);
		equations.add(Nonagon.text);
		equations.add(Decagon.text);

		return equations;
	}

	public ArrayList<Item> getListViewList() {
		return null;
	}

	public static class Square extends EquationPack.Equation {
		public static final String text = "Square";
		Variable side, area;

		public Square() {
			name = ShapesI_Area.name;

			// The inherited lists are replaced with fresh ones, so each instance owns its
			// variables. Variables are added in the order they should appear in those lists, and
			// calculate later reads them through the fields of this class.
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			side = new Variable();
			side.name = "Side Length (l)";
			side.unitType = Unit.Type.LENGTH;
			side.direction = Unit.Direction.INPUT;
			inputs.add(side);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			// The shape artwork is attached to the output variable, not to the pack, so each
			// equation carries its own picture alongside its result.
			area.imageResources.add(R.drawable.contentpack_art_shapes_square);
			outputs.add(area);
		}

		public void calculate() {

			// The order matters: input values are read only after initInputs has run, and
			// finalizeOutputs runs only after area.value is set. If anything in the block throws,
			// the remaining steps are skipped and showError runs, so area.value keeps whatever it
			// held before.
			try {
				initInputs();
				// Squares the side length; l = 3 gives 9.
				area.value = Math.pow(side.value, 2.0);
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class HollowSquare extends EquationPack.Equation {
		public static final String text = "Hollow Square";
		Variable OL, IL, area;

		public HollowSquare() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			OL = new Variable();
			OL.name = "Outer Side Length (l<sub><small>o</small></sub>)";
			OL.unitType = Unit.Type.LENGTH;
			OL.direction = Unit.Direction.INPUT;
			inputs.add(OL);

			IL = new Variable();
			IL.name = "Inner Side Length (l<sub><small>i</small></sub>)";
			IL.unitType = Unit.Type.LENGTH;
			IL.direction = Unit.Direction.INPUT;
			inputs.add(IL);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapes_hsquare);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// Outer area minus inner area. Nothing orders the two lengths, so the sign follows
				// the inputs: outer 4 and inner 3 give 16 - 9 = 7, while outer 4 and inner 5 give
				// -9.
				area.value = Math.pow(OL.value, 2.0) - Math.pow(IL.value, 2.0);
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class Rectangle extends EquationPack.Equation {
		public static final String text = "Rectangle";
		Variable base, height, area;

		public Rectangle() {
			name = ShapesI_Area.name;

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

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapes_rect);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// Base times height; b = 5, h = 3 gives 15.
				area.value = base.value * height.value;
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class HollowRectangle extends EquationPack.Equation {
		public static final String text = "Hollow Rectangle";
		Variable OB, OH, IB, IH, area;

		public HollowRectangle() {
			name = ShapesI_Area.name;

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

			IB = new Variable();
			IB.name = "Inner Base Length (b<sub><small>i</small></sub>)";
			IB.unitType = Unit.Type.LENGTH;
			IB.direction = Unit.Direction.INPUT;
			inputs.add(IB);

			IH = new Variable();
			IH.name = "Inner Height (h<sub><small>i</small></sub>)";
			IH.unitType = Unit.Type.LENGTH;
			IH.direction = Unit.Direction.INPUT;
			inputs.add(IH);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapes_hrect);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// Outer rectangle minus the inner cut-out, with each pair multiplied separately.
				// For example, outer 10 by 8 and inner 6 by 4 give 80 - 24 = 56. The inner pair is
				// not checked against the outer pair.
				area.value = OB.value * OH.value - IB.value * IH.value;
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class Circle extends EquationPack.Equation {
		public static final String text = "Circle";
		Variable D, area;

		public Circle() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			D = new Variable();
			D.name = "Diameter (d)";
			D.unitType = Unit.Type.LENGTH;
			D.direction = Unit.Direction.INPUT;
			inputs.add(D);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapes_circ);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// Uses the diameter, so the quarter of d² replaces r². A diameter of 10 gives
				// π·100/4 ≈ 78.54, and a diameter of 2 gives exactly π.
				area.value = Math.PI * Math.pow(D.value, 2.0) / 4.0;
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class HollowCircle extends EquationPack.Equation {
		public static final String text = "Hollow Circle";
		Variable OD, ID, area;

		public HollowCircle() {
			name = ShapesI_Area.name;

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

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapes_hcirc);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// Annulus area taken from the two diameters in one expression. Outer 10 and inner
				// 6 give π(100 - 36)/4 = 16π ≈ 50.27.
				area.value = Math.PI * (Math.pow(OD.value, 2.0) - Math.pow(ID.value, 2.0)) / 4.0;
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class IBeam extends EquationPack.Equation {
		public static final String text = "I Beam";
		Variable b, d, tW, tF, area;

		public IBeam() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			b = new Variable();
			b.name = "Base Length (b)";
			b.unitType = Unit.Type.LENGTH;
			b.direction = Unit.Direction.INPUT;
			inputs.add(b);

			d = new Variable();
			d.name = "Height (d)";
			d.unitType = Unit.Type.LENGTH;
			d.direction = Unit.Direction.INPUT;
			inputs.add(d);

			tW = new Variable();
			tW.name = "Web Thickness (t<sub><small>w</small></sub>)";
			tW.unitType = Unit.Type.LENGTH;
			tW.direction = Unit.Direction.INPUT;
			inputs.add(tW);

			tF = new Variable();
			tF.name = "Flange Thickness (t<sub><small>f</small></sub>)";
			tF.unitType = Unit.Type.LENGTH;
			tF.direction = Unit.Direction.INPUT;
			inputs.add(tF);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapes_ibeam);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// The b-by-d bounding rectangle minus the two side voids between the flanges. Each
				// void is (d - 2·tF) tall, and together they are (b - tW) wide. For b = 10, d =
				// 20, tW = 1, tF = 2, this gives 200 - 16·9 = 56, which equals two flanges of 10·2
				// plus a web of 1·16.
				area.value = b.value * d.value
						- (d.value - 2.0 * tF.value) * (b.value - tW.value);
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class CircularSector extends EquationPack.Equation {
		public static final String text = "Circular Sector";
		Variable D, Theta, area;

		public CircularSector() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			D = new Variable();
			D.name = "Diameter (d)";
			D.unitType = Unit.Type.LENGTH;
			D.direction = Unit.Direction.INPUT;
			inputs.add(D);

			Theta = new Variable();
			Theta.name = "Sector Angle (θ)";
			Theta.unitType = Unit.Type.ANGLE;
			Theta.direction = Unit.Direction.INPUT;
			inputs.add(Theta);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapesi_circularsector);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// Full disc area scaled by θ/(2π), so the formula treats Theta.value as radians. θ
				// = 2π returns the whole disc. With d = 2 and θ = π, the result is π·1·π/(2π) ≈
				// 1.571, half the disc.
				area.value = Math.PI * Math.pow(D.value, 2.0) / 4.0 * Theta.value / (2.0 * Math.PI);
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class TubularCircularSector extends EquationPack.Equation {
		public static final String text = "Tubular Semicircle";
		Variable OD, ID, Theta, area;

		public TubularCircularSector() {
			name = ShapesI_Area.name;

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

			Theta = new Variable();
			Theta.name = "Sector Angle (θ)";
			Theta.unitType = Unit.Type.ANGLE;
			Theta.direction = Unit.Direction.INPUT;
			inputs.add(Theta);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapesi_tubesector);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// Annulus area scaled by θ/(2π) with θ in radians. Outer 10, inner 6 and θ = π
				// give 16π/2 = 8π ≈ 25.13.
				area.value = Math.PI * (Math.pow(OD.value, 2.0) - Math.pow(ID.value, 2.0)) / 4.0 * Theta.value
						/ (2.0 * Math.PI);
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class Ellipse extends EquationPack.Equation {
		public static final String text = "Ellipse";
		Variable ra, rb, area;

		public Ellipse() {
			name = ShapesI_Area.name;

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

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapes_ellipse);
			outputs.add(area);
		}

		public void calculate() {
			try {
				initInputs();
				// π times the two radii. Because multiplication commutes, swapping the minor and
				// major inputs does not change the result; a = 2 and b = 3 give 6π ≈ 18.85.
				area.value = Math.PI * ra.value * rb.value;
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class GeneralTriangle extends EquationPack.Equation {
		public static final String text = "Triangle (3 Sides)";
		Variable a, b, c, area;

		public GeneralTriangle() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			a = new Variable();
			a.name = "Side Lenght A (a)";
			a.unitType = Unit.Type.LENGTH;
			a.direction = Unit.Direction.INPUT;
			inputs.add(a);

			b = new Variable();
			b.name = "Base Lenght B (b)";
			b.unitType = Unit.Type.LENGTH;
			b.direction = Unit.Direction.INPUT;
			inputs.add(b);

			c = new Variable();
			c.name = "Side Lenght C (c)";
			c.unitType = Unit.Type.LENGTH;
			c.direction = Unit.Direction.INPUT;
			inputs.add(c);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapesii_tri);
			outputs.add(area);
		}

		public void calculate() {
			try {
				// The four-factor product is 16·s(s-a)(s-b)(s-c) with s the half-perimeter, so the
				// 0.25 outside the root gives the usual result. Sides 3, 4, 5 give √(2·4·6·12)/4 =
				// 24/4 = 6. Sides 1, 1, 3 make the product -45, and Math.sqrt then returns NaN
				// without throwing, so the catch does not run for that case.
				initInputs();
				// Heron's formula
				area.value = 0.25 * Math.sqrt((a.value + b.value - c.value)
						* (a.value - b.value + c.value)
						* (-a.value + b.value + c.value)
						* (a.value + b.value + c.value));
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class RightTriangle extends EquationPack.Equation {
		public static final String text = "Triangle (Base & Height)";
		Variable base, height, area;

		public RightTriangle() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			base = new Variable();
			base.name = "Base Length (b)";
			base.unitType = Unit.Type.LENGTH;
			base.direction = Unit.Direction.INPUT;
			inputs.add(base);

			height = new Variable();
			height.name = "Height (h)";
			height.unitType = Unit.Type.LENGTH;
			height.direction = Unit.Direction.INPUT;
			inputs.add(height);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapesii_rtri);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// Half of base times perpendicular height. No right angle is required by the
				// formula; b = 6 and h = 4 give 12.
				area.value = base.value * height.value / 2.0;
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class Trapezoid extends EquationPack.Equation {
		public static final String text = "Trapezoid (Trapezium)";
		Variable lengthA, base, height, area;

		public Trapezoid() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			lengthA = new Variable();
			lengthA.name = "Short Length (a)";
			lengthA.unitType = Unit.Type.LENGTH;
			lengthA.direction = Unit.Direction.INPUT;
			inputs.add(lengthA);

			base = new Variable();
			base.name = "Base Length (b)";
			base.unitType = Unit.Type.LENGTH;
			base.direction = Unit.Direction.INPUT;
			inputs.add(base);

			height = new Variable();
			height.name = "Height (h)";
			height.unitType = Unit.Type.LENGTH;
			height.direction = Unit.Direction.INPUT;
			inputs.add(height);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapesi_trapezoid);
			outputs.add(area);
		}

		public void calculate() {
			try {
				initInputs();
				// Mean of the two parallel sides times the height; a = 4, b = 6, h = 3 give 10·3/2
				// = 15.
				area.value = (lengthA.value + base.value) * height.value / 2.0;
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class Parallelogram extends EquationPack.Equation {
		public static final String text = "Parallelogram";
		Variable length, height, area;

		public Parallelogram() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);

			height = new Variable();
			height.name = "Height (h)";
			height.unitType = Unit.Type.LENGTH;
			height.direction = Unit.Direction.INPUT;
			inputs.add(height);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapesi_parallelogram);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// Multiplies the side by the perpendicular height, not by the slanted side; l = 5
				// and h = 2 give 10.
				area.value = length.value * height.value;
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class Pentagon extends EquationPack.Equation {
		public static final String text = "Pentagon";
		Variable length, area;

		public Pentagon() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			length = new Variable();
			length.name = "Length (a)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapesi_pentagon);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// The constant factor √(25 + 10√5)/4 is about 1.7205, so a side of 2 gives about
				// 6.882.
				area.value = Math.pow(length.value, 2.0) * Math.sqrt(25.0 + 10.0 * Math.sqrt(5.0)) / 4.0;
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class Hexagon extends EquationPack.Equation {
		public static final String text = "Hexagon";
		Variable length, area;

		public Hexagon() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			length = new Variable();
			length.name = "Length (a)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapesi_hexagon);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// The factor 3√3/2 is about 2.598, which is six equilateral triangles of side a; a
				// = 2 gives about 10.392.
				area.value = Math.pow(length.value, 2.0) * 3.0 * Math.sqrt(3.0) / 2.0;
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class Heptagon extends EquationPack.Equation {
		public static final String text = "Heptagon";
		Variable length, area;

		public Heptagon() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			length = new Variable();
			length.name = "Length (a)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapesi_heptagon);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// tan(5π/14) == cot(π/7)
				area.value = 1.75 * Math.pow(length.value, 2.0) * Math.tan(1.121997376282069);
				// 1.75 is 7/4, so together with the tangent this is (n/4)·a²·cot(π/n) for n = 7. A
				// side of 1 gives about 3.634.
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class Octagon extends EquationPack.Equation {
		public static final String text = "Octagon";
		Variable length, area;

		public Octagon() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			length = new Variable();
			length.name = "Length (a)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapesi_octagon);
			outputs.add(area);
		}

		public void calculate() {
			try {
				initInputs();
				// tan(3π/8) == cot(π/8)
				area.value = Math.pow(length.value, 2.0) * 2.0 * Math.tan(1.1780972450961724);
				// 2.0 is 8/4, the same (n/4)·a²·cot(π/n) form as the heptagon with n = 8. A side
				// of 1 gives about 2·2.414 ≈ 4.828.
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class Nonagon extends EquationPack.Equation {
		public static final String text = "Nonagon";
		Variable length, area;

		public Nonagon() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			length = new Variable();
			length.name = "Length (a)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapesi_nonagon);
			outputs.add(area);
		}

		public void calculate() {
			try {
				initInputs();
				// tan(7π/18) == cot(π/9)
				area.value = 2.25 * Math.pow(length.value, 2.0) * Math.tan(1.2217304763960306);
				// 2.25 is 9/4, the regular-polygon form with n = 9. A side of 1 gives about
				// 2.25·2.747 ≈ 6.182.
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}

	public static class Decagon extends EquationPack.Equation {
		public static final String text = "Decagon";
		Variable length, area;

		public Decagon() {
			name = ShapesI_Area.name;

			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			length = new Variable();
			length.name = "Length (a)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);

			area = new Variable();
			area.name = "Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.OUTPUT;
			area.imageResources.add(R.drawable.contentpack_art_shapesi_decagon);
			outputs.add(area);
		}

		public void calculate() {

			try {
				initInputs();
				// tan(2π/5) == cot(π/10)
				area.value = 2.5 * Math.pow(length.value, 2.0) * Math.tan(1.2566370614359172);
				// 2.5 is 10/4, the regular-polygon form with n = 10. A side of 1 gives about
				// 2.5·3.078 ≈ 7.694.
				finalizeOutputs();
			} catch (Exception ex) {
				showError();
			}
		}
	}
}
