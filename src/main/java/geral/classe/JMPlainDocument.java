/*
 * Installed as a text field's Document, so typing, pasting and setText all go through
 * insertString, which either drops the whole insertion or stores it after changing its case.
 */
package geral.classe;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Documento dos campos de texto: recusa o texto além de maximo, passa para maiúsculas (UPPER)
 * ou minúsculas (LOWER), e com formar = 1 aceita somente dígitos. Um texto de mais de um
 * caractere posto no campo vazio (o setText do programa) fica inteiro; a digitação para no maximo.
 */
public class JMPlainDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;

	private final Validacao.TipoTexto tipo;
	private final int maximo;
	private final int formar;

	public JMPlainDocument(Validacao.TipoTexto tipo, int maximo, int formar) {
		this.tipo = tipo;
		this.maximo = maximo;
		this.formar = formar;
	}

	@Override
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		// Trace with maximo 6: setText("1234567") on an empty field gives 0+7 > 6, but the field
		// is empty and the text is longer than 1, so all 7 characters are kept. Typing into a full
		// 6-character field gives 7 > 6 with length > 0, so the key is dropped. A 3-character
		// paste into a field with 5 characters is dropped whole, not cut down.
		if (str == null || getLength() + str.length() > maximo && (getLength() > 0 || str.length() == 1)) {
			return;
		}
		// \d* also matches an empty insertion; text such as "12a" is refused entirely. The length
		// check runs before this digit check.
		if (formar == 1 && !str.matches("\\d*")) {
			return;
		}
		// NONE leaves the case unchanged.
		if (tipo == Validacao.TipoTexto.UPPER) {
			str = str.toUpperCase();
		} else if (tipo == Validacao.TipoTexto.LOWER) {
			str = str.toLowerCase();
		}
		super.insertString(offs, str, a);
	}
}
