package com.talveto.EngEquations;

import java.util.Date;

/**
 * An entry of the equation list: its title, icon, the class name EquationActivity opens, and for
 * the recent list the date of its last use.
 */
public class EntryItem implements Item {
	public final String title;
	public final int image;
	public final String className;
	public final Date date;

	public EntryItem(String title, int image, String className) {
		this(title, image, className, null);
	}

	public EntryItem(String title, int image, String className, Date date) {
		this.title = title;
		this.image = image;
		this.className = className;
		this.date = date;
	}

	public boolean isSection() {
		return false;
	}
}
