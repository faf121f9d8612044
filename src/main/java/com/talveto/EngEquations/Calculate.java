/*
 * Gives closed-form second moments of area for common cross-sections as static methods of the
 * nested class I. Each method takes its dimensions in one consistent length unit and returns that
 * unit to the fourth power. No state is kept, so the methods can be called in any order.
 */
package com.talveto.EngEquations;

/**
 * Section properties shared by the equation packs.
 */
public class Calculate {

	/**
	 * Area moments of inertia about the centroidal x axis (parallel to the base) and y axis.
	 */
	public static class I {

		/**
		 * Uses b·h³/12 about the centroidal axis parallel to b; b = 2, h = 3 gives 2·27/12 = 4.5.
		 */
		public static double rectangle_x(double b, double h) {
			return b * Math.pow(h, 3) / 12;
		}

		public static double rectangle_y(double b, double h) {
			return h * Math.pow(b, 3) / 12;
		}

		/**
		 * Subtracts the void's bi·hi³ from the box's bo·ho³, which holds only when the void is
		 * centred; 4, 6, 2, 4 gives (864 − 128)/12 = 736/12.
		 */
		public static double hollow_rectangle_x(double bo, double ho, double bi, double hi) {
			return (bo * Math.pow(ho, 3) - bi * Math.pow(hi, 3)) / 12;
		}

		public static double hollow_rectangle_y(double bo, double ho, double bi, double hi) {
			return (ho * Math.pow(bo, 3) - hi * Math.pow(bi, 3)) / 12;
		}

		public static double circle(double d) {
			return Math.PI * Math.pow(d, 4) / 64;
		}

		public static double semicircle_x(double d) {
			return (Math.PI / 8 - 8 / (9 * Math.PI)) * Math.pow(d / 2, 4);
		}

		public static double semicircle_y(double d) {
			return Math.PI * Math.pow(d, 4) / 128;
		}

		public static double ellipse_x(double a, double b) {
			return Math.PI * a * Math.pow(b, 3) / 4;
		}

		public static double ellipse_y(double a, double b) {
			return Math.PI * Math.pow(a, 3) * b / 4;
		}

		public static double triangle_x(double b, double h, double c) {
			return b * Math.pow(h, 3) / 36;
		}

		public static double triangle_y(double b, double h, double c) {
			return b * h * (b * b - b * c + c * c) / 36;
		}

		public static double right_triangle_x(double b, double h) {
			return b * Math.pow(h, 3) / 36;
		}

		public static double right_triangle_y(double b, double h) {
			return h * Math.pow(b, 3) / 36;
		}

		public static double isos_triangle_x(double b, double h) {
			return b * Math.pow(h, 3) / 36;
		}

		public static double isos_triangle_y(double b, double h) {
			return h * Math.pow(b, 3) / 48;
		}

		/**
		 * Takes the full b·d box and removes the two voids beside the web, (b − tw) wide in all
		 * and d − 2·tf tall.
		 */
		public static double i_beam_x(double b, double d, double tw, double tf) {
			return (b * Math.pow(d, 3) - (b - tw) * Math.pow(d - 2 * tf, 3)) / 12;
		}

		public static double i_beam_y(double b, double d, double tw, double tf) {
			return (2 * tf * Math.pow(b, 3) + (d - 2 * tf) * Math.pow(tw, 3)) / 12;
		}
	}
}
