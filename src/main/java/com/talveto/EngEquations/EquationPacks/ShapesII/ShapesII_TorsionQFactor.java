/*
 * Groups eight torsion Q-factor calculators for non-circular cross sections into one equation
 * pack. getEquationNames lists each shape's display text in a fixed order, and
 * getEquationForSpinnerPosition maps the same positions to new Equation instances, so the two must
 * stay in step. Each nested Equation builds its input and output Variable lists in its
 * constructor. Its calculate then reads the input values, evaluates a closed-form Q in
 * length-cubed units and finalizes the output, sending any exception to showError.
 */
package com.talveto.EngEquations.EquationPacks.ShapesII;

import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit.Direction;
import com.talveto.EngEquations.Unit.Type;
import com.talveto.solidmechanics1free.R;

import java.util.ArrayList;

public class ShapesII_TorsionQFactor extends EquationPack {

    /**
     * Shared title that every nested Equation copies into its own name field in its constructor.
     */
    public static final String name = "Torsion Q Factor - (Non Circular)";
    /**
     * Drawable resource id for the pack's icon, taken from the generated R class.
     */
    public static final int image = R.drawable.contentpack_icon_shapesii_torsionqfactor;

    @Override
    public String getName() {
        return null;
    }

    @Override
    public ArrayList<Item> getListViewList() {
        return null;
    }
    
    /**
     * Builds a new list on each call. Index i here must match case i in
     * getEquationForSpinnerPosition, so adding, removing or reordering a shape means editing both
     * methods; for example, index 4 is Ellipse.text and case 4 builds an Ellipse.
     */
    @Override
    public ArrayList<String> getEquationNames() {
        ArrayList<String> equations = new ArrayList<String>();
        
        equations.add(Square.text);
        equations.add(HollowSquare.text);
        equations.add(Rectangle.text);
        equations.add(HollowRectangle.text);
        equations.add(Ellipse.text);
        equations.add(HollowEllipse.text);
        equations.add(OpenCircularTube.text);
        equations.add(OpenArbitraryShape.text);     
        
        return equations;
        
    }
    
    /**
     * Returns a new Equation on every call, so values entered into one instance never carry over
     * to another.
     */
    @Override
    public Equation getEquationForSpinnerPosition(int pos) {
        
        // Stays null when pos matches no case, so any position outside 0 to 7 returns null.
        Equation equation = null;

        switch (pos) {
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
            equation = new Ellipse();
            break;
        case 5:
            equation = new HollowEllipse();
            break;
        case 6:
            equation = new OpenCircularTube();
            break;
        case 7:
            equation = new OpenArbitraryShape();
            break;
       }

        return equation;
        
    }
    
///////////////////////////// Equation Classes ////////////////////////////
    public static class Square extends Equation {

        /**
         * Display text that getEquationNames puts at position 0, matching case 0 in the spinner
         * switch.
         */
        public static final String text = "Square";
        
        Variable side;
        Variable q;

        /**
         * Registers one LENGTH input and one LEN3 output. The fields keep references to the same
         * Variable objects held in the lists, so calculate reads and writes them directly.
         */
        public Square() {
            name = ShapesII_TorsionQFactor.name;
            inputs = new ArrayList<Variable>();
            outputs = new ArrayList<Variable>();

            side = new Variable();
            side.name = "Side Length (l)";
            side.unitType = Type.LENGTH;
            side.direction = Direction.INPUT;
            inputs.add(side);

            q = new Variable();
            q.name = "Torshion Q Factor (Q)";
            q.unitType = Type.LEN3;
            q.direction = Direction.OUTPUT;
            q.imageResources.add(R.drawable.contentpack_art_shapes_square);
            q.imageResources.add(R.drawable.contentpack_eqn_shapesii_q_square);
            outputs.add(q);
        }

        @Override
        public void calculate() {
            // Every calculate follows the same sequence: initInputs, the formula, then
            // finalizeOutputs. Any exception in those three steps skips the rest and goes to
            // showError, so finalizeOutputs runs only after the formula succeeds.
            try {
                initInputs();

                // The formula works in half-widths: side 2 gives r = 1 and Q = 1/0.6 ≈ 1.667,
                // while side 4 gives r = 2 and Q ≈ 13.33, so Q grows with the cube of the side.
                double r = side.value  / 2.0;

                q.value = Math.pow(r, 3) / 0.6;

                finalizeOutputs();

            } catch (Exception e) {
                showError();
            }
        }
    }
    
    public static class HollowSquare extends Equation {

        public static final String text = "Hollow Square";
        
        /**
         * Outer side length; calculate subtracts the wall thickness from it to get the mid-line
         * side.
         */
        Variable OL;
        Variable thick;
        Variable q;

        public HollowSquare() {
            name = ShapesII_TorsionQFactor.name;
            inputs = new ArrayList<Variable>();
            outputs = new ArrayList<Variable>();

            OL = new Variable();
            OL.name = "Outer Side Length (l<sub><small>o</small></sub>)";
            OL.unitType = Type.LENGTH;
            OL.direction = Direction.INPUT;
            inputs.add(OL);

            thick = new Variable();
            thick.name = "Wall Thickness (t)";
            thick.unitType = Type.LENGTH;
            thick.direction = Direction.INPUT;
            inputs.add(thick);
            
            q = new Variable();
            q.name = "Torshion Q Factor (Q)";
            q.unitType = Type.LEN3;
            q.direction = Direction.OUTPUT;
            q.imageResources.add(R.drawable.contentpack_art_shapes_hsquare);
            q.imageResources.add(R.drawable.contentpack_eqn_shapesii_q_hsquare);
            outputs.add(q);
        }

        @Override
        public void calculate() {
            try {
                initInputs();

                double OLv = OL.value;
                double tv = thick.value;
                
                // (OL − t) is the side measured along the middle of the wall. For example, OL = 10
                // and t = 1 give 2·1·9² = 162. When t equals OL the result is 0, and because the
                // bracket is squared, a t larger than OL still gives a positive Q rather than an
                // exception.
                q.value = 2.0 * tv * Math.pow(OLv - tv, 2.0);

                finalizeOutputs();

            } catch (Exception e) {
                showError();
            }
        }
    }
    
    public static class Rectangle extends Equation {

        public static final String text = "Rectangle";
        
        Variable base;
        Variable height;
        Variable q;

        public Rectangle() {
            name = ShapesII_TorsionQFactor.name;
            inputs = new ArrayList<Variable>();
            outputs = new ArrayList<Variable>();

            base = new Variable();
            base.name = "Base (b)";
            base.unitType = Type.LENGTH;
            base.direction = Direction.INPUT;
            inputs.add(base);

            height = new Variable();
            height.name = "Height (h)";
            height.unitType = Type.LENGTH;
            height.direction = Direction.INPUT;
            inputs.add(height);
            
            q = new Variable();
            q.name = "Torshion Q Factor (Q)";
            q.unitType = Type.LEN3;
            q.direction = Direction.OUTPUT;
            q.imageResources.add(R.drawable.contentpack_art_shapes_rect);
            q.imageResources.add(R.drawable.contentpack_eqn_shapesii_q_rect);
            outputs.add(q);
        }

        @Override
        public void calculate() {
            try {
                initInputs();

                // a and b are half the longer and half the shorter of the entered base and height.
                double a = Math.max(base.value, height.value) / 2.0;
                double b = Math.min(base.value, height.value) / 2.0;
                
                // The formula needs a ≥ b. Example: base 4, height 2 gives a=2, b=1,
                // Q=32/7.8≈4.10, and so does base 2, height 4.
                q.value = (8.0 * Math.pow(a, 2.0) * Math.pow(b, 2.0))
                        / ((3.0 * a) + (1.8 * b));

                finalizeOutputs();

            } catch (Exception e) {
                showError();
            }
        }
    }
    
    /**
     * Display text for position 3; the three inputs are registered in the order outer base, outer
     * height, thickness.
     */
    public static class HollowRectangle extends Equation {

        public static final String text = "Hollow Rectangle";
        
        Variable OB;
        Variable OH;
        Variable thick;
        Variable q;

        public HollowRectangle() {
            name = ShapesII_TorsionQFactor.name;
            inputs = new ArrayList<Variable>();
            outputs = new ArrayList<Variable>();

            OB = new Variable();
            OB.name = "Outer Base Length (b<sub><small>o</small></sub>)";
            OB.unitType = Type.LENGTH;
            OB.direction = Direction.INPUT;
            inputs.add(OB);

            OH = new Variable();
            OH.name = "Outer Height (h<sub><small>o</small></sub>)";
            OH.unitType = Type.LENGTH;
            OH.direction = Direction.INPUT;
            inputs.add(OH);
            
            thick = new Variable();
            thick.name = "Wall Thickness (t)";
            thick.unitType = Type.LENGTH;
            thick.direction = Direction.INPUT;
            inputs.add(thick);
            
            q = new Variable();
            q.name = "Torshion Q Factor (Q)";
            q.unitType = Type.LEN3;
            q.direction = Direction.OUTPUT;
            q.imageResources.add(R.drawable.contentpack_art_shapes_hrect);
            q.imageResources.add(R.drawable.contentpack_eqn_shapesii_q_hrect);
            outputs.add(q);
        }

        @Override
        public void calculate() {
            try {
                initInputs();

                double OHv = OH.value;
                double OBv = OB.value;
                double tv = thick.value;
                
                // Each outer dimension is reduced by one thickness to give its mid-line length.
                // For example, OB = 10, OH = 6 and t = 1 give 2·1·5·9 = 90. The product is
                // symmetric in OB and OH, so unlike Rectangle no max/min ordering is needed.
                q.value = 2.0 * tv * (OHv - tv) * (OBv - tv);

                finalizeOutputs();

            } catch (Exception e) {
                showError();
            }
        }
    }
    
    public static class Ellipse extends Equation {

        public static final String text = "Ellipse";
        
        Variable ra;
        Variable rb;
        Variable q;

        public Ellipse() {
            name = ShapesII_TorsionQFactor.name;
            inputs = new ArrayList<Variable>();
            outputs = new ArrayList<Variable>();

            ra = new Variable();
            ra.name = "Major Radius (a)";
            ra.unitType = Type.LENGTH;
            ra.direction = Direction.INPUT;
            inputs.add(ra);
            
            rb = new Variable();
            rb.name = "Minor Radius (b)";
            rb.unitType = Type.LENGTH;
            rb.direction = Direction.INPUT;
            inputs.add(rb);
            
            q = new Variable();
            q.name = "Torshion Q Factor (Q)";
            q.unitType = Type.LEN3;
            q.direction = Direction.OUTPUT;
            q.imageResources.add(R.drawable.contentpack_art_shapes_ellipse);
            q.imageResources.add(R.drawable.contentpack_eqn_shapesii_q_ellipse);
            outputs.add(q);
        }

        @Override
        public void calculate() {
            try {
                initInputs();

                double a = ra.value;
                double b = rb.value;
                
                // The inputs are not reordered, and a appears once while b is squared, so which
                // value is entered as the major radius matters: a = 2 and b = 1 give π ≈ 3.14,
                // while a = 1 and b = 2 give 2π ≈ 6.28.
                q.value = ((Math.PI * a) * Math.pow(b, 2.0)) / 2.0;

                finalizeOutputs();

            } catch (Exception e) {
                showError();
            }
        }
    }
    
    public static class HollowEllipse extends Equation {

        public static final String text = "Hollow Ellipse";
        
        Variable ra;
        Variable rb;
        Variable thick;
        Variable q;

        public HollowEllipse() {
            name = ShapesII_TorsionQFactor.name;
            inputs = new ArrayList<Variable>();
            outputs = new ArrayList<Variable>();

            ra = new Variable();
            ra.name = "Major Radius (a)";
            ra.unitType = Type.LENGTH;
            ra.direction = Direction.INPUT;
            inputs.add(ra);
            
            rb = new Variable();
            rb.name = "Minor Radius (b)";
            rb.unitType = Type.LENGTH;
            rb.direction = Direction.INPUT;
            inputs.add(rb);
            
            thick = new Variable();
            thick.name = "Wall Thickness (t)";
            thick.unitType = Type.LENGTH;
            thick.direction = Direction.INPUT;
            inputs.add(thick);
            
            q = new Variable();
            q.name = "Torshion Q Factor (Q)";
            q.unitType = Type.LEN3;
            q.direction = Direction.OUTPUT;
            q.imageResources.add(R.drawable.contentpack_art_shapes_hellipse);
            q.imageResources.add(R.drawable.contentpack_eqn_shapesii_q_hellipse);
            outputs.add(q);
        }

        @Override
        public void calculate() {
            try {
                initInputs();

                double a = ra.value;
                double b = rb.value;
                double t = thick.value;
                
                // This is the solid-ellipse Q scaled by 1 − (1 − t/a)⁴. For example, a = 2, b = 1
                // and t = 1 give π·(1 − 0.5⁴) = 0.9375π ≈ 2.95. With t = a the factor is 1,
                // matching the solid Ellipse result, and with t = 0 it is 0. A zero a yields a
                // non-finite double rather than an exception, because floating-point division does
                // not throw.
                q.value = ((Math.PI * a) * Math.pow(b, 2.0)) / 2.0 *
                        (1.0 - Math.pow((1.0 - (t / a)), 4.0));

                finalizeOutputs();

            } catch (Exception e) {
                showError();
            }
        }
    }
    
    public static class OpenCircularTube extends Equation {

        public static final String text = "Open Circular Tube";
        
        Variable D;
        Variable thick;
        Variable q;

        public OpenCircularTube() {
            name = ShapesII_TorsionQFactor.name;
            inputs = new ArrayList<Variable>();
            outputs = new ArrayList<Variable>();

            D = new Variable();
            D.name = "Diameter (d)";
            D.unitType = Type.LENGTH;
            D.direction = Direction.INPUT;
            inputs.add(D);
            
            thick = new Variable();
            thick.name = "Wall Thickness (t)";
            thick.unitType = Type.LENGTH;
            thick.direction = Direction.INPUT;
            inputs.add(thick);
            
            q = new Variable();
            q.name = "Torshion Q Factor (Q)";
            q.unitType = Type.LEN3;
            q.direction = Direction.OUTPUT;
            q.imageResources.add(R.drawable.contentpack_art_shapes_tube);
            q.imageResources.add(R.drawable.contentpack_eqn_shapesii_q_tube);
            outputs.add(q);
        }

        @Override
        public void calculate() {
            try {
                initInputs();

                // D is the entered diameter; halving it gives the radius r that the formula uses.
                double r = D.value  / 2.0;
                double t = thick.value;
                
                // This equals the OpenArbitraryShape formula U²t²/(3U + 1.8t) with the median
                // length U set to the circumference 2πr. For example, D = 2 and t = 0.1 give r =
                // 1, a numerator of 4π²·0.01 ≈ 0.395, a denominator of 6π + 0.18 ≈ 19.03, and Q ≈
                // 0.0207.
                q.value = (4.0 * Math.pow(Math.PI, 2.0) * Math.pow(r, 2.0) * Math.pow(t, 2.0)) /
                        (6.0 * Math.PI * r + 1.8 * t);

                finalizeOutputs();

            } catch (Exception e) {
                showError();
            }
        }
    }
    
    public static class OpenArbitraryShape extends Equation {

        /**
         * Display text for position 7, the last case in the spinner switch.
         */
        public static final String text = "Open Arbitrary Shape";
        
        Variable thick;
        Variable median;
        Variable q;

        /**
         * Inputs are registered thickness first, then median length, and q is the single output.
         */
        public OpenArbitraryShape() {
            name = ShapesII_TorsionQFactor.name;
            inputs = new ArrayList<Variable>();
            outputs = new ArrayList<Variable>();

            thick = new Variable();
            thick.name = "Wall Thickness (t)";
            thick.unitType = Type.LENGTH;
            thick.direction = Direction.INPUT;
            inputs.add(thick);
            
            median = new Variable();
            median.name = "Length of Median Line (U)";
            median.unitType = Type.LENGTH;
            median.direction = Direction.INPUT;
            inputs.add(median);
            
            q = new Variable();
            q.name = "Torshion Q Factor (Q)";
            q.unitType = Type.LEN3;
            q.direction = Direction.OUTPUT;
            outputs.add(q);
        }

        @Override
        public void calculate() {
            try {
                initInputs();

                double U = median.value;
                double t = thick.value;
                
                // U is the length of the section's median line and t its uniform thickness. For
                // example, U = 10 and t = 1 give 100/(30 + 1.8) ≈ 3.14. When both inputs are 0 the
                // expression is 0/0, which gives NaN rather than an exception, so showError is not
                // reached for that input.
                q.value = (Math.pow(U, 2.0) * Math.pow(t, 2.0)) /
                        (3.0 * U + 1.8 * t);

                finalizeOutputs();

            } catch (Exception e) {
                showError();
            }
        }
    }
    
    
    
}
