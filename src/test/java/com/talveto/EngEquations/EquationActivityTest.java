/*
 * Drives EquationActivity through the app's own list under Robolectric. Each test opens an
 * equation by its title via Screens, types values at a chosen unit position, presses calculate and
 * reads the first output's text. Expected strings follow the %.6g format of Variable.show, so 20
 * prints as 20.0000 and 16000 as 16000.0. Unit positions are given by index, and the trailing
 * comments name the unit each index picks.
 */
package com.talveto.EngEquations;

import static com.talveto.EngEquations.Screens.field;
import static com.talveto.EngEquations.Screens.open;
import static com.talveto.EngEquations.Screens.row;
import static com.talveto.EngEquations.Screens.select;
import static com.talveto.EngEquations.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.talveto.EngEquations.EquationPacks.ShapesI.ShapesI_Area;
import com.talveto.solidmechanics1free.MainActivity;
import com.talveto.solidmechanics1free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EquationActivityTest {

	/**
	 * JUnit creates one instance per test, so each test gets a fresh launcher.
	 */
	private final MainActivity launcher = Screens.launcher();

	private static String result(Activity screen) {
		return field(screen, R.id.outputs, 0).getText().toString();
	}

	private static String name(Activity screen, int input) {
		return ((TextView) row(screen, R.id.inputs, input).findViewById(R.id.variable_name)).getText().toString();
	}

	private static Spinner outputUnit(Activity screen) {
		return (Spinner) row(screen, R.id.outputs, 0).findViewById(R.id.variable_unit);
	}

	@Test
	public void solvesAnEquationInTheChosenUnits() {
		EquationActivity screen = open(launcher, "Axial Stress");
		assertEquals("Cross-sectional Area (Ao)", name(screen, 1));
		assertEquals(2, ((ViewGroup) screen.findViewById(R.id.images)).getChildCount());

		type(screen, 0, "500", 0); // N
		type(screen, 1, "25", 1); // mm²
		select(outputUnit(screen), 2); // MPa
		screen.findViewById(R.id.calculate).performClick();

		// 500 N over 25 mm², which is 25e-6 m², gives 2e7 Pa, shown as 20 in MPa.
		assertEquals("20.0000", result(screen));
	}

	@Test
	public void shapePackShowsTheChosenShape() {
		EquationActivity screen = open(launcher, "Area Moment of Inertia");
		Spinner shapes = (Spinner) screen.findViewById(R.id.shape_spinner);
		assertEquals(10, shapes.getCount());

		select(shapes, 4); // Semi-Circle: a diameter and an axis spinner
		assertEquals("Semi-Circle", shapes.getSelectedItem());
		type(screen, 0, "2", 3); // m
		// The axis spinner is the fourth child of the row's fields group, after the views the row
		// layout already holds.
		InlineSpinner axis = (InlineSpinner) ((ViewGroup) row(screen, R.id.inputs, 1).findViewById(R.id.variable_fields)).getChildAt(3);
		select(axis, 0);
		screen.findViewById(R.id.calculate).performClick();
		assertEquals("0.109757", result(screen)); // (π/8 − 8/(9π))·r⁴ in m⁴

		select(axis, 1);
		screen.findViewById(R.id.calculate).performClick();
		assertEquals("0.392699", result(screen)); // π·d⁴/128
	}

	@Test
	public void hollowCircleWithNoBoreIsTheCircle() {
		EquationActivity screen = open(launcher, "Area Moment of Inertia");
		select((Spinner) screen.findViewById(R.id.shape_spinner), 3); // Hollow Circle
		type(screen, 0, "2", 3); // m
		// A zero inner diameter is accepted as input and does not raise the error toast.
		type(screen, 1, "0", 3);
		screen.findViewById(R.id.calculate).performClick();
		assertEquals("0.785398", result(screen)); // π·d⁴/64, the area moment, not the polar π·d⁴/32
	}

	@Test
	public void ellipseTakesItsRadiiAsLabelled() {
		EquationActivity screen = open(launcher, "Torsion Q Factor - (Non Circular)");
		select((Spinner) screen.findViewById(R.id.shape_spinner), 4); // Ellipse
		assertEquals("Major Radius (a)", name(screen, 0));
		assertEquals("Minor Radius (b)", name(screen, 1));
		type(screen, 0, "2", 3); // m
		type(screen, 1, "1", 3);
		screen.findViewById(R.id.calculate).performClick();
		assertEquals("3.14159", result(screen)); // π·a·b²/2
	}

	@Test
	public void rectangleTorsionFactorsTakeEitherSideAsTheBase() {
		// Each pair holds a pack title and its expected result for a 4 by 2 rectangle. The same
		// string is expected after base and height are swapped, so the result must not depend on
		// which side is the base.
		String[][] packs = { { "Torsion K Factor - (Non Circular)", "7.32417" }, { "Torsion Q Factor - (Non Circular)", "4.10256" } };
		for (String[] pack : packs) {
			EquationActivity screen = open(launcher, pack[0]);
			select((Spinner) screen.findViewById(R.id.shape_spinner), 2); // Rectangle
			type(screen, 0, "4", 3); // base, m
			type(screen, 1, "2", 3); // height
			screen.findViewById(R.id.calculate).performClick();
			assertEquals(pack[0], pack[1], result(screen));

			type(screen, 0, "2", 3); // the same rectangle stood on its short side
			type(screen, 1, "4", 3);
			screen.findViewById(R.id.calculate).performClick();
			assertEquals(pack[0], pack[1], result(screen));
		}
	}

	@Test
	public void parallelogramPerimeterTakesTheSlantedSide() {
		EquationActivity screen = open(launcher, "Perimeter");
		select((Spinner) screen.findViewById(R.id.shape_spinner), 12); // Parallelogram
		assertEquals("Slanted Side Length (s)", name(screen, 1));
		type(screen, 0, "3", 3); // m
		type(screen, 1, "5", 3);
		screen.findViewById(R.id.calculate).performClick();
		assertEquals("16000.0", result(screen)); // 2·(w + s) in mm
	}

	@Test
	public void spinnerInputChoosesTheCrossSection() {
		EquationActivity screen = open(launcher, "Transverse Shear Stress");
		// 300 N over 2 m² averages 150 Pa, which each cross-section type scales by its factor.
		type(screen, 0, "300", 0); // N
		type(screen, 2, "2", 0); // m²
		InlineSpinner type = (InlineSpinner) ((ViewGroup) row(screen, R.id.inputs, 1).findViewById(R.id.variable_fields)).getChildAt(3);
		assertEquals("Rectangular", type.getItemAtPosition(0).toString());

		String[] expected = { "225.000", "200.000", "300.000" }; // α = 1.5, 4/3, 2
		for (int i = 0; i < expected.length; i++) {
			select(type, i);
			screen.findViewById(R.id.calculate).performClick();
			assertEquals(expected[i], result(screen));
		}
	}

	@Test
	public void subEquationResultComesBackInTheInputsUnit() {
		EquationActivity screen = open(launcher, "Axial Stress");
		// The input is set to mm² before solving, so the result, which returns in SI, must be
		// converted back to mm² when it arrives.
		select((Spinner) row(screen, R.id.inputs, 1).findViewById(R.id.variable_unit), 1); // mm²
		row(screen, R.id.inputs, 1).findViewById(R.id.variable_sub).performClick();
		ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(ShapesI_Area.class.getName(), request.intent.getStringExtra(EquationActivity.EXTRA_CLASS_NAME));

		// Robolectric only records the request, so the sub-equation screen is started by hand.
		EquationActivity shape = Screens.start(request.intent);
		type(shape, 0, "5", 0); // a square of 5 mm
		shape.findViewById(R.id.calculate).performClick();
		shape.findViewById(R.id.use_result).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(shape).getResultCode());

		Intent result = shadowOf(shape).getResultIntent();
		// Delivers the result to the first screen with the request code the original request used.
		shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);
		assertEquals("25.0000", field(screen, R.id.inputs, 1).getText().toString());
	}

	@Test
	public void emptyOrNonNumericInputShowsTheError() {
		EquationActivity screen = open(launcher, "Axial Stress");
		// Input 0 is left empty, so parsing fails, the error toast shows and the output stays
		// blank.
		type(screen, 1, "25", 0);
		screen.findViewById(R.id.calculate).performClick();
		assertEquals(screen.getString(R.string.input_error), ShadowToast.getTextOfLatestToast());
		assertEquals("", result(screen));

		// A lone minus sign is also non-numeric; the toast record is reset so the check sees a
		// fresh toast.
		type(screen, 0, "-", 0);
		ShadowToast.reset();
		screen.findViewById(R.id.calculate).performClick();
		assertEquals(screen.getString(R.string.input_error), ShadowToast.getTextOfLatestToast());
	}
}
