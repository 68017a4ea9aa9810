/*
 * Builds one service receipt from the data an NFeServico instance supplies, sends it as a one-item
 * lot through CuritibaNFE, then polls the lot status and, once it is processed, writes the
 * returned protocol, note number and verification code into the scenota table. GeraEnviaNota first
 * stores company, note number and the CPF/CNPJ flag in statics, then calls enviaNota, sleeps ten
 * seconds and calls consultaProtocolo. consultaProtocolo keeps re-querying while the lot is
 * processing and shows the service's messages when processing ends with errors. On success it
 * fetches the number and code through the two Pega_ helpers and hands them to grava_protocolo.
 * Failures are reported to the operator in JOptionPane dialogs rather than thrown to the caller.
 */
package nota.curitiba.classe;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;

import javax.swing.JOptionPane;

import nota.curitiba.classe.br.com.e_governeapps2.www.ConsultarLoteRpsResposta;
import nota.curitiba.classe.br.com.e_governeapps2.www.ConsultarSituacaoLoteRpsResposta;
import nota.curitiba.classe.br.com.e_governeapps2.www.EnviarLoteRpsEnvio;
import nota.curitiba.classe.br.com.e_governeapps2.www.EnviarLoteRpsResposta;
import nota.curitiba.classe.br.com.e_governeapps2.www.MensagemRetorno;
import nota.curitiba.classe.br.com.e_governeapps2.www.Rps;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcContato;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcCpfCnpj;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcDadosConstrucaoCivil;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcDadosServico;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcDadosTomador;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcEndereco;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcIdentificacaoIntermediarioServico;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcIdentificacaoPrestador;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcIdentificacaoRps;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcIdentificacaoTomador;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcInfRps;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcLoteRps;
import nota.curitiba.classe.br.com.e_governeapps2.www.TcValores;

import org.apache.axis.types.UnsignedByte;
import org.apache.axis.types.UnsignedLong;

import sce10000.classe.NFeServico;

public class GeraEnviaNota {
	
	/**
	 * These statics keep the values of the most recent GeraEnviaNota call, and the static methods
	 * read them. Two calls that overlap would overwrite each other's company, note and CPF/CNPJ
	 * flag. NFeServico reads cod_empresa and nr_nota to know which note is being issued.
	 */
	public static int cod_empresa				= 0;
	static String tipo					= "30";
	public static int nr_nota					= 0;
	static String cnpj_cpf				= "" ;
	
	/**
	 * An ordinary void method whose name matches the class, not a constructor, so creating the
	 * object does not run it and it must be called explicitly. The statics are set first because
	 * enviaNota reads cnpj_cpf, and consultaProtocolo later passes cod_empresa, tipo and nr_nota
	 * to grava_protocolo.
	 */
	public void GeraEnviaNota(int nrlote, int nrnota, String cnpj, String inscricao, int codi_empresa, String cgc_cpf)
  {
	  cod_empresa	= codi_empresa;
	  tipo			= "30";
	  nr_nota		= nrnota;
	  cnpj_cpf		= cgc_cpf;
	  
	  try
	  {
		  	  // The client is built from the caller's CNPJ and registration plus the key store
		  	  // path, its password and the trust store path kept as statics in DadosNota.
		  	  CuritibaNFE curitibaNFE = new CuritibaNFE(cnpj, inscricao, DadosNota.pathStoreKey, DadosNota.senhaStoreKey, DadosNota.pathStoreTrust);
		  	  
		  	  String protocolo = enviaNota (curitibaNFE, nrlote, nrnota, cnpj_cpf);
		  	  // A ten second pause gives the service time to take in the lot before the first
		  	  // status query.
		  	  Thread.sleep(10000);
		  	  consultaProtocolo (curitibaNFE, protocolo);
		  	  
	  }
	  	catch (Exception e1)
	  	{
	  		// Any exception from building the client, sending, sleeping or polling ends here as a
	  		// dialog, and the method simply returns.
	  		JOptionPane.showMessageDialog(null, "GeraEnviaNota - Erro 1 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
	  	}
  }
	
	/**
	 * Builds a TcInfRps field by field, wraps it in an Rps, sends it as a lot of one and returns
	 * the protocol from the response, which is what consultaProtocolo later uses for every query.
	 */
	public static String enviaNota(CuritibaNFE curitibaNFE, int nroLote, int nroNota, String cgc_cpg) {
		
		// A fresh NFeServico is the single source of every taker field and every amount read
		// below.
		NFeServico nfeServico = new NFeServico();
		
        TcInfRps itf = new TcInfRps();
          
        //-- DataEmissao
        
        Calendar dataEmis = Calendar.getInstance();
        // The issue date is the moment the receipt is built, not a date taken from the note.
        itf.setDataEmissao(dataEmis);
        
        //-- Tomador
        
        TcDadosTomador tomador = new TcDadosTomador();
        
        //-- Endereco
        
        TcEndereco endereco = new TcEndereco(nfeServico.getEndereco(), Integer.toString(nfeServico.getNumeroEndereco()), nfeServico.getComplemento(), nfeServico.getBairro(), nfeServico.getCodigoMunicipio(), nfeServico.getUnidadeFederacao(), Integer.parseInt(nfeServico.getCep()));
        tomador.setEndereco(endereco);
        
        //--Contato
        
        TcContato contato = new TcContato(nfeServico.getTelefone(), nfeServico.getEmail());
        tomador.setContato(contato);
        
        //--IdentificacaoTomador e CpfCnpj
        
        TcCpfCnpj cpfCnpj = null;
        // When the flag is "F" the tomador document goes into the first constructor argument,
        // otherwise into the second; both branches read the same getter, so only the slot changes.
        if (cnpj_cpf.equals("F")) 	{  cpfCnpj =  new TcCpfCnpj(nfeServico.getCpfTomador(), null); }
        else 						{  cpfCnpj =  new TcCpfCnpj(null, nfeServico.getCpfTomador()); } 
        
        TcIdentificacaoTomador identificacaoTomador = new TcIdentificacaoTomador(cpfCnpj, null);
        tomador.setIdentificacaoTomador(identificacaoTomador);
        
        //--RazaoSocial
        
        tomador.setRazaoSocial(nfeServico.getRazaoSocialTomador());
        itf.setTomador(tomador);
        
        // IncentivadorCultural (1-Sim, 2-Não)
        itf.setIncentivadorCultural(new UnsignedByte(2));
        
        // NaturezaOperacao (1-Tributação no município, 2-Tributação fora do município, 3-Isenção, 4-Imune, 5-Exigibilidade suspensa por decisão judicial, 6- Exigibilidade suspensa por processo administrativo)
        itf.setNaturezaOperacao(new UnsignedByte(1));
        
        // Status (1-rps emitido, 2-rps cancelado)
        itf.setStatus(new UnsignedByte(1));
        
        //--ContrucaoCivil
        TcDadosConstrucaoCivil contrucaoCivil = new TcDadosConstrucaoCivil(null, null);
        itf.setContrucaoCivil(contrucaoCivil);
        
        //--IdentificacaoRps
        TcIdentificacaoRps identificacaoRps = new TcIdentificacaoRps(new UnsignedLong(nroNota), "F", new UnsignedByte(1));
        itf.setIdentificacaoRps(identificacaoRps);
        
          //--IntermediarioServico
          TcIdentificacaoIntermediarioServico intermediarioServico = new TcIdentificacaoIntermediarioServico();
          itf.setIntermediarioServico(intermediarioServico);
          
          //--OptanteSimplesNacional
          itf.setOptanteSimplesNacional(new UnsignedByte(1)); //1 = Sim, 2= Não
          
          //--Prestador
          TcIdentificacaoPrestador prestador = new TcIdentificacaoPrestador();
          itf.setPrestador(prestador);
                 
          //-- RegimeEspecialTributacao
          itf.setRegimeEspecialTributacao(new UnsignedByte(1));
          
          //--RpsSubstituido
          itf.setRpsSubstituido(null); // null se não houver rps substituido
                  
		//--Servico
		TcDadosServico tcDadosServico = new TcDadosServico();
 
		//--Servico - Valores
		
				TcValores valores = new TcValores();

				valores.setAliquota(nfeServico.getAliquota());
				valores.setBaseCalculo(nfeServico.getBaseCalculo());
				valores.setDescontoCondicionado(nfeServico.getDescontoCondicionado());
				valores.setDescontoIncondicionado(nfeServico.getDescontoIncondicionado());
				valores.setIssRetido(new UnsignedByte(2)); // 1-Sim, 2-Não
				valores.setOutrasRetencoes(nfeServico.getOutrasRetencoes());
				valores.setValorCofins(nfeServico.getValorCofins());
				valores.setValorCsll(nfeServico.getValorCsll());
				valores.setValorDeducoes(nfeServico.getValorDeducoes());
				valores.setValorIr(nfeServico.getValorIr());
				valores.setValorIss(nfeServico.getValorIss());
				valores.setValorIssRetido(nfeServico.getValorIssRetido());
				valores.setValorLiquidoNfse(nfeServico.getValorLiquidoNfse());
				valores.setValorPis(nfeServico.getValorPis());
				valores.setValorServicos(nfeServico.getValorServicos());
				
				tcDadosServico.setValores(valores);
				
		tcDadosServico.setCodigoCnae(nfeServico.getCodigoCnae());
		tcDadosServico.setCodigoMunicipio(nfeServico.getCodigoMunicipio());
		tcDadosServico.setCodigoTributacaoMunicipio(nfeServico.getCodigoTributacaoMunicipio());
		tcDadosServico.setDiscriminacao(nfeServico.getDiscriminacao());
		// The service list item is held as an int and sent as its decimal string, so 702 becomes
		// "702".
		tcDadosServico.setItemListaServico(Integer.toString(nfeServico.getItemListaServico()));
		
		itf.setServico(tcDadosServico);
		
		//-- Adiciona InfRps a um Rps:
		
		Rps rps = new Rps();
		rps.setInfRps(itf);
		
		//-- Envia Nota

		UnsignedLong numeroLote = new UnsignedLong(nroLote);
        Rps[] listRPS = new Rps[]{rps};

		// The count argument is taken from the array length, so it always equals 1 and matches the
		// single receipt sent.
		TcLoteRps loteRps = new TcLoteRps(numeroLote, null, null, listRPS.length, listRPS);

		EnviarLoteRpsEnvio enviarLoteRpsEnvio = new EnviarLoteRpsEnvio();
        enviarLoteRpsEnvio.setLoteRps(loteRps);
        EnviarLoteRpsResposta respostaEnviar = null;

        try
        {
        // A failed send is reported in a dialog and not rethrown; execution goes on to the message
        // check below.
        respostaEnviar = curitibaNFE.enviarNotaLoteRPS(enviarLoteRpsEnvio);
        } 
          catch (Exception e2)
          				{
        	  	  				JOptionPane.showMessageDialog(null, "GeraEnviaNota - Erro 2 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        	  		}
        
        // Each returned message gets its own dialog with code, text and correction, and the
        // protocol is still returned whether or not messages came back.
        MensagemRetorno[] mensagens = respostaEnviar.getListaMensagemRetorno();
        if (mensagens != null && mensagens.length != 0)
        {
        	
            for (MensagemRetorno mensagemRetorno : mensagens)
            {
                JOptionPane.showMessageDialog(null, "Erro ao enviar ! \n" + mensagemRetorno.getCodigo()+" : "+ mensagemRetorno.getMensagem()+"\n"+mensagemRetorno.getCorrecao(), "Operador",JOptionPane.ERROR_MESSAGE);
            }
        } 
        
        return respostaEnviar.getProtocolo();
        
	}
	
	/**
	 * Queries the lot by protocol and takes the verification code of the first issued note; index
	 * 0 matches the single receipt in each lot. On any exception it shows a dialog and returns the
	 * empty string it started with.
	 */
	public static String Pega_codigo_verificacao_nfe (String protocolo, CuritibaNFE curitibaNFE) 
	{
		
		String retorna = "";
		
		try
		{
			ConsultarLoteRpsResposta respostaLote = curitibaNFE.consultarEnvioNotaLoteRPS(protocolo);
			retorna = respostaLote.getListaNfse().getCompNfse()[0].getNfse().getInfNfse().getCodigoVerificacao();
		}
		catch (Exception e6)
		{
			JOptionPane.showMessageDialog(null, "GeraEnviaNota - Erro 6 ! \n" + e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		
		return retorna;
		
	}

	/**
	 * Same lot query as the verification code helper, but returns the issued note's number
	 * converted with intValue.
	 */
	public static int Pega_nr_nota_nfe (String protocolo, CuritibaNFE curitibaNFE) 
	{
		
		UnsignedLong retorna = null;
		
		try
		{
			ConsultarLoteRpsResposta respostaLote = curitibaNFE.consultarEnvioNotaLoteRPS(protocolo);
			retorna = respostaLote.getListaNfse().getCompNfse()[0].getNfse().getInfNfse().getNumero();
		}
		catch (Exception e7)
		{
			JOptionPane.showMessageDialog(null, "GeraEnviaNota - Erro 7 ! \n" + e7.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		
		
		return retorna.intValue();
		
	}
	
	/**
	 * Compares the lot situation through its string form against the digits in the comment below;
	 * each branch runs its own service query.
	 */
	public static void consultaProtocolo(CuritibaNFE curitibaNFE, String protocolo) 
	{
		try
		{
			ConsultarSituacaoLoteRpsResposta respostaSituacao = curitibaNFE.consultarEnvioNotaLoteRPS2(protocolo);
			
			//-- situacao (1-N (não recebido), 2-S (em processamento), 3-D (processamento com erros), 4-L (processado com sucesso))			
			
			if (respostaSituacao.getSituacao().toString().equals("2")) {  // em processamento
				
				// Waits two seconds and recurses, so each still-processing answer adds one stack
				// frame. When the inner call returns, the checks below still see this frame's "2"
				// and do nothing, so only the deepest call acts on the final state.
				Thread.sleep(2000);
				consultaProtocolo(curitibaNFE, protocolo);
			}

			
			if (respostaSituacao.getSituacao().toString().equals("3")) {  // processamento com erros
				
				// The situation response carries no messages, so the lot itself is queried to get
				// the error list.
				ConsultarLoteRpsResposta respostaLote  = curitibaNFE.consultarEnvioNotaLoteRPS(protocolo);		
				
				for (MensagemRetorno mensagem : respostaLote.getListaMensagemRetorno()) {
					JOptionPane.showMessageDialog(null, "Erro ao enviar ! \n" + mensagem.getCodigo()+" : "+ mensagem.getMensagem()+"\n"+mensagem.getCorrecao(), "Operador",JOptionPane.ERROR_MESSAGE);
				}
				
			}

			
			if (respostaSituacao.getSituacao().toString().equals("4")) {  // processado com sucesso
				
				// The result of this query is not used; each helper below issues its own query, so
				// the success path queries the lot three times.
				curitibaNFE.consultarEnvioNotaLoteRPS(protocolo);		
				
				String protocolo_nfe 		= "";
				int nr_nota_nfe 			= 0;
				String cod_verifica_nfe		= "";
						
				protocolo_nfe 		= protocolo ;
				nr_nota_nfe 		= Pega_nr_nota_nfe (protocolo, curitibaNFE);
				cod_verifica_nfe 	= Pega_codigo_verificacao_nfe (protocolo, curitibaNFE);
				
				// The statics set by the last GeraEnviaNota call choose which scenota row receives
				// the result.
				grava_protocolo( protocolo_nfe, nr_nota_nfe, cod_verifica_nfe, cod_empresa , tipo, nr_nota);	
			}
			
		}
		
		catch (Exception e3)
		{
			JOptionPane.showMessageDialog(null, "GeraEnviaNota - Erro 3 ! \n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
	
	
	/**
	 * Marks the internal note as issued by storing the service's protocol, note number and
	 * verification code on the scenota row matching company, type and os_numero, and always
	 * returns 0.
	 */
	public static int grava_protocolo( String protocolo_nfe, int nr_nota_nfe, String cod_verifica_nfe, int cod_empresa , String tipo, int nota) {
		
		Connection con = Conexao.obterConexao();
		String sql = "";
		// Built by concatenation, but all six values are bound as parameters in the order of the
		// placeholders, matching the setters below.
		sql =  sql + " update scenota " ;
		sql =  sql + " set protocolo_nfe = ? , ";
		sql =  sql +	" nr_nota_nfe = ? , ";
		sql =  sql +	" cod_verificacao_nfe = ? , ";
		sql =  sql +	" emitida = 'S' " ;
		sql =  sql + " where cod_empresa = ? ";
		sql =  sql + " and tipo = ? ";
		sql =  sql + " and os_numero = ? ; " ;
		
		try
		{
			PreparedStatement st = con.prepareStatement(sql);
			st.setString(1, protocolo_nfe);
			st.setInt(2, nr_nota_nfe);
			st.setString(3, cod_verifica_nfe);
			st.setInt(4, cod_empresa);
			st.setString(5, tipo);
			st.setInt(6, nota);
			// The update count is not checked, so a key matching no row changes nothing and raises
			// no error.
			st.executeUpdate();
			st.close();
			con.close();	

		}
		
		catch (SQLException e4)
		{
			JOptionPane.showMessageDialog(null, "GeraEnviaNota - Erro 4 ! \n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		
		catch (Exception e5)
		{
			JOptionPane.showMessageDialog(null, "GeraEnviaNota - Erro 5 ! \n" + e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		
		JOptionPane.showMessageDialog(null, "Protocolo " + protocolo_nfe + " processado com sucesso !" , "Operador",JOptionPane.INFORMATION_MESSAGE);	
		
		return 0;
	
	}
		
}
