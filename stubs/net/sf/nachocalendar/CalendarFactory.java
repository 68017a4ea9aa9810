/*
 * Stand-in for NachoCalendar's CalendarFactory (the library is served by no registry):
 * only the member the screens call.
 */
package net.sf.nachocalendar;

import net.sf.nachocalendar.components.DateField;

public class CalendarFactory {

	public static DateField createDateField() {
		return new DateField();
	}
}
