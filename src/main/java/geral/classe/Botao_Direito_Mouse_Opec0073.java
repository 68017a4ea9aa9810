/*
 * Builds a one-item right-click popup at the given point, and shows it, in a single step. The item
 * asks for confirmation, then deletes one Opec0233 record by id and rebuilds the JOpec0073 grid.
 * The constructor wires the listener and ends with show, so creating an instance is what displays
 * the menu. The listener first looks the record up and copies its authorization, commercial time
 * and title into the three instance fields. It then deletes the record and hands those values to
 * MontaGridProgramacaoII. The Opec0233 object is static, so it is shared by every instance and
 * cleared on each click before it is used.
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

public class Botao_Direito_Mouse_Opec0073 {

    private JPopupMenu popup = new JPopupMenu();

    Controle_Tempo Controle_Tempo = new Controle_Tempo();

    /**
     * One object shared by all popups of this class; its variables carry over between clicks
     * unless LimpaVariavelOpec0233 clears them.
     */
    static Opec0233 Opec0233 = new Opec0233();

    /**
     * Reset to empty on each confirmed click, then filled from the looked-up record and passed to
     * the grid rebuild together with tempo_com and titulo.
     */
    private String nr_autorizacao = "";

    private BigDecimal tempo_com = new BigDecimal(0.0);

    private String titulo = "";

    /**
     * Queries opec0074 for the rows whose codigo equals id_sistema and reads column 4 (break74) of
     * each row; it returns nothing, and SQL or other errors are reported in a dialog, not thrown.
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
     * componente, x and y place the popup; id_opec0233 is the key of the record the item deletes
     * and is final because the anonymous listener captures it.
     */
    public Botao_Direito_Mouse_Opec0073(Component componente, int x, int y,final int id_opec0233) {

        new ImageIcon(getClass().getResource("/geral/imagem/trocar.png"));
        Icon remanejar = new ImageIcon(getClass().getResource("/geral/imagem/remanejar.png"));

        JMenuItem MenuItemRemanejar = new JMenuItem("Excluir Inserção", remanejar);
        MenuItemRemanejar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                String mensagem = "";
                mensagem = "Deseja excluir essas Inserções? ";
                Object[] options = {"Sim",
                            "Não"};
                int contar = 0;
                int fecha = 0;
                // showOptionDialog returns the index of the chosen button, so "Sim" (index 0)
                // equals YES_OPTION; "Não" (1) or closing the dialog (-1) goes to the cancel
                // branch.
                fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                if (fecha == JOptionPane.YES_OPTION) {

                    {
                        //primeiro tenho q pesquisar se o sistema -- transferido , se tiver = nao pegar bloco insercao;
                                
                        Opec0233.LimpaVariavelOpec0233();
            
                        // Cleared, then keyed before BuscarOpec0233, so the lookup runs on this
                        // popup's id rather than on values left by an earlier click.
                        Opec0233.setcodigo(id_opec0233);
                        Opec0233.BuscarOpec0233();

                        //tratar o retorno do banco
                        nr_autorizacao = "";
                        tempo_com = new BigDecimal(0.0);
                        titulo = "";

                        {
                            // Only a return code of 1 continues; any other value ends the handler
                            // with no delete, no message and no grid refresh.
                            int retornoBanco = Opec0233.getRetornoBancoOpec0233();
                            if (retornoBanco == 1) {

                                nr_autorizacao = Opec0233.getautorizacao();
                                tempo_com = Opec0233.gettempo_com();
                                titulo = Opec0233.gettitulo();
                                String Transferido;
                                Transferido = Opec0233.gettransferido();

                                // A record marked "S" is refused with a message and is neither
                                // deleted nor refreshed in the grid.
                                if (Transferido.equals("S")) {

                                    JOptionPane.showMessageDialog(null, "Movimento já Transferido para Opec", "Operador", JOptionPane.INFORMATION_MESSAGE);
                                    return;
                                }

                                // The same shared object is keyed with id_opec0233 again right
                                // before deleteOpec0233, so the delete targets this popup's
                                // record.
                                Opec0233.setcodigo(id_opec0233);
                                Opec0233.deleteOpec0233();
                            } else {
                                return;
                            }
                        }
                    }

                    {

                        // Runs only after a delete, because both failure paths above return; it
                        // rebuilds the grid from the three values read before the record was
                        // removed.
                        JOpec0073 JOpec0073_excluiri = new JOpec0073();
                        //remoção do grid e atualização dos componentes
                        JOpec0073_excluiri.MontaGridProgramacaoII(nr_autorizacao, tempo_com, titulo);

                    }


                } else {
                    // Reached on "Não" or when the dialog is closed; nothing is deleted.
                    JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.INFORMATION_MESSAGE);
                   
                }

            }
        });

        // The single item sits between two separators, and show places the menu at (x, y) relative
        // to componente.
        popup.addSeparator();
        popup.add(MenuItemRemanejar);
        popup.addSeparator();


        popup.show(componente, x, y);

    }
}
