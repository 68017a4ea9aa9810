/*
 * Stand-in for NachoCalendar's DateField (the library is served by no registry): a text field
 * that edits a date as dd/MM/yyyy. getValue() gives a java.util.Date, the typed one as soon as
 * the text is a valid date (so a focus-lost listener reads what was typed); setValue takes a
 * Date or a "dd/MM/yyyy" text.
 */
package net.sf.nachocalendar.components;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.text.DateFormatter;

public class DateField extends JFormattedTextField {

	private static final long serialVersionUID = 1L;

	public DateField() {
		super(new DateFormatter(formato()));
		setValue(new Date());
		((DateFormatter) getFormatter()).setCommitsOnValidEdit(true);
	}

	private static SimpleDateFormat formato() {
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		f.setLenient(false);
		return f;
	}

	@Override
	public void setValue(Object valor) {
		if (valor instanceof String) {
			try {
				valor = formato().parse((String) valor);
			} catch (ParseException e) {
				throw new IllegalArgumentException("Data inválida: " + valor, e);
			}
		}
		super.setValue(valor);
	}
}
