/*
 * Builds an instance of the class named by the class-name extra through reflection, lays out one
 * row per input and output, and runs that Equation's calculate() when the calculate button is
 * pressed. When the class is an EquationPack, it fills a shape spinner instead and swaps in the
 * chosen shape's Equation, clearing and rebuilding every row on each change. Each visit is
 * recorded through DB, and DB also backs the favourite box. An input's solve button starts another
 * instance of this activity for a result, with the input's index as request code.
 */
package com.talveto.EngEquations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.talveto.EngEquations.EquationPack.Equation;
import com.talveto.EngEquations.EquationPack.Equation.Variable;
import com.talveto.EngEquations.Utils.DB;
import com.talveto.solidmechanics1free.R;

/**
 * Shows the Equation, or the shape pack, whose class name it is opened with: a row per input and
 * output, the output's images, and a button that runs calculate(). Opened for a result, it sends
 * the first output back in SI units.
 */
public class EquationActivity extends Activity {

	public static final String EXTRA_CLASS_NAME = "className";
	public static final String EXTRA_FOR_RESULT = "forResult";
	public static final String EXTRA_RESULT = "result";

	private EquationPack pack;
	private Equation equation;
	/**
	 * Spinner position now shown, −1 until the first shape. A selection callback for the position
	 * already shown, such as the spinner's first report of 0 after showShape(0), does not rebuild
	 * the rows.
	 */
	private int shape = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_equation);

		final String className = getIntent().getStringExtra(EXTRA_CLASS_NAME);
		final DB db = new DB(this);
		db.updateLastAccess(className);
		CheckBox favourite = findViewById(R.id.favourite);
		favourite.setChecked(db.isFav(className));
		favourite.setOnCheckedChangeListener((button, checked) -> db.updateFav(className, checked));

		// Reads the equation field only at click time, so the click runs whichever Equation show()
		// set last, including after a shape change.
		findViewById(R.id.calculate).setOnClickListener(v -> equation.calculate());
		if (getIntent().getBooleanExtra(EXTRA_FOR_RESULT, false)) {
			View useResult = findViewById(R.id.use_result);
			useResult.setVisibility(View.VISIBLE);
			useResult.setOnClickListener(v -> {
				// Sends the first output's stored value, which is in SI units, not the converted
				// text shown in its field.
				setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, equation.outputs.get(0).value));
				finish();
			});
		}

		Object opened;
		try {
			// The class needs a public no-argument constructor. Any reflective failure is rethrown
			// as IllegalArgumentException carrying the class name, so a bad name fails as the
			// screen opens.
			opened = Class.forName(className).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(className, e);
		}
		// Anything that is not a pack is cast to Equation, so a class of neither kind throws
		// ClassCastException here.
		if (!(opened instanceof EquationPack)) {
			show((Equation) opened);
			return;
		}
		pack = (EquationPack) opened;
		Spinner shapes = findViewById(R.id.shape_spinner);
		shapes.setVisibility(View.VISIBLE);
		ArrayAdapter<String> names = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, pack.getEquationNames());
		names.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		shapes.setAdapter(names);
		shapes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position != shape) {
					showShape(position);
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		showShape(0);
	}

	private void showShape(int position) {
		shape = position;
		show(pack.getEquationForSpinnerPosition(position));
	}

	private void show(Equation e) {
		equation = e;
		setTitle(e.name);
		LinearLayout inputs = findViewById(R.id.inputs);
		LinearLayout outputs = findViewById(R.id.outputs);
		LinearLayout images = findViewById(R.id.images);
		// Clears the previous shape's rows first so rows do not pile up on each change.
		inputs.removeAllViews();
		outputs.removeAllViews();
		images.removeAllViews();
		for (int i = 0; i < e.inputs.size(); i++) {
			inputs.addView(row(e.inputs.get(i), i, inputs));
		}
		for (Variable output : e.outputs) {
			View row = row(output, -1, outputs);
			// A null key listener stops keyboard edits to the output field, while show() can still
			// set its text.
			output.field.setKeyListener(null);
			outputs.addView(row);
			for (int image : output.imageResources) {
				ImageView view = new ImageView(this);
				view.setImageResource(image);
				view.setAdjustViewBounds(true);
				images.addView(view);
			}
		}
	}

	/**
	 * A row for one variable: its name, then a number field and a unit spinner, or its
	 * InlineSpinner. An input that a shape pack can work out gets a button that opens that pack;
	 * its result comes back to onActivityResult under the input's index.
	 */
	private View row(final Variable variable, final int index, ViewGroup parent) {
		View row = getLayoutInflater().inflate(R.layout.row_variable, parent, false);
		((TextView) row.findViewById(R.id.variable_name)).setText(Html.fromHtml(variable.name));
		variable.field = row.findViewById(R.id.variable_value);
		variable.unitSpinner = row.findViewById(R.id.variable_unit);
		// A spinner input keeps references to its field and unit spinner but hides them, and gets
		// no unit adapter and no solve button.
		if (variable.isSpinner) {
			variable.field.setVisibility(View.GONE);
			variable.unitSpinner.setVisibility(View.GONE);
			variable.spinnerField = new InlineSpinner(this, variable.spinnerType);
			((ViewGroup) row.findViewById(R.id.variable_fields)).addView(variable.spinnerField);
			return row;
		}
		ArrayAdapter<CharSequence> units = ArrayAdapter.createFromResource(this,
				Unit.getResourceForUnitType(variable.unitType), android.R.layout.simple_spinner_item);
		units.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		variable.unitSpinner.setAdapter(units);
		if (variable.subEquationName != null) {
			Button solve = row.findViewById(R.id.variable_sub);
			solve.setVisibility(View.VISIBLE);
			solve.setOnClickListener(v -> startActivityForResult(new Intent(this, EquationActivity.class)
					.putExtra(EXTRA_CLASS_NAME, variable.subEquationName)
					.putExtra(EXTRA_FOR_RESULT, true), index));
		}
		return row;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// The request code is the index row() gave to the input's button. show() converts the
			// returned SI value into the unit the input's spinner now shows, so 25e-6 m² appears
			// as 25 under mm².
			equation.inputs.get(requestCode).show(data.getDoubleExtra(EXTRA_RESULT, 0));
		}
	}
}
