/*
 * Static helpers shared across the program for times, dates, numbers, padding and the
 * code-to-label lookups behind selection lists. Times are four-digit HHMM strings that are checked
 * and added to. Dates move between Date objects and dd/MM/yyyy text, and the text is cut at fixed
 * offsets: day at 0-2, month at 3-5, year at 6-10. Two methods ask the database through Conexao
 * for a weekday or the current time. Those methods and the date parsers show a Swing error dialog
 * on failure and return "", null or 0 instead of throwing. User, user type, emissora and the
 * fetched time live in static fields, so instance setters and static getters all share one copy.
 */
package geral.classe;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.Format;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;

public class WValidacao {

    /**
     * Three text-case options: upper case, lower case or left unchanged.
     */
    public enum TipoTexto {
        UPPER, LOWER, NONE
    }

    /**
     * Scale-2 hundred used by MultiplicaCem and DivideCem; it is public and not final, so
     * replacing it changes both methods.
     */
    public static BigDecimal CEM = new BigDecimal("100.00");

    /**
     * Session values are static, so a setter called on any instance changes them for every caller;
     * they start as "" and 0, so getters return those until a setter runs.
     */
    static String tipo_usuario = "";
    static String usuario = "";
    static int emissora = 0;
    /**
     * Filled only by BuscarCurrentTime with the database's current_time text; it stays "" until a
     * query succeeds.
     */
    static String CurrenttimeGeral = "";
    

    
    public static String getCurrenttimeGeral() {
        // Before BuscarCurrentTime has filled the field it holds its initial "", and that is what
        // comes back; later reads return the stored text trimmed.
        if (CurrenttimeGeral == "") {
            return "";
        } else {
        	return CurrenttimeGeral.trim();
        }
    }
    
    /**
     * The name is stored upper-cased and trimmed, so "  ana " is read back by getUsuario as "ANA";
     * a null argument throws NullPointerException.
     */
    public void setUsuario(String usua) {
        usuario=usua.toUpperCase().trim();
    }
    
    public static String getUsuario() {
        if (usuario.equals("")) {
            return "";
        } else {
        	return usuario.trim();
        }
    }

    /**
     * Same normalisation as setUsuario: upper case and trim, and a null argument throws.
     */
    public void settipo_usuario(String tipo_usuario) {
        WValidacao.tipo_usuario = tipo_usuario.toUpperCase().trim();
    }

    public static String gettipo_usuario() {
        if (tipo_usuario.equals("")) {
            return "";
        } else {
        	return tipo_usuario.trim();
        }
    }

    public void setEmissora(int emiss) {
        emissora = emiss;
    }

    public static int getEmissora() {
        return emissora;
    }

    /**
     * Expects HHMM in the first four characters and returns "certo" or a message. The hour is
     * checked before the minute, so "2460" gives "Hora Invalida" and "0960" gives "Minuto errado".
     * Non-digits in the first four characters throw NumberFormatException to the caller.
     */
    public static String Hora_Certa(String qualhora) {
        int tamanhocampo_inicio = 0;
        tamanhocampo_inicio = qualhora.trim().length();
        // The length is measured after trimming, so fewer than four real characters is rejected
        // before substring could throw.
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
        return "certo";
    }

    /**
     * Adds duracao minutes to an HHMM start and returns the end as HHMM, or the same error
     * messages as Hora_Certa. Example: "0815" plus 30 gives 45 minutes, below 60, so "0845".
     * Example: "2330" plus 45 gives 75, which carries 1 hour with 15 left; the hour becomes 24,
     * wraps to 0, and the result is "0015".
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
        // Minutes are summed first so that the carry into hours is worked out in one step by
        // division and remainder.
        int totalMinutos = duracao + minuto_inicio;
        if (totalMinutos >= 60) {
            int horas = totalMinutos / 60;
            int quantidade = totalMinutos % 60;
            hora_inicio = hora_inicio + horas;
            // Past midnight the hour is brought back into range by subtracting 24 once.
            if (hora_inicio >= 24) {
                hora_inicio = hora_inicio - 24;
            }
            // Both parts are padded to two digits, so the result is always at least four
            // characters, as Hora_Certa and HorarioValido expect.
            String horario_final = preencheZerosEsquerda(Integer.toString(hora_inicio), 2) + preencheZerosEsquerda(Integer.toString(quantidade), 2);
            return horario_final;
        } else {
            String horario_final = "";
            horario_final = preencheZerosEsquerda(Integer.toString(hora_inicio), 2) + preencheZerosEsquerda(Integer.toString(totalMinutos), 2);
            return horario_final;
        }
    }

    /**
     * Multiplies by 100 and forces scale 2, rounding away from zero. Example: 1.234 times 100.00
     * is 123.40000, which becomes 123.40.
     */
    public static BigDecimal MultiplicaCem(BigDecimal ValorInicial) {
        return ValorInicial.multiply(CEM).setScale(2, BigDecimal.ROUND_UP);
    }

    /**
     * Division by 100 always ends in a finite decimal, so this divide does not throw. Rounding up
     * can still raise the last digit. Example: 1.235 gives 0.01235, which becomes 0.02.
     */
    public static BigDecimal DivideCem(BigDecimal ValorInicial) {
        return ValorInicial.divide(CEM).setScale(2, BigDecimal.ROUND_UP);
    }

    /**
     * Checks two HHMM strings and returns "certo", "inicio maior fim", "Hora Invalida" or "Minuto
     * errado".
     */
    public static String HorarioValido(String horarioInicio, String HorarioFinal) {
        int tamanhocampo_inicio = 0;
        tamanhocampo_inicio = horarioInicio.trim().length();
        int tamanhocampo_final = 0;
        tamanhocampo_final = HorarioFinal.trim().length();
        if (tamanhocampo_inicio < 4 || tamanhocampo_final < 4) {
            return "Hora Invalida";
        }
        int hora_inicio = Integer.parseInt(horarioInicio.substring(0, 2));
        int hora_final = Integer.parseInt(HorarioFinal.substring(0, 2));
        int minuto_inicio = Integer.parseInt(horarioInicio.substring(2, 4));
        int minuto_final = Integer.parseInt(HorarioFinal.substring(2, 4));
        // The whole strings are compared as integers, so "0930" and "1015" compare as 930 against
        // 1015. Equal times pass.
        int horario_inicial = Integer.parseInt(horarioInicio);
        int horario_final = Integer.parseInt(HorarioFinal);
        // Order is tested before the hour and minute ranges, so "2500" against "2400" reports
        // "inicio maior fim" and not an invalid hour.
        if (horario_inicial > horario_final) {
            return "inicio maior fim";
        }
        if (hora_inicio > 23 || hora_final > 23) {
            return "Hora Invalida";
        }
        if (minuto_inicio > 59 || minuto_final > 59) {
            return "Minuto errado";
        }
        return "certo";
    }

    /**
     * Asks the database which weekday a date falls on and returns a two-letter abbreviation. The
     * date goes in as text and the SQL CAST turns it into a date, so the accepted formats are
     * those of the database. It returns "" if no row comes back or on error; errors are shown in a
     * dialog.
     */
    public static String get_dia_semana(String data) {
        java.sql.Connection con = null;
        java.sql.PreparedStatement stm = null;
        con = Conexao.obterConexao();
        String retor = "";
        try {
            // EXTRACT(DOW ...) numbers the days from 0 for Sunday to 6 for Saturday, and the
            // checks below follow that order.
            stm = con.prepareStatement(" SELECT EXTRACT(DOW FROM CAST(? AS DATE)) ; ");
            stm.setString(1, data);
            java.sql.ResultSet rst;
            rst = stm.executeQuery();
            if (rst.next()) {
                if (rst.getInt(1) == 0) {
                    retor = "Do";
                }
                if (rst.getInt(1) == 1) {
                    retor = "Sg";
                }
                if (rst.getInt(1) == 2) {
                    retor = "Tr";
                }
                if (rst.getInt(1) == 3) {
                    retor = "Qa";
                }
                if (rst.getInt(1) == 4) {
                    retor = "Qi";
                }
                if (rst.getInt(1) == 5) {
                    retor = "Sx";
                }
                if (rst.getInt(1) == 6) {
                    retor = "Sb";
                }
            }
            stm.close();
            con.close();
            rst.close();
        } catch (SQLException e7) {
            JOptionPane.showMessageDialog(null, "Validacao - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e8) {
            JOptionPane.showMessageDialog(null, "Validacao - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        return retor;
    }

    /**
     * Spells out a day number in Portuguese words. The match is exact, so "1" gives "hum" while
     * "01", " 1" or "32" give "".
     */
    public static String dia_mes_extenso(String dia) {
        String returna = "";
        if (dia.equals("1")) {
            returna = "hum";
        }
        if (dia.equals("2")) {
            returna = "dois";
        }
        if (dia.equals("3")) {
            returna = "tr\u00eas";
        }
        if (dia.equals("4")) {
            returna = "quatro";
        }
        if (dia.equals("5")) {
            returna = "cinco";
        }
        if (dia.equals("6")) {
            returna = "seis";
        }
        if (dia.equals("7")) {
            returna = "sete";
        }
        if (dia.equals("8")) {
            returna = "oito";
        }
        if (dia.equals("9")) {
            returna = "nove";
        }
        if (dia.equals("10")) {
            returna = "dez";
        }
        if (dia.equals("11")) {
            returna = "onze";
        }
        if (dia.equals("12")) {
            returna = "doze";
        }
        if (dia.equals("13")) {
            returna = "treze";
        }
        if (dia.equals("14")) {
            returna = "quatorze";
        }
        if (dia.equals("15")) {
            returna = "quinze";
        }
        if (dia.equals("16")) {
            returna = "dezesseis";
        }
        if (dia.equals("17")) {
            returna = "dezesete";
        }
        if (dia.equals("18")) {
            returna = "dezoito";
        }
        if (dia.equals("19")) {
            returna = "dezenove";
        }
        if (dia.equals("20")) {
            returna = "vinte";
        }
        if (dia.equals("21")) {
            returna = "vinte e hum";
        }
        if (dia.equals("22")) {
            returna = "vinte e dois";
        }
        if (dia.equals("23")) {
            returna = "vinte e tr\u00eas";
        }
        if (dia.equals("24")) {
            returna = "vinte e quatro";
        }
        if (dia.equals("25")) {
            returna = "vinte e cinco";
        }
        if (dia.equals("26")) {
            returna = "vinte e seis";
        }
        if (dia.equals("27")) {
            returna = "vinte e sete";
        }
        if (dia.equals("28")) {
            returna = "vinte e oito";
        }
        if (dia.equals("29")) {
            returna = "vinte e nove";
        }
        if (dia.equals("30")) {
            returna = "trinta";
        }
        if (dia.equals("31")) {
            returna = "trinta e hum";
        }
        return returna;
    }

    /**
     * Builds a long Portuguese date such as "05 de Março de 2024" from a Date. The date is first
     * formatted as dd/MM/yyyy and the month digits are then used as an index into meses. A null
     * date throws.
     */
    public static String data_extenso(Date data_hoje){

        String retor="";
        String retorna="";
        // Slot 0 is empty so that month number 1 to 12 indexes its own name with no offset.
        String[] meses = {
            "", "Janeiro", "Fevereiro", "Março", "Abril", "Maio",
            "Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro",
            "Dezembro"
        };
        Date data = null;
        SimpleDateFormat formatador2 = new SimpleDateFormat("dd/MM/yyyy");
        data = data_hoje;
        retor = formatador2.format(data);
        retorna = retor.substring(0, 2) + " de " + meses[Integer.parseInt(retor.substring(3, 5))] + " de " + retor.substring(6, 10);
        return retorna;
    }

    /**
     * NFD splits an accented letter into its base letter and a combining mark, and the regex then
     * drops every non-ASCII character. "São" becomes "Sao", and symbols with no ASCII base letter
     * disappear entirely.
     */
    public static String TiraAcento(String nome) {
        nome = Normalizer.normalize(nome, Normalizer.Form.NFD);
        nome = nome.replaceAll("[^\\p{ASCII}]", "");
        return nome;
    }

    /**
     * Pads with spaces on the right up to Quantidade. The count uses the trimmed length, but the
     * untrimmed text is what gets padded. Example: "ab" with 5 gives "ab   ". Text already at or
     * beyond the width is returned unchanged.
     */
    public static String preencheBrancoDireita(String Elemento, int Quantidade) {
        String retornar = "";
        String branco = "";
        int conta = 0;
        conta = Elemento.trim().length();
        for (int i = 0; i < (Quantidade - conta); i++) {
            branco = branco + " ";
        }
        retornar = Elemento + branco;
        return retornar;
    }
    /**
     * Returns the month after DataMov as yyyyMM. December rolls into January of the next year.
     * Example: 15/12/2023 gives "202401", and 10/03/2024 gives "202404".
     */
    public static String RotinaMesFuturo(Date DataMov) {
        String mes = "";
        String mesfuturo = "";
        int AnoFuturo = 0;
        String ano = "";
        String forma = "";
        Format formato;
        java.util.Date Data_incioarquisitivo = DataMov;
        formato = new SimpleDateFormat("dd/MM/yyyy");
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
        String MontaData = Integer.toString(AnoFuturo) + mesfuturo;
        return MontaData;
    }

    /**
     * Number of days in February of the given year: 29 for 2024 and 28 for 2023.
     */
    public static int getMaxDiasFevereiro(int year) {
        Calendar cal = (Calendar) Calendar.getInstance().clone();
        // The day is set to 1 before the month changes, so a current day such as the 30th cannot
        // push a February date over into March.
        cal.set(cal.DAY_OF_MONTH, 1);
        cal.set(cal.YEAR, year);
        cal.set(cal.MONTH, cal.FEBRUARY);
        return cal.getActualMaximum(cal.DAY_OF_MONTH);
    }

    /**
     * mes runs from 1 to 12 and is shifted to Calendar's 0-based month. Example: (2023, 4) gives
     * 30.
     */
    public static int getUltimoDiaMes(int year, int mes) {
        Calendar cal = (Calendar) Calendar.getInstance().clone();
        cal.set(cal.DAY_OF_MONTH, 1);
        cal.set(cal.YEAR, year);
        cal.set(cal.MONTH, mes - 1);
        return cal.getActualMaximum(cal.DAY_OF_MONTH);
    }

    /**
     * Returns the last day of DataMov's month at midnight. The date is rebuilt as dd/MM/yyyy text
     * and parsed back through montaDatapartirString. Example: 10/02/2024 14:00 becomes 29/02/2024
     * 00:00. If the parse fails, the dialog is shown and null is returned.
     */
    public static Date DataFinaldoMes(Date DataMov) {
        Date retornar = null;
        String MontaData = "";
        String forma = "";
        Format formato;
        String mes = "";
        int dia = 0;
        int ano = 0;
        formato = new SimpleDateFormat("dd/MM/yyyy");
        forma = formato.format(DataMov);
        ano = Integer.parseInt(forma.substring(6, 10));
        mes = forma.substring(3, 5);
        Calendar cal = (Calendar) Calendar.getInstance().clone();
        cal.setTime(DataMov);
        // getActualMaximum depends on the month and year just set from DataMov, so leap-year
        // Februaries give 29.
        dia = cal.getActualMaximum(cal.DAY_OF_MONTH);
        MontaData = Integer.toString(dia) + "/" + mes + "/" + ano;
        retornar = montaDatapartirString(MontaData);
        return retornar;
    }

    /**
     * Returns day 01 of DataMov's month at midnight, built the same way as DataFinaldoMes.
     */
    public static Date DataIniciodoMes(Date DataMov) {
        String mes = "";
        String ano = "";
        String forma = "";
        Format formato;
        String jdia_String = "";
        Date Data_Retorno = null;
        java.util.Date Data_incioarquisitivo = DataMov;
        formato = new SimpleDateFormat("dd/MM/yyyy");
        forma = formato.format(Data_incioarquisitivo);
        mes = (forma.substring(3, 5));
        ano = forma.substring(6, 10);
        jdia_String = ("01");
        String MontaData = jdia_String + "/" + mes + "/" + ano;
        Data_Retorno = montaDatapartirString(MontaData);
        return Data_Retorno;
    }

    /**
     * Parses dd/MM/yyyy text into a Date at midnight. SimpleDateFormat is lenient by default, so
     * "31/02/2024" rolls forward to 2 March 2024 instead of failing. Characters after a valid date
     * are ignored. On failure the dialog is shown and null is returned, so callers must check for
     * null.
     */
    public static Date montaDatapartirString(String vencimento) {
        Date reti = null;
        String formato1 = "dd/MM/yyyy";
        String data0001 = "";
        data0001 = vencimento;
        try {
            reti = new SimpleDateFormat(formato1).parse(data0001);
        } catch (ParseException e1) {
            JOptionPane.showMessageDialog(null, "Validacao - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "Validacao - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        return reti;
    }

    /**
     * Left-pads with zeros to QuantidadeZeros characters without trimming. Example: "7" with 2
     * gives "07". Longer text is returned as is, so "123" with 2 stays "123". Null input throws.
     */
    public static String preencheZerosEsquerda(String Elemento, int QuantidadeZeros) {
        String str = "";
        str = Elemento;
        int preenchidos1 = 0;
        int preenncher1 = 0;
        String FinalCodigoFalso = "";
        String FinalCodigo = "";
        preenchidos1 = str.length();
        preenncher1 = (QuantidadeZeros - preenchidos1);
        for (int i = 0; i < preenncher1; i++) {
            FinalCodigoFalso = FinalCodigoFalso + "0";
        }
        FinalCodigo = FinalCodigoFalso + str;
        return FinalCodigo;
    }

    /**
     * Writes a BigDecimal as a fixed-width digit string with no decimal point. The scale decides
     * how many digits are kept: 12.50 with width 8 gives "00001250", but 12.5 gives "00000125".
     * toPlainString keeps exponent forms out of the text.
     */
    public static String ConverteBigDecimalComZeros(BigDecimal Elemento, int QuantidadeZeros) {
        String str = "";
        str = Elemento.toPlainString();
        str = str.replaceAll("[.]", "");
        int preenchidos1 = 0;
        int preenncher1 = 0;
        String FinalCodigoFalso = "";
        String FinalCodigo = "";
        preenchidos1 = str.length();
        preenncher1 = (QuantidadeZeros - preenchidos1);
        for (int i = 0; i < preenncher1; i++) {
            FinalCodigoFalso = FinalCodigoFalso + "0";
        }
        FinalCodigo = FinalCodigoFalso + str;
        return FinalCodigo;
    }

    /**
     * Parses dd/MM/yyyy text the same way as montaDatapartirString: lenient, null on failure, with
     * its own error numbers in the dialog.
     */
    public static Date DataemBranco(String FalsaData) {
        Date reti = null;
        String formato1 = "dd/MM/yyyy";
        try {
            reti = new SimpleDateFormat(formato1).parse(FalsaData);
        } catch (ParseException e3) {
            JOptionPane.showMessageDialog(null, "Validacao - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4) {
            JOptionPane.showMessageDialog(null, "Validacao - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        return reti;
    }

    /**
     * Returns a negative, zero or positive value as the parsed text is before, equal to or after
     * DataComparada. If the text does not parse, the dialog is shown and 0 is returned.
     */
    public static int ComparaDatas(String Datacomparacomp, Date DataComparada) {
        Date reti = null;
        String formato1 = "dd/MM/yyyy";
        try {
            reti = new SimpleDateFormat(formato1).parse(Datacomparacomp);
        } catch (ParseException e5) {
            JOptionPane.showMessageDialog(null, "Validacao - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Validacao - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        int resultado = 0;
        // Only the parsed side is checked for null; a null DataComparada makes compareTo throw
        // NullPointerException.
        if (reti != null) {
            resultado = reti.compareTo(DataComparada);
        }

        return resultado;
    }

    /**
     * Formats a date as yyyyMM in the default time zone. Calendar months start at 0, hence the +1.
     * Example: 5 March 2024 gives "202403", the same shape that RotinaMesFuturo returns.
     */
    public static String retorna_ano_mes_data(Date data) {
        String retornar = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        retornar = WValidacao.preencheZerosEsquerda(Integer.toString(calendar.get(Calendar.YEAR)), 4);
        retornar = retornar + WValidacao.preencheZerosEsquerda(Integer.toString(calendar.get(Calendar.MONTH) + 1), 2);
        return retornar;
    }

    /**
     * Adds days to a new calendar and leaves data1 unchanged. Month and year boundaries are
     * crossed as needed, and negative values move back. Example: 30/01/2024 plus 3 gives
     * 02/02/2024.
     */
    public static java.util.Date somaDias(java.util.Date data1, int dias1) {
        Calendar cal1 = new GregorianCalendar();
        cal1.setTime(data1);
        cal1.add(Calendar.DAY_OF_MONTH, dias1);
        return cal1.getTime();
    }

    /**
     * Full Portuguese weekday name worked out locally with Calendar, with no database call as
     * get_dia_semana makes.
     */
    public static String RetornarDiaSemana(Date data) {
        Calendar calendario = new GregorianCalendar();
        calendario.setTime(data);
        int diaSemana = calendario.get(Calendar.DAY_OF_WEEK);
        return pesquisarDiaSemana(diaSemana);
    }

    /**
     * Expects Calendar's DAY_OF_WEEK numbering, 1 for Sunday to 7 for Saturday; any other number
     * gives "".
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
        }
        return diaSemana;
    }

    /**
     * Reads the database's current_time into CurrenttimeGeral, which getCurrenttimeGeral then
     * returns trimmed. The loop keeps the value of the last row read. On error a dialog is shown
     * and the field keeps its previous value.
     */
    public static void BuscarCurrentTime() {
        java.sql.Connection con = Conexao.obterConexao();
        int RetornoBancoSceativ = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "current_time";
        try {
            java.sql.Statement st = con.createStatement();
            java.sql.ResultSet rs = st.executeQuery(q);
            while (rs.next()) {
                CurrenttimeGeral = rs.getString(1);
                RetornoBancoSceativ = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Current_Time - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Current_Time - - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Option lists for selection fields. Their texts match the labels in TabelaDisplay, so a
     * chosen text can be turned back into its stored code. meses here starts at Janeiro in slot 0,
     * unlike the local array in data_extenso.
     */
    public static String[]
            estados = {
        "AC", "AL", "AP", "AM", "BA", "CE", "DF", "ES", "GO", "MA", "MT", "MS",
        "MG", "PA", "PB", "PE", "PI", "PR", "RJ", "RN", "RS", "RO", "RR", "SC",
        "SP", "SE", "TO"
    },
            meses = {
                "Janeiro", "Fevereiro", "Março", "Abril", "Maio",
                "Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro",
                "Dezembro"
            },
            sim_nao = {
                "Sim", "Não"
            },
            dia_mes = {
                "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
                "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
                "21", "22", "23", "24", "25", "26", "27", "28", "29", "30",
                "31"
            },
            tipo_banco = {
                "Conta Movimento", "Caixa", "Título Descontado", "Cobrança"
            },
            selecao_empresa = {
                "Todas as Empresas", "Empresa Específica"
            },
            selecao_banco = {
                "Geral", "Específica"
            },
            selecao_endereco = {
                "Cliente", "Cobrança"
            },
            selecao_envelope = {
                "Pequeno", "Médio"
            },
            tipo_classe = {
                "Nacional", "Internacional"
            },
            tipo_musica = {
                "Normal", "Suave", "Com Ritimo", "Balanço Normal",
                "Balanço com Ritimo"
            },
            tipo_tema = {
                "Normal", "Novela", "Filme", "Personagem", "Teatro",
                "Comercial"
            },
            tipo_guarda = {
                "CD", "Mini-Disc", "Date", "Spot", "Vinil", "Outros", "HD"
            },
            tipo_pesquisa = {
                "Musica", "Album", "Participação", "Autor", "Artista",
                "Tipo Musica - Normal ", "Tipo Musica - Suave",
                "Tipo Musica - Com Ritimo", "Tipo Musica - Balanço Normal",
                "Tipo Musica - Balanço com Ritimo", "Tema - Normal",
                "Tema - Novela", "Tema - Filme", "Tema - Personagem",
                "Tema - Teatro", "Tema - Comercial", "Classe - Nacional",
                "Classe - Internacional"
            };

    /**
     * Worked out once when the class loads, so in a long-running session it keeps the load day
     * rather than the current day.
     */
    static public String data_hoje_usuario = new SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
    /**
     * Shared SimpleDateFormat instances are not thread-safe, so they should be used from one
     * thread at a time.
     */
    static public java.text.Format formato_usuario_data = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * The same load-time date written year first, yyyy/MM/dd.
     */
    static public String data_hoje_postgres = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date());
    static public java.text.Format formato_postgres_data = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Translates between stored codes and display labels for the table named by tabela. qual == 1
     * looks a code up to get its label; any other qual scans the entries for a label and returns
     * its code. Example: ("03", "meses", 1) gives "Março", and ("Março", "meses", 0) gives "03".
     * An unknown table or no match returns null. Each call builds its map again.
     */
    public static String TabelaDisplay(String oba, String tabela, int qual) {
        String retornoDisplay = null;
        if (tabela.equals("meses")) {
            java.util.HashMap<String, String> tabela3 = new java.util.HashMap<String, String>();
            tabela3.put("01", "Janeiro");
            tabela3.put("02", "Fevereiro");
            tabela3.put("03", "Mar\u00e7o");
            tabela3.put("04", "Abril");
            tabela3.put("05", "Maio");
            tabela3.put("06", "Junho");
            tabela3.put("07", "Julho");
            tabela3.put("08", "Agosto");
            tabela3.put("09", "Setembro");
            tabela3.put("10", "Outubro");
            tabela3.put("11", "Novembro");
            tabela3.put("12", "Dezembro");
            // Labels are distinct within each table, so the reverse scan can match at most one
            // entry and HashMap's iteration order does not change the result.
            if (qual != 1) {
                for (java.util.Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if (oba.equals(entrada.getValue())) {
                        retornoDisplay = entrada.getKey();
                    }
                }
            } else {
                // HashMap.get accepts a null key and returns null, so only the reverse branch
                // throws on a null oba.
                retornoDisplay = tabela3.get(oba);
            }
        }
        if (tabela.equals("estados")) {
            java.util.HashMap<String, String> tabela3 = new java.util.HashMap<String, String>();
            tabela3.put("AC", "Acre");
            tabela3.put("AL", "Alagoas");
            tabela3.put("AM", "Amazonas");
            tabela3.put("AP", "Amap\u00e1");
            tabela3.put("BA", "Bahia");
            tabela3.put("CE", "Cear\u00e1");
            tabela3.put("DF", "Distrito Federal");
            tabela3.put("ES", "Esp\u00edrito Santo");
            tabela3.put("GO", "Goi\u00e1s");
            tabela3.put("MA", "Maranh\u00e3o");
            tabela3.put("MG", "Minas Gerais");
            tabela3.put("MT", "Mato Grosso");
            tabela3.put("MS", "Mato Grosso do Sul");
            tabela3.put("PA", "Par\u00e1");
            tabela3.put("PB", "Para\u00edba");
            tabela3.put("PE", "Pernambuco");
            tabela3.put("PI", "Piau\u00ed");
            tabela3.put("PR", "Paran\u00e1");
            tabela3.put("RJ", "Rio de Janeiro");
            tabela3.put("RN", "Rio Grande do Norte");
            tabela3.put("RO", "Rond\u00f4nia");
            tabela3.put("RR", "Roraima");
            tabela3.put("RS", "Rio Grande so Sul");
            tabela3.put("SC", "Santa Catarina");
            tabela3.put("SE", "Sergipe");
            tabela3.put("SP", "S\u00e3o Paulo");
            tabela3.put("TO", "Tocantins");
            if (qual != 1) {
                for (java.util.Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if (oba.equals(entrada.getValue())) {
                        retornoDisplay = entrada.getKey();
                    }
                }
            } else {
                retornoDisplay = tabela3.get(oba);
            }
        }
        // Codes 1 to 4 follow the order of the tipo_banco array.
        if (tabela.equals("tipo_banco")) {
            java.util.HashMap<String, String> tabela3 = new java.util.HashMap<String, String>();
            tabela3.put("1", "Conta Movimento");
            tabela3.put("2", "Caixa");
            tabela3.put("3", "T\u00edtulo Descontado");
            tabela3.put("4", "Cobran\u00e7a");
            if (qual != 1) {
                for (java.util.Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if (oba.equals(entrada.getValue())) {
                        retornoDisplay = entrada.getKey();
                    }
                }
            } else {
                retornoDisplay = tabela3.get(oba);
            }
        }

        // Stores single letters S and N, while the sim_nao array holds the full words.
        if (tabela.equals("sim_nao")) {
            java.util.HashMap<String, String> tabela3 = new java.util.HashMap<String, String>();
            tabela3.put("S", "Sim");
            tabela3.put("N", "N\u00e3o");
            if (qual != 1) {
                for (java.util.Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if (oba.equals(entrada.getValue())) {
                        retornoDisplay = entrada.getKey();
                    }
                }
            } else {
                retornoDisplay = tabela3.get(oba);
            }
        }
        if (tabela.equals("tipo_classe")) {
            java.util.HashMap<String, String> tabela3 = new java.util.HashMap<String, String>();
            tabela3.put("01", "Nacional");
            tabela3.put("02", "Internacional");
            if (qual != 1) {
                for (java.util.Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if (oba.equals(entrada.getValue())) {
                        retornoDisplay = entrada.getKey();
                    }
                }
            } else {
                retornoDisplay = tabela3.get(oba);
            }
        }
        // Codes 06 and 07 are HD and Outros, while the tipo_guarda array lists Outros before HD,
        // so a code cannot be taken from an array position and must come from this table.
        if (tabela.equals("tipo_guarda")) {
            java.util.HashMap<String, String> tabela3 = new java.util.HashMap<String, String>();
            tabela3.put("01", "CD");
            tabela3.put("02", "Mini-Disc");
            tabela3.put("03", "Date");
            tabela3.put("04", "Spot");
            tabela3.put("05", "Vinil");
            tabela3.put("06", "HD");
            tabela3.put("07", "Outros");
            if (qual != 1) {
                for (java.util.Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if (oba.equals(entrada.getValue())) {
                        retornoDisplay = entrada.getKey();
                    }
                }
            } else {
                retornoDisplay = tabela3.get(oba);
            }
        }

        // Codes are grouped by tens: 0x for general fields, 1x for music type, 2x for theme and 3x
        // for class. The reverse match is exact, so the trailing space in "Tipo Musica - Normal "
        // must be kept; the tipo_pesquisa array carries the same space.
        if (tabela.equals("tipo_pesquisa")) {
            java.util.HashMap<String, String> tabela3 = new java.util.HashMap<String, String>();
            tabela3.put("01", "Musica");
            tabela3.put("02", "Album");
            tabela3.put("03", "Participa\u00e7\u00e3o");
            tabela3.put("04", "Autor");
            tabela3.put("05", "Artista");
            tabela3.put("11", "Tipo Musica - Normal ");
            tabela3.put("12", "Tipo Musica - Suave");
            tabela3.put("13", "Tipo Musica - Com Ritimo");
            tabela3.put("14", "Tipo Musica - Balan\u00e7o Normal");
            tabela3.put("15", "Tipo Musica - Balan\u00e7o com Ritimo");
            tabela3.put("21", "Tema - Normal");
            tabela3.put("22", "Tema - Novela");
            tabela3.put("23", "Tema - Filme");
            tabela3.put("24", "Tema - Personagem");
            tabela3.put("25", "Tema - Teatro");
            tabela3.put("26", "Tema - Comercial");
            tabela3.put("31", "Classe - Nacional");
            tabela3.put("32", "Classe - Internacional");
            if (qual != 1) {
                for (java.util.Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if (oba.equals(entrada.getValue())) {
                        retornoDisplay = entrada.getKey();
                    }
                }
            } else {
                retornoDisplay = tabela3.get(oba);
            }
        }

        // Codes match the 1x group of tipo_pesquisa without its tens digit.
        if (tabela.equals("tipo_musica")) {
            java.util.HashMap<String, String> tabela3 = new java.util.HashMap<String, String>();
            tabela3.put("01", "Normal");
            tabela3.put("02", "Suave");
            tabela3.put("03", "Com Ritimo");
            tabela3.put("04", "Balan\u00e7o Normal");
            tabela3.put("05", "Balan\u00e7o com Ritimo");
            if (qual != 1) {
                for (java.util.Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if (oba.equals(entrada.getValue())) {
                        retornoDisplay = entrada.getKey();
                    }
                }
            } else {
                retornoDisplay = tabela3.get(oba);
            }
        }

        // Codes match the 2x group of tipo_pesquisa without its tens digit.
        if (tabela.equals("tipo_tema")) {
            java.util.HashMap<String, String> tabela3 = new java.util.HashMap<String, String>();
            tabela3.put("01", "Normal");
            tabela3.put("02", "Novela");
            tabela3.put("03", "Filme");
            tabela3.put("04", "Personagem");
            tabela3.put("05", "Teatro");
            tabela3.put("06", "Comercial");
            if (qual != 1) {
                for (java.util.Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if (oba.equals(entrada.getValue())) {
                        retornoDisplay = entrada.getKey();
                    }
                }
            } else {
                retornoDisplay = tabela3.get(oba);
            }
        }
        return retornoDisplay;
    }

}
