/*
 * Each constant holds a MaskFormatter pattern. getMascara builds a new formatter on every call,
 * and the mascarar methods put separators back into values that are stored without them; their
 * result does not depend on which constant they are called on.
 */
package geral.classe;

import java.text.ParseException;

import javax.swing.text.MaskFormatter;

/** Máscaras dos campos formatados e a formatação dos valores gravados sem máscara. */
public enum Mascara {

	HORA("##:##"), AUTORIZACAO("**-##.######"), CEP("#####-###"), FONE("(##)####-####");

	private final String mascara;

	Mascara(String mascara) {
		this.mascara = mascara;
	}

	public MaskFormatter getMascara() {
		try {
			MaskFormatter formato = new MaskFormatter(mascara);
			// Unfilled positions show '_', which is why Opec0073.setautorizacao removes '_' along
			// with the separators.
			formato.setPlaceholderCharacter('_');
			return formato;
		} catch (ParseException e) {
			throw new IllegalStateException(e);
		}
	}

	/** HHMM gravado no banco para HH:MM. */
	public String mascarar_hora(String hora) {
		// Stored "1230" becomes "12:30"; null, or any value that is not 4 characters once trimmed,
		// is returned unchanged.
		if (hora == null || hora.trim().length() != 4) {
			return hora;
		}
		return hora.substring(0, 2) + ":" + hora.substring(2, 4);
	}

	/** Número da autorização gravado (prefixo, ano e número) na forma do campo AUTORIZACAO. */
	public String mascarar_autorizacao(String autorizacao) {
		// Stored "AB24123456" becomes "AB-24.123456"; null, or any value that is not 10 characters
		// once trimmed, is returned unchanged.
		if (autorizacao == null || autorizacao.trim().length() != 10) {
			return autorizacao;
		}
		return autorizacao.substring(0, 2) + "-" + autorizacao.substring(2, 4) + "." + autorizacao.substring(4);
	}
}
