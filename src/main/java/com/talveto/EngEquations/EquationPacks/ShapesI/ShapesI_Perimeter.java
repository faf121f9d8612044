/*
 * Groups nineteen perimeter calculators for plane shapes. It exposes them through a list of labels
 * and a factory keyed by spinner position, and the two must keep the same order. Each nested
 * Equation subclass builds its input and output Variables in its constructor, registers them in
 * the inherited inputs and outputs lists, and keeps field references so calculate can read and
 * write their value fields directly. Every calculate runs the same steps: initInputs, then a
 * formula (closed form or series) written into perimeter.value, then finalizeOutputs. Any
 * exception along the way turns into a showError call instead.
 */
package com.talveto.EngEquations.EquationPacks.ShapesI;

import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1free.R;

import java.util.ArrayList;

/**
 * Spinner positions 0 through 18 map one to one onto the labels returned by getEquationNames, and
 * each position builds the matching nested calculator.
 */
public class ShapesI_Perimeter extends EquationPack
{
	/**
	 * Drawable resource id for the pack's icon; static, so it can be read without creating the
	 * pack.
	 */
	public static final int image = R.drawable.contentpack_icon_shapesi_perimeter;
	/**
	 * Static display title for the pack, readable without an instance.
	 */
	public static final String name = "Perimeter";
	@Override
	public String getName()
	{
		return null;
	}

	@Override
	public ArrayList<Item> getListViewList()
	{
		return null;
	}
	
	/**
	 * Builds a new list on each call from the text constants of the nested calculators. A label's
	 * index is the spinner position that getEquationForSpinnerPosition turns into the matching
	 * instance, so adding, removing or reordering a shape means editing both methods together. The
	 * label shown is the text constant, which need not match the class name.
	 */
	@Override
	public ArrayList<String> getEquationNames()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Square.text);
		list.add(HollowSquare.text);
		list.add(Rectangle.text);
		list.add(HollowRectangle.text);
		list.add(Circle.text);
		list.add(HollowCircle.text);
		list.add(IBeam.text);
		// Index 8: this label is TubularCircularSector's text constant, whose wording differs from
		// its class name.
		list.add(CircularSector.text);
		list.add(TubularCircularSector.text);
		list.add(Ellipse.text);
		list.add(Triangle.text);
		list.add(Trapezoid.text);
		list.add(Parallelogram.text);
		list.add(Pentagon.text);
		list.add(Hexagon.text);
		list.add(Heptagon.text);
		list.add(Octagon.text);
		list.add(Nonagon.text);
		list.add(Decagon.text);
		return list;
	}
	
	/**
	 * Returns a new calculator on every call for positions 0 to 18, in the same order as
	 * getEquationNames; for example, position 9 yields an Ellipse. Any other position, negatives
	 * included, falls to the default and yields null, so callers must check the result before
	 * using it.
	 */
	@Override
	public Equation getEquationForSpinnerPosition(int position)
	{
		Equation e;
		switch (position)
		{
			case 0:
				e = new Square();
				break;
			case 1:
				e = new HollowSquare();
				break;
			case 2:
				e = new Rectangle();
				break;
			case 3:
				e = new HollowRectangle();
				break;
			case 4:
				e = new Circle();
				break;
			case 5:
				e = new HollowCircle();
				break;
			case 6:
				e = new IBeam();
				break;
			case 7:
				e = new CircularSector();
				break;
			case 8:
				e = new TubularCircularSector();
				break;
			case 9:
				e = new Ellipse();
				break;
			case 10:
				e = new Triangle();
				break;
			case 11:
				e = new Trapezoid();
				break;
			case 12:
				e = new Parallelogram();
				break;
			case 13:
				e = new Pentagon();
				break;
			case 14:
				e = new Hexagon();
				break;
			case 15:
				e = new Heptagon();
				break;
			case 16:
				e = new Octagon();
				break;
			case 17:
				e = new Nonagon();
				break;
			case 18:
				e = new Decagon();
				break;
			default:
				// Out-of-range positions reach here; no exception is thrown.
				e = null;
				break;
		}
		return e;
	}
	
	/***  Square.  ***/
	public static class Square extends Equation
	{
		/**
		 * Label shown in the pack's equation list; getEquationNames reads it without creating a
		 * Square.
		 */
		public static final String text = "Square";
		/**
		 * Held as a field so calculate can read the value that initInputs fills in; it is the same
		 * Variable object stored in inputs.
		 */
		Variable side;
		Variable perimeter;
		/**
		 * Sets up one input and one output. Replacing the inherited lists with new ones gives each
		 * instance its own Variables.
		 */
		public Square()
		{
			// Every calculator in this pack sets this same name; the list label comes from text
			// instead.
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			side = new Variable();
			side.name = "Side Length (l)";
			side.unitType = Unit.Type.LENGTH;
			side.direction = Unit.Direction.INPUT;
			inputs.add(side);

			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			// The diagram is attached to the output Variable, not to any input.
			perimeter.imageResources.add(R.drawable.contentpack_art_shapes_square);
			outputs.add(perimeter);
		}

		/**
		 * initInputs must run before the formula so side.value holds the entered length, and
		 * finalizeOutputs runs after it to publish the result. If any step throws, the catch calls
		 * showError and finalizeOutputs is skipped.
		 */
		public void calculate()
		{
			try
			{
				initInputs();
				// Four equal sides: l = 2.5 gives P = 10.
				perimeter.value = side.value * 4;
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Hollow Square.  ***/
	public static class HollowSquare extends Equation
	{
		public static final String text = "Hollow Square";
		/**
		 * OL and IL hold the outer and inner side lengths, added to inputs in that order.
		 */
		Variable OL;
		Variable IL;
		Variable perimeter;
		public HollowSquare()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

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
			
			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapes_hsquare);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Counts both the outer and inner boundaries: lo = 10 and li = 6 give 40 + 24 =
				// 64.
				perimeter.value = (OL.value * 4) + (IL.value * 4);
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Rectangle  ***/
	public static class Rectangle extends Equation
	{
		public static final String text = "Rectangle";
		/**
		 * width holds the base b and height the height h; inputs keep that order.
		 */
		Variable width;
		Variable height;
		Variable perimeter;
		public Rectangle()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			width = new Variable();
			width.name = "Base (b)";
			width.unitType = Unit.Type.LENGTH;
			width.direction = Unit.Direction.INPUT;
			inputs.add(width);

			height = new Variable();
			height.name = "Height (h)";
			height.unitType = Unit.Type.LENGTH;
			height.direction = Unit.Direction.INPUT;
			inputs.add(height);

			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapes_rect);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Two of each side: b = 3, h = 4 gives 6 + 8 = 14.
				perimeter.value = (width.value * 2) + (height.value * 2);
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Hollow Rectangle  ***/
	public static class HollowRectangle extends Equation
	{
		public static final String text = "Hollow Rectangle";
		/**
		 * OW, OH, IW and IH hold outer base, outer height, inner base and inner height, added to
		 * inputs in that order.
		 */
		Variable OW;
		Variable OH;
		Variable IW;
		Variable IH;
		Variable perimeter;
		public HollowRectangle()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			OW = new Variable();
			OW.name = "Outer Base Length (b<sub><small>o</small></sub>)";
			OW.unitType = Unit.Type.LENGTH;
			OW.direction = Unit.Direction.INPUT;
			inputs.add(OW);

			OH = new Variable();
			OH.name = "Outer Height (h<sub><small>o</small></sub>)";
			OH.unitType = Unit.Type.LENGTH;
			OH.direction = Unit.Direction.INPUT;
			inputs.add(OH);

			IW = new Variable();
			IW.name = "Inner Base Length (b<sub><small>i</small></sub>)";
			IW.unitType = Unit.Type.LENGTH;
			IW.direction = Unit.Direction.INPUT;
			inputs.add(IW);

			IH = new Variable();
			IH.name = "Inner Height (h<sub><small>i</small></sub>)";
			IH.unitType = Unit.Type.LENGTH;
			IH.direction = Unit.Direction.INPUT;
			inputs.add(IH);

			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapes_hrect);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Sum of the outer and inner rectangle perimeters: bo = 10, ho = 8, bi = 6, hi = 4
				// gives 20 + 16 + 12 + 8 = 56.
				perimeter.value = (OW.value * 2) + (OH.value * 2) + (IW.value * 2) + (IH.value * 2);
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Circle  ***/
	public static class Circle extends Equation
	{
		public static final String text = "Circle";
		/**
		 * Diameter rather than radius is the single input.
		 */
		Variable D;
		Variable perimeter;
		public Circle()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			D = new Variable();
			D.name = "Diameter (d)";
			D.unitType = Unit.Type.LENGTH;
			D.direction = Unit.Direction.INPUT;
			inputs.add(D);

			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapes_circ);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Circumference from diameter: d = 2 gives about 6.283.
				perimeter.value = Math.PI * D.value;
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Hollow Circle  ***/
	public static class HollowCircle extends Equation
	{
		public static final String text = "Hollow Circle";
		Variable OD;
		Variable ID;
		Variable perimeter;
		public HollowCircle()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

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

			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapes_hcirc);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Adds both circles' circumferences, π·do + π·di: do = 4 and di = 2 give 6π, about
				// 18.85.
				perimeter.value = Math.PI * (OD.value + ID.value);
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  I Beam  ***/
	public static class IBeam extends Equation
	{
		public static final String text = "I Beam";
		/**
		 * b and d are the overall width and depth; tW and tF are the web and flange thicknesses.
		 */
		Variable b;
		Variable d;
		Variable tW;
		Variable tF;
		Variable perimeter;
		public IBeam()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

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
			tW.name = "Web Thickness (t<sub><small><small>w</small></small></sub>)";
			tW.unitType = Unit.Type.LENGTH;
			tW.direction = Unit.Direction.INPUT;
			inputs.add(tW);
			
			tF = new Variable();
			tF.name = "Flange Thickness (t<sub><small><small>f</small></small></sub>)";
			tF.unitType = Unit.Type.LENGTH;
			tF.direction = Unit.Direction.INPUT;
			inputs.add(tF);

			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapes_ibeam);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Traces the outline. 4b covers the two outer flange faces plus the two inner
				// flange faces, less 2tW where the web meets the inner faces. (d − 2tF)·2 covers
				// both web sides between the flanges, and 4tF covers the four flange tips.
				// Example: b = 10, d = 20, tF = 2, tW = 1 gives 40 + 32 + 8 − 2 = 78.
				perimeter.value = (b.value * 4) + ((d.value - (tF.value * 2)) * 2) + (tF.value * 4) - (tW.value * 2);
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Circular Sector  ***/
	public static class CircularSector extends Equation
	{
		public static final String text = "Circular Sector";
		Variable D;
		Variable Theta;
		Variable perimeter;
		public CircularSector()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			D = new Variable();
			D.name = "Diameter (d)";
			D.unitType = Unit.Type.LENGTH;
			D.direction = Unit.Direction.INPUT;
			inputs.add(D);

			Theta = new Variable();
			Theta.name = "Sector Angle (\u03b8)";
			// The only input with unit type ANGLE; the formula below divides it by 2π.
			Theta.unitType = Unit.Type.ANGLE;
			Theta.direction = Unit.Direction.INPUT;
			inputs.add(Theta);

			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_circularsector);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Arc length is π·d scaled by θ/(2π), so θ is treated as radians here; adding d
				// accounts for the two radii. Example: d = 2, θ = π gives π + 2, about 5.14.
				perimeter.value = (Math.PI * D.value * Theta.value / (Math.PI * 2)) + D.value;
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Tubular Circular Sector  ***/
	public static class TubularCircularSector extends Equation
	{
		/**
		 * This text is the label listed at position 8.
		 */
		public static final String text = "Tubular Semicircle";
		Variable OD;
		Variable ID;
		/**
		 * The sector angle goes into both arcs in the formula below.
		 */
		Variable Theta;
		Variable perimeter;
		public TubularCircularSector()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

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
			Theta.name = "Sector Angle (\u03b8)";
			Theta.unitType = Unit.Type.ANGLE;
			Theta.direction = Unit.Direction.INPUT;
			inputs.add(Theta);

			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_tubesector);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Scales the outer and inner arcs together by θ/(2π) and adds the two radial
				// edges, each (do − di)/2 long. Example: do = 4, di = 2, θ = π gives 3π + 2, about
				// 11.42.
				perimeter.value = (Math.PI * (OD.value + ID.value) * Theta.value / (Math.PI * 2)) + (OD.value - ID.value);
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Ellipse  ***/
	public static class Ellipse extends Equation
	{
		public static final String text = "Ellipse";
		/**
		 * ra is labelled minor radius a and rb major radius b, but the formula is symmetric in the
		 * two.
		 */
		Variable ra;
		Variable rb;
		Variable perimeter;
		public Ellipse()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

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

			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapes_ellipse);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Series approximation of the ellipse circumference in h
				double h = Math.pow((ra.value - rb.value), 2) / Math.pow((ra.value + rb.value), 2);
				// Example: a = 1, b = 3 gives h = 0.25 and a bracket of about 1.06354, so P ≈ 4π ·
				// 1.06354 ≈ 13.365. Terms beyond h³ add less than 0.00001 in this case.
				perimeter.value = Math.PI * (ra.value + rb.value) *
						(1 +
								h/4 +
								(Math.pow(h, 2)/64) +
								(Math.pow(h, 3)/256) +
								(25*Math.pow(h, 4)/16384) +
								(49*Math.pow(h, 5)/65536) +
								(441*Math.pow(h, 6)/1048576));
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Triangle  ***/
	public static class Triangle extends Equation
	{
		public static final String text = "Triangle";
		/**
		 * a, b and c are the three side lengths, with b labelled as the base.
		 */
		Variable a;
		Variable b;
		Variable c;
		Variable perimeter;
		public Triangle()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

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

			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapesii_tri);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Plain sum of the three sides: 3, 4, 5 gives 12.
				perimeter.value = a.value + b.value + c.value;
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Trapezoid  ***/
	public static class Trapezoid extends Equation
	{
		public static final String text = "Trapezoid (Trapezium)";
		/**
		 * All four sides are entered directly; no side is derived from another.
		 */
		Variable lenA;
		Variable lenB;
		Variable lenC;
		Variable lenD;
		Variable perimeter;
		public Trapezoid()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			lenA = new Variable();
			lenA.name = "Length A (a)";
			lenA.unitType = Unit.Type.LENGTH;
			lenA.direction = Unit.Direction.INPUT;
			inputs.add(lenA);

			lenB = new Variable();
			lenB.name = "Length B (b)";
			lenB.unitType = Unit.Type.LENGTH;
			lenB.direction = Unit.Direction.INPUT;
			inputs.add(lenB);
			
			lenC = new Variable();
			lenC.name = "Length C (c)";
			lenC.unitType = Unit.Type.LENGTH;
			lenC.direction = Unit.Direction.INPUT;
			inputs.add(lenC);
			
			lenD = new Variable();
			lenD.name = "Length D (d)";
			lenD.unitType = Unit.Type.LENGTH;
			lenD.direction = Unit.Direction.INPUT;
			inputs.add(lenD);

			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_trapezoid);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Example: sides 5, 3, 4, 4 give 16.
				perimeter.value = lenA.value + lenB.value + lenC.value + lenD.value;
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Parallelogram  ***/
	public static class Parallelogram extends Equation
	{
		public static final String text = "Parallelogram";
		/**
		 * The field named height holds the slanted side s, going by its label, not a vertical
		 * height.
		 */
		Variable width;
		Variable height;
		Variable perimeter;
		public Parallelogram()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			width = new Variable();
			width.name = "Width (w)";
			width.unitType = Unit.Type.LENGTH;
			width.direction = Unit.Direction.INPUT;
			inputs.add(width);

			height = new Variable();
			height.name = "Slanted Side Length (s)";
			height.unitType = Unit.Type.LENGTH;
			height.direction = Unit.Direction.INPUT;
			inputs.add(height);

			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_parallelogram);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Adds the width and the slanted side twice each. For example, w=3 and s=5 give 16.
				perimeter.value = (width.value * 2) + (height.value * 2);
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Pentagon  ***/
	public static class Pentagon extends Equation
	{
		public static final String text = "Pentagon";
		/**
		 * A single side length is the only input, so the shape is taken as regular.
		 */
		Variable length;
		Variable perimeter;
		public Pentagon()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			length = new Variable();
			length.name = "Length (a)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_pentagon);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Regular polygon, side count times side length: a = 2 gives 10.
				perimeter.value = 5 * length.value;
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Hexagon  ***/
	public static class Hexagon extends Equation
	{
		public static final String text = "Hexagon";
		/**
		 * Same single-length setup as Pentagon; only the multiplier and diagram differ.
		 */
		Variable length;
		Variable perimeter;
		public Hexagon()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			length = new Variable();
			length.name = "Length (a)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_hexagon);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Six sides: a = 2 gives 12.
				perimeter.value = 6 * length.value;
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Heptagon  ***/
	public static class Heptagon extends Equation
	{
		public static final String text = "Heptagon";
		Variable length;
		Variable perimeter;
		public Heptagon()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			length = new Variable();
			length.name = "Length (a)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_heptagon);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Seven sides: a = 2 gives 14.
				perimeter.value = 7 * length.value;
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Octagon  ***/
	public static class Octagon extends Equation
	{
		public static final String text = "Octagon";
		Variable length;
		Variable perimeter;
		public Octagon()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			length = new Variable();
			length.name = "Length (a)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_octagon);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Eight sides: a = 2 gives 16.
				perimeter.value = 8 * length.value;
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Nonagon  ***/
	public static class Nonagon extends Equation
	{
		public static final String text = "Nonagon";
		Variable length;
		Variable perimeter;
		public Nonagon()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			length = new Variable();
			length.name = "Length (a)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_nonagon);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Nine sides: a = 2 gives 18.
				perimeter.value = 9 * length.value;
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
	/***  Decagon  ***/
	public static class Decagon extends Equation
	{
		public static final String text = "Decagon";
		Variable length;
		Variable perimeter;
		public Decagon()
		{
			name = "Perimeter";
			inputs = new ArrayList<Equation.Variable>();
			outputs = new ArrayList<Equation.Variable>();

			length = new Variable();
			length.name = "Length (a)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			perimeter = new Variable();
			perimeter.name = "Perimeter (P)";
			perimeter.unitType = Unit.Type.LENGTH;
			perimeter.direction = Unit.Direction.OUTPUT;
			perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_decagon);
			outputs.add(perimeter);
		}

		public void calculate()
		{
			try
			{
				initInputs();
				// Ten sides: a = 2 gives 20.
				perimeter.value = 10 * length.value;
				finalizeOutputs();
			}
			catch (Exception e){ showError(); }
		}
	}
}
