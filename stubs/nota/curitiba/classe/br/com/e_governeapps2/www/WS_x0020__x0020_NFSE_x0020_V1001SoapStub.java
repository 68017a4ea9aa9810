// Stand-in for the Axis 1.4 SOAP stub of the Curitiba NFS-e web service "WS  NFSE V1001" (ABRASF
// 1.0), which is not in the source and cannot be reached here. Instead of calling the city, it does
// the service's work in memory from what it receives: it keeps each lote under a new protocol,
// checks it, issues one NFS-e per RPS (number per prestador, verification code computed from the
// note), answers the lote's situation and list of NFS-e, and cancels issued NFS-e. The state is
// static, shared by every stub, since CuritibaNFE builds a new stub for each call. The message
// codes are this stand-in's own.
package nota.curitiba.classe.br.com.e_governeapps2.www;

import java.math.BigDecimal;
import java.net.URL;
import java.nio.ByteBuffer;
import java.rmi.RemoteException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.axis.types.UnsignedByte;
import org.apache.axis.types.UnsignedLong;

public class WS_x0020__x0020_NFSE_x0020_V1001SoapStub {

	private static class Lote {
		String cnpj;
		MensagemRetorno[] erros;
		TcCompNfse[] nfse;
	}

	private static final Object trava = new Object();
	private static final Map<String, Lote> lotes = new HashMap<>();		// por protocolo
	private static final Set<String> numerosLote = new HashSet<>();		// cnpj/numero do lote
	private static final Set<String> rpsConvertidos = new HashSet<>();	// cnpj/serie/tipo/numero do RPS
	private static final Map<String, TcInfNfse> nfses = new HashMap<>();	// cnpj/numero da NFS-e
	private static final Set<String> canceladas = new HashSet<>();
	private static final Map<String, Long> ultimaNfse = new HashMap<>();	// por cnpj
	private static long ultimoProtocolo = 0;

	final URL endereco;

	/**
	 * The locator argument is ignored and the URL is only stored, never contacted; the generated
	 * stub passes the service to Axis and sends every call to this URL.
	 */
	public WS_x0020__x0020_NFSE_x0020_V1001SoapStub(URL endereco, WS_x0020__x0020_NFSE_x0020_V1001Locator service) {
		this.endereco = endereco;
	}

	/**
	 * Nothing crosses the network, so no RemoteException arises here, unlike the generated stub,
	 * whose AxisFault on transport or SOAP faults is one; the lote is checked and converted before
	 * the protocol is returned.
	 */
	public EnviarLoteRpsResposta recepcionarLoteRps(EnviarLoteRpsEnvio envio) throws RemoteException {
		synchronized (trava) {
			EnviarLoteRpsResposta resposta = new EnviarLoteRpsResposta();
			TcLoteRps l = envio.loteRps;
			List<MensagemRetorno> erros = new ArrayList<>();
			if (vazio(l.cnpj) || vazio(l.inscricaoMunicipal)) {
				erros.add(new MensagemRetorno("E01", "CNPJ ou inscrição municipal do prestador não informado.", "Informe o CNPJ e a inscrição municipal do prestador."));
			}
			if (l.listaRps == null || l.listaRps.length == 0) {
				erros.add(new MensagemRetorno("E02", "Lote sem RPS.", "Informe ao menos um RPS no lote."));
			} else if (l.quantidadeRps != l.listaRps.length) {
				erros.add(new MensagemRetorno("E03", "Quantidade de RPS diferente da informada no lote.", "Informe a quantidade de RPS do lote."));
			}
			if (numerosLote.contains(l.cnpj + "/" + l.numeroLote)) {
				erros.add(new MensagemRetorno("E04", "Lote " + l.numeroLote + " já enviado por este prestador.", "Envie o lote com outro número."));
			}
			if (!erros.isEmpty()) {
				resposta.listaMensagemRetorno = erros.toArray(new MensagemRetorno[0]);
				return resposta;
			}
			numerosLote.add(l.cnpj + "/" + l.numeroLote);
			resposta.protocolo = Long.toString(++ultimoProtocolo);
			lotes.put(resposta.protocolo, processa(l));
			return resposta;
		}
	}

	public ConsultarSituacaoLoteRpsResposta consultarSituacaoLoteRps(ConsultarSituacaoLoteRpsEnvio envio) throws RemoteException {
		synchronized (trava) {
			ConsultarSituacaoLoteRpsResposta resposta = new ConsultarSituacaoLoteRpsResposta();
			Lote lote = lote(envio.prestador, envio.protocolo);
			// 1 = não recebido, 3 = processado com erros, 4 = processado com sucesso
			resposta.situacao = new UnsignedByte(lote == null ? 1 : lote.erros != null ? 3 : 4);
			return resposta;
		}
	}

	public ConsultarLoteRpsResposta consultarLoteRps(ConsultarLoteRpsEnvio envio) throws RemoteException {
		synchronized (trava) {
			ConsultarLoteRpsResposta resposta = new ConsultarLoteRpsResposta();
			Lote lote = lote(envio.prestador, envio.protocolo);
			if (lote == null) {
				resposta.listaMensagemRetorno = new MensagemRetorno[] { new MensagemRetorno("E10", "Protocolo " + envio.protocolo + " não encontrado para este prestador.", "Confira o número do protocolo.") };
			} else if (lote.erros != null) {
				resposta.listaMensagemRetorno = lote.erros;
			} else {
				resposta.listaNfse = new ConsultarLoteRpsRespostaListaNfse();
				resposta.listaNfse.compNfse = lote.nfse;
			}
			return resposta;
		}
	}

	public CancelarNfseResposta cancelarNfse(CancelarNfseEnvio envio) throws RemoteException {
		synchronized (trava) {
			CancelarNfseResposta resposta = new CancelarNfseResposta();
			TcIdentificacaoNfse id = envio.pedido.infPedidoCancelamento.identificacaoNfse;
			String chave = id.cnpj + "/" + id.numero;
			if (!nfses.containsKey(chave)) {
				resposta.listaMensagemRetorno = new MensagemRetorno[] { new MensagemRetorno("E20", "NFS-e " + id.numero + " não encontrada para este prestador.", "Confira o número da NFS-e.") };
			} else if (!canceladas.add(chave)) {
				resposta.listaMensagemRetorno = new MensagemRetorno[] { new MensagemRetorno("E21", "NFS-e " + id.numero + " já cancelada.", "") };
			}
			return resposta;
		}
	}

	private static Lote lote(TcIdentificacaoPrestador prestador, String protocolo) {
		Lote lote = lotes.get(protocolo);
		return lote != null && lote.cnpj.equals(prestador.cnpj) ? lote : null;
	}

	/** Checks each RPS; a lote with any error issues nothing, otherwise each RPS becomes an NFS-e. */
	private static Lote processa(TcLoteRps l) {
		Lote lote = new Lote();
		lote.cnpj = l.cnpj;
		List<MensagemRetorno> erros = new ArrayList<>();
		for (Rps rps : l.listaRps) {
			TcInfRps inf = rps.infRps;
			String n = "RPS " + inf.identificacaoRps.numero + ": ";
			if (inf.prestador == null || !l.cnpj.equals(inf.prestador.cnpj)) {
				erros.add(new MensagemRetorno("E11", n + "prestador diferente do prestador do lote.", "Informe o mesmo CNPJ no lote e no RPS."));
			}
			TcCpfCnpj doc = inf.tomador == null || inf.tomador.identificacaoTomador == null ? null : inf.tomador.identificacaoTomador.cpfCnpj;
			if (doc == null || (vazio(doc.cpf) && vazio(doc.cnpj))) {
				erros.add(new MensagemRetorno("E12", n + "CPF/CNPJ do tomador não informado.", "Informe o CPF ou o CNPJ do tomador."));
			}
			BigDecimal valor = inf.servico == null || inf.servico.valores == null ? null : inf.servico.valores.valorServicos;
			if (valor == null || valor.signum() <= 0) {
				erros.add(new MensagemRetorno("E13", n + "valor dos serviços não informado.", "Informe um valor dos serviços maior que zero."));
			}
			if (rpsConvertidos.contains(chaveRps(l.cnpj, inf.identificacaoRps))) {
				erros.add(new MensagemRetorno("E14", n + "já convertido em NFS-e.", "Envie um RPS com outro número."));
			}
		}
		if (!erros.isEmpty()) {
			lote.erros = erros.toArray(new MensagemRetorno[0]);
			return lote;
		}
		lote.nfse = new TcCompNfse[l.listaRps.length];
		for (int i = 0; i < l.listaRps.length; i++) {
			TcInfRps inf = l.listaRps[i].infRps;
			long numero = ultimaNfse.merge(l.cnpj, 1L, Long::sum);
			TcInfNfse nfse = new TcInfNfse();
			nfse.numero = new UnsignedLong(numero);
			nfse.codigoVerificacao = codigoVerificacao(l.cnpj + "/" + numero + "/" + chaveRps(l.cnpj, inf.identificacaoRps) + "/" + inf.servico.valores.valorServicos);
			rpsConvertidos.add(chaveRps(l.cnpj, inf.identificacaoRps));
			nfses.put(l.cnpj + "/" + nfse.numero, nfse);
			lote.nfse[i] = new TcCompNfse();
			lote.nfse[i].nfse = new TcNfse();
			lote.nfse[i].nfse.infNfse = nfse;
		}
		return lote;
	}

	private static String chaveRps(String cnpj, TcIdentificacaoRps id) {
		return cnpj + "/" + id.serie + "/" + id.tipo + "/" + id.numero;
	}

	private static String codigoVerificacao(String nota) {
		try {
			byte[] h = MessageDigest.getInstance("SHA-256").digest(nota.getBytes("UTF-8"));
			// The code is the first four digest bytes written as eight upper-case hex digits,
			// taken from the cnpj, note number, RPS key and value, so it is fixed for each issued
			// note rather than received from the city.
			return String.format("%08X", ByteBuffer.wrap(h).getInt());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static boolean vazio(String s) {
		return s == null || s.trim().isEmpty();
	}
}
