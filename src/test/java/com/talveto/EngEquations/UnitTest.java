/*
 * Checks every label that each unit spinner offers against tables of SI factors written out in the
 * test. For each Unit.Type, check fills a Spinner from that type's string-array resource, selects
 * each position in turn and compares Unit.getConversionFactor in both directions with the table
 * value. Area, cubic length and inertia reuse the length table raised to the power 2, 3 or 4.
 * Their labels end in one extra character that is cut off before the lookup.
 */
package com.talveto.EngEquations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UnitTest {

	/**
	 * Each value is how many SI units one labelled unit is, e.g. 1 in = 0.0254 m. Keys must match
	 * the spinner text exactly, including the µ and · characters.
	 */
	private static final Map<String, Double> LENGTH = Map.of("m", 1.0, "mm", 1e-3, "cm", 1e-2, "µm", 1e-6,
			"nm", 1e-9, "in", 0.0254, "ft", 0.3048);
	private static final Map<String, Double> STRESS = Map.of("Pa", 1.0, "kPa", 1e3, "MPa", 1e6, "GPa", 1e9,
			"psi", 6894.757293168, "ksi", 6894757.293168);
	private static final Map<String, Double> FORCE = Map.of("N", 1.0, "kN", 1e3, "MN", 1e6, "GN", 1e9, "nN", 1e-9,
			"µN", 1e-6, "mN", 1e-3, "lbf", 4.4482216152605, "kgf", 9.80665);
	private static final Map<String, Double> STRAIN = Map.of("m/m", 1.0, "%", 0.01, "mm/m", 1e-3, "µm/m", 1e-6,
			"nm/m", 1e-9);
	private static final Map<String, Double> ANGLE = Map.of("°", Math.PI / 180, "rad", 1.0);
	/**
	 * Map.of takes at most ten pairs, so the longer tables use Map.ofEntries.
	 */
	private static final Map<String, Double> MOMENT = Map.ofEntries(Map.entry("N·m", 1.0), Map.entry("N·mm", 1e-3),
			Map.entry("kN·m", 1e3), Map.entry("J", 1.0), Map.entry("lbf·ft", 1.3558179483),
			Map.entry("lbf·in", 0.112984829), Map.entry("ozf·ft", 0.0847386211), Map.entry("ozf·in", 0.0070615518),
			Map.entry("kgf·mm", 0.00980665), Map.entry("kgf·m", 9.80665), Map.entry("gf·mm", 9.80665e-6),
			Map.entry("gf·m", 0.00980665));
	private static final Map<String, Double> VELOCITY = Map.ofEntries(Map.entry("m/s", 1.0), Map.entry("km/h", 1 / 3.6),
			Map.entry("cm/s", 0.01), Map.entry("mm/s", 1e-3), Map.entry("ft/s", 0.3048), Map.entry("ft/min", 0.3048 / 60),
			Map.entry("yd/min", 0.9144 / 60), Map.entry("yd/s", 0.9144), Map.entry("mph", 0.44704),
			Map.entry("mi/min", 1609.344 / 60), Map.entry("kn", 1852 / 3600.0));
	private static final Map<String, Double> MASS = Map.ofEntries(Map.entry("kg", 1.0), Map.entry("g", 1e-3),
			Map.entry("mg", 1e-6), Map.entry("kip", 453.59237), Map.entry("slug", 14.5939029), Map.entry("lb", 0.45359237),
			Map.entry("oz", 0.028349523125), Map.entry("t", 1000.0), Map.entry("long ton", 1016.0469088),
			Map.entry("short ton", 907.18474), Map.entry("12.5 lb", 5.669904625), Map.entry("stone", 6.35029318));

	/**
	 * Every unit a spinner of the equations offers converts into SI by that unit's own factor, and
	 * back by its reciprocal: the spinner's labels and Unit.getConversionFactor's cases agree.
	 */
	@Test
	public void eachOfferedUnitConvertsBothWays() {
		check(Unit.Type.STRESS, STRESS, 1);
		check(Unit.Type.FORCE, FORCE, 1);
		check(Unit.Type.STRAIN, STRAIN, 1);
		check(Unit.Type.ANGLE, ANGLE, 1);
		check(Unit.Type.MOMENT, MOMENT, 1);
		check(Unit.Type.LENGTH, LENGTH, 1);
		// An AREA label is a length label plus one final character. With power 2, "mm" looks up
		// 1e-3 and squares it to 1e-6.
		check(Unit.Type.AREA, LENGTH, 2);
		check(Unit.Type.LEN3, LENGTH, 3);
		check(Unit.Type.INERTIA, LENGTH, 4);
		check(Unit.Type.VELOCITY, VELOCITY, 1);
		check(Unit.Type.MASS, MASS, 1);
	}

	private static void check(Unit.Type type, Map<String, Double> si, int power) {
		Context context = RuntimeEnvironment.getApplication();
		Spinner spinner = new Spinner(context);
		spinner.setAdapter(ArrayAdapter.createFromResource(context, Unit.getResourceForUnitType(type),
				android.R.layout.simple_spinner_item));
		for (int i = 0; i < spinner.getCount(); i++) {
			spinner.setSelection(i);
			String label = spinner.getItemAtPosition(i).toString();
			// For powers above 1 the last character is dropped. A three-character area label for
			// centimetres becomes "cm", giving 1e-2 squared to 1e-4.
			String unit = power == 1 ? label : label.substring(0, label.length() - 1);
			// A label missing from the table fails here, with its type and text, rather than as a
			// null unboxing error on the next line.
			assertNotNull(type + " " + label, si.get(unit));
			double factor = Math.pow(si.get(unit), power);
			// getConversionFactor is given the spinner rather than the label, so the setSelection
			// above is what picks the unit being converted.
			double in = Unit.getConversionFactor(type, Unit.Direction.INPUT, spinner);
			// The tolerance is relative, 1e-4 of the expected value, so tiny factors such as nm to
			// the fourth (1e-36) are still compared meaningfully. The output check scales its
			// tolerance the same way, using 1e-4 / factor.
			assertEquals(type + " " + label, factor, in, factor * 1e-4);
			assertEquals(type + " " + label, 1 / factor, Unit.getConversionFactor(type, Unit.Direction.OUTPUT, spinner),
					1e-4 / factor);
		}
	}
}
