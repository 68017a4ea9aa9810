/*
 * Writes one audit row into table opec0228 for a title change, an authorization cancellation or a
 * title cancellation. Each method concatenates the same eight-column INSERT, passing text through
 * aspas, formatting both dates with Validacao.formato_usuario_data and adding current_date, nivel
 * '10' and the Validacao.getUsuario() user. It then opens its own Conexao connection, runs the
 * insert and closes it. Failures inside the try appear only in a Swing error dialog and the method
 * returns normally, so callers cannot tell whether the row was saved.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Opec0228 {
	
	// duplica as aspas simples para uso dentro de literal SQL
	private static String aspas(Object valor) {
		// String.valueOf turns a null argument into the text null, so it is stored as that word
		// rather than as SQL NULL; O'Neil becomes O''Neil.
		return String.valueOf(valor).replace("'", "''");
	}

	/**
	 * The query is built before the try, so a null TempoAnterior throws NullPointerException from
	 * toString() out of the method instead of reaching the error dialogs.
	 */
	void OcorrenciaOpec0228( String codigoAutorizacao,
			                 String TituloAnterior,
							 BigDecimal TempoAnterior, 
							 Date DataInicial, 
							 String TituloNovo, 
							 BigDecimal TempoNovo, 
							 Date DataFinal,
							 int EmissoraVeiculacao )
	{
		int RetornoBancoFogera13 = 0;		
		String q = "";
		q = q + " insert into opec0228(emissora,autorizacao ,data_ocorrencia, descricao , nivel , usuario,titulo , tempo)  ";
		q = q + "   values( '"+EmissoraVeiculacao+"',";
		q = q + "'" + aspas(codigoAutorizacao) + "'";
		q = q + " , current_date  , ";
		// Example: TituloAnterior Abc and TempoAnterior 30.00 give the description 'Alteração
		// Título (Abc - 30.00) Período de:' followed by both formatted dates joined by ' a '.
		q = q + " 'Alteração Título ("+aspas(TituloAnterior)+" - "+TempoAnterior.toString()+") Período de:" +Validacao.formato_usuario_data.format(DataInicial)+" a ";
		q = q + "  " +Validacao.formato_usuario_data.format(DataFinal) +"'";
		q = q + "  ,'10' ,  ";
		q = q + " '" + aspas(Validacao.getUsuario()) + "', ";
		q = q + " 'Varios Titulos',"; //  titulo
		// tempo is always stored as 0.00 and titulo as fixed text, whatever times and titles are
		// passed in.
		q = q + "'0.00'";
		q = q + " ); " ;
		Connection con = Conexao.obterConexao();
		try {
			Statement st = con.createStatement();

			st.executeUpdate( q);
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,
					"Alteração de Títulos  - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e4) {
			JOptionPane.showMessageDialog(null,
					"Alteração de Títulos - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}// e4

	}
	
	void CancelamentoAutorizacaopec0228( String codigoAutorizacao,
            Date DataInicial, 
            Date DataFinal, 
            int EmissoraVeiculacao, 
            String sigla )
{

		int RetornoBancoFogera13 = 0;		
		String q = "";
		
		
		q = q + " insert into opec0228(emissora,autorizacao ,data_ocorrencia, descricao , nivel , usuario,titulo , tempo)  ";
		q = q + "   values( '"+EmissoraVeiculacao+"',";
		q = q + "'" + aspas(codigoAutorizacao) + "'";
		q = q + " , current_date  , ";
		// No space separates the sigla from the next word: sigla ABC yields 'Cancelamento
		// Autorização :ABCperíodo de:'.
		q = q + " 'Cancelamento Autorização :"+aspas(sigla)+"período de:" +Validacao.formato_usuario_data.format(DataInicial)+" a ";
		q = q + "  " +Validacao.formato_usuario_data.format(DataFinal) +"'";
		
		q = q + "  ,'10' ,  ";
		q = q + " '" + aspas(Validacao.getUsuario()) + "', ";
		q = q + " '',"; //  titulo
		q = q + "'0.00'";
		
		q = q + " ); " ;

		Connection con = Conexao.obterConexao();
		try {
			Statement st = con.createStatement();

			st.executeUpdate( q);
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,
					"Alteração de Títulos  - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e4) {
			JOptionPane.showMessageDialog(null,
					"Alteração de Títulos - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}// e4

} // final cancelamento autorização

	
	void CancelamentoTituloOpec0228(   String codigoAutorizacao,
            Date DataInicial, 
            Date DataFinal, 
            int EmissoraVeiculacao, 
            String TituloAnterior,
			BigDecimal TempoAnterior,
            String sigla)
{
			int RetornoBancoFogera13 = 0;		
			String q = "";
			q = q + " insert into opec0228(emissora,autorizacao ,data_ocorrencia, descricao , nivel , usuario,titulo , tempo)  ";
			q = q + "   values( '"+EmissoraVeiculacao+"',";
			q = q + "'" + aspas(codigoAutorizacao) + "'";
			q = q + " , current_date  , ";
			// Example: sigla ABC, title Abc and time 30.00 give 'Cancelamento Autorização Título (
			// : ABC Abc - 30.00) Período de:' followed by the dates; a null TempoAnterior throws
			// before the try.
			q = q + " 'Cancelamento Autorização Título ( : "+aspas(sigla)+" "+aspas(TituloAnterior)+" - "+TempoAnterior.toString()+") Período de:" +Validacao.formato_usuario_data.format(DataInicial)+" a ";
			q = q + "  " +Validacao.formato_usuario_data.format(DataFinal) +"'";
			q = q + "  ,'10' ,  ";
			q = q + " '" + aspas(Validacao.getUsuario()) + "', ";
			q = q + " '',"; //  titulo
			q = q + "'0.00'";			
			q = q + " ); " ;
			
			Connection con = Conexao.obterConexao();
			try {
				Statement st = con.createStatement();

				st.executeUpdate( q);
				st.close();
				con.close();
			} catch (SQLException e3) {
				JOptionPane.showMessageDialog(null,
						"Alteração de Títulos  - Erro 3 ! \n" + e3.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e4) {
				JOptionPane.showMessageDialog(null,
						"Alteração de Títulos - Erro 4 ! \n" + e4.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}// e4

	}


}
