/*
 * Builds a one-item right-click popup that deletes a title/time entry through Opec0223 and then
 * rebuilds the JOpec0073 grid for that authorization. The entry is keyed by autorizacao, emissora,
 * titulo and tempo_com. The constructor wires the listener and ends with show, so creating an
 * instance displays the menu. On confirmation the shared static Opec0223 is cleared and loaded
 * with the four keys, and podeExcluirOpec0223 is asked whether movement exists. The delete and the
 * grid refresh run only when the returned code is not positive.
 */
package geral.classe;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import welledex.classe.JOpec0073;

public class Botao_Direito_Mouse_Opec0073_titulos {

    private JPopupMenu popup = new JPopupMenu();

    Controle_Tempo Controle_Tempo = new Controle_Tempo();

    /**
     * Static, so one object and its state are shared across every popup of this class.
     */
    static Opec0223 Opec0223 = new Opec0223();

    /**
     * Queries opec0074 for the rows whose codigo equals id_sistema and reads column 4 of each; it
     * returns nothing and reports SQL or other errors in a dialog.
     */
    public void RotinaInsercaoparaRemanejamento(int id_sistema) {

        String q;
        
        Connection con = Conexao.obterConexao();
        q = "";
        // criando o sql para pegar a posicao a qual foi realizado o remanejamento
        q = q + " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";
        q = q + " from opec0074  ";
        q = q + " where codigo='" + id_sistema + "'";

        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {

                rs.getInt(4);

            }
            st.close();
            con.close();
            rs.close();

        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Cancelamento Mídia - Erro 5 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception erro1) {
            JOptionPane.showMessageDialog(null, "Cancelamento Mídia - Erro 6 ! \n" + erro1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * The four key values are final so the listener can capture them; all four pick the row to
     * check and delete, and autorizacao alone picks the grid to rebuild.
     */
    public Botao_Direito_Mouse_Opec0073_titulos(Component componente, int x, int y,final int emissora,final String autorizacao
            ,final String titulo,final BigDecimal tempo_com) {

        new ImageIcon(getClass().getResource("/geral/imagem/trocar.png"));
        Icon remanejar = new ImageIcon(getClass().getResource("/geral/imagem/remanejar.png"));

        JMenuItem MenuItemRemanejar = new JMenuItem("Excluir Título /Tempo", remanejar);
        MenuItemRemanejar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                String mensagem = "";
                mensagem = "Deseja excluir essa Título/Tempo? ";
                Object[] options = {"Sim",
                            "Não"};
                int contar = 0;
                int fecha = 0;
                // "Sim" (index 0) equals YES_OPTION; "Não" (1) or closing the dialog (-1) shows
                // "Movimento Cancelado" and changes nothing.
                fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                if (fecha == JOptionPane.YES_OPTION) {

                    {
                        // Cleared before the keys are loaded, so no value from an earlier click
                        // stays on the shared object.
                        Opec0223.LimpaVariavelOpec0223();
           
                        Opec0223.setautorizacao(autorizacao);
                        Opec0223.setemissora(emissora);
                        Opec0223.settempo_com(tempo_com);
                        Opec0223.settitulo(titulo);
                        
                        // verifica se existe movimento para o título/tempo
                        Opec0223.podeExcluirOpec0223();   
                          
                        //tratar o retorno do banco

                        {
                            // Any positive code means movement exists and stops the handler with a
                            // message: a code of 3 blocks the delete, while 0 lets it run.
                            int retornoBanco = Opec0223.getRetornoBancoOpec0223();
                            if (retornoBanco > 0) {
                                JOptionPane.showMessageDialog(null, "Existe Movimento para esse Título /Tempo", "Operador", JOptionPane.INFORMATION_MESSAGE);

                                return;
                            } 
                            
                             // The keys are loaded again on the same shared object right before
                             // deleteOpec0223, so the delete uses this popup's values.
                             Opec0223.setautorizacao(autorizacao);
                             Opec0223.setemissora(emissora);    
                             Opec0223.settempo_com(tempo_com);
                             Opec0223.settitulo(titulo);          
                             Opec0223.deleteOpec0223();
                             
                        } 
                      
                    }

                    {

                        // Reached after the delete; it rebuilds the programming grid by
                        // authorization only, through MontaGridProgramacaoI.
                        JOpec0073 JOpec0073_excluiri = new JOpec0073();
                       
                        //remoção do grid e atualização dos componentes
                        JOpec0073_excluiri.MontaGridProgramacaoI(autorizacao);




                    }


                } else {
                    JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.INFORMATION_MESSAGE);
                   
                }

            }
        });

        // One item between two separators, shown at (x, y) relative to componente.
        popup.addSeparator();
        popup.add(MenuItemRemanejar);
        popup.addSeparator();


        popup.show(componente, x, y);

    }
}
