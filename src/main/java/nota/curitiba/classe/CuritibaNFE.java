/*
 * Wraps the Curitiba NFS-e SOAP service for one provider, identified by CNPJ and municipal
 * registration. The constructor stores both identifiers and sets JVM-wide SSL system properties
 * that point at a PKCS12 client key store and a JKS trust store. The object must therefore be
 * built before any call, and those settings reach the whole process. Each operation builds its
 * request, stamps the provider identifiers into it and sends it through a new stub from
 * getService. Stub exceptions propagate to the caller.
 */
package nota.curitiba.classe;

import com.sun.net.ssl.internal.ssl.Provider;

import java.net.URL;
import java.security.Security;

import nota.curitiba.classe.br.com.e_governeapps2.www.CancelarNfseEnvio;
import nota.curitiba.classe.br.com.e_governeapps2.www.CancelarNfseResposta;
import nota.curitiba.classe.br.com.e_governeapps2.www.ConsultarLoteRpsEnvio;
import nota.curitiba.classe.br.com.e_governeapps2.www.ConsultarLoteRpsResposta;
import nota.curitiba.classe.br.com.e_governeapps2.www.ConsultarSituacaoLoteRpsEnvio;
import nota.curitiba.classe.br.com.e_governeapps2.www.ConsultarSituacaoLoteRpsResposta;
import nota.curitiba.classe.br.com.e_governeapps2.www.EnviarLoteRpsEnvio;
import nota.curitiba.classe.br.com.e_governeapps2.www.EnviarLoteRpsResposta;
import nota.curitiba.classe.br.com.e_governeapps2.www.Rps;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcIdentificacaoNfse;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcIdentificacaoPrestador;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcInfPedidoCancelamento;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcPedidoCancelamento;
import nota.curitiba.classe.br.com.e_governeapps2.www.WS_x0020__x0020_NFSE_x0020_V1001Locator;
import nota.curitiba.classe.br.com.e_governeapps2.www.WS_x0020__x0020_NFSE_x0020_V1001SoapStub;

import org.apache.axis.types.UnsignedLong;

/**
 * <p>
 * Classe executa os passos para consultar 
 * 		o envio de nota, 
 * 			envio de um lote de rps 
 * 				e o cancelamento de uma nota
 * </p>
 * 
 */
public class CuritibaNFE {
    
    /**
     * Set once in the constructor and copied into every request this object sends.
     */
    private String cnpj;
    private String inscricaoMunicipal;

    public CuritibaNFE(String cnpj, String inscricaoMunicipal, 
            String caminhoKeyStore, String senhaKeyStore,
            String caminhoTrustStore) {
        this.cnpj = cnpj;
        this.inscricaoMunicipal = inscricaoMunicipal;
            
        // These are system properties, so a second CuritibaNFE created with other store paths
        // overwrites the values set by the first.
        System.setProperty("sun.security.ssl.allowUnsafeRenegotiation", "true");
        System.setProperty("com.sun.xml.internal.ws.transport.http.client.HttpTransportPipe.dump",  "true");
        System.setProperty("java.protocol.handler.pkgs", "com.sun.net.ssl.internal.www.protocol");

        Security.addProvider(new Provider());
        System.setProperty("sun.security.ssl.allowUnsafeRenegotiation ","true");
        System.setProperty("javax.net.ssl.keyStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.keyStore",caminhoKeyStore);
        System.setProperty("javax.net.ssl.keyStorePassword", senhaKeyStore);
        System.setProperty("javax.net.ssl.trustStoreType", "JKS");
        System.setProperty("javax.net.ssl.trustStore",caminhoTrustStore);

    }
    
    /**
     * Overwrites the CNPJ and registration in the batch header and in the provider of each RPS in
     * the list, so callers need not fill them; the batch, its RPS list and each RPS's provider
     * must already exist or the loop fails with a NullPointerException.
     */
    public EnviarLoteRpsResposta enviarNotaLoteRPS(EnviarLoteRpsEnvio enviarLoteRpsEnvio) throws Exception {
        enviarLoteRpsEnvio.getLoteRps().setCnpj(cnpj);
        enviarLoteRpsEnvio.getLoteRps().setInscricaoMunicipal(inscricaoMunicipal);
        
        for (Rps r : enviarLoteRpsEnvio.getLoteRps().getListaRps()) {
            r.getInfRps().getPrestador().setCnpj(cnpj);
            r.getInfRps().getPrestador().setInscricaoMunicipal(inscricaoMunicipal);
        }
        EnviarLoteRpsResposta enviarLoteRpsResposta = getService().recepcionarLoteRps(enviarLoteRpsEnvio);        
        return enviarLoteRpsResposta;
    }    
    
    /**
     * Asks for the full result of a batch, identified by the protocol string, using only the
     * stored provider identifiers.
     */
    public ConsultarLoteRpsResposta consultarEnvioNotaLoteRPS(String protocolo) throws Exception {
        TcIdentificacaoPrestador prestador = new TcIdentificacaoPrestador(cnpj, inscricaoMunicipal);
        ConsultarLoteRpsEnvio consultarLoteRpsEnvio = 
                new ConsultarLoteRpsEnvio(prestador, protocolo);
        ConsultarLoteRpsResposta consultarLoteRpsResposta = getService().consultarLoteRps(consultarLoteRpsEnvio);
        return consultarLoteRpsResposta;        
    }

    /**
     * Builds the same request and calls the same service operation as consultarEnvioNotaLoteRPS,
     * so both give the same answer for the same protocol.
     */
    public ConsultarLoteRpsResposta ConsultarNumeroNota(String protocolo) throws Exception {
        TcIdentificacaoPrestador prestador = new TcIdentificacaoPrestador(cnpj, inscricaoMunicipal);
        ConsultarLoteRpsEnvio consultarLoteRpsEnvio = 
                new ConsultarLoteRpsEnvio(prestador, protocolo);
        ConsultarLoteRpsResposta consultarLoteRpsResposta = getService().consultarLoteRps(consultarLoteRpsEnvio);
        return consultarLoteRpsResposta;        
    }    
    
    
    /**
     * Uses the consultarSituacaoLoteRps operation, which asks for the batch's processing situation
     * rather than its full result.
     */
    public ConsultarSituacaoLoteRpsResposta consultarEnvioNotaLoteRPS2(String protocolo) throws Exception {
        TcIdentificacaoPrestador prestador = new TcIdentificacaoPrestador(cnpj, inscricaoMunicipal);
        ConsultarSituacaoLoteRpsEnvio consultarSituacaoLoteRpsEnvio = 
                new ConsultarSituacaoLoteRpsEnvio(prestador, protocolo);
        ConsultarSituacaoLoteRpsResposta consultarSituacaoLoteRpsResposta = getService().consultarSituacaoLoteRps(consultarSituacaoLoteRpsEnvio);
        return consultarSituacaoLoteRpsResposta;        
    }
    
    /**
     * The note number passes through UnsignedLong, so a non-numeric or negative string such as
     * "abc" or "-1" throws before anything is sent, while "123" becomes 123.
     */
    public CancelarNfseResposta cancelaNota(String numero, int codigoMunicipio) throws Exception {
            CancelarNfseEnvio cancelarNfseEnvio = new CancelarNfseEnvio();
            TcPedidoCancelamento pedido = new TcPedidoCancelamento();
            TcInfPedidoCancelamento infPedidoCancelamento = new TcInfPedidoCancelamento();
            infPedidoCancelamento.setCodigoCancelamento("");
            TcIdentificacaoNfse identificacaoNfse = new TcIdentificacaoNfse(
                    new UnsignedLong(numero), cnpj, inscricaoMunicipal, codigoMunicipio);
            infPedidoCancelamento.setIdentificacaoNfse(identificacaoNfse);
            pedido.setInfPedidoCancelamento(infPedidoCancelamento);
            cancelarNfseEnvio.setPedido(pedido);
            return getService().cancelarNfse(cancelarNfseEnvio);
    }

    /**
     * Creates a new stub on each call from the locator's SOAP address, so no connection object is
     * kept between operations.
     */
    private WS_x0020__x0020_NFSE_x0020_V1001SoapStub getService() throws Exception {
        WS_x0020__x0020_NFSE_x0020_V1001Locator locator = new WS_x0020__x0020_NFSE_x0020_V1001Locator();
        WS_x0020__x0020_NFSE_x0020_V1001SoapStub stub = new WS_x0020__x0020_NFSE_x0020_V1001SoapStub(new URL(locator.getWS_x0020__x0020_NFSE_x0020_V1001SoapAddress()), locator);
        return stub;
    }    
    
}
