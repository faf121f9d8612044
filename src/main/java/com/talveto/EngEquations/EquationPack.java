package com.talveto.EngEquations;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.talveto.solidmechanics1free.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A pack of equations. A list pack (SolidMechanicsI, ShapesI, ShapesII) gives the rows of the
 * equation list; a shape pack (such as ShapesI_Area) gives its shapes' names for a spinner and the
 * Equation for each position.
 */
public abstract class EquationPack {

	public abstract ArrayList<Item> getListViewList();

	public abstract ArrayList<String> getEquationNames();

	public abstract String getName();

	public Equation getEquationForSpinnerPosition(int position) {
		return null;
	}

	/**
	 * One equation: its inputs and outputs, each shown by EquationActivity as a row with a field and
	 * a unit spinner. Values are held in SI units.
	 */
	public static abstract class Equation {
		public String name;
		public ArrayList<Variable> inputs;
		public ArrayList<Variable> outputs;

		public abstract void calculate();

		/**
		 * Reads each typed input and converts it into SI with the unit its spinner shows. An empty
		 * or non-numeric field throws NumberFormatException.
		 */
		protected void initInputs() {
			for (Variable input : inputs) {
				if (!input.isSpinner) {
					double typed = Double.parseDouble(input.field.getText().toString());
					input.value = typed * Unit.getConversionFactor(input.unitType, Unit.Direction.INPUT, input.unitSpinner);
				}
			}
		}

		/**
		 * Shows each output converted from SI into the unit its spinner shows.
		 */
		protected void finalizeOutputs() {
			for (Variable output : outputs) {
				output.show(output.value);
			}
		}

		protected void showError() {
			Toast.makeText(outputs.get(0).field.getContext(), R.string.input_error, Toast.LENGTH_SHORT).show();
		}

		public static class Variable {
			public String name;
			public Unit.Type unitType;
			public Unit.Direction direction;
			public double value;
			public ArrayList<Integer> imageResources = new ArrayList<Integer>();
			/** Class name of the shape pack that can work out this input. */
			public String subEquationName;
			public boolean isSpinner;
			public InlineSpinner.Type spinnerType;
			public InlineSpinner spinnerField;
			/** The number field and unit spinner EquationActivity gives a non-spinner Variable. */
			public EditText field;
			public Spinner unitSpinner;

			/** Shows an SI value in the field, converted into the unit the spinner shows. */
			void show(double si) {
				double shown = si * Unit.getConversionFactor(unitType, Unit.Direction.OUTPUT, unitSpinner);
				field.setText(String.format(Locale.US, "%.6g", shown));
			}
		}
	}
}
