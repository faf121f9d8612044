/*
 * Holds shared double constants as public static finals, with pi copied from Math.PI.
 */
package com.talveto.EngEquations.Utils;

public class Constant {
	public final static double pi = Math.PI;
	public final static double g = 9.80665;
	public final static double h = 6.626068E-34;
	public final static double G = 6.673E-11;
}
