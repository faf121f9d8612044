/*
 * Maps each Unit.Type to an array resource id and turns the position selected in a Spinner into a
 * multiplier between the chosen unit and the unit its table gives a factor of 1.0. Each type has
 * its own ordered table of factors keyed only by position, so the order of the cases must match
 * the order of the entries the spinner shows. The two static methods share no state. Both switch
 * on the same Type, so a new constant needs a case in each, or it gets resource 0 and factor 0.0.
 * Direction decides whether the factor is returned as is or inverted.
 */
package com.talveto.EngEquations;

import android.widget.Spinner;

import com.talveto.EngEquations.Utils.Constant;
import com.talveto.solidmechanics1free.R;

public class Unit {

    /**
     * INPUT returns the table factor unchanged, so a typed value times it gives the base unit;
     * OUTPUT returns its reciprocal, so a base value times it gives the selected unit.
     */
    public enum Direction { INPUT, OUTPUT }
    
    public enum Type {		
   		STRESS, LENGTH, AREA, FORCE, STRAIN, MOMENT,
   		INERTIA, CROSS_SECTION, ANGLE, VELOCITY, MASS,
   		LEN3, CONST, SQRTLEN, POWER, ANGVEL, ACCEL, TIME,
   		FORCE_PER_LENGTH, VOLUME_PER_TIME, DENSITY, ANGLE_PER_TIME,
   		ANGLE_PER_TIME2
    }
    
    public static int getResourceForUnitType(Unit.Type unitType) {
    	// Stays 0 only if no case matches; every Type constant has a case below.
    	int ret = 0;
    	
    	// Switching on a null enum throws NullPointerException before any case is tried.
    	switch(unitType) {
    	case STRESS:
    		ret = R.array.stress_unit;
    		break;
    	case LENGTH:
    		ret = R.array.length_unit;
    		break;
    	case AREA:
    		ret = R.array.area_unit;
    		break;
    	case FORCE:
    		ret = R.array.force_unit;
    		break;
    	case STRAIN:
    		ret = R.array.strain_unit;
    		break;
    	case MOMENT:
    		ret = R.array.moment_unit;
    		break;
    	case INERTIA:
    		ret = R.array.inertia_unit;
    		break;
    	case CROSS_SECTION:
    		ret = R.array.cross_section_unit;
    		break;
    	case ANGLE:
    		ret = R.array.angle_unit;
    		break;
    	case VELOCITY:
    		ret = R.array.velocity_unit;
    		break;
    	case MASS:
    		ret = R.array.mass_unit;
    		break;
    	case LEN3:
    		ret = R.array.len3_unit;
    		break;
    	case CONST:
    		ret = R.array.const_unit;
    		break;
    	case SQRTLEN:
    		ret = R.array.sqrtlen_unit;
    		break;
    	case POWER:
    		ret = R.array.power_unit;
    		break;
    	case ANGVEL:
    		ret = R.array.angvel_unit;
    		break;
    	case ACCEL:
    		ret = R.array.accel_unit;
    		break;
    	case TIME:
    		ret = R.array.time_unit;
    		break;
    	case FORCE_PER_LENGTH:
    		ret = R.array.forcePerLength_unit;
    		break;
    	case VOLUME_PER_TIME:
    		ret = R.array.volumePerTime_unit;
    		break;
    	case DENSITY:
    		ret = R.array.density_unit;
    		break;
    	case ANGLE_PER_TIME:
    		ret = R.array.angularVelocity_unit;
    		break;
    	case ANGLE_PER_TIME2:
    		ret = R.array.angularAcceleration_unit;
    		break;
    	default:
    		break;
    	}

    	return ret;
    }

    /**
     * Looks up the table for unitType, picks the entry at the spinner's selected position, then
     * inverts it for OUTPUT. Only the selected position is read from the spinner.
     */
    public static double getConversionFactor(final Type unitType, final Direction direction, final Spinner spinner) {
    	
    	// AdapterView returns INVALID_POSITION (-1) when nothing is selected; no inner case
    	// matches that, so factor keeps its initial value.
    	int spinnerPosition = spinner.getSelectedItemPosition();
    	double factor = 0.0; //Gets changed by next switch statement
    	
    	// Each inner break only leaves the inner switch, so the outer break after it is needed;
    	// without it control would fall into the next type's table and overwrite factor.
    	switch(unitType) {
    	case STRESS:
    		switch(spinnerPosition) {
    		case 0:
    			// Pascal is the base here, so 2 MPa at position 2 gives 2 * 1e6 = 2e6 Pa.
    			factor = 1.0;  // Pascal (Pa)
    			break;
    		case 1:
    			factor = 1.0e+3; // Kilopascal (kPa)
    			break;
    		case 2:
    			factor = 1.0e+6; // Megapascal (MPa)
    			break;
    		case 3:
    			factor =  1.0e+9; // Gigapascal (GPa) (1 GPa = 1e9 Pa)
    			break;
    		case 4:
    			factor = 6894.757293178; // (psi)
    			break;
    		case 5:
    			factor = 6.89475729317831e+6; // (ksi)
    			break;
    		}
    		break;
    	case LENGTH:
    		switch(spinnerPosition) {
    		case 0:
    			// Meter is the base even though it sits at position 3: 25.4 mm gives 25.4 * 1e-3 =
    			// 0.0254 m, the same as 1 inch at position 4.
    			factor = 1.0e-3;  // millimeter (mm)
    			break;
    		case 1:
    			factor = 1.0e-6; // micrometer  (micron or micro)
    			break;
    		case 2:
    			factor =  1.0e-9; // nanometer (nm)
    			break;
    		case 3:
    			factor = 1; // Meters
    			break;
    		case 4:
    			factor = 0.0254; // Inches
    			break;
    		case 5:
    			factor = 0.3048; // Feet
    			break;
    		}
    		break;
    	case AREA:
    		switch(spinnerPosition) {
    		case 0:
    			// The inch and foot entries are the squares of the length factors: 0.0254^2 =
    			// 0.00064516 and 0.3048^2 = 0.09290304.
    			factor = 1.0;  // meter (m^2)
    			break;
    		case 1:
    			factor = 1.0e-6;
    			break;
    		case 2:
    			factor = 1.0e-4;
    			break;
   			case 3:
    			factor = 1.0e-12;
    			break;
    		case 4:
    			factor = 1.0e-18;
    			break;
    		case 5:
    			factor = 0.00064516; // Inches
    			break;
    		case 6:
    			factor = 0.09290304; // Feet
    			break;
    		}
    		break;
    	case FORCE:
    		switch(spinnerPosition) {
    		case 0:
    			factor = 1.0;  // Newtons (N)
    			break;
    		case 1:
    			factor = 1.0e+3; // Kilonewtons (kN)
    			break;
    		case 2:
    			factor = 1.0e+6; // Meganewtons (MN)
    			break;
   			case 3:
    			factor = 1.0e+9; // Giganewtons (GN)
    			break;
    		case 4:
    			factor = 1.0e-9; // nanonewtons
    			break;
    		case 5:
    			factor = 1.0e-6; // micronewtons
    			break;
    		case 6:
    			factor = 1.0e-3; // millinewtons
    			break;
    		case 7:
    			factor = 4.448221615; // Pounds (lb)
    			break;
    		case 8:
    			// The result depends on the value held in Constant.g.
    			factor = Constant.g; // Kilogram Force (kgf)
    			break;
    		}
    		break;
    	case STRAIN:
    		switch(spinnerPosition) {
    		case 0:
    			// Percent scales by 0.01, so 0.2 % becomes 0.002 m/m.
    			factor = 1.0;  // Dimensionless (m/m)
    			break;
    		case 1:
    			factor = 0.01; // Percent (100 * mm/mm)
    			break;
    		case 2:
    			factor = 1.0e-3; 
    			break;
    		case 3:
    			factor = 1.0e-6; 
    			break;
    		case 4:
    			factor = 1.0e-9; 
    			break;
    		}
    		break;
    	case MOMENT:
    		switch(spinnerPosition) {
    		case 0:
    			factor = 1.0;  // newton-meter (Nm)
    			break;
    		case 1:
    			factor = 1.0e-3;
    			break;
    		case 2:
    			factor = 1.0e+3;
    			break;
   			case 3:
    			factor =  1.0; // newton-meter (N*m)
    			break;
    		case 4:
    			factor =  1.355818;
    			break;
    		case 5:
    			// Equals the pound factor times the inch length: 4.448221615 * 0.0254 ≈ 0.112985.
    			factor =  0.112984833; // lbf*in
    			break;
    		case 6:
    			factor =  0.084738624;
    			break;
    		case 7:
    			factor =  0.007061552; // oz*in
    			break;
    		case 8:
    			factor =  0.00980665;
    			break;
    		case 9:
    			// Like kgf under FORCE, this follows Constant.g.
    			factor =  Constant.g; // kg*m
    			break;
    		case 10:
    			factor =  9.807e-6;
    			break;
    		case 11:
    			factor =  0.00980665;
    			break;
    		}
    		break;
    	case INERTIA:
    		switch(spinnerPosition) {
    		case 0:
    			factor = 1.0;
    			break;
    		case 1:
    			factor = 1.0e-12; // Area units for 2nd moment of area
    			break;
    		case 2:
    			factor = 1.0e-24; 
    			break;
    		case 3:
    			factor =  1.0e-36;
    			break;
    		case 4:
    			factor = 4.162314256e-7;
    			break;
    		case 5:
    			factor =  0.008630975;
    			break;
    		}
    		break;
    	case CROSS_SECTION:  //Section properties of beam cross-section
    		switch(spinnerPosition) {
    		case 0:
    			// These entries are plain multipliers chosen by position, and OUTPUT inverts them
    			// like any unit factor.
    			factor = 1.5;  
    			break;
    		case 1:
    			factor = 4.0 / 3.0;  
    			break;
    		case 2:
    			factor = 2.0;  
    			break;
    		}
    		break;
    	case ANGLE:
    		switch(spinnerPosition) {
    		case 0:
    			// This is pi/180, so 90 degrees gives 90 * 0.0174533 ≈ 1.5708 rad.
    			factor = 0.017453292519943295;  // degrees to radians
    			break;
    		case 1:
    			factor = 1.0; // radians
    			break;
    		}
    		break;
    	case VELOCITY:
    		switch(spinnerPosition) {
    		case 0:
    			factor = 1.0;  // meters per second (m/s)
    			break;
    		case 1:
    			// Written as 1/x, so an OUTPUT request inverts it back to x: 1 m/s becomes 3.6 at
    			// this position.
    			factor = 1 / 3.6;
    			break;
    		case 2:
    			factor = 1 / 100.0;
    			break;
    		case 3:
    			factor = 1 / 1000.0;
    			break;
    		case 4:
    			factor = 1 / 3.280839895;
    			break;
    		case 5:
    			factor = 1 / 196.850393701;
    			break;
    		case 6:
    			factor = 1 / 65.6167979;
    			break;
    		case 7:
    			factor = 1 / 1.093613298;
    			break;
    		case 8:
    			factor = 1 / 2.236936292;
    			break;
    		case 9:
    			factor = 1 / 0.037282272;
    			break;
    		case 10:
    			factor = 1 / 1.943844492;
    			break;
    		}
    		break;
    	case MASS:
    		switch(spinnerPosition) {
    		case 0:
    			factor = 1.0e+0;  // kilogram (kg)
    			break;
    		case 1:
    			// Same 1/x form as VELOCITY, with kilogram at position 0 as the base.
    			factor = 1 / 1000.0;
    			break;
    		case 2:
    			factor = 1 / 1.0e+6;
    			break;
    		case 3:
    			factor = 1 / 0.002204623;
    			break;
    		case 4:
    			factor = 1 / 0.068521766;
    			break;
    		case 5:
    			factor = 1 / 2.204622622; 
    			break;
    		case 6:
    			factor = 1 / 35.27396195; 
    			break;
    		case 7:
    			factor = 1 / 0.001; 
    			break;
    		case 8:
    			factor = 1 / 0.000984207;
    			break;
    		case 9:
    			factor = 1 / 0.001102311; 
    			break;
    		case 10:
    			factor = 1 / 0.17636981;
    			break;
    		case 11:
    			factor = 1 / 0.157473044;
    			break;
    		}
    		break;
     	case LEN3:
    		switch(spinnerPosition) {
    		case 0:
    			// Entries 4 and 5 are cubes of the inch and foot lengths: 0.0254^3 = 1.6387064e-5
    			// and 0.3048^3 = 0.028316846592.
    			factor = 1.0;  // meters cubed (m^3)
    			break;
    		case 1:
    			factor = 1.0e-9;
    			break;
    		case 2:
    			factor = 1.0e-18;
    			break;
    		case 3:
    			factor = 1.0e-27;
    			break;
    		case 4:
    			factor = 1.6387064e-5;
    			break;
    		case 5:
    			factor = 0.028316846592;
    			break;
    		}
    		break;
    	// Only position 0 is listed, so any other selection leaves factor at 0.0.
    	case CONST: //Identity conversion for constants (no units)
    		switch(spinnerPosition) {
    		case 0:
    			factor = 1.0;  
    			break;
    		}
    		break;
    	case SQRTLEN:
    		switch(spinnerPosition) {
    		case 0:
    			// Each entry is the square root of a length factor, so a value in sqrt(inches)
    			// scales to sqrt(meters) by sqrt(0.0254) ≈ 0.1594. This table's order differs from
    			// LENGTH, with meters at position 5.
    			factor = Math.sqrt(0.0254);  // sqrt( inches )
    			break;
    		case 1:
    			factor = Math.sqrt(0.01);  // sqrt( cm )
    			break;
    		case 2:
    			factor = Math.sqrt(0.001);  // sqrt( mm )
    			break;
    		case 3:
    			factor = Math.sqrt(1.0e-6);  // sqrt( micron )
    			break;
    		case 4:
    			factor = Math.sqrt(1.0e-9);  // sqrt( nm )
    			break;
    		case 5:
    			factor = Math.sqrt(1);  // sqrt( meter )
    			break;
    		case 6:
    			factor = Math.sqrt(0.3048);  // sqrt( feet )
    			break;
    		}
    		break;
    	case POWER:
    		switch(spinnerPosition) {
    		case 0:
    			// Watt at position 3 is the base; horsepower comes first in this table.
    			factor = 745.6998715822702;  // Horse power
    			break;
    		case 1:
    			factor = 1000.0;  // Kilowatt
    			break;
    		case 2:
    			factor = 1.0e+6;  // Megawatt
    			break;
    		case 3:
    			factor = 1;  // Watt (SI unit)
    			break;
    		case 4:
    			factor = 0.0225969658055233;
    			break;
    		case 5:
    			factor = 17.58426666666667;
    			break;
    		}
    		break;
    	case ANGVEL: // Angular Velocity
    		switch(spinnerPosition) {
    		case 0:
    			// This is 2*pi/60, so 60 rpm gives 60 * 0.10472 ≈ 6.2832 rad/s, the same as 1 Hz
    			// at position 1.
    			factor = 0.10471975512;  // Revolutions per minute (rpm)
    			break;
    		case 1:
    			factor = 6.2831853072;  // Revolutions per second or cycles per second (Hz)
    			break;
    		case 2:
    			factor = 0.016666666667;
    			break;
    		case 3:
    			factor = 1.0;
    			break;
    		case 4:
    			factor = 0.00029088820867;
    			break;
    		case 5:
    			factor = 0.01745329252;  // degrees per second (deg/s)
    			break;
    		}
    		break;
    	case ACCEL: // linear acceleration
    		switch(spinnerPosition) {
    		case 0:
    			factor = 1.0;  // m/s^2
    			break;
    		case 1:
    			// Follows the value held in Constant.g.
    			factor = Constant.g;  // G
    			break;
    		case 2:
    			factor = 0.001;  // milli-m/s^2
    			break;
    		case 3:
    			factor = 1000.0;  // km/s^2
    			break;
    		case 4:
    			factor = 0.0254;  // in/s^2
    			break;
    		case 5:
    			factor = 0.3048;  // ft/s^2
    			break;
    		case 6:
    			factor = 1609.344;  // miles/s^2
    			break;
    		}
    		break;
    	case TIME:
    		switch(spinnerPosition) {
    		case 0:
    			factor = 1.0;  
    			break;
    		case 1:
    			// Seconds at position 0 are the base; 2 hours give 2 * 3600 = 7200 s. The int
    			// products are small (86400 at most) and widen to double without overflow.
    			factor = 60;  // Minutes
    			break;
    		case 2:
    			factor = 60*60;  // Hours
    			break;
    		case 3:
    			factor = 24*60*60;  // Days
    			break;
    		case 4:
    			factor = 1.0e-3;  
    			break;
    		case 5:
    			factor = 1.0e-6;  
    			break;
    		case 6:
    			factor = 1.0e-9;  
    			break;
    		}
    		break;
    	case FORCE_PER_LENGTH:
    		switch(spinnerPosition) {
    		case 0:
    			// The lb/inch entry is the pound factor divided by the inch length: 4.448221615 /
    			// 0.0254 ≈ 175.127.
    			factor = 1.0;  // N/m
    			break;
    		case 1:
    			factor = 1000.0;
    			break;
    		case 2:
    			factor = 1000.0;  // N/mm
    			break;
    		case 3:
    			factor = 1.0e+6;  // N/micron
    			break;
    		case 4:
    			factor = 175.1268354331;  // lb/inch
    			break;
    		case 5:
    			factor = 14.59390295275;
    			break;
    		}
    		break;
    	case VOLUME_PER_TIME:
    		switch(spinnerPosition) {
    		case 0:  
    			// The in3/sec entry reuses the cubic inch factor from LEN3, 0.0254^3.
    			factor = 1.0;  // m^3/s
    			break;
    		case 1:
    			factor = 1.0e-9;
    			break;
    		case 2:
    			factor = 0.0002777777777777778;
    			break;
    		case 3:
    			factor = 2.777777777777778e-13;
    			break;
    		case 4:
    			factor = 1.6387064e-5;  // in3/sec
    			break;
    		case 5:
    			factor = 0.028316846;
    			break;
    		case 6:
    			factor = 4.551962222222222e-9;
    			break;
    		case 7:
    			factor = 7.865790555555555e-6;
    			break;
    		}
    		break;
    	case DENSITY:
    		switch(spinnerPosition) {
    		case 0:  
    			// kg/m^3 is the base; each other position is how many kg/m^3 one of that unit
    			// holds.
    			factor = 1.0;  // kg/m^3
    			break;
    		case 1:
    			factor = 0.001;
    			break;
    		case 2:
    			factor = 1.0e+9;
    			break;
    		case 3:
    			factor = 1.0e+6;
    			break;
    		case 4:
    			factor = 27679.904593;  // lb/in3
    			break;
    		case 5:
    			factor = 16.018463306;
    			break;
     		}
    		break;
    	case ANGLE_PER_TIME:  // Angular Velocity
    		switch(spinnerPosition) {
    		case 0:
    			// rad/s is the base here; position 1 reuses the degree-to-radian factor pi/180.
    			factor = 1.0;
    			break;
    		case 1:
    			factor = 0.017453292519943295;  // degrees per second (deg/s)
    			break;
    		case 2:
    			factor = 0.0;
    			break;
    		case 3:
    			factor = 0.0002908882086657216;
    			break;
    		case 4:
    			factor = 0.0;
    			break;
    		case 5:
    			factor = 4.84813681109536e-6;
    			break;
    		}
    		break;
     	case ANGLE_PER_TIME2:  // Angular acceleration
    		switch(spinnerPosition) {
    		case 0:
    			// As in ANGLE_PER_TIME, the base is 1.0 and position 1 is pi/180.
    			factor = 1.0;
    			break;
    		case 1:
    			factor = 0.017453292519943295;
    			break;
    		case 2:
    			factor = 0.0;
    			break;
    		case 3:
    			factor = 4.84813681109536e-6;
    			break;
    		case 4:
    			factor = 0.0;
    			break;
    		case 5:
    			factor = 1.346704669748711e-9;
    			break;
    		}

    		break;
    	}
    	
    	// Example: 6894.757 Pa output in psi uses 1/6894.757293178, giving about 1 psi. If no case
    	// matched, factor is still 0.0, and an OUTPUT request turns that into 1.0/0.0, which is
    	// positive infinity for a double.
    	if(direction != Direction.INPUT) {
    		factor=1.0/factor; // invert the factor for conversion from metric/SI to our units
    	}
    	
		return factor;
    }    
}
