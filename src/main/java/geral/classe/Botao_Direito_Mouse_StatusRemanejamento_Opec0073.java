/*
 * Builds a three-item right-click popup that sets the status_remanej column of one opec0074 row,
 * selected by id_opec0074. The items write '1', '2' or 'N', labelled Carta de Credito, já
 * Compensado and Pendente. Each item first asks for a Sim/Não confirmation, then opens its own
 * connection and runs one UPDATE through a Statement. Errors are reported in a dialog, and nothing
 * is rethrown to the caller. The constructor ends with show, so creating an instance displays the
 * menu.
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

public class Botao_Direito_Mouse_StatusRemanejamento_Opec0073 {

    private JPopupMenu popup = new JPopupMenu();

    private String nr_autorizacao = "";

    private BigDecimal tempo_com = new BigDecimal(0.0);

    private String titulo = "";

    /**
     * Queries opec0074 for the rows whose codigo equals id_sistema and reads column 4 of each; it
     * returns nothing and reports errors in a dialog.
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
     * id_opec0074 is final so all three listeners can capture it; it is the codigo of the single
     * row every item updates.
     */
    public Botao_Direito_Mouse_StatusRemanejamento_Opec0073(Component componente, int x, int y,final int id_opec0074) {

        new ImageIcon(getClass().getResource("/geral/imagem/trocar.png"));
        Icon remanejar = new ImageIcon(getClass().getResource("/geral/imagem/remanejar.png"));

        JMenuItem MenuItemRemanejar = new JMenuItem("Alterar status para Carta de Credito", remanejar);
        MenuItemRemanejar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                  String mensagem = "";
                mensagem = "Inserção será marcada como Carta de Credito? ";
                Object[] options = {"Sim",
                            "Não"};
                int contar = 0;
                int fecha = 0;
                // "Sim" (index 0) equals YES_OPTION; "Não" (1) or closing the dialog (-1) shows
                // "Movimento Cancelado" and sends no SQL.
                fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                if (fecha == JOptionPane.YES_OPTION) {
                    
                    String sql = "";

                    sql = "";
                    // The status is written as the quoted string '1', and the id is quoted the
                    // same way, so id 42 gives update opec0074 set status_remanej = '1' where
                    // codigo = '42' ;.
                    sql += " update opec0074 set status_remanej = '1'";                                   
                    sql += " where codigo = '" + id_opec0074 + "' ;";

                    {
                        // A connection is opened for this click only and closed after the update;
                        // contar takes the changed-row count, which is 0 when no row has that
                        // codigo.
                        Connection con = Conexao.obterConexao();
                        try {
                            Statement st = con.createStatement();
                            st.executeUpdate(sql);
                            contar = st.getUpdateCount();

                            st.close();
                            con.close();

                        } catch (SQLException erro) {

                            // Both handlers only show the message, which names another class, and
                            // the listener then returns to the event loop.
                            JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                                                       

                        } catch (Exception erro1) {

                            JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 2 ! \n" + erro1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                              
                        }

                    }
                }else {
                    JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.INFORMATION_MESSAGE);
                   
                }

            }
        });

        // Same confirm, update and report flow as the first item, but it writes '2'.
        JMenuItem MenuItemjaRemanejado = new JMenuItem("Alterar status para já Compensado", remanejar);
        MenuItemjaRemanejado.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                 String mensagem = "";
                mensagem = "Inserção será marcada como Compensado";
                Object[] options = {"Sim",
                            "Não"};
                int contar = 0;
                int fecha = 0;
                fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                if (fecha == JOptionPane.YES_OPTION) {
                    
                    String sql = "";

                    sql = "";
                    // With id 42 this gives update opec0074 set status_remanej = '2' where codigo
                    // = '42' ;.
                    sql += " update opec0074 set status_remanej = '2'";                                   
                    sql += " where codigo = '" + id_opec0074 + "' ;";

                    {
                        // Each click opens and closes its own connection, so the three items never
                        // share a Statement or transaction.
                        Connection con = Conexao.obterConexao();
                        try {
                            Statement st = con.createStatement();
                            st.executeUpdate(sql);
                            contar = st.getUpdateCount();
                           
                            st.close();
                            con.close();
                            
                        } catch (SQLException erro) {

                            JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                                                       

                        } catch (Exception erro1) {

                            JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 2 ! \n" + erro1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                              
                        }
                        
                        // Unlike the first item, this one ends with a success notice once the
                        // connection work is done.
                        JOptionPane.showMessageDialog(null, " registro alterado com sucesso !", "Operador", JOptionPane.INFORMATION_MESSAGE);
                        
                     
                    }
                }else {
                    JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.INFORMATION_MESSAGE);
                   
                }

            }
        });

        // Third item: the same flow again, writing 'N'.
        JMenuItem MenuItemjaPendente = new JMenuItem("Alterar status para Pendente", remanejar);
        MenuItemjaPendente.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                
                String mensagem = "";
                mensagem = "Inserção será marcada como Pendente? ";
                Object[] options = {"Sim",
                            "Não"};
                int contar = 0;
                int fecha = 0;
                fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                if (fecha == JOptionPane.YES_OPTION) {
                    
                    String sql = "";

                    sql = "";
                    // 'N' is a letter while the other items write digits, and all three values are
                    // quoted strings; id 42 gives ... status_remanej = 'N' where codigo = '42' ;.
                    sql += " update opec0074 set status_remanej = 'N'";                                   
                    sql += " where codigo = '" + id_opec0074 + "' ;";

                    {
                        Connection con = Conexao.obterConexao();
                        try {
                            Statement st = con.createStatement();
                            st.executeUpdate(sql);
                            contar = st.getUpdateCount();
                           
                            st.close();
                            con.close();
                            
                        } catch (SQLException erro) {

                            JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                                                       

                        } catch (Exception erro1) {

                            JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 2 ! \n" + erro1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                              
                        }
                        
                        // Same success notice as the '2' item, shown once the connection block is
                        // done.
                        JOptionPane.showMessageDialog(null, " registro alterado com sucesso !", "Operador", JOptionPane.INFORMATION_MESSAGE);
                        
                     
                    }
                }else {
                    JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.INFORMATION_MESSAGE);
                   
                }
             
            }
        });

        // The order is separator, Carta de Credito, separator, Compensado, separator, Pendente;
        // show then places the menu at (x, y) relative to componente.
        popup.addSeparator();
        popup.add(MenuItemRemanejar);
        popup.addSeparator();
        popup.add(MenuItemjaRemanejado);
        popup.addSeparator();
        popup.add(MenuItemjaPendente);


        popup.show(componente, x, y);

    }
}
