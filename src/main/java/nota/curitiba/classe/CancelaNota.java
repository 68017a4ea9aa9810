/*
 * Cancels a service invoice through the Curitiba web service and, when the service returns no
 * messages, sets cancelada = 'S' on the matching scenota row. The instance method stores the
 * company, type and OS number in static fields. It then builds a CuritibaNFE client from the
 * DadosNota certificate settings and calls cancelaNota. update_scenota reads those static fields,
 * so the instance method must run first, and every caller in the process shares the same values.
 * Errors are reported in dialogs instead of being thrown.
 */
package nota.curitiba.classe;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

import nota.curitiba.classe.br.com.e_governeapps2.www.CancelarNfseResposta;
import nota.curitiba.classe.br.com.e_governeapps2.www.MensagemRetorno;

public class CancelaNota {
	
	/**
	 * Static state written by the instance method and read later by update_scenota; tipo is reset
	 * to "30" on every call.
	 */
	static int cod_empresa = 0;
	static String tipo = "30";
	static int nr_os_nr = 0;
	
	/**
	 * Declared void with the class's name, so this is an ordinary method, not a constructor;
	 * callers must invoke it explicitly after new CancelaNota().
	 */
	public void CancelaNota(int nrnota, String cnpj, String inscricao, int cod_municipio, int codi_empresa, int nr_os){
		
		cod_empresa = codi_empresa;
		tipo = "30";
		nr_os_nr = nr_os;
		
		CuritibaNFE etapas;
		
		try {
			
			etapas = new CuritibaNFE(cnpj, inscricao, DadosNota.pathStoreKey, DadosNota.senhaStoreKey, DadosNota.pathStoreTrust);
			cancelaNota(etapas, nrnota, cod_municipio);
			
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null,"CancelaNota - Erro 1 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}			
		
	}	
	
	/**
	 * A null or empty message list from the service counts as success; otherwise each returned
	 * message gets its own error dialog and the table is left unchanged.
	 */
	public static void cancelaNota(CuritibaNFE etapas, int numero, int codig_municipio) {

		CancelarNfseResposta ret = null;
        try {
            ret = etapas.cancelaNota(Integer.toString(numero),codig_municipio);
        } catch (Exception e) {
        	JOptionPane.showMessageDialog(null,"CancelaNota - Erro 2 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        	// The return is required because ret is still null after a failed call.
        	return;
        }    
		           
		MensagemRetorno msgs[] = ret.getListaMensagemRetorno();
        if(msgs != null && msgs.length > 0) {
            for (MensagemRetorno mensagemRetorno : msgs)
            	JOptionPane.showMessageDialog(null,"Erro ao cancelar ! \n"+mensagemRetorno.getCodigo()+" : "+mensagemRetorno.getMensagem()+"\n"+mensagemRetorno.getCorrecao(),"Operador",JOptionPane.ERROR_MESSAGE);
        } else {
        	// atualiza cancelada tabela SCENOTA
        	
        	update_scenota();
        	
        	JOptionPane.showMessageDialog(null,"Envio de Cancelamento da Nota Realizado !","Operador",JOptionPane.INFORMATION_MESSAGE);
        	
        }
	} 
	
	/**
	 * Builds the update from the static fields, e.g. company 5 and OS 120 give "where cod_empresa
	 * = 5 and tipo = '30' and os_numero = 120". It returns 0 whether or not the update succeeded.
	 */
	public static int update_scenota() {
		
		Connection con = Conexao.obterConexao();
		Statement st = null;
		String sql = ""; 
		
		sql = sql + " update scenota ";
		sql = sql + " set cancelada = 'S' ";
		sql = sql + " where cod_empresa = "+cod_empresa+" ";
		sql = sql + " and tipo = '"+tipo+"' ";
		sql = sql + " and os_numero = "+nr_os_nr+" ; ";

		
		try {
			st = con.createStatement();
			st.executeUpdate(sql);
			st.close();
			con.close();
		} catch (SQLException erroSql) {
			JOptionPane.showMessageDialog(null,"CancelaNota - Erro 3 ! \n"+erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception erro) {
			JOptionPane.showMessageDialog(null,"CancelaNota - Erro 4 ! \n"+erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		
		return 0;
	}

}
