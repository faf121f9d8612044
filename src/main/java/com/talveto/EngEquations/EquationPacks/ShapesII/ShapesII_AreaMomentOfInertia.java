/*
 * Groups ten calculators for the area moment of inertia of common shapes into one equation pack.
 * The index of each label in getEquationNames is the position that getEquationForSpinnerPosition
 * turns back into a new Equation, so the two methods must list the shapes in the same order. Each
 * nested Equation builds its length inputs, an axis selector where the shape needs one, and a
 * single inertia output in its constructor. Its calculate method reads those inputs, picks a
 * formula from the selected axis, stores the result in the output and finalizes. Every calculate
 * wraps this work in a try block, so an exception ends in showError instead of reaching the
 * caller.
 */
package com.talveto.EngEquations.EquationPacks.ShapesII;

import com.talveto.EngEquations.Calculate;
import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.InlineSpinner;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1free.R;

import java.util.ArrayList;

public class ShapesII_AreaMomentOfInertia extends EquationPack {
    /**
     * Pack title. Each nested equation's constructor copies it into its own name field, so all ten
     * equations carry the same name.
     */
    public static final String name = "Area Moment of Inertia";
    /**
     * Drawable resource id for the pack's icon, kept as a static constant next to the title.
     */
    public static final int image = R.drawable.contentpack_icon_shapesii_areamomentofinertia;

    @Override
    public String getName() {
        return null;
    }

    @Override
    public ArrayList<Item> getListViewList() {
        return null;
    }

    @Override
    public ArrayList<String> getEquationNames() {
        // Builds a fresh list on each call from each shape's text constant. A label's index here
        // must equal the case in getEquationForSpinnerPosition that builds that shape, so
        // reordering or inserting a shape means editing both methods together.
        ArrayList<String> equations = new ArrayList<>();
        equations.add(Rectangle.text);
        equations.add(HollowRectangle.text);
        equations.add(Circle.text);
        equations.add(HollowCircle.text);
        equations.add(SemiCircle.text);
        equations.add(Ellipse.text);
        equations.add(Triangle.text);
        equations.add(RightTriangle.text);
        equations.add(IsoscelesTriangle.text);
        equations.add(IBeam.text);
        return equations;
    }

    @Override
    public Equation getEquationForSpinnerPosition(int pos) {
        Equation equation;
        // Returns a new instance on every call, so no state carries over between selections. For
        // example, position 4 matches the fifth label, Semi-Circle, and builds a SemiCircle. Any
        // index outside 0 to 9, including a negative one, falls to the default branch and returns
        // null, which callers must handle.
        switch (pos) {
            case 0:
                equation = new Rectangle();
                break;
            case 1:
                equation = new HollowRectangle();
                break;
            case 2:
                equation = new Circle();
                break;
            case 3:
                equation = new HollowCircle();
                break;
            case 4:
                equation = new SemiCircle();
                break;
            case 5:
                equation = new Ellipse();
                break;
            case 6:
                equation = new Triangle();
                break;
            case 7:
                equation = new RightTriangle();
                break;
            case 8:
                equation = new IsoscelesTriangle();
                break;
            case 9:
                equation = new IBeam();
                break;
            default:
                equation = null;
        }
        return equation;
    }

    /* ****************************** *
     * SPECIFIC Equation Definitions *
     * ****************************** */
    public static class Rectangle extends Equation {
        /**
         * Label read by getEquationNames. Its place in that list must match the switch case that
         * constructs this class.
         */
        public static final String text = "Rectangle";

        /**
         * Input handles are kept as fields so calculate can read their values directly. The same
         * objects are also placed in the inputs list.
         */
        Variable b, h;
        Variable axis;
        Variable areaI;

        public Rectangle() {
            // super() runs first. The name, inputs and outputs assigned afterward replace whatever
            // the base constructor left in those fields.
            super();
            name = ShapesII_AreaMomentOfInertia.name;
            // Each equation gets its own input and output lists. The order of the add calls below
            // sets each variable's position in these lists.
            inputs = new ArrayList<>();
            outputs = new ArrayList<>();

            b = new Variable();
            b.name = "base (b)";
            b.unitType = Unit.Type.LENGTH;
            b.direction = Unit.Direction.INPUT;
            inputs.add(b);

            h = new Variable();
            h.name = "height (h)";
            h.unitType = Unit.Type.LENGTH;
            h.direction = Unit.Direction.INPUT;
            inputs.add(h);

            axis = new Variable();
            axis.name = "Select Axis of Interest";
            // The axis choice is a spinner, not a number, so it gets no unit type or direction.
            // Calculate reads its selected position rather than a value.
            axis.spinnerType = InlineSpinner.Type.AXIS;
            axis.isSpinner = true;
            inputs.add(axis);


            areaI = new Variable();
            areaI.name = "Area Moment of Inertia (I)";
            areaI.unitType = Unit.Type.INERTIA;
            areaI.direction = Unit.Direction.OUTPUT;
            // Two drawable ids are attached to the output, in this order.
            areaI.imageResources.add(R.drawable.contentpack_art_shapes_rect);
            areaI.imageResources.add(R.drawable.contentpack_eqn_shapesii_i_rect);
            outputs.add(areaI);
        }
        @Override
        public void calculate() {
            try
            {
                // initInputs runs before any value is read, and finalizeOutputs runs only after
                // areaI may have been assigned. Keep that order when adding steps.
                initInputs();
                int axisPosition = axis.spinnerField.getSelectedItemPosition();
                // Position 0 calls the _x formula and position 1 the _y formula. Any other
                // position leaves areaI.value as it was before finalizeOutputs runs.
                if(axisPosition == 0){
                    areaI.value = Calculate.I.rectangle_x(b.value,h.value);
                }   else
                if(axisPosition == 1){
                    areaI.value = Calculate.I.rectangle_y(b.value,h.value);
                }
                finalizeOutputs();
            }
            catch (Exception e)
            {
                // An exception from initInputs, the spinner lookup or the formula lands here and
                // skips finalizeOutputs. A failed calculation therefore shows an error instead of
                // throwing to the caller.
                showError();
            }
        }
    }


    public static class HollowRectangle extends Equation {
        public static final String text = "Hollow Rectangle";

        /**
         * Outer and inner dimensions are separate inputs. Both formulas take them in the order bo,
         * ho, bi, hi.
         */
        Variable bo, ho;
        Variable bi, hi;
        Variable axis;
        Variable areaI;

        public HollowRectangle() {
            // Same construction order as the other shapes: base constructor, shared name, then
            // fresh lists before any variable is added.
            super();
            name = ShapesII_AreaMomentOfInertia.name;
            inputs = new ArrayList<>();
            outputs = new ArrayList<>();

            bo = new Variable();
            bo.name = "Outer Base (bo)";
            bo.unitType = Unit.Type.LENGTH;
            bo.direction = Unit.Direction.INPUT;
            inputs.add(bo);

            ho = new Variable();
            ho.name = "Outer Height (ho)";
            ho.unitType = Unit.Type.LENGTH;
            ho.direction = Unit.Direction.INPUT;
            inputs.add(ho);

            bi = new Variable();
            bi.name = "Inner Base (bi)";
            bi.unitType = Unit.Type.LENGTH;
            bi.direction = Unit.Direction.INPUT;
            inputs.add(bi);

            hi = new Variable();
            hi.name = "Inner Height (hi)";
            hi.unitType = Unit.Type.LENGTH;
            hi.direction = Unit.Direction.INPUT;
            inputs.add(hi);

            axis = new Variable();
            axis.name = "Select Axis of Interest";
            axis.spinnerType = InlineSpinner.Type.AXIS;
            axis.isSpinner = true;
            // The spinner is added last among the inputs, after the four lengths.
            inputs.add(axis);


            areaI = new Variable();
            areaI.name = "Area Moment of Inertia (I)";
            areaI.unitType = Unit.Type.INERTIA;
            areaI.direction = Unit.Direction.OUTPUT;
            areaI.imageResources.add(R.drawable.contentpack_art_shapes_hrect);
            areaI.imageResources.add(R.drawable.contentpack_eqn_shapesii_i_hrect);
            outputs.add(areaI);
        }
        @Override
        public void calculate() {
            try
            {
                initInputs();
                // The axis position is read fresh on each calculation, so changing the spinner and
                // recalculating switches between the two formulas.
                int axisPosition = axis.spinnerField.getSelectedItemPosition();
                if(axisPosition == 0){
                    // Arguments go outer base, outer height, inner base, inner height for both
                    // axes. Swapping the outer and inner pairs changes the result.
                    areaI.value = Calculate.I.hollow_rectangle_x(bo.value, ho.value, bi.value, hi.value);
                }   else
                if(axisPosition == 1){
                    areaI.value = Calculate.I.hollow_rectangle_y(bo.value, ho.value, bi.value, hi.value);
                }
                finalizeOutputs();
            }
            catch (Exception e)
            {
                showError();
            }
        }
    }



    public static class Circle extends Equation {
        public static final String text = "Circle";
        /**
         * There is only a diameter input and no axis selector, so calculate calls one formula.
         */
        Variable D;
        Variable areaI;
        public Circle() {
            // Built like the other shapes, but with a single length input.
            super();
            name = ShapesII_AreaMomentOfInertia.name;
            inputs = new ArrayList<>();
            outputs = new ArrayList<>();

            D = new Variable();
            D.name = "Diameter (d)";
            D.unitType = Unit.Type.LENGTH;
            D.direction = Unit.Direction.INPUT;
            inputs.add(D);

            areaI = new Variable();
            areaI.name = "Area Moment of Inertia (I)";
            areaI.unitType = Unit.Type.INERTIA;
            areaI.direction = Unit.Direction.OUTPUT;
            areaI.imageResources.add(R.drawable.contentpack_art_shapes_circ);
            areaI.imageResources.add(R.drawable.contentpack_eqn_shapesii_i_circ);
            outputs.add(areaI);
        }
        @Override
        public void calculate() {
            try
            {
                initInputs();
                // With no spinner there is no position check, so every run that gets this far
                // assigns areaI.value.
                areaI.value = Calculate.I.circle(D.value);
                finalizeOutputs();
            }
            catch (Exception e)
            {
                showError();
            }
        }
    }


    public static class HollowCircle extends Equation {
        public static final String text = "Hollow Circle";
        /**
         * Outer and inner diameters are the only inputs. This shape has no axis selector.
         */
        Variable OD, ID;
        Variable areaI;
        public HollowCircle() {
            super();
            name = ShapesII_AreaMomentOfInertia.name;
            inputs = new ArrayList<>();
            outputs = new ArrayList<>();

            OD = new Variable();
            // The name carries HTML sub and small tags to mark the subscript. The inner diameter's
            // name below uses the same form.
            OD.name = "Outer Diameter (d<sub><small>o</small></sub>)";
            OD.unitType = Unit.Type.LENGTH;
            OD.direction = Unit.Direction.INPUT;
            inputs.add(OD);

            ID = new Variable();
            ID.name = "Inner Diameter (d<sub><small>i</small></sub>)";
            ID.unitType = Unit.Type.LENGTH;
            ID.direction = Unit.Direction.INPUT;
            inputs.add(ID);

            areaI = new Variable();
            areaI.name = "Area Moment of Inertia (I)";
            areaI.unitType = Unit.Type.INERTIA;
            areaI.direction = Unit.Direction.OUTPUT;
            areaI.imageResources.add(R.drawable.contentpack_art_shapes_hcirc);
            areaI.imageResources.add(R.drawable.contentpack_eqn_shapesii_i_hcirc);
            outputs.add(areaI);
        }
        @Override
        public void calculate() {
            try
            {
                // Unlike the other shapes, this one computes inline instead of calling
                // Calculate.I. It takes π/64 times OD⁴ minus ID⁴, which is the outer circle's
                // value less the inner circle's, with no axis choice.
                initInputs();
                // Worked example: OD = 4 and ID = 2 give (π/64)(256 − 16) = 3.75π ≈ 11.78. With ID
                // = 0 the result reduces to (π/64)·OD⁴, so OD = 2 gives π/4 ≈ 0.785.
                areaI.value = (Math.PI/64) * (Math.pow(OD.value, 4)  - Math.pow(ID.value, 4));
                finalizeOutputs();
            }
            catch (Exception e)
            {
                showError();
            }
        }
    }


    public static class SemiCircle extends Equation {
        public static final String text = "Semi-Circle";

        /**
         * Only a diameter and an axis selection are needed for this shape.
         */
        Variable D;
        Variable axis;
        Variable areaI;

        public SemiCircle() {
            // Same setup sequence as Circle, with the axis spinner added after the diameter.
            super();
            name = ShapesII_AreaMomentOfInertia.name;
            inputs = new ArrayList<>();
            outputs = new ArrayList<>();

            D = new Variable();
            D.name = "Diameter (d)";
            D.unitType = Unit.Type.LENGTH;
            D.direction = Unit.Direction.INPUT;
            inputs.add(D);

            axis = new Variable();
            axis.name = "Select Axis of Interest";
            axis.spinnerType = InlineSpinner.Type.AXIS;
            axis.isSpinner = true;
            inputs.add(axis);


            areaI = new Variable();
            areaI.name = "Area Moment of Inertia (I)";
            areaI.unitType = Unit.Type.INERTIA;
            areaI.direction = Unit.Direction.OUTPUT;
            outputs.add(areaI);
        }
        @Override
        public void calculate() {
            try
            {
                initInputs();
                // The diameter is the only argument for either axis. The spinner position alone
                // decides between semicircle_x and semicircle_y.
                int axisPosition = axis.spinnerField.getSelectedItemPosition();
                if(axisPosition == 0){
                    areaI.value = Calculate.I.semicircle_x(D.value);
                }   else
                if(axisPosition == 1){
                    areaI.value = Calculate.I.semicircle_y(D.value);
                }
                finalizeOutputs();
            }
            catch (Exception e)
            {
                showError();
            }
        }
    }

    public static class Ellipse extends Equation {
        public static final String text = "Ellipse";

        /**
         * a is labelled the minor radius and b the major radius. Both formulas receive them in the
         * order a, b.
         */
        Variable a, b;
        Variable axis;
        Variable areaI;

        public Ellipse() {
            super();
            name = ShapesII_AreaMomentOfInertia.name;
            inputs = new ArrayList<>();
            outputs = new ArrayList<>();

            a = new Variable();
            // The label assignment must stay consistent with the argument order used in calculate,
            // since a is always passed first.
            a.name = "Minor Radius (a)";
            a.unitType = Unit.Type.LENGTH;
            a.direction = Unit.Direction.INPUT;
            inputs.add(a);

            b = new Variable();
            b.name = "Major Radius (b)";
            b.unitType = Unit.Type.LENGTH;
            b.direction = Unit.Direction.INPUT;
            inputs.add(b);

            axis = new Variable();
            axis.name = "Select Axis of Interest";
            axis.spinnerType = InlineSpinner.Type.AXIS;
            axis.isSpinner = true;
            inputs.add(axis);


            areaI = new Variable();
            areaI.name = "Area Moment of Inertia (I)";
            areaI.unitType = Unit.Type.INERTIA;
            areaI.direction = Unit.Direction.OUTPUT;
            areaI.imageResources.add(R.drawable.contentpack_art_shapes_ellipse);
            areaI.imageResources.add(R.drawable.contentpack_eqn_shapesii_i_ellipse);
            outputs.add(areaI);
        }
        @Override
        public void calculate() {
            try
            {
                initInputs();
                // Position 0 calls ellipse_x and position 1 calls ellipse_y, both with the same
                // two radii. Other positions assign nothing.
                int axisPosition = axis.spinnerField.getSelectedItemPosition();
                if(axisPosition == 0){
                    areaI.value = Calculate.I.ellipse_x(a.value,b.value);
                }   else
                if(axisPosition == 1){
                    areaI.value = Calculate.I.ellipse_y(a.value,b.value);
                }
                finalizeOutputs();
            }
            catch (Exception e)
            {
                showError();
            }
        }
    }

    public static class Triangle extends Equation {
        public static final String text = "Triangle";

        /**
         * Three length inputs. The third is labelled only (c) and goes last to both triangle
         * formulas.
         */
        Variable b, h, c;
        Variable axis;
        Variable areaI;

        public Triangle() {
            super();
            name = ShapesII_AreaMomentOfInertia.name;
            inputs = new ArrayList<>();
            outputs = new ArrayList<>();

            b = new Variable();
            b.name = "Base (b)";
            b.unitType = Unit.Type.LENGTH;
            b.direction = Unit.Direction.INPUT;
            inputs.add(b);

            h = new Variable();
            h.name = "Height (h)";
            h.unitType = Unit.Type.LENGTH;
            h.direction = Unit.Direction.INPUT;
            inputs.add(h);

            // c is added after base and height, so it comes third in the inputs list, before the
            // spinner.
            c = new Variable();
            c.name = "(c)";
            c.unitType = Unit.Type.LENGTH;
            c.direction = Unit.Direction.INPUT;
            inputs.add(c);

            axis = new Variable();
            axis.name = "Select Axis of Interest";
            axis.spinnerType = InlineSpinner.Type.AXIS;
            axis.isSpinner = true;
            inputs.add(axis);


            areaI = new Variable();
            areaI.name = "Area Moment of Inertia (I)";
            areaI.unitType = Unit.Type.INERTIA;
            areaI.direction = Unit.Direction.OUTPUT;
            areaI.imageResources.add(R.drawable.contentpack_art_shapesii_tri);
            areaI.imageResources.add(R.drawable.contentpack_eqn_shapesii_i_tri);
            outputs.add(areaI);
        }
        @Override
        public void calculate() {
            try
            {
                initInputs();
                // Both formulas take b, h and c in that order. The spinner position chooses
                // triangle_x (0) or triangle_y (1).
                int axisPosition = axis.spinnerField.getSelectedItemPosition();
                if(axisPosition == 0){
                    areaI.value = Calculate.I.triangle_x(b.value, h.value, c.value);
                }   else
                if(axisPosition == 1){
                    areaI.value = Calculate.I.triangle_y(b.value, h.value, c.value);
                }
                finalizeOutputs();
            }
            catch (Exception e)
            {
                showError();
            }
        }
    }

    public static class RightTriangle extends Equation {
        public static final String text = "Right Triangle";

        /**
         * The same base and height inputs as Rectangle, routed instead to the right_triangle
         * methods.
         */
        Variable b, h;
        Variable axis;
        Variable areaI;

        public RightTriangle() {
            super();
            name = ShapesII_AreaMomentOfInertia.name;
            inputs = new ArrayList<>();
            outputs = new ArrayList<>();

            b = new Variable();
            // The label is capitalised differently from Rectangle's, but it is built the same way.
            b.name = "Base (b)";
            b.unitType = Unit.Type.LENGTH;
            b.direction = Unit.Direction.INPUT;
            inputs.add(b);

            h = new Variable();
            h.name = "Height (h)";
            h.unitType = Unit.Type.LENGTH;
            h.direction = Unit.Direction.INPUT;
            inputs.add(h);

            axis = new Variable();
            axis.name = "Select Axis of Interest";
            axis.spinnerType = InlineSpinner.Type.AXIS;
            axis.isSpinner = true;
            inputs.add(axis);


            areaI = new Variable();
            areaI.name = "Area Moment of Inertia (I)";
            areaI.unitType = Unit.Type.INERTIA;
            areaI.direction = Unit.Direction.OUTPUT;
            areaI.imageResources.add(R.drawable.contentpack_art_shapesii_rtri);
            areaI.imageResources.add(R.drawable.contentpack_eqn_shapesii_i_rtri);
            outputs.add(areaI);
        }
        @Override
        public void calculate() {
            try
            {
                initInputs();
                // Position 0 calls right_triangle_x and position 1 calls right_triangle_y. No
                // value is assigned for other positions before finalizeOutputs.
                int axisPosition = axis.spinnerField.getSelectedItemPosition();
                if(axisPosition == 0){
                    areaI.value = Calculate.I.right_triangle_x(b.value, h.value);
                }   else
                if(axisPosition == 1){
                    areaI.value = Calculate.I.right_triangle_y(b.value, h.value);
                }
                finalizeOutputs();
            }
            catch (Exception e)
            {
                showError();
            }
        }
    }

    public static class IsoscelesTriangle extends Equation {
        public static final String text = "Isosceles Triangle";

        /**
         * Base and height only. The isosceles case needs no third length here, unlike Triangle.
         */
        Variable b, h;
        Variable axis;
        Variable areaI;

        public IsoscelesTriangle() {
            super();
            name = ShapesII_AreaMomentOfInertia.name;
            inputs = new ArrayList<>();
            outputs = new ArrayList<>();

            b = new Variable();
            // The base is added first and the height second, matching the argument order in
            // calculate.
            b.name = "Base (b)";
            b.unitType = Unit.Type.LENGTH;
            b.direction = Unit.Direction.INPUT;
            inputs.add(b);

            h = new Variable();
            h.name = "Height (h)";
            h.unitType = Unit.Type.LENGTH;
            h.direction = Unit.Direction.INPUT;
            inputs.add(h);

            axis = new Variable();
            axis.name = "Select Axis of Interest";
            axis.spinnerType = InlineSpinner.Type.AXIS;
            axis.isSpinner = true;
            inputs.add(axis);


            areaI = new Variable();
            areaI.name = "Area Moment of Inertia (I)";
            areaI.unitType = Unit.Type.INERTIA;
            areaI.direction = Unit.Direction.OUTPUT;
            areaI.imageResources.add(R.drawable.contentpack_art_shapesii_itri);
            areaI.imageResources.add(R.drawable.contentpack_eqn_shapesii_i_itri);
            outputs.add(areaI);
        }
        @Override
        public void calculate() {
            try
            {
                initInputs();
                // Position 0 calls isos_triangle_x and position 1 calls isos_triangle_y, both with
                // base then height.
                int axisPosition = axis.spinnerField.getSelectedItemPosition();
                if(axisPosition == 0){
                    areaI.value = Calculate.I.isos_triangle_x(b.value, h.value);
                }   else
                if(axisPosition == 1){
                    areaI.value = Calculate.I.isos_triangle_y(b.value, h.value);
                }
                finalizeOutputs();
            }
            catch (Exception e)
            {
                // As in the other shapes, any failure here is shown through showError and nothing
                // is finalized.
                showError();
            }
        }
    }

    public static class IBeam extends Equation {
        public static final String text = "I-Beam";

        /**
         * Overall base and height plus web and flange thickness. All four go to both formulas in
         * the order b, d, tw, tf.
         */
        Variable b, d, tw, tf;
        Variable axis;
        Variable areaI;

        public IBeam() {
            super();
            name = ShapesII_AreaMomentOfInertia.name;
            inputs = new ArrayList<>();
            outputs = new ArrayList<>();

            b = new Variable();
            b.name = "Base (b)";
            b.unitType = Unit.Type.LENGTH;
            b.direction = Unit.Direction.INPUT;
            inputs.add(b);

            d = new Variable();
            // The height variable is named d, so the height value reaches the formulas as the
            // second argument.
            d.name = "Height (d)";
            d.unitType = Unit.Type.LENGTH;
            d.direction = Unit.Direction.INPUT;
            inputs.add(d);

            tw = new Variable();
            tw.name = "Web Thickness (tw)";
            tw.unitType = Unit.Type.LENGTH;
            tw.direction = Unit.Direction.INPUT;
            inputs.add(tw);

            // The flange thickness is the last length input, followed only by the axis spinner.
            tf = new Variable();
            tf.name = "Flange Thickness (tf)";
            tf.unitType = Unit.Type.LENGTH;
            tf.direction = Unit.Direction.INPUT;
            inputs.add(tf);

            axis = new Variable();
            axis.name = "Select Axis of Interest";
            axis.spinnerType = InlineSpinner.Type.AXIS;
            axis.isSpinner = true;
            inputs.add(axis);


            areaI = new Variable();
            areaI.name = "Area Moment of Inertia (I)";
            areaI.unitType = Unit.Type.INERTIA;
            areaI.direction = Unit.Direction.OUTPUT;
            areaI.imageResources.add(R.drawable.contentpack_art_shapes_ibeam);
            areaI.imageResources.add(R.drawable.contentpack_eqn_shapesii_i_ibeam);
            outputs.add(areaI);
        }
        @Override
        public void calculate() {
            try
            {
                initInputs();
                // Position 0 calls i_beam_x and position 1 calls i_beam_y with the same four
                // dimensions. Any other position leaves areaI.value unchanged.
                int axisPosition = axis.spinnerField.getSelectedItemPosition();
                if(axisPosition == 0){
                    areaI.value = Calculate.I.i_beam_x(b.value, d.value, tw.value, tf.value);
                }   else
                if(axisPosition == 1){
                    areaI.value = Calculate.I.i_beam_y(b.value, d.value, tw.value, tf.value);
                }
                finalizeOutputs();
            }
            catch (Exception e)
            {
                // An exception from any of the four inputs, the spinner or either formula ends
                // here, so finalizeOutputs is skipped.
                showError();
            }
        }
    }
}
