package com.talveto.EngEquations;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.talveto.solidmechanics1free.R;

/**
 * The spinner a Variable with isSpinner shows instead of a number field; calculate() reads its
 * selected position.
 */
public class InlineSpinner extends Spinner {

	public enum Type { AXIS, CROSS_SECTION_TYPE }

	public InlineSpinner(Context context, Type type) {
		super(context);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
				type == Type.AXIS ? R.array.axis : R.array.cross_section_type, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		setAdapter(adapter);
	}
}
