// Stand-in for the class of this name that Axis 1.4 wsdl2java generates from the Curitiba NFS-e
// web service WSDL (namespace www.e-governeapps2.com.br), which is not in the source: a plain bean
// with only the members the code calls; WS_x0020__x0020_NFSE_x0020_V1001SoapStub reads its fields.
package nota.curitiba.classe.br.com.e_governeapps2.www;

import java.util.Calendar;

import org.apache.axis.types.UnsignedByte;

public class TcInfRps {
	/**
	 * The fields are package-private so the SOAP stub reads them without getters; the generated
	 * bean keeps each one private behind its own getter and setter.
	 */
	TcIdentificacaoRps identificacaoRps;
	Calendar dataEmissao;
	UnsignedByte naturezaOperacao, regimeEspecialTributacao, optanteSimplesNacional, incentivadorCultural, status;
	TcIdentificacaoRps rpsSubstituido;
	TcDadosServico servico;
	TcIdentificacaoPrestador prestador;
	TcDadosTomador tomador;
	TcIdentificacaoIntermediarioServico intermediarioServico;
	TcDadosConstrucaoCivil contrucaoCivil;
	public void setIdentificacaoRps(TcIdentificacaoRps v) { identificacaoRps = v; }
	public void setDataEmissao(Calendar v) { dataEmissao = v; }
	public void setNaturezaOperacao(UnsignedByte v) { naturezaOperacao = v; }
	public void setRegimeEspecialTributacao(UnsignedByte v) { regimeEspecialTributacao = v; }
	public void setOptanteSimplesNacional(UnsignedByte v) { optanteSimplesNacional = v; }
	public void setIncentivadorCultural(UnsignedByte v) { incentivadorCultural = v; }
	public void setStatus(UnsignedByte v) { status = v; }
	public void setRpsSubstituido(TcIdentificacaoRps v) { rpsSubstituido = v; }
	public void setServico(TcDadosServico v) { servico = v; }
	public TcIdentificacaoPrestador getPrestador() { return prestador; }
	public void setPrestador(TcIdentificacaoPrestador v) { prestador = v; }
	public void setTomador(TcDadosTomador v) { tomador = v; }
	public void setIntermediarioServico(TcIdentificacaoIntermediarioServico v) { intermediarioServico = v; }
	public void setContrucaoCivil(TcDadosConstrucaoCivil v) { contrucaoCivil = v; }
}
