/*
 * Seeds one artist, two songs and six opec0227 rows, of which only three match emissora 3, program
 * AGT86 and 2019-08-10. It then checks the XML playlists made by TestJaxbXSD2, captured from
 * standard output, and by OpecVlcII, read back from the file it writes. Both checks go through
 * tracks, which parses the XML, checks the root and the last extension, and turns each track into
 * location:duration. The test then compares that list with ESPERADO.
 */
package jalvato.classe;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import testes.BancoTeste;

/** TestJaxbXSD2 (imprime) e OpecVlcII (grava arquivo): playlist da emissora 3, AGT86, 10/08/2019. */
class PlaylistXmlTest extends BancoTeste {

	// Em ordem de bloco e posição: (1,1) B, (1,2) A, (2,1) B.
	static final List<String> ESPERADO = List.of("MUSICA B:325", "MUSICA A:410", "MUSICA B:325");

	@BeforeAll
	static void dados() {
		limpar("opec0227", "opec0021", "opec0029");
		exec("insert into opec0029 (codigo, interpetre) values (1, 'ARTISTA')");
		exec("insert into opec0021 (codigo, interpetre, musica, numero, tempo) values (10, 1, 'MUSICA A', '1', '0410')");
		// The trailing space in 'MUSICA B ' and the leading zero in '0325' do not appear in
		// ESPERADO ("MUSICA B:325"), so the playlist code must trim the name and print the time as
		// a number.
		exec("insert into opec0021 (codigo, interpetre, musica, numero, tempo) values (11, 1, 'MUSICA B ', '2', '0325')");
		// The matching rows are inserted as (2,1), (1,2), (1,1). ESPERADO lists them as (1,1),
		// (1,2), (2,1), so a playlist kept in insertion order would fail.
		musica(3, "AGT86", "2019-08-10", 2, 1, 11);
		musica(3, "AGT86", "2019-08-10", 1, 2, 10);
		musica(3, "AGT86", "2019-08-10", 1, 1, 11);
		// The last three rows each differ from the target in exactly one key (day, program,
		// station), so a filter that ignores any one key adds an extra track.
		musica(3, "AGT86", "2019-08-11", 1, 3, 10); // outro dia
		musica(3, "OUTRO", "2019-08-10", 1, 4, 10); // outro programa
		musica(4, "AGT86", "2019-08-10", 1, 5, 10); // outra emissora
	}

	/**
	 * The date goes in as text and is cast with ?::date, and conteudo is always 'MUS'.
	 */
	static void musica(int emissora, String sigla, String data, int bloco, int posicao, int musica) {
		exec("insert into opec0227 (emissora, sigla_programa, data_programa, bloco, posicao, musica, conteudo)"
				+ " values (?, ?, ?::date, ?, ?, ?, 'MUS')", emissora, sigla, data, bloco, posicao, musica);
	}

	/** location:duration de cada track, e o aplication da extension do playlist. */
	static List<String> tracks(String xml, String aplicacao) throws Exception {
		// The default factory is not namespace-aware, so getTagName returns any prefix with the
		// name; that is why the root check uses endsWith rather than equals.
		Document doc = DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		Element raiz = doc.getDocumentElement();
		assertTrue(raiz.getTagName().endsWith("playlist"), raiz.getTagName());
		NodeList ext = raiz.getElementsByTagName("extension");
		// Only the last extension element in document order is checked, and its first aplication
		// child must hold the expected application text.
		assertEquals(aplicacao, ((Element) ext.item(ext.getLength() - 1)).getElementsByTagName("aplication").item(0).getTextContent());
		List<String> r = new ArrayList<>();
		NodeList ts = raiz.getElementsByTagName("track");
		for (int i = 0; i < ts.getLength(); i++) {
			Element t = (Element) ts.item(i);
			// A track missing location or duration makes item(0) null and the test fails with a
			// NullPointerException.
			r.add(t.getElementsByTagName("location").item(0).getTextContent() + ":"
					+ t.getElementsByTagName("duration").item(0).getTextContent());
		}
		return r;
	}

	@Test
	void testJaxbXSD2ImprimeAPlaylistDoDia() throws Exception {
		PrintStream antes = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// The capture stream autoflushes in UTF-8, matching the UTF-8 decode below, so accented
		// text survives.
		System.setOut(new PrintStream(saida, true, "UTF-8"));
		try {
			TestJaxbXSD2.main(new String[0]);
		} finally {
			// System.out is restored in finally, so a failure in main does not leave later tests
			// printing into the buffer.
			System.setOut(antes);
		}
		String texto = saida.toString("UTF-8");
		// Text printed before the XML declaration is cut off. If no "<?xml" was printed, indexOf
		// returns -1 and substring throws.
		assertEquals(ESPERADO, tracks(texto.substring(texto.indexOf("<?xml")), "Roteiro Musical"));
	}

	@Test
	void opecVlcIIGravaAPlaylistQueMontou() throws Exception {
		File arquivo = new File("C:\\volta22\\Musarquivo.xml"); // no Linux, esse nome na pasta corrente
		try {
			// For 2019-08-11 only the row (1,3,10) matches, so the file holds one track: song 10,
			// MUSICA A:410.
			new OpecVlcII().DadosNotaFiscall(3, "AGT86", "2019-08-11");
			assertEquals(List.of("MUSICA A:410"), tracks(Files.readString(arquivo.toPath()), "ssssssssssssssssssss"));
			new OpecVlcII().DadosNotaFiscall(3, "AGT86", "2019-08-10"); // a segunda chamada não repete as tracks
			// Exactly three tracks after the second call mean the file is rewritten on each call,
			// not appended to.
			assertEquals(ESPERADO, tracks(Files.readString(arquivo.toPath()), "ssssssssssssssssssss"));
			// For program OUTRO on 2019-08-10 only the row (1,4,10) matches, which again gives a
			// single MUSICA A:410.
			new OpecVlcII().DadosNotaFiscall(3, "OUTRO", "2019-08-10");
			assertEquals(List.of("MUSICA A:410"), tracks(Files.readString(arquivo.toPath()), "ssssssssssssssssssss"));
		} finally {
			// The file is deleted even when an assertion fails, so the next run starts without it.
			arquivo.delete();
		}
	}
}
