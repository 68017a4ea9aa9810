/*
 * Builds a two-item right-click popup for one insertion. The first item opens the JOpec0245 screen
 * for that insertion, and the second calls CancelaErroExecucaoInsercao on a new Opec0074 keyed by
 * codigo_id. Both items refuse to act when midia_emRemanejameto equals "Remanejamento". The
 * constructor ends with show, so creating an instance displays the menu.
 * RotinaInsercaoparaRemanejamento is a separate routine that walks opec0074 rows by id and moves
 * each one through the static Opec0074.
 */
package geral.classe;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import jalvato.classe.JOpec0245;
import jalvato.classe.Opec0074;

public class Botao_Direito_Mouse_Opec2275 {

    private JPopupMenu popup = new JPopupMenu();

    Controle_Tempo Controle_Tempo = new Controle_Tempo();

    /**
     * Static and shared by every instance; only RotinaInsercaoparaRemanejamento uses it, since the
     * cancel item creates its own Opec0074.
     */
    static Opec0074 Opec0074 = new Opec0074();
    
    /**
     * For each opec0074 row whose codigo equals id_sistema, it may first pass the row's data to
     * Controle_Tempo, then moves the row with MoverInsercaoRemanejamento; errors are shown in a
     * dialog.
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

                int qualbreak;
                qualbreak = rs.getInt(4);

                // Only breaks below 1000 call DecideMovimento_Aumenta_Tempo: break 5 does, while
                // 1000 or 1200 skip it. The arguments are columns 6 local_nacional, 1 emissora, 2
                // programa, 3 data_programa, 4 break74 and 7 tempo_com.
                if (qualbreak < 1000) {
                    Controle_Tempo.DecideMovimento_Aumenta_Tempo(rs.getString(6), rs.getInt(1), rs.getString(2), rs.getDate(3), rs.getInt(4), rs.getBigDecimal(7));

                }

                // Runs for every row whatever its break: the shared object is cleared, then keyed
                // by the row's codigo (column 5) before the move.
                Opec0074.LimpaVariavelOpec0074();
                Opec0074.setcodigo(rs.getInt(5));
                Opec0074.MoverInsercaoRemanejamento();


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
     * midia_emRemanejameto decides whether either item acts; codigo_id, programa, data, emissora
     * and breake go to JOpec0245, and codigo_id alone goes to the cancel call.
     */
    public Botao_Direito_Mouse_Opec2275(Component componente, int x, int y, final int breake, final int posicao, final int emissora, final Date data, final String programa, final int codigo_id, final String midia_emRemanejameto, final String tempo_vt, final String espaco_vt) {

        new ImageIcon(getClass().getResource("/geral/imagem/trocar.png"));
        Icon remanejar = new ImageIcon(getClass().getResource("/geral/imagem/remanejar.png"));

        JMenuItem MenuItemRemanejar = new JMenuItem("Erro Execução Inserção", remanejar);
        MenuItemRemanejar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // Exact, case-sensitive match; any other state, such as "Normal", lets the screen
                // open.
                if (midia_emRemanejameto.equals("Remanejamento")) {
                    JOptionPane.showMessageDialog(null, "A Inserção , já esta em Remanejamento", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                
                JOpec0245 JOpec02451 = new JOpec0245();
                JOpec02451.criarTelaOpec0245(codigo_id,programa,data,emissora,breake);
                

            }
        });

        JMenuItem MenuItemCancelarErroExecucao = new JMenuItem("Cancelar Erro Execução Inserção", remanejar);
        MenuItemCancelarErroExecucao.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

               if (midia_emRemanejameto.equals("Remanejamento")) {
                    JOptionPane.showMessageDialog(null, "A Inserção , já esta em Remanejamento", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
               
               // A new Opec0074 is used here, so this action does not share state with the static
               // one.
               Opec0074 Opec00741 = new Opec0074();
               Opec00741.LimpaVariavelOpec0074();
               Opec00741.setcodigo(codigo_id);
               Opec00741.CancelaErroExecucaoInsercao();
               
               
               

            }
        });




        // The two items are split by one separator, and the menu appears at (x, y) relative to
        // componente.
        popup.add(MenuItemRemanejar);
        popup.addSeparator();
        popup.add(MenuItemCancelarErroExecucao);
        


        popup.show(componente, x, y);

    }
}
