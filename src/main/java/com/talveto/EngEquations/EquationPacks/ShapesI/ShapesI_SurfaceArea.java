/*
 * Computes the total surface area of 26 solids, each as a static nested Equation subclass that
 * pairs named length or angle inputs with one area output. The pack exposes the shapes in two
 * ways: as display labels from getEquationNames and as fresh instances from
 * getEquationForSpinnerPosition. Only list position links the two, so an index taken from the
 * label list yields the matching equation. Each shape's constructor builds its Variables and
 * registers them in inputs and outputs. Its calculate later reads the input values between
 * initInputs and finalizeOutputs, writes a single surfaceArea value, and hands any exception to
 * showError.
 */
package com.talveto.EngEquations.EquationPacks.ShapesI;

import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1free.R;

import java.util.ArrayList;

/**
 * ShapesI
 * Surface Area equations
 **/
public class ShapesI_SurfaceArea extends EquationPack {
	/**
	 * Display name for the whole pack. Each equation's constructor copies this string into its own
	 * name field, so every equation carries this name rather than its shape label, which lives in
	 * its own text constant.
	 */
	public static final String name = "Surface Area";
	public static final int image =R.drawable.contentpack_icon_shapesi_surfacearea;
	
	@Override
	public String getName() {
		return null;
	}
	@Override
	public ArrayList<Item> getListViewList() {
		return null;
	}

    /**
     * The order of additions here must match getEquationForSpinnerPosition: entry i has to name
     * the class built in case i. Inserting or moving a shape therefore means changing both methods
     * together.
     */
    @Override
    public ArrayList<String> getEquationNames() {
        // A new list is built on every call, filled with the 26 labels taken from each class's
        // text constant.
        ArrayList<String> equations = new ArrayList<String>();
        equations.add(Cube.text);
        equations.add(RectangularPrism.text);
        equations.add(HollowRectangularPrism.text);
        equations.add(CircularShaft.text);
        equations.add(HollowCircularShaft.text);
        equations.add(IBeam.text);
        equations.add(SolidSectorShaft.text);
        equations.add(TubularSectorShaft.text);
        equations.add(EllipticalShaft.text);
        equations.add(TriangularPrism.text);
        equations.add(Sphere.text);
        equations.add(RectangularBasedPyramid.text);
        equations.add(Cone.text);
        equations.add(ConicalFrustum.text);
        equations.add(Torus.text);
        equations.add(Ellipsoid.text);
        equations.add(RegularDodecahedron.text);
        equations.add(RegularIcosahedron.text);
        equations.add(TrapezoidalPrism.text);
        equations.add(ParallelogramPrism.text);
        equations.add(PentagonalPrism.text);
        equations.add(HexagonalPrism.text);
        equations.add(HeptagonalPrism.text);
        equations.add(OctagonalPrism.text);
        equations.add(NonagonalPrism.text);
        equations.add(DecagonalPrism.text);


        return equations;
    }

    /**
     * Maps a zero-based position from the label list to a new equation instance, so each call
     * gives independent Variables with no values left over from an earlier calculation. A position
     * outside 0 to 25 matches no case and returns null, so callers must pass an index that came
     * from getEquationNames. Example: position 12 matches the thirteenth label, "Cone", and builds
     * a Cone.
     */
    @Override
    public Equation getEquationForSpinnerPosition(int pos) {
        // Starts as null so that an unmatched position falls through the switch and is returned as
        // null.
        Equation equation = null;
        switch(pos)
        {
            case 0:
                equation = new Cube();
                break;
            case 1:
                equation = new RectangularPrism();
                break;
            case 2:
                equation = new HollowRectangularPrism();
                break;
            case 3:
                equation = new CircularShaft();
                break;
            case 4:
                equation = new HollowCircularShaft();
                break;
            case 5:
                equation = new IBeam();
                break;
            case 6:
                equation = new SolidSectorShaft();
                break;
            case 7:
                equation = new TubularSectorShaft();
                break;
            case 8:
                equation = new EllipticalShaft();
                break;
            case 9:
                equation = new TriangularPrism();
                break;
            case 10:
                equation = new Sphere();
                break;
            case 11:
                equation = new RectangularBasedPyramid();
                break;
            case 12:
                equation = new Cone();
                break;
            case 13:
                equation = new ConicalFrustum();
                break;
            case 14:
                equation = new Torus();
                break;
            case 15:
                equation = new Ellipsoid();
                break;
            case 16:
                equation = new RegularDodecahedron();
                break;
            case 17:
                equation = new RegularIcosahedron();
                break;
            case 18:
                equation = new TrapezoidalPrism();
                break;
            case 19:
                equation = new ParallelogramPrism();
                break;
            case 20:
                equation = new PentagonalPrism();
                break;
            case 21:
                equation = new HexagonalPrism();
                break;
            case 22:
                equation = new HeptagonalPrism();
                break;
            case 23:
                equation = new OctagonalPrism();
                break;
            case 24:
                equation = new NonagonalPrism();
                break;
            case 25:
                equation = new DecagonalPrism();
                break;
        }
        return equation;
    }

	
	//Equations//
	
	/**
	 * Surface Area of a Cube
	*/
	public static class Cube extends Equation {
		/**
		 * These fields link the constructor, which creates them and registers them in inputs and
		 * outputs, with calculate, which reads and writes the same objects through their value
		 * field.
		 */
		Variable side,surfaceArea;
		public static final String text = "Cube";
		@Override
		public void calculate() {
			// initInputs runs before any value is read, and finalizeOutputs runs only after
			// surfaceArea.value is set. An exception anywhere in the block skips the remaining
			// steps and goes to showError instead of leaving calculate.
			try
			{
				initInputs();
				// Six square faces of side squared each: side 2 gives 6 × 4 = 24.
				surfaceArea.value = (6 * Math.pow(side.value, 2));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		/**
		 * Builds fresh input and output lists and registers one length input and one area output.
		 * The order of the inputs.add calls fixes the order of the entries in the inputs list.
		 */
		public Cube()
		{
			super();
			// Takes the pack-wide name, not the shape label held in text.
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			side = new Variable();
			side.name = "Side Length (l)";
			side.unitType = Unit.Type.LENGTH;
			side.direction = Unit.Direction.INPUT;
			inputs.add(side);

			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);
			
		}
	}
	/**
	 * Surface Area of a Rectangular Prism
	*/
	public static class RectangularPrism extends Equation {
		Variable width,height,length,surfaceArea;
		public static final String text = "Rectangular Prism";
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// Three pairs of opposite rectangular faces. With w 2, h 3 and l 4 this gives 12 +
				// 24 + 16 = 52. The expression is symmetric in all three inputs, so swapping their
				// values leaves the result unchanged.
				surfaceArea.value = (((width.value * height.value * 2) + (length.value * height.value * 2) + (width.value * length.value * 2)));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public RectangularPrism()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			width = new Variable();
			width.name = "Width (w)";
			width.unitType = Unit.Type.LENGTH;
			width.direction = Unit.Direction.INPUT;
			inputs.add(width);
			
			height = new Variable();
			height.name = "Height (h)";
			height.unitType = Unit.Type.LENGTH;
			height.direction = Unit.Direction.INPUT;
			inputs.add(height);
			
			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);
			
		}
	}
	/**
	 * Surface Area of a Hollow Rectangular Prism
	*/
	public static class HollowRectangularPrism extends Equation {
		/**
		 * Outer and inner widths and heights describe a rectangular tube cross-section that runs
		 * along length.
		 */
		Variable outerwidth,outerheight,innerwidth,innerheight,length,surfaceArea;
		public static final String text = "Hollow Rectangular Prism";
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// The first term is the outer and inner walls together: 2·l times the sum of both
				// widths and both heights. The second term is the two end rings, each the outer
				// rectangle minus the inner one. With wo 4, ho 3, wi 2, hi 1 and l 10: 2·10·10 =
				// 200, plus (12 − 2)·2 = 20, for a total of 220. Inner sizes above the outer ones
				// make the end term negative, and nothing here rejects them.
				surfaceArea.value = (2 * length.value * (outerwidth.value + outerheight.value + (innerwidth.value + innerheight.value)))+ (((outerwidth.value * outerheight.value) - (innerwidth.value * innerheight.value)) * 2);
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		/**
		 * Registers five length inputs in the order outer width, outer height, inner width, inner
		 * height, length. The end-ring term multiplies each width by its own height, so the outer
		 * and inner values must not be mixed.
		 */
		public HollowRectangularPrism()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			outerwidth = new Variable();
			outerwidth.name = "Outer Width (w<sub><small>o</small></sub>)";
			outerwidth.unitType = Unit.Type.LENGTH;
			outerwidth.direction = Unit.Direction.INPUT;
			inputs.add(outerwidth);
			
			outerheight = new Variable();
			outerheight.name = "Outer Height (h<sub><small>o</small></sub>)";
			outerheight.unitType = Unit.Type.LENGTH;
			outerheight.direction = Unit.Direction.INPUT;
			inputs.add(outerheight);
			
			innerwidth = new Variable();
			innerwidth.name = "Inner Width (w<sub><small>i</small></sub>)";
			innerwidth.unitType = Unit.Type.LENGTH;
			innerwidth.direction = Unit.Direction.INPUT;
			inputs.add(innerwidth);
			
			innerheight = new Variable();
			innerheight.name = "Inner Height (h<sub><small>i</small></sub>)";
			innerheight.unitType = Unit.Type.LENGTH;
			innerheight.direction = Unit.Direction.INPUT;
			inputs.add(innerheight);
			
			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);
			
		}
	}
	/**
	 * Surface Area of a Circular Shaft
	*/
	public static class CircularShaft extends Equation {
		Variable diameter,length,surfaceArea;
		public static final String text = "Circular Shaft";
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// Curved side π·d·l plus two end discs of π·d²/4 each, written together as π·d²/2.
				// With d 2 and l 5: 10π + 2π = 12π ≈ 37.70.
				surfaceArea.value = ((diameter.value * Math.PI * length.value) + ((Math.pow(diameter.value, 2) * Math.PI)/2));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public CircularShaft()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			diameter = new Variable();
			diameter.name = "Diameter (d)";
			diameter.unitType = Unit.Type.LENGTH;
			diameter.direction = Unit.Direction.INPUT;
			inputs.add(diameter);
			
			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}
	}
	/**
	 * Surface Area of a Hollow Circular Shaft
	*/
	public static class HollowCircularShaft extends Equation {
		/**
		 * OD and ID are the outer and inner diameters of a tube, and both enter the formula
		 * directly as diameters rather than radii.
		 */
		Variable OD,ID,length,surfaceArea;
		public static final String text = "Hollow Circular Shaft";
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// The outer and inner curved walls together are π·l·(OD + ID). The two annular
				// ends are π·(OD² − ID²)/4 each, folded into one term over 2. With OD 4, ID 2 and
				// l 10: 60π + 6π = 66π ≈ 207.35.
				surfaceArea.value = ((length.value * Math.PI * (OD.value + ID.value)) + (((Math.pow(OD.value, 2) - Math.pow(ID.value, 2)) * Math.PI)/2));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public HollowCircularShaft()
		{
			super();
			name = ShapesI_SurfaceArea.name;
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
			
			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);
		}
	}
	/**
	 * Surface Area of an I Beam
	*/
	public static class IBeam extends Equation {
		/**
		 * b, d, tW and tF are the flange width, overall height, web thickness and flange
		 * thickness, going by their display names; length is how far the section runs.
		 */
		Variable b,d,tW,tF,length,surfaceArea;
		public static final String text = "I Beam";
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// The factor on length is the cross-section perimeter: 4b for the outer and inner
				// flange faces, plus 2(d − 2tF) for the web sides between the flanges, plus 4tF
				// for the flange edges, minus 2tW where the web meets the inner flange faces. The
				// second term is two end faces, each the b·d bounding box minus the side notches,
				// which together measure (d − 2tF)·(b − tW). With b 10, d 20, tW 1, tF 2 and l
				// 100: the perimeter is 78, the sides are 7800, the ends are (200 − 144)·2 = 112,
				// for a total of 7912.
				surfaceArea.value = ((length.value * (   (4 * b.value) + (2 * (d.value - (2 * tF.value))) + (4 * tF.value) - (2 * tW.value)))+ ((b.value * d.value - ((d.value - (2 * tF.value)) * (b.value - tW.value))) * 2 ));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		/**
		 * Inputs are added as b, d, tW, tF, length. tW and tF play different roles in the
		 * perimeter and end terms, so their values are not interchangeable.
		 */
		public IBeam()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			b = new Variable();
			b.name = "Base Width (b)";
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
			
			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);
			
		}
	}
	/**
	 * Surface Area of a Solid Sector Shaft
	*/
	public static class SolidSectorShaft extends Equation {
		/**
		 * The formula treats angle.value as radians, taking angle / 2π as the fraction of a full
		 * circle the sector covers.
		 */
		Variable diameter,angle,length,surfaceArea;
		public static final String text = "Solid Sector Shaft";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// The side area is the two flat radial faces, together d·l, plus the arc d·π·α/2π
				// times l. The ends are the full-disc pair π·d²/2 scaled by the same fraction
				// α/2π. With d 2, α π and l 1 (a half cylinder): (2 + π)·1 + 2π·½ = 2 + 2π ≈ 8.28.
				surfaceArea.value = ((diameter.value + ((diameter.value * Math.PI * angle.value)/(2 * Math.PI ))) * length.value +  (Math.pow(diameter.value, 2) * Math.PI)/2 * angle.value / (2 * Math.PI));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public SolidSectorShaft()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			diameter = new Variable();
			diameter.name = "Diameter (d)";
			diameter.unitType = Unit.Type.LENGTH;
			diameter.direction = Unit.Direction.INPUT;
			inputs.add(diameter);
			
			// angle is the only ANGLE-typed input of this equation; the other inputs are lengths.
			angle = new Variable();
			angle.name = "Angle (\u00ce\u00b1)";
			angle.unitType = Unit.Type.ANGLE;
			angle.direction = Unit.Direction.INPUT;
			inputs.add(angle);
			
			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}
	}
	/**
	 * Surface Area of a Tubular Sector Shaft
	*/
	public static class TubularSectorShaft extends Equation {
		Variable oD,iD,angle,length,surfaceArea;
		public static final String text = "Tubular Sector Shaft";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// The inner and outer arcs together are (oD + iD)·π·α/2π, and the two flat radial
				// faces together are oD − iD; both are multiplied by length. The ends are the full
				// annulus pair π(oD² − iD²)/2 scaled by α/2π. With oD 4, iD 2, α π and l 1: (3π +
				// 2)·1 + 6π·½ = 6π + 2 ≈ 20.85.
				surfaceArea.value = (((((oD.value + iD.value) * Math.PI * angle.value) / (2 * Math.PI) ) + (oD.value - iD.value)) * length.value + ((Math.PI * (Math.pow(oD.value, 2) - Math.pow(iD.value, 2)) )/ 2) * angle.value/(2*Math.PI));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public TubularSectorShaft()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			oD = new Variable();
			oD.name = "Outer Diameter (d<sub><small>o</small></sub>)";
			oD.unitType = Unit.Type.LENGTH;
			oD.direction = Unit.Direction.INPUT;
			inputs.add(oD);
			
			iD = new Variable();
			iD.name = "Inner Diameter (d<sub><small>i</small></sub>)";
			iD.unitType = Unit.Type.LENGTH;
			iD.direction = Unit.Direction.INPUT;
			inputs.add(iD);
			
			angle = new Variable();
			angle.name = "Angle (\u00ce\u00b1)";
			angle.unitType = Unit.Type.ANGLE;
			angle.direction = Unit.Direction.INPUT;
			inputs.add(angle);
			
			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}
	}
	/**
	 * Surface Area of a Elliptical Shaft
	*/
	public static class EllipticalShaft extends Equation {
		/**
		 * a and b are the semi-axes of the elliptical cross-section. Every term of the formula is
		 * symmetric in them, so which one is labelled minor does not change the result.
		 */
		Variable a,b,length,surfaceArea;
		public static final String text = "Elliptical Shaft";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// h measures how far the ellipse is from a circle: it is 0 when a equals b and
				// approaches 1 as one axis shrinks toward zero. If a and b are both 0, this is
				// 0/0, which in double arithmetic yields NaN rather than an exception, so the
				// catch is not reached.
				double h = Math.pow((a.value - b.value), 2)/ Math.pow((a.value + b.value), 2 );
				// The perimeter comes from the series π(a + b)(1 + h/4 + h²/64 + h³/256 +
				// 25h⁴/16384 + 49h⁵/65536 + 441h⁶/1048576), cut off after the h⁶ term. For a
				// circle of radius r, h is 0 and the series reduces to 2πr.
				double S = Math.PI * (a.value + b.value) * (1 + ((h)/(4)) + ((Math.pow(h, 2))/(64)) +
						((Math.pow(h, 3))/(256)) + ((25 * Math.pow(h, 4))/(16384)) + ((49 * Math.pow(h, 5))/(65536)) + 
						((441 * Math.pow(h, 6))/(1048576)));
				// The side area is the perimeter times length, plus two elliptical ends of π·a·b
				// each. With a = b = 1 and l 1: 2π + 2π = 4π ≈ 12.57.
				surfaceArea.value = ((S * length.value ) +(2 * Math.PI * a.value * b.value));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public EllipticalShaft()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			a = new Variable();
			a.name = "Minor Radius (a)";
			a.unitType = Unit.Type.LENGTH;
			a.direction = Unit.Direction.INPUT;
			inputs.add(a);
			
			b = new Variable();
			b.name = "Major Radius (b)";
			b.unitType = Unit.Type.LENGTH;
			b.direction = Unit.Direction.INPUT;
			inputs.add(b);
			
			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}
	}	
	/**
	 * Surface Area of a Triangular Prism
	*/
	public static class TriangularPrism extends Equation {
		Variable a,b,c,length,surfaceArea;
		public static final String text = "Triangular Prism";
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// The side walls are length times the perimeter a + b + c. The two triangular ends
				// come from Heron's formula in the form ¼·sqrt of four factors. For sides 3, 4, 5
				// with l 10: 12·10 = 120; the factors 2·4·6·12 give 576, whose square root is 24,
				// a quarter of that is 6 and doubled is 12, for a total of 132. Sides that cannot
				// close a triangle make the product negative, and Math.sqrt then returns NaN
				// without throwing.
				surfaceArea.value = (length.value * (a.value + b.value + c.value) + 2 * ( 0.25 * Math.sqrt((a.value + b.value - c.value) * (a.value - b.value + c.value) * (-a.value + b.value + c.value) * (a.value + b.value + c.value))));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public TriangularPrism()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			a = new Variable();
			a.name = "Side Length A (a)";
			a.unitType = Unit.Type.LENGTH;
			a.direction = Unit.Direction.INPUT;
			inputs.add(a);
			
			b = new Variable();
			b.name = "Side Length B (b)";
			b.unitType = Unit.Type.LENGTH;
			b.direction = Unit.Direction.INPUT;
			inputs.add(b);
			
			c = new Variable();
			c.name = "Side Length C (c)";
			c.unitType = Unit.Type.LENGTH;
			c.direction = Unit.Direction.INPUT;
			inputs.add(c);
			
			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}	
	}
	/**
	 * Surface Area of a Sphere
	*/
	public static class Sphere extends Equation {
		/**
		 * The input is the diameter, not the radius, which is why the formula carries no factor of
		 * 4.
		 */
		Variable diameter,surfaceArea;
		public static final String text = "Sphere";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// π·d² equals 4πr²: a diameter of 2 gives 4π ≈ 12.57.
				surfaceArea.value = (Math.PI * Math.pow(diameter.value, 2));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}				
		}
		public Sphere()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			diameter = new Variable();
			diameter.name = "Diameter (d)";
			diameter.unitType = Unit.Type.LENGTH;
			diameter.direction = Unit.Direction.INPUT;
			inputs.add(diameter);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}
	}
	/**
	 * Surface Area of a Rectangular Based Pyramid
	*/
	public static class RectangularBasedPyramid extends Equation {
		/**
		 * b and l are the two base sides, and s is the value labelled side height, shared by all
		 * four triangular faces.
		 */
		Variable b,l,s,surfaceArea;
		public static final String text = "Rectangular Based Pyramid";
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// b·l is the rectangular base. b·s and l·s each cover a pair of triangles of
				// height s standing on the sides of length b and l. With b 2, l 3 and s 4: 6 + 8 +
				// 12 = 26.
				surfaceArea.value = (b.value * l.value + b.value * s.value + l.value * s.value);
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public RectangularBasedPyramid()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			b = new Variable();
			b.name = "Base (b)";
			b.unitType = Unit.Type.LENGTH;
			b.direction = Unit.Direction.INPUT;
			inputs.add(b);

			l = new Variable();
			l.name = "Length (l)";
			l.unitType = Unit.Type.LENGTH;
			l.direction = Unit.Direction.INPUT;
			inputs.add(l);

			s= new Variable();
			s.name = "Side Height (s)";
			s.unitType = Unit.Type.LENGTH;
			s.direction = Unit.Direction.INPUT;
			inputs.add(s);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);
			
		}
	}
	/**
	 * Surface Area of a Cone
	*/
	public static class Cone extends Equation {
		/**
		 * The input is the base radius; the slant height is derived from it and the height rather
		 * than entered.
		 */
		Variable baserad,height,surfaceArea;
		public static final String text = "Cone";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// the lateral area uses the slant height sqrt(r^2 + h^2)
				surfaceArea.value = (Math.PI * baserad.value * (baserad.value + Math.sqrt(Math.pow(baserad.value, 2) + Math.pow(height.value, 2))));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public Cone()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			baserad = new Variable();
			baserad.name = "Base Radius (r)";
			baserad.unitType = Unit.Type.LENGTH;
			baserad.direction = Unit.Direction.INPUT;
			inputs.add(baserad);
			
			height = new Variable();
			height.name = "Height (h)";
			height.unitType = Unit.Type.LENGTH;
			height.direction = Unit.Direction.INPUT;
			inputs.add(height);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}
	}
	/**
	 * Surface Area of a Conical Frustum
	*/
	public static class ConicalFrustum extends Equation {
		Variable r1,r2,height,surfaceArea;
		public static final String text = "Conical Frustum";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// The lateral area is π(r1 + r2) times the slant sqrt((r1 − r2)² + h²), plus the
				// two end discs π(r1² + r2²). Squaring the difference makes the result the same
				// whichever radius is larger. With r1 3, r2 6 and h 4: the slant is 5, and 45π +
				// 45π = 90π ≈ 282.74.
				surfaceArea.value = (Math.PI * (r1.value + r2.value) * Math.sqrt(Math.pow((r1.value - r2.value), 2)+Math.pow(height.value, 2))  + Math.PI * (Math.pow(r1.value, 2)+ (Math.pow(r2.value, 2))));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public ConicalFrustum()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			r1 = new Variable();
			r1.name = "Radius 1 (r<sub><small>1</small></sub>)";
			r1.unitType = Unit.Type.LENGTH;
			r1.direction = Unit.Direction.INPUT;
			inputs.add(r1);
			
			r2 = new Variable();
			r2.name = "Radius 2 (r<sub><small>2</small></sub>)";
			r2.unitType = Unit.Type.LENGTH;
			r2.direction = Unit.Direction.INPUT;
			inputs.add(r2);
			
			height = new Variable();
			height.name = "Height (h)";
			height.unitType = Unit.Type.LENGTH;
			height.direction = Unit.Direction.INPUT;
			inputs.add(height);

			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}
	}
	/**
	 * Surface Area of a Torus
	*/
	public static class Torus extends Equation {
		/**
		 * oR and iR are the bounding radii from the centre to the outer and inner edges of the
		 * ring, not the tube and centre-circle radii.
		 */
		Variable oR,iR,surfaceArea;
		public static final String text = "Torus";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// π²(R + r)(R − r) equals π²(R² − r²), which is 4π² times the tube radius (R −
				// r)/2 times the centre-circle radius (R + r)/2. With R 3 and r 1: π²·4·2 = 8π² ≈
				// 78.96. Equal radii give 0, and r above R gives a negative area, since nothing
				// compares the two.
				surfaceArea.value = ((Math.pow(Math.PI, 2)) * (oR.value + iR.value) * (oR.value - iR.value));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public Torus()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			oR = new Variable();
			oR.name = "Outer Bounding Radius (R)";
			oR.unitType = Unit.Type.LENGTH;
			oR.direction = Unit.Direction.INPUT;
			inputs.add(oR);
			
			iR = new Variable();
			iR.name = "Inner Bounding Radius (r)";
			iR.unitType = Unit.Type.LENGTH;
			iR.direction = Unit.Direction.INPUT;
			inputs.add(iR);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}
	}
	/**
	 * Surface Area of a Ellipsoid
	*/
	public static class Ellipsoid extends Equation {
		Variable a,b,c,surfaceArea;
		public static final String text = "Ellipsoid";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// Exponent of a known closed-form approximation: the area is 4π times the power
				// mean, with this exponent, of the pairwise products ab, ac and bc.
				double cst = 1.6075;
				// 1/cst is double division because cst is a double, giving about 0.622. With a = b
				// = c = r, each product term is r^(2·cst), their mean is the same, and the 1/cst
				// root returns r², so a sphere gets the exact 4πr²; r 1 gives 4π ≈ 12.57.
				surfaceArea.value = (4 * Math.PI * (Math.pow((Math.pow(a.value, cst) * Math.pow(b.value, cst) + Math.pow(a.value, cst) * Math.pow(c.value, cst) + Math.pow(b.value, cst) * Math.pow(c.value, cst)) / 3, 1/cst)));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public Ellipsoid()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			a = new Variable();
			a.name = "Length A (a)";
			a.unitType = Unit.Type.LENGTH;
			a.direction = Unit.Direction.INPUT;
			inputs.add(a);
			
			b = new Variable();
			b.name = "Length B (b)";
			b.unitType = Unit.Type.LENGTH;
			b.direction = Unit.Direction.INPUT;
			inputs.add(b);
			
			c = new Variable();
			c.name = "Length C (c)";
			c.unitType = Unit.Type.LENGTH;
			c.direction = Unit.Direction.INPUT;
			inputs.add(c);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}
	}
	/**
	 * Surface Area of a Regular Dodecahedron
	*/
	public static class RegularDodecahedron extends Equation {
		Variable side,surfaceArea;
		public static final String text = "Regular Dodecahedron";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// Twelve regular pentagons of a²·sqrt(25 + 10√5)/4 each give 3·sqrt(25 + 10√5) ≈
				// 20.65 per unit a². A side of 2 gives about 82.58.
				surfaceArea.value = ((3 * Math.sqrt(25 + 10 * Math.sqrt(5)) * Math.pow(side.value, 2)));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public RegularDodecahedron()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			side = new Variable();
			side.name = "Side Length (a)";
			side.unitType = Unit.Type.LENGTH;
			side.direction = Unit.Direction.INPUT;
			inputs.add(side);

			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);
			
		}
	}
	/**
	 * Surface Area of a Regular Icosahedron
	*/
	public static class RegularIcosahedron extends Equation {
		Variable side,surfaceArea;
		public static final String text = "Regular Icosahedron";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// Twenty equilateral triangles of √3·a²/4 each give 5√3·a² ≈ 8.66a². A side of 2
				// gives about 34.64.
				surfaceArea.value = (5 * Math.sqrt(3) * Math.pow(side.value, 2));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public RegularIcosahedron()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			side = new Variable();
			side.name = "Side Length (a)";
			side.unitType = Unit.Type.LENGTH;
			side.direction = Unit.Direction.INPUT;
			inputs.add(side);

			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);
			
		}
	}
	/**
	 * Surface Area of a Trapezoidal Prism
	*/
	public static class TrapezoidalPrism extends Equation {
		/**
		 * All four sides a, b, c and d run along l as walls, but only a and b enter the end area
		 * together with h.
		 */
		Variable a,b,c,d,h,l,surfaceArea;
		public static final String text = "Trapezoidal (Trapeziumal) Prism";
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// The side walls are l times the perimeter a + b + c + d. The term (a + b)·h
				// covers the two trapezoid ends of (a + b)·h/2 each, so a and b have to be the
				// parallel sides. With a 4, b 2, c 3, d 3, h 2 and l 10: 120 + 12 = 132.
				surfaceArea.value = ((l.value *(a.value + b.value + c.value + d.value)+(a.value + b.value) * h.value));
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public TrapezoidalPrism()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			a = new Variable();
			a.name = "Side Length A (a)";
			a.unitType = Unit.Type.LENGTH;
			a.direction = Unit.Direction.INPUT;
			inputs.add(a);
			
			b = new Variable();
			b.name = "Side Length B (b)";
			b.unitType = Unit.Type.LENGTH;
			b.direction = Unit.Direction.INPUT;
			inputs.add(b);
			
			c = new Variable();
			c.name = "Side Length C (C)";
			c.unitType = Unit.Type.LENGTH;
			c.direction = Unit.Direction.INPUT;
			inputs.add(c);
			
			d = new Variable();
			d.name = "Side Length D (d)";
			d.unitType = Unit.Type.LENGTH;
			d.direction = Unit.Direction.INPUT;
			inputs.add(d);

			h = new Variable();
			h.name = "Height (h)";
			h.unitType = Unit.Type.LENGTH;
			h.direction = Unit.Direction.INPUT;
			inputs.add(h);

			l = new Variable();
			l.name= "Length (l)";
			l.unitType = Unit.Type.LENGTH;
			l.direction = Unit.Direction.INPUT;
			inputs.add(l);

			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}	
	}
	/**
	 * Surface Area of a Parallelogram Prism
	*/
	public static class ParallelogramPrism extends Equation {
		Variable b,s,h,l,surfaceArea;
		public static final String text = "Parallelogram Prism";
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// Two parallelogram ends of b·h each, two walls of b·l and two walls of s·l. h is
				// the end's height above base b, not the slanted side s. With b 4, s 3, h 2 and l
				// 10: 16 + 80 + 60 = 156.
				surfaceArea.value = (b.value *2 * h.value + 2 * b.value * l.value + 2 * s.value * l.value);
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public ParallelogramPrism()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			b = new Variable();
			b.name = "Base Length (b)";
			b.unitType = Unit.Type.LENGTH;
			b.direction = Unit.Direction.INPUT;
			inputs.add(b);
			
			s = new Variable();
			s.name = "Side Length (s)";
			s.unitType = Unit.Type.LENGTH;
			s.direction = Unit.Direction.INPUT;
			inputs.add(s);
			
			h = new Variable();
			h.name = "Height (h)";
			h.unitType = Unit.Type.LENGTH;
			h.direction = Unit.Direction.INPUT;
			inputs.add(h);
			
			l = new Variable();
			l.name = "Length (l)";
			l.unitType = Unit.Type.LENGTH;
			l.direction = Unit.Direction.INPUT;
			inputs.add(l);		

			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);
			
		}
	}
	/**
	 * Surface Area of a Pentagonal Prism
	*/
	public static class PentagonalPrism extends Equation {
		Variable a,length,surfaceArea;
		public static final String text = "Pentagonal Prism";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// Two pentagonal ends of a²·sqrt(25 + 10√5)/4 each, about 3.441a² together, plus
				// five rectangular walls of a·l. With a 2 and l 10: about 13.76 + 100 = 113.76.
				surfaceArea.value = (Math.pow(a.value, 2)*Math.sqrt(25 + 10 * Math.sqrt(5))/2 + a.value * 5 * length.value);
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public PentagonalPrism()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			a = new Variable();
			a.name = "Side Length (a)";
			a.unitType = Unit.Type.LENGTH;
			a.direction = Unit.Direction.INPUT;
			inputs.add(a);
			
			length = new Variable();
			length.name= "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);

			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}		
	}
	/**
	 * Surface Area of a Hexagonal Prism
	*/
    public static class HexagonalPrism extends Equation {
        Variable a,length,surfaceArea;
		public static final String text = "Hexagonal Prism";
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// Two hexagonal ends of 3√3·a²/2 each, together 3√3·a² ≈ 5.196a², plus six walls
				// of a·l. With a 2 and l 10: about 20.78 + 120 = 140.78.
				surfaceArea.value = (Math.pow(a.value, 2) * 3 * Math.sqrt(3) + 6 * a.value * length.value);
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public HexagonalPrism()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();

			a = new Variable();
			a.name = "Side Length (a)";
			a.unitType = Unit.Type.LENGTH;
			a.direction = Unit.Direction.INPUT;
			inputs.add(a);
			
			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);

			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}		
	}
	/**
	 * Surface Area of a Heptagonal Prism
	*/
	public static class HeptagonalPrism extends Equation {
		Variable a,length,surfaceArea;
		public static final String text = "Heptagonal Prism";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// tan(5π/14) = cot(π/7)
				surfaceArea.value = (7 * Math.pow(a.value, 2) * Math.tan(5 * Math.PI / 14) / 2 + 7 * a.value * length.value);
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public HeptagonalPrism()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			a = new Variable();
			a.name = "Side Length (a)";
			a.unitType = Unit.Type.LENGTH;
			a.direction = Unit.Direction.INPUT;
			inputs.add(a);

			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}			
	}
	/**
	 * Surface Area of a Octagonal Prism
	*/
	public static class OctagonalPrism extends Equation {
		Variable a,length,surfaceArea;
		public static final String text = "Octagonal Prism";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// tan(3π/8) equals cot(π/8), which is 1 + √2. Two ends of 2a²·cot(π/8) each give
				// about 9.657a², plus eight walls of a·l. With a 2 and l 10: about 38.63 + 160 =
				// 198.63.
				surfaceArea.value = (4 * Math.pow(a.value, 2) * Math.tan(3 * Math.PI / 8) + 8 * a.value * length.value);
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public OctagonalPrism()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			a = new Variable();
			a.name = "Side Length (a)";
			a.unitType = Unit.Type.LENGTH;
			a.direction = Unit.Direction.INPUT;
			inputs.add(a);

			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}			
	}
	/**
	 * Surface Area of a Nonagonal Prism
	*/
	public static class NonagonalPrism extends Equation {
		Variable a,length,surfaceArea;
		public static final String text = "Nonagonal Prism";
		@SuppressWarnings("static-access")
		@Override
		public void calculate() {
			try
			{
				initInputs();
				// tan(7π/18) equals cot(π/9), about 2.747. Two ends of (9/4)·a²·cot(π/9) each give
				// about 12.364a², plus nine walls of a·l. With a 2 and l 10: about 49.46 + 180 =
				// 229.46.
				surfaceArea.value = (4.5 * Math.pow(a.value, 2) * Math.tan(7 * Math.PI / 18) + 9 * a.value * length.value);
				finalizeOutputs();
			}
			catch(Exception e)
			{
				showError();
			}
			
		}
		public NonagonalPrism()
		{
			super();
			name = ShapesI_SurfaceArea.name;
			inputs = new ArrayList<Variable>();
			outputs = new ArrayList<Variable>();
			
			a = new Variable();
			a.name = "Side Length (a)";
			a.unitType = Unit.Type.LENGTH;
			a.direction = Unit.Direction.INPUT;
			inputs.add(a);

			length = new Variable();
			length.name = "Length (l)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			surfaceArea = new Variable();
			surfaceArea.name = "Surface Area (SA)";
			surfaceArea.unitType = Unit.Type.AREA;
			surfaceArea.direction = Unit.Direction.OUTPUT;
			outputs.add(surfaceArea);	
		}			
	}
    /**
     * Surface Area of a Decagonal Prism
     */
    public static class DecagonalPrism extends Equation {
        Variable a,length,surfaceArea;
        public static final String text = "Decagonal Prism";
        @SuppressWarnings("static-access")
        @Override
        public void calculate() {
            try
            {
                initInputs();
                // tan(2π/5) equals cot(π/10), about 3.078. Two ends of (5/2)·a²·cot(π/10) each
                // give about 15.388a², plus ten walls of a·l. With a 2 and l 10: about 61.55 + 200
                // = 261.55.
                surfaceArea.value = (5 * Math.pow(a.value, 2) * Math.tan(2 * Math.PI / 5) + 10 * a.value * length.value);
                finalizeOutputs();
            }
            catch(Exception e)
            {
                showError();
            }

        }
        /**
         * Like the other regular prisms, registers the side length before the prism length. The
         * same two input names feed a different end-area coefficient in each class.
         */
        public DecagonalPrism()
        {
            super();
            name = ShapesI_SurfaceArea.name;
            inputs = new ArrayList<Variable>();
            outputs = new ArrayList<Variable>();

            a = new Variable();
            a.name = "Side Length (a)";
            a.unitType = Unit.Type.LENGTH;
            a.direction = Unit.Direction.INPUT;
            inputs.add(a);

            length = new Variable();
            length.name = "Length (l)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);

            surfaceArea = new Variable();
            surfaceArea.name = "Surface Area (SA)";
            surfaceArea.unitType = Unit.Type.AREA;
            surfaceArea.direction = Unit.Direction.OUTPUT;
            outputs.add(surfaceArea);
        }
    }
    }
