/*
 * Builds the words from three helpers. centena spells 0 to 999, and inteiro splits the whole reais
 * into three-digit groups named through GRUPOS. toString joins the reais and centavos parts with
 * the right currency words.
 */
package sysweb;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount in Portuguese words, in reais and centavos, for the cheques of JFin10222. Example:
 * 1234.56 gives "mil duzentos e trinta e quatro reais e cinquenta e seis centavos".
 */
public class Extenso {

	private static final String[] UNIDADES = { "", "um", "dois", "três", "quatro", "cinco", "seis", "sete", "oito", "nove",
			"dez", "onze", "doze", "treze", "quatorze", "quinze", "dezesseis", "dezessete", "dezoito", "dezenove" };
	private static final String[] DEZENAS = { "", "", "vinte", "trinta", "quarenta", "cinquenta", "sessenta", "setenta",
			"oitenta", "noventa" };
	private static final String[] CENTENAS = { "", "cento", "duzentos", "trezentos", "quatrocentos", "quinhentos",
			"seiscentos", "setecentos", "oitocentos", "novecentos" };
	/** Singular and plural of each group of three digits, from the units up. */
	private static final String[][] GRUPOS = { { "", "" }, { "mil", "mil" }, { "milhão", "milhões" },
			{ "bilhão", "bilhões" }, { "trilhão", "trilhões" } };

	private final BigDecimal valor;

	public Extenso(BigDecimal valor) {
		// The sign is dropped and the value is rounded to cents; for example, -12.345 becomes
		// 12.35.
		this.valor = valor.abs().setScale(2, RoundingMode.HALF_UP);
	}

	/** 0 to 999 in words; 0 gives "". */
	private static String centena(int n) {
		// Only exactly 100 is "cem"; 101 goes on to become "cento e um".
		if (n == 100) return "cem";
		String texto = CENTENAS[n / 100];
		int resto = n % 100;
		// Below 20 a single word is used, such as "quinze" for 15; otherwise tens plus "e" and the
		// units, such as "quarenta e cinco" for 45.
		String dezena = resto < 20 ? UNIDADES[resto]
				: DEZENAS[resto / 10] + (resto % 10 == 0 ? "" : " e " + UNIDADES[resto % 10]);
		if (texto.isEmpty()) return dezena;
		return dezena.isEmpty() ? texto : texto + " e " + dezena;
	}

	/** A whole number in words: groups of thousands joined by "e" before a last group under 100 or of round hundreds. */
	private static String inteiro(BigDecimal n) {
		String digitos = n.toPlainString();
		StringBuilder texto = new StringBuilder();
		int grupos = (digitos.length() + 2) / 3;
		// Left-pads to whole groups; for example, "1234" has 2 groups and becomes "001234".
		digitos = "000".substring(0, grupos * 3 - digitos.length()) + digitos;
		for (int g = 0; g < grupos; g++) {
			int v = Integer.parseInt(digitos.substring(g * 3, g * 3 + 3));
			if (v == 0) continue;
			int nivel = grupos - 1 - g;
			// A 1 in the thousands group is plain "mil". GRUPOS has five levels, so reais of 16 or
			// more digits index past it.
			String parte = (nivel == 1 && v == 1) ? "mil" : centena(v) + (nivel == 0 ? "" : " " + GRUPOS[nivel][v == 1 ? 0 : 1]);
			if (texto.length() > 0) {
				// True when every later group is zero. For example, 1200 gives "mil e duzentos",
				// while 1234 gives "mil duzentos e trinta e quatro".
				boolean ultimo = Long.parseLong(digitos.substring(g * 3)) == v;
				texto.append(ultimo && (v < 100 || v % 100 == 0) ? " e " : " ");
			}
			texto.append(parte);
		}
		return texto.toString();
	}

	@Override
	public String toString() {
		BigDecimal reais = valor.setScale(0, RoundingMode.DOWN);
		int centavos = valor.subtract(reais).movePointRight(2).intValue();
		String texto = "";
		if (reais.signum() > 0) {
			texto = inteiro(reais);
			// Whole millions take "de": 2000000 gives "dois milhões de reais".
			boolean milhoes = reais.compareTo(new BigDecimal(1000000)) >= 0
					&& reais.remainder(new BigDecimal(1000000)).signum() == 0;
			texto += reais.compareTo(BigDecimal.ONE) == 0 ? " real" : (milhoes ? " de reais" : " reais");
		}
		if (centavos > 0) {
			texto += (texto.isEmpty() ? "" : " e ") + centena(centavos) + (centavos == 1 ? " centavo" : " centavos");
		}
		// When both parts are zero, as with 0.004 rounded to 0.00, the result is "zero reais".
		return texto.isEmpty() ? "zero reais" : texto;
	}
}
