/*
 * Holds one pump movement in fields and moves it to and from the Scebombamov table with SQL text
 * built by concatenation over a connection from Conexao. Callers fill the fields through setters,
 * which uppercase and trim text, and then call the insert, update or delete method. The lookup
 * methods overwrite every field from one joined row, and they step through records by codigo:
 * first, last, next greater or next smaller. Each database method sets RetornoBancoScebombamov to
 * 0 first and to 1 only when the statement succeeds or a row is read, so callers check it
 * afterwards. Failures show a Swing error dialog and do not throw.
 */
package sysweb;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Scebombamov {

	/**
	 * Key of the current movement, used by every WHERE clause. BuscarMenorScebombamov treats 0 as
	 * meaning there is no current record and jumps to the first one.
	 */
	private int codigo = 0;
	/**
	 * verificadata reports when this is null. The SQL methods format it themselves with
	 * formato_postgres_data.
	 */
	private java.util.Date data = null;
	private int fornecedor = 0;
	private int bombanr = 0;
	private String autorizacao = "";
	/**
	 * The BigDecimal values go into the SQL through their string form, inside quotes.
	 */
	private java.math.BigDecimal valor = new BigDecimal(0);
	private java.math.BigDecimal quantidade = new BigDecimal(0);
	private String serie = "";
	private java.math.BigDecimal valor_unitario = new BigDecimal(0);
	private String observacao = "";
	private String abastecimento = "";
	private String nota = "";
	private String placa = "";
	private int kmm = 0;
	private int combustivel = 0;
	/**
	 * Text form of data written by setdata, in the formatter chosen by setdata's second argument.
	 */
	private String FormataData = null;
	/**
	 * Status flag shared by all database methods: 0 means failure or no row found, 1 means
	 * success.
	 */
	private int RetornoBancoScebombamov=0;
	private String tipo="";
	/**
	 * The four descricao fields are filled only by the lookup methods from joined columns and are
	 * never written back to the database.
	 */
	private String descricao_fornecedor="";
	private String descricao_bombanr="";
	private String descricao_veiculo="";
	private String descricao_combustivel="";
	
	
    /**
     * Puts every field back to its initial value, including the status flag. Because codigo
     * becomes 0, a following BuscarMenorScebombamov loads the first record.
     */
    public void LimpaVariavelScebombamov() {
	    	
	    	codigo = 0;
	    	data = null;
	    	fornecedor = 0;
	    	bombanr = 0;
	    	autorizacao = "";
	    	valor = new BigDecimal(0);
	    	quantidade = new BigDecimal(0);
	    	serie = "";
	    	valor_unitario = new BigDecimal(0);
	    	observacao = "";
	    	abastecimento = "";
	    	nota = "";
	    	placa = "";
	    	kmm = 0;
	    	combustivel = 0;
	    	FormataData = null;
	    	tipo = "";
	    	descricao_fornecedor="";
	    	descricao_bombanr="";
	    	descricao_veiculo="";
	    	descricao_combustivel="";
	    	RetornoBancoScebombamov=0;
	    }
	
    /**
     * The lookup methods store column text exactly as read, so the trimming happens here on read
     * and not in a setter.
     */
    public String getdescricao_bombanr(){
    	if ( descricao_bombanr== "" )return "";
    	else return descricao_bombanr.trim();
    }
    
    public String getdescricao_combustivel(){
    	if ( descricao_combustivel== "" )return "";
    	else return descricao_combustivel.trim();
    }
    
    public String getdescricao_fornecedor(){
    	if ( descricao_fornecedor== "" )return "";
    	else return descricao_fornecedor.trim();
    }
    
    public String getdescricao_veiculo(){
    	if ( descricao_veiculo== "" )return "";
    	else return descricao_veiculo.trim();
    }
    
    public int getcodigo(){
    	return codigo;
    }
    public java.util.Date getdata(){
    	return data;
    }
    public int getfornecedor(){
    	return fornecedor;
    }
    public int getbombanr(){
    	return bombanr;
    }
    
    /**
     * The setter already trims, but a value loaded by a lookup method arrives untrimmed, so it is
     * trimmed again here.
     */
    public String gettipo(){
    	if ( tipo== "" )return "";
    	else return tipo.trim();
    }
    
    public String getautorizacao(){
    	if ( autorizacao== "" )return "";
    	else return autorizacao.trim();
    }
    public java.math.BigDecimal getvalor(){
    	return valor;
    }
    public java.math.BigDecimal getquantidade(){
    	return quantidade;
    }
    public String getserie(){
    	if ( serie== "" )return "";
    	else return serie.trim();
    }
    public java.math.BigDecimal getvalor_unitario(){
    	return valor_unitario;
    }
    public String getobservacao(){
    	if ( observacao== "" )return "";
    	else return observacao.trim();
    }
    public String getabastecimento(){
    	if ( abastecimento== "" )return "";
    	else return abastecimento.trim();
    }
    public String getnota(){
    	if ( nota== "" )return "";
    	else return nota.trim();
    }
    /**
     * Returns "" for null. It strips underscores, parentheses and hyphens and writes the result
     * back into the field, so a loaded value such as "ABC-1234" is stored as "ABC1234" once this
     * is read.
     */
    public String getplaca(){
     	if ( placa== null )return "";
    	 placa = placa.replaceAll("[_()-]","");
    	 
    	 return placa.trim();
    }
    public int getkmm(){
    	return kmm;
    }
    public int getcombustivel(){
    	return combustivel;
    }
    
    public int getRetornoBancoScebombamov() {
		return RetornoBancoScebombamov;
	}

	public void setcodigo(int codigo) {
    	this.codigo = codigo;
    }
    /**
     * If i is 1, formato_usuario_data is used; any other value uses formato_postgres_data. The
     * result goes only into FormataData, and data itself is stored unchanged.
     */
    public void setdata(java.util.Date data, int i) {
    	this.data = data;
    	if ( i == 1) FormataData = Validacao.formato_usuario_data.format(this.data);
    	else FormataData = Validacao.formato_postgres_data.format(this.data);
    	
    }
    public void setfornecedor(int fornecedor) {
    	this.fornecedor = fornecedor;
    }
    
    public void setbombanr(int bombanr) {
    	this.bombanr = bombanr;
    }
    
    /**
     * Like the other text setters, this stores the value uppercased and trimmed. A null argument
     * throws NullPointerException at toUpperCase.
     */
    public void settipo(String tipo){
    	this.tipo = tipo.toUpperCase().trim(); 
    	
    }
    
    public void setautorizacao(String autorizacao){
    	this.autorizacao = autorizacao.toUpperCase().trim(); 
    	
    }
    public void setvalor(java.math.BigDecimal valor) {
    	this.valor = valor;
    }
    public void setquantidade(java.math.BigDecimal quantidade) {
    	this.quantidade = quantidade;
    }
    public void setserie(String serie){
    	this.serie = serie.toUpperCase().trim(); 
    	
    }
    public void setvalor_unitario(java.math.BigDecimal valor_unitario) {
    	this.valor_unitario = valor_unitario;
    }
    public void setobservacao(String observacao){
    	this.observacao = observacao.toUpperCase().trim(); 
    	
    }
    public void setabastecimento(String abastecimento){
    	this.abastecimento = abastecimento.toUpperCase().trim(); 
    	
    }
    public void setnota(String nota){
    	this.nota = nota.toUpperCase().trim(); 
    	
    }
    /**
     * Removes the same mask characters as getplaca before uppercasing. For example, "(abc-1234)"
     * becomes "ABC1234".
     */
    public void setplaca(String placa){
    	
    	placa = placa.replaceAll("[_()-]","");
    	placa = placa.toUpperCase().trim(); 
    	this.placa = placa;
    	 
   }
    public void setkmm(int kmm) {
    	this.kmm = kmm;
    }
    public void setcombustivel(int combustivel) {
    	this.combustivel = combustivel;
    }
    
    
    /**
     * The argument only holds the result and its incoming value is overwritten. Returns 1 after
     * showing an error dialog when data is null, and 0 otherwise.
     */
    public int verificadata(int data){
			
    	java.util.Date dataAtual = getdata();
    	if(dataAtual == null){
    		JOptionPane.showMessageDialog(null,"Campo data irregular", "Operador", JOptionPane.ERROR_MESSAGE);   		
    		data = 1;
    		
    	}else{
    		data = 0;
    		
    	}
    	return data;
    }
    
    
    /**
     * Tests the trimmed text from getobservacao. It returns 1 and shows a dialog when that text is
     * empty, and 0 otherwise. Like verificadata, it ignores the value passed in.
     */
    public int verificaobservacao(int observacao){
    	
			String textoObservacao = getobservacao();
			if(textoObservacao.equals("")){
				JOptionPane.showMessageDialog(null,"Campo observacao irregular", "Operador", JOptionPane.ERROR_MESSAGE);				
				observacao = 1;
				
			}else{
				observacao = 0;
				
			}
			return observacao;
		}

    
    
    public void setRetornoBancoScebombamov(int RetornoBancoScebombamov) {
		this.RetornoBancoScebombamov = RetornoBancoScebombamov;
	}
    
    // Doubles single quotes so text values cannot end the SQL literal early
    private static String escapa(String texto) {
    	// A quote inside the text is doubled, so O'BRIEN becomes O'BRIEN with the quote doubled. A
    	// null input is returned as null, and string concatenation then writes the word null
    	// between the quotes.
    	return texto == null ? null : texto.replace("'", "''");
    }
    
    /**
     * Writes every field over the row whose codigo matches, using the same codigo in both the SET
     * list and the WHERE clause. Numbers are sent as quoted literals and the database converts
     * them to the column types.
     */
    public void AlterarScebombamov(int quemchama) {
    Connection con = Conexao.obterConexao();

	// The flag is reset before the SQL is built, so an exception anywhere below leaves it at 0.
	RetornoBancoScebombamov=0;
	String q = "";
	q = q + " update  Scebombamov  ";
	q = q + " set  codigo = '"+this.codigo+"',"; 
	// Dates are always written in the formato_postgres_data form, no matter which format setdata
	// chose for FormataData.
	q = q + " data = '"+Validacao.formato_postgres_data.format(this.data)+"'," ;
	q = q + " fornecedor = '"+this.fornecedor+"'," ;
	q = q + " bombanr = '"+this.bombanr+"'," ;
	q = q + " autorizacao = '"+escapa(this.autorizacao)+"'," ; 
	q = q + " valor = '"+this.valor+"'," ; 
	q = q + " quantidade = '"+this.quantidade+"'," ; 
	q = q + " serie = '"+escapa(this.serie)+"'," ; 
	q = q + " valor_unitario = '"+this.valor_unitario+"',";
	q = q + " observacao = '"+escapa(this.observacao)+"'," ;
	q = q + " abastecimento = '"+escapa(this.abastecimento)+"'," ;
	q = q + " nota = '"+escapa(this.nota)+"'," ;
	q = q + " placa = '"+escapa(this.placa)+"'," ;
	q = q + " kmm = '"+this.kmm+"',";
	q = q + " combustivel = '"+this.combustivel+"',";
	q = q + " tipo = '"+escapa(this.tipo)+"'";
	q = q + "  where codigo='"+this.codigo+"'";

	try{
		
	Statement st = con.createStatement();
	
	st.executeUpdate(q);
	// This is reached only when executeUpdate returns without throwing. An update that matches no
	// row still sets the flag to 1, because the row count is not checked.
	this.RetornoBancoScebombamov=1;
	
	st.close();
	con.close();
	
	} catch(SQLException e1){
	// The SQL error text is shown to the operator and the method returns normally with the flag
	// still 0.
	javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}catch(Exception e2){
	javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	}
    
    // Adds the quantity and value to the pump's stock, then records the movement
    public void IncluirScebombamov(int quemchama) {
	    // Two statements go in one string: first the pump row in Scebomba, then the new movement
	    // row.
	    Connection con = Conexao.obterConexao();
	    RetornoBancoScebombamov=0;
    	String q = "";
    	q = q + " UPDATE Scebomba ";
		// Each expression on the right of SET reads the row's values from before this update, so
		// the three columns stay consistent with each other.
		q = q + " set quantidade    =  quantidade +  '"+this.quantidade+"',";  
		q = q + " valor_total_atual =  valor_total_atual + '"+this.valor+"',";  
		// The average is recomputed from the new totals. For example, a stock of 100 worth 500
		// plus 50 worth 300 gives a quantity of 150, a total of 800, and 800/150 ≈ 5.33 per unit.
		q = q + " valor_unitario_atual = ( ( valor_total_atual + '"+this.valor+"' )/(quantidade +'"+this.quantidade+"'))";
		// The pump row is found by bombanr. The semicolon lets the insert that follows run in the
		// same executeUpdate call.
		q = q + " where codigo='"+this.bombanr+"';";
	    // codigo is not in the column list, so this object's codigo is not written by the insert.
	    q = q + " insert into Scebombamov (";
	    q = q + "data,";
	    q = q + "fornecedor,";
	    q = q + "bombanr,";
	    q = q + "autorizacao,";
	    q = q + "valor,";
	    q = q + "quantidade,";
	    q = q + "serie,";
	    q = q + "valor_unitario,";
	    q = q + "observacao,";
    	q = q + "abastecimento,";
    	q = q + "nota,";
    	q = q + "placa,";
		q = q + "kmm,";
		q = q + "combustivel,";
		q = q + "tipo";
    	q = q + ")   values   (";
    	// The values must follow the column list above in the same order: date first, tipo last.
    	q = q + "'"+Validacao.formato_postgres_data.format(this.data)+"'"+",";
    	q = q + "'"+this.fornecedor+"'"+",";
    	q = q + "'"+this.bombanr+"'"+",";
    	q = q + "'"+escapa(this.autorizacao)+"'"+",";
    	q = q + "'"+this.valor+"'"+",";
    	q = q + "'"+this.quantidade+"'"+",";
    	q = q + "'"+escapa(this.serie)+"'"+",";
    	q = q + "'"+this.valor_unitario+"'"+",";
    	q = q + "'"+escapa(this.observacao)+"'"+",";
    	q = q + "'"+escapa(this.abastecimento)+"'"+",";
    	q = q + "'"+escapa(this.nota)+"'"+",";
    	q = q + "'"+escapa(this.placa)+"'"+",";
    	q = q + "'"+this.kmm+"'"+",";
    	q = q + "'"+this.combustivel+"'"+",";
    	q = q + "'"+escapa(this.tipo)+"'";
    	q = q + ")";
    	
		try{
			
			Statement st = con.createStatement();
			
			st.executeUpdate(q);
			// The flag becomes 1 only when the combined call, with the stock update and the
			// insert, completes without an exception.
			this.RetornoBancoScebombamov=1;
			
			st.close();
			con.close();
			
			} catch(SQLException e3){
			// The SQL error text is shown and the flag stays 0.
			javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}catch(Exception e4){
			javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			
    	}
    
    /**
     * Loads the movement whose codigo equals the field. Inner joins to scefor, scebomba and
     * scetipocomb mean that a movement with no matching row in any one of them is not found, and
     * the flag stays 0.
     */
    public void BuscarScebombamov(int quemchama, String tipo_abastecimento) {
    	Connection con = Conexao.obterConexao();
    	RetornoBancoScebombamov = 0;
    	String q = "";
    	q = q + " Select  ";
    	q = q + "Scebombamov.codigo,";
    	q = q + "data,";
    	q = q + "Scebombamov.fornecedor,";
    	q = q + "Scebombamov.bombanr,";
    	q = q + "autorizacao,";
    	q = q + "Scebombamov.valor,";
    	q = q + "Scebombamov.quantidade,";
    	q = q + "serie,";
    	q = q + "Scebombamov.valor_unitario,";
    	q = q + "Scebombamov.observacao,";
		q = q + "abastecimento,";
		q = q + "nota,";
		q = q + "Scebombamov.placa,";
		q = q + "Scebombamov.kmm,";
		q = q + "Scebombamov.combustivel,";
		// The column order fixes the indexes read below: 16 is scebomba.tipo, 17 is scefor.razao,
		// 18 is scetipocomb.descricao, 19 is the movement's own tipo.
		q = q + "scebomba.tipo  ,";
		q = q + "scefor.razao  ,";
		q = q + "scetipocomb.descricao,";
		q = q + "Scebombamov.tipo";
		q = q + "   from  Scebombamov  ";
		q = q + " inner join scefor   on Scebombamov.fornecedor = scefor.codigo ";
		q = q + " inner join scebomba  on Scebombamov.bombanr = scebomba.codigo ";
		q = q + " inner join scetipocomb on Scebombamov.combustivel = scetipocomb.codigo ";
    	q = q + "  where Scebombamov.codigo='"+this.codigo+"'";
    	
	    	try {
	    	Statement st = con.createStatement();
	    	ResultSet rs = st.executeQuery(q);
	    	
	    	// Each matching row overwrites the fields, so when more than one row matches, the last
	    	// one read wins.
	    	while (rs.next()) {
	    		this.codigo = rs.getInt(1);
	    		this.data = rs.getDate(2);
	    		this.fornecedor = rs.getInt(3);
	    		this.bombanr = rs.getInt(4);
	    		this.autorizacao = rs.getString(5);
	    		this.valor = rs.getBigDecimal(6);
	    		this.quantidade = rs.getBigDecimal(7);
	    		this.serie = rs.getString(8);
	    		this.valor_unitario = rs.getBigDecimal(9);
	    		this.observacao = rs.getString(10);
	    		this.abastecimento = rs.getString(11);
	    		this.nota = rs.getString(12);
	    		this.placa = rs.getString(13);
	    		this.kmm = rs.getInt(14);
	    		this.combustivel = rs.getInt(15);
	    		// The joined columns fill the descricao fields: the pump's tipo becomes
	    		// descricao_bombanr.
	    		this.descricao_bombanr = rs.getString(16);
	    		this.descricao_fornecedor = rs.getString(17);
	    		this.descricao_combustivel = rs.getString(18);
	    		this.tipo = rs.getString(19);
	    		
	    		this.RetornoBancoScebombamov=1;
	    		// Prints the query text to standard output once for each row read.
	    		System.out.println (q);
	    		
					    	
	    	}
	    	
	    	st.close();
	    	con.close();
	    	rs.close();
    		    		
	    	} catch(SQLException e5){
	    		javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 5 ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    		}catch(Exception e6){
	    		javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 6 ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    		}
	    	}
    
    /**
     * Removes the row whose codigo equals the field. Unlike IncluirScebombamov, it does not change
     * the pump's quantity or totals in Scebomba.
     */
    public void deleteScebombamov() {
	    Connection con = Conexao.obterConexao();

	    RetornoBancoScebombamov=0; 
		String q = "";
		q = q + " delete  ";
		q = q + "   from  Scebombamov  ";
		q = q + "  where codigo='"+this.codigo+"'";
		    
		try{
			
			Statement st = con.createStatement();
			st.executeUpdate(q);
			// Set after executeUpdate returns, even when no row had that codigo.
			this.RetornoBancoScebombamov=1;	
			st.close();
			con.close();
			
			} catch(SQLException e7){
			javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 7 ! \n"+e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}catch(Exception e8){
			javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 8 ! \n"+e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
	    }
    
    /**
     * Loads the movement with the lowest codigo, with the same joins and column order as
     * BuscarScebombamov. The flag stays 0 when no joined row exists.
     */
    public void InicioarquivoScebombamov(int quemchama, String tipo_abastecimento) {
    	Connection con = Conexao.obterConexao();
    	RetornoBancoScebombamov = 0;
    	String q = "";
    	q = q + " Select  ";
    	q = q + "Scebombamov.codigo,";
    	q = q + "data,";
    	q = q + "fornecedor,";
    	q = q + "Scebombamov.bombanr,";
    	q = q + "autorizacao,";
    	q = q + "Scebombamov.valor,";
    	q = q + "Scebombamov.quantidade,";
    	q = q + "serie,";
    	q = q + "Scebombamov.valor_unitario,";
    	q = q + "Scebombamov.observacao,";
		q = q + "abastecimento,";
		q = q + "nota,";
		q = q + "Scebombamov.placa,";
		q = q + "Scebombamov.kmm,";
		q = q + "Scebombamov.combustivel, ";
		q = q + "scebomba.tipo  ,";
		q = q + "scefor.razao  ,";
		q = q + "scetipocomb.descricao,";
		q = q + "Scebombamov.tipo";
		q = q + "   from  Scebombamov  ";
		q = q + " inner join scefor   on Scebombamov.fornecedor = scefor.codigo ";
		q = q + " inner join scebomba  on Scebombamov.bombanr = scebomba.codigo ";
		q = q + " inner join scetipocomb on Scebombamov.combustivel = scetipocomb.codigo ";
    	q = q + " order by Scebombamov.codigo";
    	// PostgreSQL-style paging that keeps only the first row of the sorted result.
    	q = q + " offset 0 limit 1 ";
    	
	    	try {
	    	// A scrollable result set is requested because rs.first() throws on a forward-only
	    	// result set.
	    	Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
	    	ResultSet rs = st.executeQuery(q);
	    	
	    	// With at most one row, first() is true exactly when that row exists.
	    	if (rs.first()) {
	    		this.codigo = rs.getInt(1);
	    		this.data = rs.getDate(2);
	    		this.fornecedor = rs.getInt(3);
	    		this.bombanr = rs.getInt(4);
	    		this.autorizacao = rs.getString(5);
	    		this.valor = rs.getBigDecimal(6);
	    		this.quantidade = rs.getBigDecimal(7);
	    		this.serie = rs.getString(8);
	    		this.valor_unitario = rs.getBigDecimal(9);
	    		this.observacao = rs.getString(10);
	    		this.abastecimento = rs.getString(11);
	    		this.nota = rs.getString(12);
	    		this.placa = rs.getString(13);
	    		this.kmm = rs.getInt(14);
	    		this.combustivel = rs.getInt(15);
	    		this.descricao_bombanr = rs.getString(16);
	    		this.descricao_fornecedor = rs.getString(17);
	    		this.descricao_combustivel = rs.getString(18);
	    		this.tipo = rs.getString(19);
	    		this.RetornoBancoScebombamov=1;
						    	
	    	}
	    	
	    	st.close();
	    	con.close();
	    	rs.close();

	    	} catch(SQLException e9){
	    		javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 9 ! \n"+e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    		}catch(Exception e10){
	    		javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 10 ! \n"+e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    		}
	    }
    
    /**
     * Loads the movement with the highest codigo by sorting in descending order and keeping one
     * row.
     */
    public void FimarquivoScebombamov(int quemchama, String tipo_abastecimento) {
    	Connection con = Conexao.obterConexao();
    	RetornoBancoScebombamov = 0;
    	
    	String q = "";
    	q = q + " Select  ";
    	q = q + "Scebombamov.codigo,";
    	q = q + "data,";
    	q = q + "fornecedor,";
    	q = q + "Scebombamov.bombanr,";
    	q = q + "autorizacao,";
    	q = q + "Scebombamov.valor,";
    	q = q + "Scebombamov.quantidade,";
    	q = q + "serie,";
    	q = q + "Scebombamov.valor_unitario,";
    	q = q + "Scebombamov.observacao,";
		q = q + "abastecimento,";
		q = q + "nota,";
		q = q + "Scebombamov.placa,";
		q = q + "Scebombamov.kmm,";
		q = q + "Scebombamov.combustivel,  ";
		q = q + "scebomba.tipo  ,";
		q = q + "scefor.razao  ,";
		q = q + "scetipocomb.descricao,";
		q = q + "Scebombamov.tipo";
		q = q + "   from  Scebombamov  ";
		q = q + " inner join scefor   on Scebombamov.fornecedor = scefor.codigo ";
		q = q + " inner join scebomba  on Scebombamov.bombanr = scebomba.codigo ";
		q = q + " inner join scetipocomb on Scebombamov.combustivel = scetipocomb.codigo ";
    	q = q + " order by Scebombamov.codigo desc";
    	q = q + " offset 0 limit 1 ";
    	
	    	try {
	    	Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
	    	ResultSet rs = st.executeQuery(q);
	    	
	    	// The result holds at most one row, so last() lands on that same row when it exists.
	    	if (rs.last()) {
	    		this.codigo = rs.getInt(1);
	    		this.data = rs.getDate(2);
	    		this.fornecedor = rs.getInt(3);
	    		this.bombanr = rs.getInt(4);
	    		this.autorizacao = rs.getString(5);
	    		this.valor = rs.getBigDecimal(6);
	    		this.quantidade = rs.getBigDecimal(7);
	    		this.serie = rs.getString(8);
	    		this.valor_unitario = rs.getBigDecimal(9);
	    		this.observacao = rs.getString(10);
	    		this.abastecimento = rs.getString(11);
	    		this.nota = rs.getString(12);
	    		this.placa = rs.getString(13);
	    		this.kmm = rs.getInt(14);
	    		this.combustivel = rs.getInt(15);
	    		this.descricao_bombanr = rs.getString(16);
	    		this.descricao_fornecedor = rs.getString(17);
	    		this.descricao_combustivel = rs.getString(18);
	    		this.tipo = rs.getString(19);
	    		this.RetornoBancoScebombamov=1;
						    	
	    	}
	    	st.close();
	    	con.close();
	    	rs.close();
    		    		
	    	} catch(SQLException e11){
	    		javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 11 ! \n"+e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    		}catch(Exception e12){
	    		javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 12 ! \n"+e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    		}
	    	}
    
    /**
     * Steps forward: it loads the row with the smallest codigo greater than the current one. For
     * example, with codes 5, 8 and 12 and a current value of 8, it loads 12. When there is nothing
     * greater, the fields keep their values and the flag is 0.
     */
    public void BuscarMaiorScebombamov(int quemchama, String tipo_abastecimento) {
    	Connection con = Conexao.obterConexao();
    	RetornoBancoScebombamov = 0;
    	String q = "";
    	q = q + " Select  ";
    	q = q + "Scebombamov.codigo,";
    	q = q + "data,";
    	q = q + "fornecedor,";
    	q = q + "Scebombamov.bombanr,";
    	q = q + "autorizacao,";
    	q = q + "Scebombamov.valor,";
    	q = q + "Scebombamov.quantidade,";
    	q = q + "serie,";
    	q = q + "Scebombamov.valor_unitario,";
    	q = q + "Scebombamov.observacao,";
		q = q + "abastecimento,";
		q = q + "nota,";
		q = q + "Scebombamov.placa,";
		q = q + "Scebombamov.kmm,";
		q = q + "Scebombamov.combustivel, ";
		q = q + "scebomba.tipo  ,";
		q = q + "scefor.razao  ,";
		q = q + "scetipocomb.descricao,";
		q = q + "Scebombamov.tipo";
		q = q + "   from  Scebombamov  ";
		q = q + " inner join scefor   on Scebombamov.fornecedor = scefor.codigo ";
		q = q + " inner join scebomba  on Scebombamov.bombanr = scebomba.codigo ";
		q = q + " inner join scetipocomb on Scebombamov.combustivel = scetipocomb.codigo ";
    	q = q + " where Scebombamov.codigo>'"+this.codigo+"'";
    	q = q + " order by Scebombamov.codigo";
    	q = q + " offset 0 limit 1 ";
    	
	    	try {
	    	Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
	    	ResultSet rs = st.executeQuery(q);
	    	
	    	// Unlike the other navigation methods, this moves with next(). On the one-row result
	    	// it reaches the same row.
	    	if (rs.next()) {
	    		this.codigo = rs.getInt(1);
	    		this.data = rs.getDate(2);
	    		this.fornecedor = rs.getInt(3);
	    		this.bombanr = rs.getInt(4);
	    		this.autorizacao = rs.getString(5);
	    		this.valor = rs.getBigDecimal(6);
	    		this.quantidade = rs.getBigDecimal(7);
	    		this.serie = rs.getString(8);
	    		this.valor_unitario = rs.getBigDecimal(9);
	    		this.observacao = rs.getString(10);
	    		this.abastecimento = rs.getString(11);
	    		this.nota = rs.getString(12);
	    		this.placa = rs.getString(13);
	    		this.kmm = rs.getInt(14);
	    		this.combustivel = rs.getInt(15);
	    		this.descricao_bombanr = rs.getString(16);
	    		this.descricao_fornecedor = rs.getString(17);
	    		this.descricao_combustivel = rs.getString(18);
	    		this.tipo = rs.getString(19);
	    		this.RetornoBancoScebombamov=1;
						    	
	    	}
	    	st.close();
	    	con.close();
	    	rs.close();
    		    		
	    	} catch(SQLException e13){
	    		javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 13 ! \n"+e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    		}catch(Exception e14){
	    		javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 14 ! \n"+e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    		}
	    	}
   
    /**
     * Steps back. When codigo is 0, it delegates to InicioarquivoScebombamov and returns the first
     * record. Otherwise it loads the largest codigo below the current one: with codes 5, 8 and 12
     * and a current value of 8, it loads 5.
     */
    public void BuscarMenorScebombamov(int quemchama, String tipo_abastecimento) {
	   	if ( this.codigo == 0) InicioarquivoScebombamov(quemchama, tipo_abastecimento);
	   	else {
	    	Connection con = Conexao.obterConexao();
	    	RetornoBancoScebombamov = 0;
	    	String q = "";
	    	q = q + " Select  ";
	    	q = q + "Scebombamov.codigo,";
	    	q = q + "data,";
	    	q = q + "fornecedor,";
	    	q = q + "Scebombamov.bombanr,";
	    	q = q + "autorizacao,";
	    	q = q + "Scebombamov.valor,";
	    	q = q + "Scebombamov.quantidade,";
	    	q = q + "serie,";
	    	q = q + "Scebombamov.valor_unitario,";
	    	q = q + "Scebombamov.observacao,";
			q = q + "abastecimento,";
			q = q + "nota,";
			q = q + "Scebombamov.placa,";
			q = q + "Scebombamov.kmm,";
			q = q + "Scebombamov.combustivel, ";
			q = q + "scebomba.tipo  ,";
			q = q + "scefor.razao  ,";
			q = q + "scetipocomb.descricao,";
			q = q + "Scebombamov.tipo";
			q = q + "   from  Scebombamov ";
			q = q + " inner join scefor   on Scebombamov.fornecedor = scefor.codigo ";
			q = q + " inner join scebomba  on Scebombamov.bombanr = scebomba.codigo ";
			q = q + " inner join scetipocomb on Scebombamov.combustivel = scetipocomb.codigo ";
	    	// Descending order with limit 1 turns "smaller than the current codigo" into "the
	    	// closest smaller codigo".
	    	q = q + "  where Scebombamov.codigo<'"+this.codigo+"'";
	    	q = q + " order by Scebombamov.codigo desc";
	    	q = q + " offset 0 limit 1 ";
	    	
	    	try {
		    	Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
		    	ResultSet rs = st.executeQuery(q);
		    	
		    	// When no smaller codigo exists, nothing is assigned. The current record stays
		    	// loaded and the flag is 0.
		    	if (rs.first()) {
		    		this.codigo = rs.getInt(1);
		    		this.data = rs.getDate(2);
		    		this.fornecedor = rs.getInt(3);
		    		this.bombanr = rs.getInt(4);
		    		this.autorizacao = rs.getString(5);
		    		this.valor = rs.getBigDecimal(6);
		    		this.quantidade = rs.getBigDecimal(7);
		    		this.serie = rs.getString(8);
		    		this.valor_unitario = rs.getBigDecimal(9);
		    		this.observacao = rs.getString(10);
		    		this.abastecimento = rs.getString(11);
		    		this.nota = rs.getString(12);
		    		this.placa = rs.getString(13);
		    		this.kmm = rs.getInt(14);
		    		this.combustivel = rs.getInt(15);
		    		this.descricao_bombanr = rs.getString(16);
		    		this.descricao_fornecedor = rs.getString(17);
		    		this.descricao_combustivel = rs.getString(18);
		    		this.tipo = rs.getString(19);
		    		this.RetornoBancoScebombamov=1;
							    	
		    	}
		    	
		    	st.close();
		    	con.close();
		    	rs.close();
	    		    		
		    	} catch(SQLException e15){
		    		// Error numbers 15 and 16 identify this method in the dialog, as each method
		    		// has its own pair.
		    		javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 15 ! \n"+e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		    		}catch(Exception e16){
		    		javax.swing.JOptionPane.showMessageDialog(null,"Scebombamov - Erro 16 ! \n"+e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		    		}
		    }
		}
    
}
