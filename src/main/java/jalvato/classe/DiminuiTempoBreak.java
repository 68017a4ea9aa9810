/*
 * Checks and lowers the time of one break of a program over a date range, moving insertions out of
 * any date where the new value would be negative. VerificaSepodeExecutarTempoTotal only reports,
 * through PodeDimininuiOpec0077_item_1 and data_excluir, whether any opec0077 date would drop
 * below zero. VerificaTempoBreakLocal and VerificaTempoBreakNacional store each short date in
 * data_excluir and call SelecionaInsercaoRemanejamento. That method picks one opec0074 insertion
 * of the matching type on that date and hands its codigo to RotinaInsercaoparaRemanejamento, which
 * moves it through the shared Opec0074 object. AlterarDisponibilidade separately subtracts the
 * amounts from opec0075 and opec0077 and logs the change in opec0106, and errors inside each try
 * block are shown in a message dialog instead of being thrown.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Controle_Tempo;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

public class DiminuiTempoBreak {
    /**
     * Static, so one object is shared by all instances of this class;
     * RotinaInsercaoparaRemanejamento clears it and sets a new codigo before each move.
     */
    static Opec0074 Opec0074 =new Opec0074();
    /**
     * Used by RotinaInsercaoparaRemanejamento on every insertion it moves, before the move itself.
     */
    Controle_Tempo Controle_Tempo = new Controle_Tempo();
    /**
     * Set to 0 at the start of each Verifica method and to 1 once a row comes back, so after a
     * call it tells whether any date in the range falls short.
     */
    private int PodeDimininuiOpec0077_item_1 = 0;
    /**
     * Holds the second column of the last row read by a Verifica method: the current break, local
     * or national time in the total check, tempo_break_dis or tempo_net_dis in the other two.
     */
    private int TempoBreakDisponivel = 0;
    /**
     * Date of the last short row found; SelecionaInsercaoRemanejamento puts it into its query, so
     * it must be set before that call. Values read with getDate are java.sql.Date, whose text form
     * is yyyy-mm-dd.
     */
    private  Date data_excluir = null;
    /**
     * Text form of data_excluir, built only by setdata_excluir.
     */
    private String FormataData = null;
    
    public Date getdata_excluir() {
        return data_excluir;
    }

    /**
     * Stores the date and its text; formato 1 picks the user date format, any other value the
     * PostgreSQL date format.
     */
    public void setdata_excluir(Date data_excluir, int formato) {
        this.data_excluir = data_excluir;

        if (formato == 1) {
            FormataData = Validacao.formato_usuario_data.format(this.data_excluir);
        } else {
            FormataData = Validacao.formato_postgres_data.format(this.data_excluir);
        }
    }

    public int getPodeDimininuiOpec0077_item_1() {
        return PodeDimininuiOpec0077_item_1;
    }

    public void setPodeDimininuiOpec0077_item_1(int PodeDimininuiOpec0077_item_1) {
        this.PodeDimininuiOpec0077_item_1 = PodeDimininuiOpec0077_item_1;
    }

    /**
     * Tests whether lowering the break would leave any date negative and records the first such
     * date, changing nothing. Three checks are united: tipo '01' is tempo_break minus
     * tempo_diminuir, '02' is tempo_break minus tempo_nacional minus tempo_local, and '03' is
     * tempo_nacional minus tempo_net. For example tempo_break 20 with tempo_diminuir 30 gives -10,
     * so that date is returned.
     */
    public void VerificaSepodeExecutarTempoTotal(int Emissoraveic, String Sigla_Programa, Date Data_Inicio, Date Data_Final, int break77,
            int tempo_diminuir, int tempo_local, int tempo_net, String Normal) {

        Connection con = Conexao.obterConexao();
        // Cleared before querying so that a value of 1 can only come from this call.
        this.PodeDimininuiOpec0077_item_1 = 0;

        String q = "";

        // breakNormal and breakInter build the same text; for any other value q stays empty.
        // Normal is read outside the try, so a null value throws NullPointerException to the
        // caller.
        if (Normal.equals("breakNormal")) {

            q += " select data_programa , tempo_break  , '01' as tipo ";
            q += " from opec0077  ";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   break77='" + break77 + "'";
            q += " and   data_programa>='" + Data_Inicio + "'";
            q += " and   data_programa<='" + Data_Final + "'";
            q += " group by   data_programa ,tempo_break ";
            // The amount is embedded as a quoted literal and subtracted inside HAVING; a date
            // qualifies only when the difference is below zero.
            q += " having  ((tempo_break  - '" + tempo_diminuir + "'";
            q += " ) ) < 0   ";
            q += " union";

            q += " select data_programa , (tempo_break -tempo_nacional ) as tempo_local ,'02' as tipo ";
            q += " from opec0077  ";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   break77='" + break77 + "'";
            q += " and   data_programa>='" + Data_Inicio + "'";
            q += " and   data_programa<='" + Data_Final + "'";
            q += " group by   data_programa ,  tempo_local ";
            q += " having  ((tempo_break -tempo_nacional  - '" + tempo_local + "'";
            q += " ) ) < 0   ";
            q += " union";

            q += " select data_programa , tempo_nacional , '03' as tipo ";
            q += " from opec0077  ";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   break77='" + break77 + "'";
            q += " and   data_programa>='" + Data_Inicio + "'";
            q += " and   data_programa<='" + Data_Final + "'";
            q += " group by   data_programa ,tempo_nacional ";
            q += " having  ((tempo_nacional  - '" + tempo_net + "'";
            q += " ) ) < 0   ";
            // The limit follows the last UNION branch, so it applies to the combined result and at
            // most one row comes back.
            q += " offset 0 limit 1  ";
        }

        if (Normal.equals("breakInter")) {

            q += " select data_programa , tempo_break  , '01' as tipo ";
            q += " from opec0077  ";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   break77='" + break77 + "'";
            q += " and   data_programa>='" + Data_Inicio + "'";
            q += " and   data_programa<='" + Data_Final + "'";
            q += " group by   data_programa ,tempo_break ";
            q += " having  ((tempo_break  - '" + tempo_diminuir + "'";
            q += " ) ) < 0   ";
            q += " union";

            q += " select data_programa , (tempo_break -tempo_nacional ) as tempo_local ,'02' as tipo ";
            q += " from opec0077  ";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   break77='" + break77 + "'";
            q += " and   data_programa>='" + Data_Inicio + "'";
            q += " and   data_programa<='" + Data_Final + "'";
            q += " group by   data_programa ,  tempo_local ";
            q += " having  ((tempo_break -tempo_nacional  - '" + tempo_local + "'";
            q += " ) ) < 0   ";
            q += " union";

            q += " select data_programa , tempo_nacional , '03' as tipo ";
            q += " from opec0077  ";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   break77='" + break77 + "'";
            q += " and   data_programa>='" + Data_Inicio + "'";
            q += " and   data_programa<='" + Data_Final + "'";
            q += " group by   data_programa ,tempo_nacional ";
            q += " having  ((tempo_nacional  - '" + tempo_net + "'";
            q += " ) ) < 0   ";
            q += " offset 0 limit 1  ";
        }

        try {

            // The query has three placeholders, one programa per UNION branch, and all of them are
            // bound to the same program sigla.
            PreparedStatement st001 = con.prepareStatement(q);
            st001.setString(1, Sigla_Programa);
            st001.setString(2, Sigla_Programa);
            st001.setString(3, Sigla_Programa);
            java.sql.ResultSet rs001 = st001.executeQuery();

            // Because of the limit this loop runs at most once, leaving the short date and its
            // current time in the fields.
            while (rs001.next()) {
                data_excluir = rs001.getDate(1);
                TempoBreakDisponivel = rs001.getInt(2);
                PodeDimininuiOpec0077_item_1 = 1;
            }

            st001.close();
            con.close();
            rs001.close();

        } catch (SQLException e5) {

            // The dialog is shown and the method returns normally, so the flag keeps whatever
            // value it had reached before the error.
            JOptionPane.showMessageDialog(null, "Remanejar Inserçoes Diminui Tempo Break - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e6) {

            JOptionPane.showMessageDialog(null, "Remanejar Inserçoes Diminui Tempo Break - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }

    /**
     * Finds every date in the range whose tempo_break_dis is smaller than tempo_local and moves
     * one local insertion out of each one. Example: tempo_break_dis 15 with tempo_local 20 gives
     * -5, so that date is selected. The query has no limit, so all short dates are handled, each
     * with one insertion.
     */
    public void VerificaTempoBreakLocal(int Emissoraveic, String Sigla_Programa, Date Data_Inicio, Date Data_Final, int break77,
            int tempo_diminuir, int tempo_local, int tempo_net, String Normal) {

        Connection con = Conexao.obterConexao();
        this.PodeDimininuiOpec0077_item_1 = 0;

        String q = "";

        if (Normal.equals("breakNormal")) {

            q += " select data_programa , tempo_break_dis   ";
            q += " from opec0077  ";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   break77='" + break77 + "'";
            q += " and   data_programa>='" + Data_Inicio + "'";
            q += " and   data_programa<='" + Data_Final + "'";
            q += " group by   data_programa ,tempo_break_dis ";
            q += " having  ((tempo_break_dis - '" + tempo_local + "'";
            q += " ) ) < 0 ; ";

        }

        if (Normal.equals("breakInter")) {

            q += " select data_programa , tempo_break_dis   ";
            q += " from opec0077  ";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   break77='" + break77 + "'";
            q += " and   data_programa>='" + Data_Inicio + "'";
            q += " and   data_programa<='" + Data_Final + "'";
            q += " group by   data_programa ,tempo_break_dis ";
            q += " having  ((tempo_break_dis - '" + tempo_local + "'";
            q += " ) ) < 0 ; ";

        }

        try {

            PreparedStatement st001 = con.prepareStatement(q);
            st001.setString(1, Sigla_Programa);
            java.sql.ResultSet rs001 = st001.executeQuery();

            int codigo_autorizacao = 0;
            int tempo_autorizacao = 0;
            int somatoria_dedudiza = tempo_diminuir;
            int rotinasExecutadas = 0;

            String tipo_insercao = "";

            // breakInter moves insertions of type INT; every other value, breakNormal included,
            // uses LOC.
            if (Normal.equals("breakInter")) {
                tipo_insercao = "INT";
            } else {
                tipo_insercao = "LOC";
            }

            // data_excluir must be assigned before the call because SelecionaInsercaoRemanejamento
            // filters on it; the call asks Conexao for another connection while this result set is
            // still open.
            while (rs001.next()) {
                data_excluir = rs001.getDate(1);
                TempoBreakDisponivel = rs001.getInt(2);
                PodeDimininuiOpec0077_item_1 = 1;
                // remaneja a inserção do tipo correspondente na data encontrada
                SelecionaInsercaoRemanejamento(Emissoraveic, Sigla_Programa, Data_Inicio, Data_Final, break77,
                        tempo_diminuir, tempo_local, tempo_net, tipo_insercao);
            }   //  while (rs001.next()) {

            st001.close();
            con.close();
            rs001.close();
        } catch (SQLException e5) {

            JOptionPane.showMessageDialog(null, "Remanejar Inserçoes Diminui Tempo Break - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e6) {

            JOptionPane.showMessageDialog(null, "Remanejar Inserçoes Diminui Tempo Break - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }

    /**
     * Same flow as VerificaTempoBreakLocal but on national time: each date where tempo_net_dis
     * minus tempo_net is negative gets one national insertion moved. For example tempo_net_dis 10
     * with tempo_net 12 gives -2, so that date is processed.
     */
    public void VerificaTempoBreakNacional(int Emissoraveic, String Sigla_Programa, Date Data_Inicio, Date Data_Final, int break77,
            int tempo_diminuir, int tempo_local, int tempo_net, String Normal) {

        Connection con = Conexao.obterConexao();
        this.PodeDimininuiOpec0077_item_1 = 0;

        String q = "";

        if (Normal.equals("breakNormal")) {

            q += " select data_programa , tempo_net_dis   ";
            q += " from opec0077  ";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   break77='" + break77 + "'";
            q += " and   data_programa>='" + Data_Inicio + "'";
            q += " and   data_programa<='" + Data_Final + "'";
            q += " group by   data_programa ,tempo_net_dis ";
            q += " having  ((tempo_net_dis - '" + tempo_net + "'";
            q += " ) ) < 0 ; ";
        }

        if (Normal.equals("breakInter")) {

            q += " select data_programa , tempo_net_dis   ";
            q += " from opec0077  ";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   break77='" + break77 + "'";
            q += " and   data_programa>='" + Data_Inicio + "'";
            q += " and   data_programa<='" + Data_Final + "'";
            q += " group by   data_programa ,tempo_net_dis ";
            q += " having  ((tempo_net_dis - '" + tempo_net + "'";
            q += " ) ) < 0 ; ";
        }

        try {

            PreparedStatement st001 = con.prepareStatement(q);
            st001.setString(1, Sigla_Programa);
            java.sql.ResultSet rs001 = st001.executeQuery();

            int codigo_autorizacao = 0;
            int tempo_autorizacao = 0;
            int somatoria_dedudiza = tempo_diminuir;
            int rotinasExecutadas = 0;

            String tipo_insercao = "";

            // INN for breakInter, otherwise NET; SelecionaInsercaoRemanejamento matches this value
            // against local_nacional in opec0074.
            if (Normal.equals("breakInter")) {
                tipo_insercao = "INN";
            } else {
                tipo_insercao = "NET";
            }

            // As in the local check, the date is stored in the field before
            // SelecionaInsercaoRemanejamento reads it.
            while (rs001.next()) {
                data_excluir = rs001.getDate(1);
                TempoBreakDisponivel = rs001.getInt(2);
                PodeDimininuiOpec0077_item_1 = 1;
                // remaneja a inserção do tipo correspondente na data encontrada
                SelecionaInsercaoRemanejamento(Emissoraveic, Sigla_Programa, Data_Inicio, Data_Final, break77,
                        tempo_diminuir, tempo_local, tempo_net, tipo_insercao);
            }   //  while (rs001.next()) {

            st001.close();
            con.close();
            rs001.close();

        } catch (SQLException e5) {

            JOptionPane.showMessageDialog(null, "Remanejar Inserçoes Diminui Tempo Break - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e6) {

            JOptionPane.showMessageDialog(null, "Remanejar Inserçoes Diminui Tempo Break - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }

    /**
     * Subtracts the amounts from the program's opec0075 rows and from the given break's opec0077
     * rows in the range, then logs the change in opec0106. All of this is one semicolon-separated
     * SQL string run by a single executeUpdate. For example tempo_break 120 with tempo_diminuir 30
     * leaves 90. No negative check is made here; that is what the Verifica methods look for.
     */
    public void AlterarDisponibilidade(int Emissoraveic, String Sigla_Programa, Date Data_Inicio, Date Data_Final, int break77,
            int tempo_diminuir, int tempo_local, int tempo_net, int id_sistema, String Normal, String CabeRede) {

        // Altera Tempo de Disponibilidade Opec0075 e Opec0077
        Connection con = Conexao.obterConexao();
        Validacao Validacao = new Validacao();
        String q = "";

        if (Normal.equals("breakNormal")) {

            // breakNormal lowers tempo_com and duracao_break by tempo_diminuir, tempo_net by the
            // net amount and livre_break by tempo_local.
            q = "";
            q += " UPDATE opec0075 SET  ";
            q += " tempo_com     = tempo_com  -  a.tempo_diminuir ,";
            q += " duracao_break = duracao_break  -  a.tempo_diminuir ,";
            q += " tempo_net =  tempo_net - a.tempo_net_novo , ";
            // With CabeRede equal to CB, livre_net is also lowered by the net amount; any other
            // value leaves it unchanged.
            if (CabeRede.equals("CB")) {
                q += " livre_net  = livre_net - a.tempo_net_novo,";
            }
            q += " livre_break = livre_break  - a.tempo_local  ";
            q += " from ";
            q += "(select  emissora ,programa , data_prog, ";
            // The subquery yields the key of each opec0075 row of the program in the range, with
            // the three amounts cast to int. UPDATE ... FROM joins it back on emissora, programa
            // and data_prog. There is no break filter, so every row of the program in the range
            // changes.
            q += "'" + tempo_diminuir + "' ::int as tempo_diminuir ,";
            q += "'" + tempo_local + "' ::int as tempo_local,";
            q += "'" + tempo_net + "' ::int as tempo_net_novo";
            q += " from  opec0075";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   data_prog>='" + Data_Inicio + "'";
            q += " and   data_prog<='" + Data_Final + "') as a ";
            q += "  WHERE opec0075.emissora =  a.emissora ";
            q += "  and  opec0075.programa =  a.programa ";
            q += "  and  opec0075.data_prog = a.data_prog ;";

            // opec0077 is updated with the same text for both Normal values, limited to rows of
            // the given break77.
            q += " UPDATE opec0077 SET ";
            q += "   tempo_break    = tempo_break - a.tempo_diminuir ,";
            q += "  tempo_break_dis = tempo_break_dis - a.tempo_local,";
            // With CB, tempo_net_dis is lowered together with tempo_nacional; otherwise only
            // tempo_nacional changes.
            if (CabeRede.equals("CB")) {
                q += "  tempo_net_dis = tempo_net_dis - a.tempo_net,";
            }
            q += "  tempo_nacional = tempo_nacional - a.tempo_net";
            q += " from  ";
            q += "(select emissora ,programa , data_programa, break77, ";
            q += "'" + tempo_diminuir + "' ::int as tempo_diminuir ,";
            q += "'" + tempo_local + "' ::int as tempo_local,";
            q += "'" + tempo_net + "' ::int as tempo_net";
            q += " from  opec0077";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   break77='" + break77 + "'";
            q += " and   data_programa>='" + Data_Inicio + "'";
            q += " and   data_programa<='" + Data_Final + "'";
            q += "  ) as a ";
            q += " WHERE opec0077.emissora = a.emissora ";
            q += "   and opec0077.programa = a.programa ";
            q += "   and opec0077.data_programa = a.data_programa ";
            q += "   and opec0077.break77 = a.break77 ;";

        }

        // breakInter lowers inter instead of tempo_com and duracao_break, and livre_inter instead
        // of livre_break; tempo_net in opec0075 is left as it is.
        if (Normal.equals("breakInter")) {

            q = "";
            q += " UPDATE opec0075 SET  ";
            q += " inter = inter  -  a.tempo_diminuir ,";
            if (CabeRede.equals("CB")) {
                q += " livre_inter_net = livre_inter_net  - a.tempo_net_novo, ";
            }
            q += " livre_inter = livre_inter  - a.tempo_local  ";
            q += " from ";
            q += "(select  emissora ,programa , data_prog, ";
            q += "'" + tempo_diminuir + "' ::int as tempo_diminuir ,";
            q += "'" + tempo_local + "' ::int as tempo_local,";
            q += "'" + tempo_net + "' ::int as tempo_net_novo";
            q += " from  opec0075";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   data_prog>='" + Data_Inicio + "'";
            q += " and   data_prog<='" + Data_Final + "') as a ";
            q += "  WHERE opec0075.emissora =  a.emissora ";
            q += "  and  opec0075.programa =  a.programa ";
            q += "  and  opec0075.data_prog = a.data_prog ;";

            q += " UPDATE opec0077 SET ";
            q += "  tempo_break    = tempo_break - a.tempo_diminuir ,";
            q += "  tempo_break_dis = tempo_break_dis - a.tempo_local,";
            if (CabeRede.equals("CB")) {
                q += "  tempo_net_dis = tempo_net_dis - a.tempo_net,";
            }
            q += "  tempo_nacional = tempo_nacional - a.tempo_net";
            q += " from  ";
            q += "(select emissora ,programa , data_programa, break77, ";
            q += "'" + tempo_diminuir + "' ::int as tempo_diminuir ,";
            q += "'" + tempo_local + "' ::int as tempo_local,";
            q += "'" + tempo_net + "' ::int as tempo_net";
            q += " from  opec0077";
            q += " where emissora='" + Emissoraveic + "'";
            q += " and   programa=?";
            q += " and   break77='" + break77 + "'";
            q += " and   data_programa>='" + Data_Inicio + "'";
            q += " and   data_programa<='" + Data_Final + "'";
            q += "  ) as a ";
            q += " WHERE opec0077.emissora = a.emissora ";
            q += "   and opec0077.programa = a.programa ";
            q += "   and opec0077.data_programa = a.data_programa ";
            q += "   and opec0077.break77 = a.break77 ;";

        }

        // The log insert is appended for every Normal value, so with an unknown value it is the
        // only statement in q.
        q += " insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  ";
        q += "   values( ?";
        q += " , current_date  , ";
        // The description embeds break77 and both dates in the user date format; nivel is '10',
        // realizada is 'S' and the occurrence date is the database current_date.
        q += " 'Diminuição Tempo Break ( " + break77 + " ),período de " + Validacao.formato_usuario_data.format(Data_Inicio) + " a ";
        q += "  " + Validacao.formato_usuario_data.format(Data_Final) + "'";
        q += "  ,'10' , 'S', ";
        q += " ? ";
        q += " ); ";

        // Prints the whole SQL text to standard output before it runs.
        System.out.println(q);

        try {

            PreparedStatement st = con.prepareStatement(q);
            int indice = 1;
            // os updates de opec0075 e opec0077 usam a sigla do programa uma vez cada
            if (Normal.equals("breakNormal") || Normal.equals("breakInter")) {
                st.setString(indice++, Sigla_Programa);
                st.setString(indice++, Sigla_Programa);
            }
            st.setString(indice++, Sigla_Programa);
            st.setString(indice, Validacao.getUsuario());
            st.executeUpdate();
            st.close();
            con.close();
        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "Opec0071 - Erro 1 ! \n" + e1.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "Opec0071 - Erro 2 ! \n" + e2.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        }

    }

    // Destino Remanejar  Origem Regra  
    public void RotinaInsercaoparaRemanejamento(int Emissoraveic, String Sigla_Programa, Date Data_Inicio, Date Data_Final, int break77,
            int tempo_diminuir, int tempo_local, int tempo_net, int id_sistema) {

        // Looks up the opec0074 row whose codigo equals id_sistema and moves that insertion
        // through the shared Opec0074 object.
        Connection con = Conexao.obterConexao();
        String q = "";

        q = "";
        q += " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";
        q += " from opec0074  ";
        q += " where codigo='" + id_sistema + "';";

        try {
            java.sql.Statement st = con.createStatement();
            java.sql.ResultSet rs = st.executeQuery(q);
            while (rs.next()) {

                int qualbreak = rs.getInt(4);
                int geratempocom = rs.getInt(7);

                // Rows with break74 of 1000 or more are skipped. For the rest, Controle_Tempo
                // receives local_nacional, emissora, programa, data_programa, break74 and
                // tempo_com before the move.
                if (qualbreak < 1000) {

                    Controle_Tempo.DecideMovimento_Aumenta_Tempo(rs.getString(6), rs.getInt(1), rs.getString(2), rs.getDate(3), rs.getInt(4), rs.getBigDecimal(7));

                    // Clearing first keeps values from the previously moved insertion out of this
                    // one; only codigo is set before MoverInsercaoRemanejamento runs.
                    Opec0074.LimpaVariavelOpec0074();
                    Opec0074.setcodigo(rs.getInt(5));
                    Opec0074.MoverInsercaoRemanejamento();
                }

            }

            st.close();
            rs.close();
            con.close();
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }

    }
    // Destino Remanejar  Origem Regra  

    public void SelecionaInsercaoRemanejamento(int Emissoraveic, String Sigla_Programa, Date Data_Inicio, Date Data_Final,
            int break77, int tempo_diminuir, int tempo_local, int tempo_net, String espaco) {

        // Chooses the insertion to move from data_excluir for the given break and local_nacional
        // type espaco, joining opec0073 to order by prioridade ascending and then tempo_com
        // descending. Example: between prioridade 1 and 2, the 1 wins; between two of prioridade 1
        // lasting 30 and 15, the 30 wins. At most one insertion per call is handed on, however
        // large the shortfall.
        String q = "";
        String sql = "";
        int codigo_autorizacao = 0;
        int tempo_autorizacao = 0;

        q += " select opec0074.autorizacao, codigo ,  tempo_com, prioridade  ";
        q += " from opec0074 ";
        q += " inner join opec0073 on opec0073.autorizacao = opec0074.autorizacao";
        q += " where opec0074.emissora='" + Emissoraveic + "'";
        q += " and   programa=?";
        q += " and   break74='" + break77 + "'";
        // data_excluir comes from the field, not from a parameter, so callers must set it first.
        q += " and   data_programa='" + data_excluir + "'";
        q += " and   local_nacional=?";
        q += " order by  prioridade asc,  tempo_com  desc";
        q += " offset 0 limit 1 ";

        Connection con = Conexao.obterConexao();

        try {

            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, Sigla_Programa);
            st.setString(2, espaco);
            ResultSet rs = st.executeQuery();

            while (rs.next()) {

                // Column 2 is the opec0074 codigo, not the autorizacao in column 1;
                // RotinaInsercaoparaRemanejamento receives it as id_sistema.
                codigo_autorizacao = rs.getInt(2);

                RotinaInsercaoparaRemanejamento(Emissoraveic, Sigla_Programa, Data_Inicio, Data_Final, break77, tempo_diminuir,
                        tempo_local, tempo_net, codigo_autorizacao);
            }
            st.close();
            rs.close();
            con.close();

        } catch (SQLException e5) {

            JOptionPane.showMessageDialog(null, "Insercão para Remanejamento - Erro 15 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e6) {

            JOptionPane.showMessageDialog(null, "Insercão para Remanejamento - Erro 16 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }
   

}
