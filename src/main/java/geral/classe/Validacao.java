/*
 * Static helpers for a Swing desktop application: checks and arithmetic on four-digit hhmm time
 * strings, padding of text and numbers, date building and formatting in dd/MM/yyyy and yyyy/MM/dd
 * text, Portuguese spelled-out dates and weekday names, and two-way lookup between stored codes
 * and display texts. Two methods query the database through Conexao.obterConexao: one for the
 * weekday of a date, one for the current time, which it stores in a static field that
 * getCurrenttimeGeral reads back. User, user type and emissora live in static fields, so values
 * written through the instance setters are seen by every caller of the static getters. Date parse
 * failures and query errors show a JOptionPane error dialog and return null, "" or 0 instead of
 * throwing. Many methods build their results with preencheZerosEsquerda or montaDatapartirString.
 */
package geral.classe;

import com.sun.org.apache.xerces.internal.impl.xpath.regex.ParseException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.text.PlainDocument;

public class Validacao {

	public enum TipoTexto {
		UPPER, LOWER, NONE
	}

	/**
	 * Scale 2 matters: multiply adds 2 to the operand's scale, and divide uses the operand's scale
	 * minus 2 as its preferred scale, before both results are forced back to scale 2.
	 */
	public static BigDecimal CEM = new BigDecimal("100.00");
	/**
	 * Shared by all instances and static callers; holds "" until settipo_usuario runs.
	 */
	static String tipo_usuario = "";
	static String usuario = "";
	static int emissora = 0;
	/**
	 * Written only by BuscarCurrentTime; stays at its initial empty literal until that method has
	 * fetched a row.
	 */
	static String CurrenttimeGeral="";
	
	/**
	 * Before any fetch the field is still the initial "" literal, so "" is returned; after a fetch
	 * the database text is returned trimmed.
	 */
	public static String getCurrenttimeGeral() {
		if (CurrenttimeGeral == "") {
			return "";
		} else {
			return CurrenttimeGeral.trim();
		}

	}
	/**
	 * Instance method that writes the static field, so any instance changes the user seen by
	 * getUsuario everywhere; the value is stored upper-cased and trimmed, and a null argument
	 * throws.
	 */
	public void setUsuario(String usua) {
		usuario = usua.toUpperCase().trim();
	}
	
	public static String getUsuario() {
		if (usuario.equals("")) {
			return "";
		} else {
			return usuario.trim();
		}

	}
	
	/**
	 * Same storage pattern as setUsuario: static field, upper-cased and trimmed.
	 */
	public void settipo_usuario(String tipo_usuario) {
		Validacao.tipo_usuario = tipo_usuario.toUpperCase().trim();
	}
	
	public static String gettipo_usuario() {
		if (tipo_usuario.equals("")) {
			return "";
		} else {
			return tipo_usuario.trim();
		}

	}
	
	/**
	 * Writes the shared static value returned by getEmissora; it starts at 0.
	 */
	public void setEmissora(int emiss) {
		emissora = emiss;
	}
	
	public static int getEmissora() {
		return emissora;
	}
	
	/**
	 * Each call builds a new JMPlainDocument from the three arguments, so every text field that
	 * uses it gets its own document.
	 */
	public static PlainDocument getDocumento(TipoTexto tipo, int maximo,
			int formar) {
		return new JMPlainDocument(tipo, maximo, formar);
	}

	/**
	 * Returns a status string, not a boolean: "Hora Invalida" when shorter than 4 characters or
	 * hour above 23, "Minuto errado" when minutes exceed 59, otherwise "certo". Callers must
	 * compare against these exact texts.
	 */
	public static String Hora_Certa(String qualhora) {
		int tamanhocampo_inicio = 0;
		tamanhocampo_inicio = qualhora.trim().length();

		if (tamanhocampo_inicio < 4) {
			return "Hora Invalida";
		}

		// Digits are read from the untrimmed string at positions 0-2 and 2-4. A non-digit there
		// throws NumberFormatException, which is not caught. Characters after the fourth are
		// ignored, so "1230xyz" passes.
		int hora_inicio = Integer.parseInt(qualhora.substring(0, 2));
		int minuto_inicio = Integer.parseInt(qualhora.substring(2, 4));

		if (hora_inicio > 23) {
			return "Hora Invalida";
		}

		if (minuto_inicio > 59) {
			return "Minuto errado";
		}

		return "certo";

	}

	/**
	 * Adds duracao minutes to an hhmm start and returns the end as hhmm text, or one of the status
	 * strings from the same checks as Hora_Certa when the start is invalid.
	 */
	public static String Calculo_HorarioFinal(String qualhora, int duracao) {
		int tamanhocampo_inicio = 0;
		tamanhocampo_inicio = qualhora.trim().length();

		if (tamanhocampo_inicio < 4) {
			return "Hora Invalida";
		}

		int hora_inicio = Integer.parseInt(qualhora.substring(0, 2));
		int minuto_inicio = Integer.parseInt(qualhora.substring(2, 4));

		if (hora_inicio > 23) {
			return "Hora Invalida";
		}

		if (minuto_inicio > 59) {
			return "Minuto errado";
		}

		// Example: start "2330", duracao 45 gives 30 + 45 = 75 minutes, so horas = 1 and
		// quantidade = 15 below.
		int totalMinutos = duracao + minuto_inicio;

		if (totalMinutos >= 60) {
			int horas = totalMinutos / 60;
			int quantidade = totalMinutos % 60;

			hora_inicio = hora_inicio + horas;
			// Continuing the example, 23 + 1 = 24 becomes 0 and the result is "0015". The
			// subtraction is applied at most once.
			if (hora_inicio >= 24) {
				hora_inicio = hora_inicio - 24;
			}

			String horario_final = preencheZerosEsquerda(
					Integer.toString(hora_inicio), 2)
					+ preencheZerosEsquerda(Integer.toString(quantidade), 2);
			return horario_final;

		} else {
			// No carry: start "0910", duracao 20 gives 30 minutes and the result "0930".
			String horario_final = preencheZerosEsquerda(
					Integer.toString(hora_inicio), 2)
					+ preencheZerosEsquerda(Integer.toString(totalMinutos), 2);
			return horario_final;

		}
	}

	/**
	 * ROUND_UP rounds away from zero, so a value whose product has more than two decimals is
	 * pushed outward. For example, 1.23456 × 100.00 = 123.4560000 becomes 123.46.
	 */
	public static BigDecimal MultiplicaCem(BigDecimal ValorInicial) {

		return ValorInicial.multiply(CEM).setScale(2, BigDecimal.ROUND_UP);
	}

	/**
	 * Division by 100 always terminates, so divide without a MathContext does not throw for it.
	 * For example, 1.2345 / 100.00 = 0.012345, which ROUND_UP turns into 0.02.
	 */
	public static BigDecimal DivideCem(BigDecimal ValorInicial) {

		return ValorInicial.divide(CEM).setScale(2, BigDecimal.ROUND_UP);
	}

	/**
	 * Checks two hhmm strings and returns the same status texts as Hora_Certa, plus "inicio maior
	 * fim" when the start is later than the end; equal times return "certo".
	 */
	public static String HorarioValido(String horarioInicio, String HorarioFinal) {
		int tamanhocampo_inicio = 0;
		tamanhocampo_inicio = horarioInicio.trim().length();
		int tamanhocampo_final = 0;
		tamanhocampo_final = HorarioFinal.trim().length();

		if (tamanhocampo_inicio < 4) {
			return "Hora Invalida";
		}

		if (tamanhocampo_final < 4) {
			return "Hora Invalida";
		}

		int hora_inicio = Integer.parseInt(horarioInicio.substring(0, 2));
		int hora_final = Integer.parseInt(HorarioFinal.substring(0, 2));
		int minuto_inicio = Integer.parseInt(horarioInicio.substring(2, 4));
		int minuto_final = Integer.parseInt(HorarioFinal.substring(2, 4));
		// The whole strings are parsed as integers, so every character of both, not just the first
		// four, must be a digit, or NumberFormatException escapes.
		int horario_inicial = Integer.parseInt(horarioInicio);
		int horario_final = Integer.parseInt(HorarioFinal);

		// Order check runs before the range checks, so "2500" against "0900" reports "inicio maior
		// fim" rather than "Hora Invalida". Comparing whole numbers works as clock order, for
		// example 930 < 1015 for "0930" and "1015".
		if (horario_inicial > horario_final) {
			return "inicio maior fim";
		}

		if (hora_inicio > 23) {
			return "Hora Invalida";
		}

		if (hora_final > 23) {
			return "Hora Invalida";
		}

		if (minuto_inicio > 59) {
			return "Minuto errado";
		}

		if (minuto_final > 59) {
			return "Minuto errado";
		}

		return "certo";
	}

/**
 * Asks the database for the weekday of a date given as text and returns a two-letter code. The
 * result is "" when no row comes back or an error dialog was shown.
 */
public static String get_dia_semana(String data) {

  Connection con = null;
  PreparedStatement stm = null;
  con  = Conexao.obterConexao();
  String retor = "";
         try {			 
          // The text is cast to DATE by the database, so its accepted layouts are the database's,
          // not this class's formats.
          stm = con.prepareStatement(" SELECT EXTRACT(DOW FROM CAST(? AS DATE)) ; ");
          stm.setString(1, data);
          ResultSet rst = stm.executeQuery();
            // EXTRACT(DOW) yields 0 for Sunday through 6 for Saturday; each value selects one
            // code, and any other value leaves "".
            if (rst.next()) { 
	            if ( (rst.getInt(1)) == 0 ) { retor = "Do"; }
	            if ( (rst.getInt(1)) == 1 ) { retor = "Sg"; }
	            if ( (rst.getInt(1)) == 2 ) { retor = "Tr"; }
	            if ( (rst.getInt(1)) == 3 ) { retor = "Qa"; }
	            if ( (rst.getInt(1)) == 4 ) { retor = "Qi"; }
	            if ( (rst.getInt(1)) == 5 ) { retor = "Sx"; }
	            if ( (rst.getInt(1)) == 6 ) { retor = "Sb"; }
            }
          stm.close();    
          con.close();
          rst.close();  
      }
      catch (SQLException e7)
          {JOptionPane.showMessageDialog(null,"Validacao - Erro 7 ! \n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
      catch (Exception e8)
          {JOptionPane.showMessageDialog(null,"Validacao - Erro 8 ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }  
	return retor;
}

/**
 * Matches only unpadded day numbers "1" to "31"; "01", " 1" or anything else returns "".
 */
public static String dia_mes_extenso(String dia) {
String returna = "";
if ( dia.equals("1") ) { returna = "hum";}
if ( dia.equals("2") ) { returna = "dois";}
if ( dia.equals("3") ) { returna = "três";}
if ( dia.equals("4") ) { returna = "quatro";}
if ( dia.equals("5") ) { returna = "cinco";}
if ( dia.equals("6") ) { returna = "seis";}
if ( dia.equals("7") ) { returna = "sete";}
if ( dia.equals("8") ) { returna = "oito";}
if ( dia.equals("9") ) { returna = "nove";}
if ( dia.equals("10") ) { returna = "dez";}
if ( dia.equals("11") ) { returna = "onze";}
if ( dia.equals("12") ) { returna = "doze";}
if ( dia.equals("13") ) { returna = "treze";}
if ( dia.equals("14") ) { returna = "quatorze";}
if ( dia.equals("15") ) { returna = "quinze";}
if ( dia.equals("16") ) { returna = "dezesseis";}
if ( dia.equals("17") ) { returna = "dezesete";}
if ( dia.equals("18") ) { returna = "dezoito";}
if ( dia.equals("19") ) { returna = "dezenove";}
if ( dia.equals("20") ) { returna = "vinte";}
if ( dia.equals("21") ) { returna = "vinte e hum";}
if ( dia.equals("22") ) { returna = "vinte e dois";}
if ( dia.equals("23") ) { returna = "vinte e três";}
if ( dia.equals("24") ) { returna = "vinte e quatro";}
if ( dia.equals("25") ) { returna = "vinte e cinco";}
if ( dia.equals("26") ) { returna = "vinte e seis";}
if ( dia.equals("27") ) { returna = "vinte e sete";}
if ( dia.equals("28") ) { returna = "vinte e oito";}
if ( dia.equals("29") ) { returna = "vinte e nove";}
if ( dia.equals("30") ) { returna = "trinta";}
if ( dia.equals("31") ) { returna = "trinta e hum";}
	return returna;
}

/**
 * Builds a long Portuguese date such as "05 de Março de " followed by the four-digit year, by
 * formatting to dd/MM/yyyy and slicing the text.
 */
public static String data_extenso(Date data_hoje) {
 String retor = "";
 String retorna = "";
 // Slot 0 is empty so the parsed month number 1 to 12 indexes its name directly.
 String[] meses = { "", "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho",
                        "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro" };
 Date data = null;
 SimpleDateFormat formatador2 = new SimpleDateFormat ("dd/MM/yyyy");
 data = data_hoje;
 retor = formatador2.format(data);					
 // Fixed offsets depend on dd/MM/yyyy always producing two-digit day and month and a four-digit
 // year; a year outside 1000–9999 would shift or shorten the text.
 retorna = retor.substring(0, 2)+" de "+meses[Integer.parseInt(retor.substring(3, 5))]+" de "+retor.substring(6, 10);
	return retorna;
}

/**
 * NFD splits accented letters into base letter plus combining mark, and the regex then drops every
 * non-ASCII character. So "São" becomes "Sao" and "ç" becomes "c", while characters with no ASCII
 * base vanish entirely.
 */
public static String TiraAcento(String nome) {
		nome = Normalizer.normalize(nome, Normalizer.Form.NFD);
		nome = nome.replaceAll("[^\\p{ASCII}]", "");
		return nome;
	}

	/**
	 * Pads on the right up to Quantidade, but the count uses the trimmed length while the
	 * untrimmed text is kept. So " AB" with 5 gives " AB   " (6 characters). Text already at or
	 * beyond the width is returned unchanged, never cut.
	 */
	public static String preencheBrancoDireita(String Elemento, int Quantidade) {
		String retornar = "";
		String branco = "";
		int conta = 0;
		conta = Elemento.trim().length();
		for (int i = 0; i < Quantidade - conta; i++) {
			branco = branco + " ";
		}

		retornar = Elemento + branco;

		return retornar;

	}

	/**
	 * Returns 29 in leap years and 28 otherwise, using the default calendar.
	 */
	public static int getMaxDiasFevereiro(int year) {
		Calendar cal = (Calendar) Calendar.getInstance().clone();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, Calendar.FEBRUARY);
		// avoids rolling over into March when today is past day 28
		cal.set(Calendar.DAY_OF_MONTH, 1);

		return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * mes is 1 to 12 and is shifted to Calendar's 0-based month; the day is set to 1 so the
	 * current day of month cannot roll the calendar into the next month. For example, year 2023,
	 * mes 2 returns 28.
	 */
	public static int getUltimoDiaMes(int year, int mes) {
		Calendar cal = (Calendar) Calendar.getInstance().clone();
		cal.set(year, (mes - 1), 1);
		return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Returns midnight of the last day of DataMov's month. It rebuilds a dd/MM/yyyy string from
	 * the day count and reparses it with montaDatapartirString, so a parse failure would return
	 * null after a dialog.
	 */
	public static Date DataFinaldoMes(Date DataMov) {

		Date retornar = null;
		String MontaData = "";
		String forma = "";
		String mes = "";
		int dia = 0;
		int ano = 0;

		Format formato = new SimpleDateFormat("dd/MM/yyyy");
		forma = formato.format(DataMov);
		ano = Integer.parseInt(forma.substring(6, 10));

		mes = forma.substring(3, 5);
		Calendar cal = (Calendar) Calendar.getInstance().clone();
		cal.setTime(DataMov);
		// The maximum is taken from DataMov's own month; it is at least 28, so the unpadded day
		// still has two digits.
		dia = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		MontaData = dia + "/" + mes + "/" + ano;
		retornar = montaDatapartirString(MontaData);

		return retornar;
	}

	/**
	 * Returns midnight of day 1 of DataMov's month, by replacing the day in the formatted text
	 * with "01" and reparsing it.
	 */
	public static Date DataIniciodoMes(Date DataMov) {

		String mes = "";
		String ano = "";
		String forma = "";
		String jdia_String = "";
		Date Data_Retorno = null;
		Date Data_incioarquisitivo = DataMov;

		Format formato = new SimpleDateFormat("dd/MM/yyyy");
		forma = formato.format(Data_incioarquisitivo);

		mes = forma.substring(3, 5);
		ano = forma.substring(6, 10);

		jdia_String = "01";

		String MontaData = jdia_String + "/" + mes + "/" + ano;
		Data_Retorno = montaDatapartirString(MontaData);

		return Data_Retorno;
	}

	/**
	 * Parses yyyy/MM/dd text, the layout of data_hoje_postgres. The formatter is lenient by
	 * default, so out-of-range fields such as day 32 roll into the next month. Unparsable text
	 * shows the "Erro 2" dialog through the general Exception branch and returns null.
	 */
	public static Date montaDatapartirStringAnoMesDia(String vencimento) {
		Date reti = null;
		String formato1 = "yyyy/MM/dd";
		String data0001 = "";
		data0001 = vencimento;

		try {
			reti = new SimpleDateFormat(formato1).parse(data0001);
		} catch (ParseException e1) {
			JOptionPane.showMessageDialog(null,
					"Validacao - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
					"Validacao - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		return reti;
	}

	/**
	 * Same as montaDatapartirStringAnoMesDia but for dd/MM/yyyy text; used by DataFinaldoMes and
	 * DataIniciodoMes. Unparsable text yields null after the "Erro 2" dialog.
	 */
	public static Date montaDatapartirString(String vencimento) {
		Date reti = null;
		String formato1 = "dd/MM/yyyy";
		String data0001 = "";
		data0001 = vencimento;

		try {
			reti = new SimpleDateFormat(formato1).parse(data0001);
		} catch (ParseException e1) {
			JOptionPane.showMessageDialog(null,
					"Validacao - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
					"Validacao - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		return reti;
	}

	/**
	 * Left-pads with '0' to QuantidadeZeros characters, for example "7" with 2 gives "07". Longer
	 * text is returned unchanged, and spaces count as characters.
	 */
	public static String preencheZerosEsquerda(String Elemento,
			int QuantidadeZeros) {

		String str = "";

		str = Elemento;

		int preenchidos1 = 0;
		int preenncher1 = 0;
		String FinalCodigoFalso = "";
		String FinalCodigo = "";

		preenchidos1 = str.length();

		preenncher1 = QuantidadeZeros - preenchidos1;

		for (int i = 0; i < preenncher1; i++) {
			FinalCodigoFalso = FinalCodigoFalso + "0";
		}

		FinalCodigo = FinalCodigoFalso + str;

		return FinalCodigo;

	}

	/**
	 * The sign counts toward the width, so -5 with width 3 gives "0-5".
	 */
	public static String preencheZerosEsquerda(int Elemento, int QuantidadeZeros) {
		return preencheZerosEsquerda(Integer.toString(Elemento), QuantidadeZeros);
	}

	/**
	 * Trims before padding, so " 7" with 2 gives "07" instead of " 7".
	 */
	public static String preencheZerosEsquerdacerto(String Elemento, int QuantidadeZeros) {
		return preencheZerosEsquerda(Elemento.trim(), QuantidadeZeros);
	}

	/** Último dia do mês (mes de 1 a 12) no formato yyyy-MM-dd. */
	public static String GetDataUltimoDiaString(int ano, int mes) {
		return String.format("%04d-%02d-%02d", ano, mes, getUltimoDiaMes(ano, mes));
	}

	/**
	 * Writes the number's digits without the decimal point, zero-padded on the left. The scale
	 * therefore changes the digits: 12.50 with width 8 gives "00001250", while 12.5 gives
	 * "00000125".
	 */
	public static String ConverteBigDecimalComZeros(BigDecimal Elemento,
			int QuantidadeZeros) {

		String str = "";

		str = Elemento.toPlainString();

		// toPlainString avoids exponent notation, so only the single decimal point is removed; a
		// minus sign stays in the text.
		str = str.replaceAll("[.]", "");

		int preenchidos1 = 0;
		int preenncher1 = 0;
		String FinalCodigoFalso = "";
		String FinalCodigo = "";

		preenchidos1 = str.length();

		preenncher1 = QuantidadeZeros - preenchidos1;

		for (int i = 0; i < preenncher1; i++) {
			FinalCodigoFalso = FinalCodigoFalso + "0";
		}

		FinalCodigo = FinalCodigoFalso + str;

		return FinalCodigo;

	}

	/**
	 * Parses dd/MM/yyyy text like montaDatapartirString, but failures show dialogs numbered 3 or
	 * 4; unparsable text reaches the Exception branch ("Erro 4") and null is returned.
	 */
	public static Date DataemBranco(String FalsaData) {

		Date reti = null;
		String formato1 = "dd/MM/yyyy";

		try {
			reti = new SimpleDateFormat(formato1).parse(FalsaData);
		} catch (ParseException e3) {
			JOptionPane.showMessageDialog(null,
					"Validacao - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,
					"Validacao - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		return reti;
	}

	/**
	 * Returns the sign of Date.compareTo: negative, zero or positive. The parsed text is midnight,
	 * so the same day against a Date with a time of day gives a negative result. If the text does
	 * not parse, the dialog is shown and 0 is returned.
	 */
	public static int ComparaDatas(String Datacomparacomp,
			Date DataComparada) {

		Date reti = null;
		String formato1 = "dd/MM/yyyy";

		try {
			reti = new SimpleDateFormat(formato1).parse(Datacomparacomp);
		} catch (ParseException e5) {
			JOptionPane.showMessageDialog(null,
					"Validacao - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Validacao - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		int resultado = 0;
		if (reti != null) {
			resultado = reti.compareTo(DataComparada);
		}

		return resultado;

	}

	/**
	 * Returns year and month as yyyyMM text. Calendar.MONTH is 0-based, hence the +1: a date in
	 * March gives the year followed by "03".
	 */
	public static String retorna_ano_mes_data(Date data) {
		String retornar = "";
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(data);

		retornar = preencheZerosEsquerda(
				Integer.toString(calendar.get(Calendar.YEAR)), 4)
				+ preencheZerosEsquerda(
						Integer.toString(calendar.get(Calendar.MONTH) + 1), 2);

		return retornar;
	}

	/**
	 * Adds whole days, carrying across month and year ends and keeping the time of day; a negative
	 * dias1 moves backwards.
	 */
	public static Date somaDias(Date data1, int dias1) {
		Calendar cal1 = new GregorianCalendar();
		cal1.setTime(data1);
		cal1.add(Calendar.DAY_OF_MONTH, dias1);
		return cal1.getTime();
	}

	/**
	 * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is exactly the
	 * numbering pesquisarDiaSemana expects.
	 */
	public static String RetornarDiaSemana(Date data) {
		Calendar calendario = new GregorianCalendar();
		calendario.setTime(data);
		int diaSemana = calendario.get(Calendar.DAY_OF_WEEK);
		return pesquisarDiaSemana(diaSemana);
	}

	/**
	 * Maps 1 to 7 (Sunday first) to full Portuguese weekday names; any other number returns "".
	 */
	public static String pesquisarDiaSemana(int _diaSemana) {

		String diaSemana = "";

		switch (_diaSemana) {
		case 1:
			diaSemana = "Domingo";
			break;
		case 2:
			diaSemana = "Segunda Feira";
			break;
		case 3:
			diaSemana = "Terça Feira";
			break;
		case 4:
			diaSemana = "Quarta Feira";
			break;
		case 5:
			diaSemana = "Quinta Feira";
			break;
		case 6:
			diaSemana = "Sexta Feira";
			break;
		case 7:
			diaSemana = "Sábado";
			break;

		default:
			break;
		}
		return diaSemana;
	}

	/**
	 * Runs "Select current_time" on the database and stores the text in CurrenttimeGeral, which
	 * getCurrenttimeGeral reads. It must run before that getter gives anything but "". On error a
	 * dialog is shown and the previous value is kept.
	 */
	public static void BuscarCurrentTime() {

		 Connection con = Conexao.obterConexao();
		 int RetornoBancoSceativ = 0;
		 
		   String q = "";
		   q = q + " Select  ";
		   q = q + "current_time";
		   
		   
		   try {			 
		       Statement st = con.createStatement();
		       ResultSet rs = st.executeQuery(q);
		         // If several rows came back, the last one would win; the query yields one.
		         while ( rs.next() ) {
	                   		 CurrenttimeGeral = rs.getString(1);
	                         RetornoBancoSceativ = 1;
		        }
		       st.close();    
		       con.close();
		       rs.close();  
		   }
		   catch (SQLException e5)
		       {JOptionPane.showMessageDialog(null,"Current_Time - Erro 5 ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
		   catch (Exception e6)
		       {JOptionPane.showMessageDialog(null,"Current_Time - - Erro 6 ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }  
	  }

	/**
	 * Returns the month after DataMov as yyyyMM text; December moves to "01" of the next year, for
	 * example month 12 of year Y gives Y+1 followed by "01".
	 */
	public static String RotinaMesFuturo(Date DataMov) {

		String mes = "";
		String mesfuturo = "";
		int AnoFuturo = 0;
		String ano = "";
		String forma = "";
		Date Data_incioarquisitivo = DataMov;

		Format formato = new SimpleDateFormat("dd/MM/yyyy");
		forma = formato.format(Data_incioarquisitivo);

		mes = forma.substring(3, 5);
		ano = forma.substring(6, 10);
		AnoFuturo = Integer.parseInt(ano);

		if (mes.equals("01")) {
			mesfuturo = "02";
		}
		if (mes.equals("02")) {
			mesfuturo = "03";
		}
		if (mes.equals("03")) {
			mesfuturo = "04";
		}
		if (mes.equals("04")) {
			mesfuturo = "05";
		}
		if (mes.equals("05")) {
			mesfuturo = "06";
		}
		if (mes.equals("06")) {
			mesfuturo = "07";
		}
		if (mes.equals("07")) {
			mesfuturo = "08";
		}
		if (mes.equals("08")) {
			mesfuturo = "09";
		}
		if (mes.equals("09")) {
			mesfuturo = "10";
		}
		if (mes.equals("10")) {
			mesfuturo = "11";
		}
		if (mes.equals("11")) {
			mesfuturo = "12";
		}
		if (mes.equals("12")) {
			mesfuturo = "01";
			AnoFuturo = AnoFuturo + 1;
		}
		// The year is an int concatenated without padding, so years below 1000 give fewer than
		// four digits.
		String MontaData = AnoFuturo + mesfuturo;
		return MontaData;
	}

	/**
	 * Same two-letter codes as the "estados" keys in TabelaDisplay.
	 */
	public static String[] estados = new String[] { "AC", "AL", "AP", "AM",
			"BA", "CE", "DF", "ES", "GO", "MA", "MT", "MS", "MG", "PA", "PB",
			"PE", "PI", "PR", "RJ", "RN", "RS", "RO", "RR", "SC", "SP", "SE",
			"TO" };

	/**
	 * Same texts as the "meses" values in TabelaDisplay, in month order.
	 */
	public static String[] meses = new String[] { "Janeiro", "Fevereiro",
			"Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro",
			"Outubro", "Novembro", "Dezembro" };

	public static String[] sim_nao = new String[] { "Sim", "Não" };

	public static String[] dia_mes = new String[] { "01", "02", "03", "04",
			"05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15",
			"16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26",
			"27", "28", "29", "30", "31" };

	public static String[] tipo_banco = new String[] { "Conta Movimento",
			"Caixa", "Título Descontado", "Cobrança" };

	public static String[] selecao_empresa = new String[] { "Todas as Empresas",
		"Empresa Específica" };

	public static String[] selecao_banco = new String[] { "Geral",
		"Específica" };

	public static String[] selecao_endereco = new String[] { "Cliente",
		"Cobrança" };
	
	public static String[] selecao_envelope = new String[] { "Pequeno",
		"Médio" };
	
	public static String[] tipo_classe = new String[] { "Nacional",
		"Internacional" };	
	
	public static String[] tipo_musica = new String[] { "Normal",
		"Suave",
		"Com Ritimo",
		"Balanço Normal",
		"Balanço com Ritimo"};	
	
	public static String[] tipo_tema = new String[] { "Normal",
		"Novela",
		"Filme",
		"Personagem",
		"Teatro",
		"Comercial"};	
	
	/**
	 * The order here differs from TabelaDisplay's codes ("HD" is 06 there, "Outros" 07), so
	 * convert a chosen text through TabelaDisplay, not by array position.
	 */
	public static String[] tipo_guarda = new String[] { "CD",
		"Mini-Disc",
		"Date",
		"Spot",
		"Vinil",
		"Outros",
		"HD"};	
	
	/**
	 * The trailing space in "Tipo Musica - Normal " also appears in TabelaDisplay, and reverse
	 * lookup needs it to match exactly.
	 */
	public static String[] tipo_pesquisa = new String[] { "Musica",
		"Album",
		"Participação",
		"Autor",
		"Artista",
		"Tipo Musica - Normal ",
		"Tipo Musica - Suave",
		"Tipo Musica - Com Ritimo",
		"Tipo Musica - Balanço Normal",
		"Tipo Musica - Balanço com Ritimo",
		"Tema - Normal",
		"Tema - Novela",
		"Tema - Filme",
		"Tema - Personagem",
		"Tema - Teatro",
		"Tema - Comercial",
		"Classe - Nacional",
		"Classe - Internacional"};	
	
		/**
		 * Computed once when the class loads, so it keeps that day's date however long the
		 * application runs.
		 */
		public static String data_hoje_usuario = new SimpleDateFormat(
				"dd/MM/yyyy").format(new Date());
		public static Format formato_usuario_data = new SimpleDateFormat(
				"dd/MM/yyyy");
		/**
		 * yyyy/MM/dd text, the layout that montaDatapartirStringAnoMesDia parses back.
		 */
		public static String data_hoje_postgres = new SimpleDateFormat(
				"yyyy/MM/dd").format(new Date());
		public static Format formato_postgres_data = new SimpleDateFormat(
				"yyyy/MM/dd");
		
		// qual == 1: returns the display text for the key oba; otherwise returns the key for the display text oba
		public static String TabelaDisplay(String oba, String tabela, int qual) {
			// Null is the result for an unknown tabela name, an unknown key, or a text that
			// matches no value. Each table is rebuilt on every call.
			String retornoDisplay=null;
			
			if (tabela.equals("meses"))
			{	
				HashMap<String,String> tabela3 = new HashMap<String,String>();
				tabela3.put("01", "Janeiro");
				tabela3.put("02", "Fevereiro");
				tabela3.put("03", "Março");
				tabela3.put("04", "Abril");
				tabela3.put("05", "Maio");
				tabela3.put("06", "Junho");
				tabela3.put("07", "Julho");
				tabela3.put("08", "Agosto");
				tabela3.put("09", "Setembro");
				tabela3.put("10", "Outubro");
				tabela3.put("11", "Novembro");
				tabela3.put("12", "Dezembro");
				if (qual != 1){
					// Reverse lookup scans every entry for an exact, case-sensitive match. Display
					// values are unique within each table, so at most one key can match.
					for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					    if (oba.equals(entrada.getValue()))
					    {
					    	retornoDisplay = entrada.getKey();
					    }
				    }
				}else{
					retornoDisplay = tabela3.get(oba);
				}
			}
			
			if (tabela.equals("estados"))
				{
					HashMap<String,String> tabela3 = new HashMap<String,String>();
					tabela3.put("AC", "Acre");	
					tabela3.put("AL", "Alagoas");
					tabela3.put("AM", "Amazonas");
					tabela3.put("AP", "Amapá");
					tabela3.put("BA", "Bahia");	
					tabela3.put("CE", "Ceará");	
					tabela3.put("DF", "Distrito Federal");
					tabela3.put("ES", "Espírito Santo");
					tabela3.put("GO", "Goiás");	
					tabela3.put("MA", "Maranhão");
					tabela3.put("MG", "Minas Gerais");	
					tabela3.put("MT", "Mato Grosso");
					tabela3.put("MS", "Mato Grosso do Sul");	
					tabela3.put("PA", "Pará");
					tabela3.put("PB", "Paraíba");
					tabela3.put("PE", "Pernambuco");
					tabela3.put("PI", "Piauí");
					tabela3.put("PR", "Paraná");
					tabela3.put("RJ", "Rio de Janeiro");
					tabela3.put("RN", "Rio Grande do Norte");
					tabela3.put("RO", "Rondônia");
					tabela3.put("RR", "Roraima");
					tabela3.put("RS", "Rio Grande so Sul");
					tabela3.put("SC", "Santa Catarina");
					tabela3.put("SE", "Sergipe");	
					tabela3.put("SP", "São Paulo");	
					tabela3.put("TO", "Tocantins");
					if (qual != 1){
						for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
						    if (oba.equals(entrada.getValue()))
						    {
						    	retornoDisplay = entrada.getKey();
						    }
					    }
					}else{
						// For "estados" the forward direction maps a code such as "SP" to the full
						// state name; the reverse direction needs that full name, not the code.
						retornoDisplay = tabela3.get(oba);
					}
				}			
			
			if (tabela.equals("tipo_banco"))
			{
				HashMap<String,String> tabela3 = new HashMap<String,String>();
				tabela3.put("1", "Conta Movimento");	
				tabela3.put("2", "Caixa");
				tabela3.put("3", "Título Descontado");
				tabela3.put("4", "Cobrança");
			
				if (qual != 1){
					for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					    if (oba.equals(entrada.getValue()))
					    {
					    	retornoDisplay = entrada.getKey();
					    }
				    }
				}else{
					retornoDisplay = tabela3.get(oba);
				}
			} 	
			
			if (tabela.equals("sim_nao"))
			{	
				HashMap<String,String> tabela3 = new HashMap<String,String>();
				tabela3.put("S", "Sim");
				tabela3.put("N", "Não");
				if (qual != 1){
					for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					    if (oba.equals(entrada.getValue()))
					    {
					    	retornoDisplay = entrada.getKey();
					    }
				    }
				}else{
					retornoDisplay = tabela3.get(oba);
				}
			}
			
			if (tabela.equals("tipo_classe"))
			{	
				HashMap<String,String> tabela3 = new HashMap<String,String>();
				tabela3.put("01", "Nacional");
				tabela3.put("02", "Internacional");
				if (qual != 1){
					for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					    if (oba.equals(entrada.getValue()))
					    {
					    	retornoDisplay = entrada.getKey();
					    }
				    }
				}else{
					retornoDisplay = tabela3.get(oba);
				}
			}	
			
			if (tabela.equals("tipo_guarda"))
			{	
				HashMap<String,String> tabela3 = new HashMap<String,String>();
				tabela3.put("01", "CD");
				tabela3.put("02", "Mini-Disc");
				tabela3.put("03", "Date");
				tabela3.put("04", "Spot");
				tabela3.put("05", "Vinil");
				tabela3.put("06", "HD");
				tabela3.put("07", "Outros");
				if (qual != 1){
					for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					    if (oba.equals(entrada.getValue()))
					    {
					    	retornoDisplay = entrada.getKey();
					    }
				    }
				}else{
					retornoDisplay = tabela3.get(oba);
				}
			}
			
			if (tabela.equals("tipo_pesquisa"))
			{	
				HashMap<String,String> tabela3 = new HashMap<String,String>();
				tabela3.put("01", "Musica");
				tabela3.put("02", "Album");
				tabela3.put("03", "Participação");
				tabela3.put("04", "Autor");
				tabela3.put("05", "Artista");
				tabela3.put("11", "Tipo Musica - Normal ");
				tabela3.put("12", "Tipo Musica - Suave");
				tabela3.put("13", "Tipo Musica - Com Ritimo");
				tabela3.put("14", "Tipo Musica - Balanço Normal");
				tabela3.put("15", "Tipo Musica - Balanço com Ritimo");
				tabela3.put("21", "Tema - Normal");
				tabela3.put("22", "Tema - Novela");
				tabela3.put("23", "Tema - Filme");
				tabela3.put("24", "Tema - Personagem");
				tabela3.put("25", "Tema - Teatro");
				tabela3.put("26", "Tema - Comercial");
				tabela3.put("31", "Classe - Nacional");
				tabela3.put("32", "Classe - Internacional");
				if (qual != 1){
					for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					    if (oba.equals(entrada.getValue()))
					    {
					    	retornoDisplay = entrada.getKey();
					    }
				    }
				}else{
					retornoDisplay = tabela3.get(oba);
				}
			}
			
			if (tabela.equals("tipo_musica"))
			{	
				HashMap<String,String> tabela3 = new HashMap<String,String>();
				tabela3.put("01", "Normal");
				tabela3.put("02", "Suave");
				tabela3.put("03", "Com Ritimo");
				tabela3.put("04", "Balanço Normal");
				tabela3.put("05", "Balanço com Ritimo");
				if (qual != 1){
					for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					    if (oba.equals(entrada.getValue()))
					    {
					    	retornoDisplay = entrada.getKey();
					    }
				    }
				}else{
					retornoDisplay = tabela3.get(oba);
				}
			}
			
			if (tabela.equals("tipo_tema"))
			{	
				HashMap<String,String> tabela3 = new HashMap<String,String>();
				tabela3.put("01", "Normal");
				tabela3.put("02", "Novela");
				tabela3.put("03", "Filme");
				tabela3.put("04", "Personagem");
				tabela3.put("05", "Teatro");
				tabela3.put("06", "Comercial");
				if (qual != 1){
					for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					    if (oba.equals(entrada.getValue()))
					    {
					    	retornoDisplay = entrada.getKey();
					    }
				    }
				}else{
					retornoDisplay = tabela3.get(oba);
				}
			}
			
			return retornoDisplay;
		}
	
}
