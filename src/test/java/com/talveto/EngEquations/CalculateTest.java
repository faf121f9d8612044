/*
 * Checks each Calculate.I formula against hand-worked values, to within 1e-9, or to within 1e-6
 * for the large I-beam numbers.
 */
package com.talveto.EngEquations;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalculateTest {

	private static final double E = 1e-9;

	@Test
	public void areaMomentsAboutBothAxes() {
		assertEquals(4.5, Calculate.I.rectangle_x(2, 3), E);
		// b and h swap roles: 3·2³/12 = 2.
		assertEquals(2.0, Calculate.I.rectangle_y(2, 3), E);
		assertEquals(736.0 / 12, Calculate.I.hollow_rectangle_x(4, 6, 2, 4), E);
		assertEquals(352.0 / 12, Calculate.I.hollow_rectangle_y(4, 6, 2, 4), E);
		assertEquals(Math.PI / 4, Calculate.I.circle(2), E);
		assertEquals(Math.PI / 8 - 8 / (9 * Math.PI), Calculate.I.semicircle_x(2), E);
		assertEquals(Math.PI / 8, Calculate.I.semicircle_y(2), E);
		assertEquals(2 * Math.PI, Calculate.I.ellipse_x(1, 2), E);
		assertEquals(Math.PI / 2, Calculate.I.ellipse_y(1, 2), E);
		// With c = 1 the y moment is 3·2·(9 − 3 + 1)/36 = 42/36, unlike the right or isosceles
		// forms.
		assertEquals(24.0 / 36, Calculate.I.triangle_x(3, 2, 1), E);
		assertEquals(42.0 / 36, Calculate.I.triangle_y(3, 2, 1), E);
		assertEquals(24.0 / 36, Calculate.I.right_triangle_x(3, 2), E);
		assertEquals(1.5, Calculate.I.right_triangle_y(3, 2), E);
		assertEquals(24.0 / 36, Calculate.I.isos_triangle_x(3, 2), E);
		assertEquals(1.125, Calculate.I.isos_triangle_y(3, 2), E);
		// b = 100, d = 200, tw = 10, tf = 15: the box less the two side voids, and two flanges plus the web
		assertEquals((8e8 - 90 * Math.pow(170, 3)) / 12, Calculate.I.i_beam_x(100, 200, 10, 15), 1e-6);
		// The flanges give 2·15·100³ = 3e7 and the web gives 170·10³ = 170000.
		assertEquals((3e7 + 170 * 1000) / 12, Calculate.I.i_beam_y(100, 200, 10, 15), 1e-6);
	}
}
