package com.talveto.EngEquations;

/**
 * A row of the equation list: a SectionItem header or an EntryItem that opens an equation or pack.
 */
public interface Item {
	public boolean isSection();
}
