/*
 * A header row holding only its title; EntryAdapter disables it.
 */
package com.talveto.EngEquations;

public class SectionItem implements Item {
	public final String title;

	public SectionItem(String title) {
		this.title = title;
	}

	public boolean isSection() {
		return true;
	}
}
