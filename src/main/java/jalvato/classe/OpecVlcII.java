/*
 * Builds a VLC playlist from the songs scheduled for a station, program and date, and writes it as
 * an XML file. DadosNotaFiscall sets the static output paths and calls MontaXmlTransmissao. That
 * method has dadosDuplicatas refill the shared static tracklist from the database, then attaches
 * the list with an extension to the static playlistDoc. It logs a compact marshalled copy and
 * writes an indented copy to nome_arquivoxml in UTF-8. Because all state is static, calls share
 * and overwrite the same playlist and paths, and errors are printed or shown in dialogs, never
 * thrown.
 */
package jalvato.classe;

import geral.classe.Conexao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

public class OpecVlcII {

	static Playlist playlistDoc = new Playlist();

	static Playlist.Tracklist tracklist = new Playlist.Tracklist();

	static String dire = "C:\\volta22\\";

	static String nome_arquivoxml = "";

	static String nome_arquivoassinadoxml = "";

	
	public void DadosNotaFiscall(int codigo_emissora, String sigla,
			String data_prog) {

		// lote_nr is constant, so the file is always C:\volta22\Musarquivo.xml and each run
		// overwrites the previous one.
		String lote_nr = "arquivo";

		dire = "C:\\volta22\\";
		nome_arquivoxml = dire + "Mus" + lote_nr + ".xml";
		nome_arquivoassinadoxml = dire + "Mus" + lote_nr + "assinado.xml";

		// MontaXmlTransmissao reads the path from the static fields, so they must be set first;
		// called directly before that, it gets an empty file name and the write fails with a
		// printed IOException.
		MontaXmlTransmissao(codigo_emissora, sigla, data_prog);

	}

	 public static void MontaXmlTransmissao(int codigo_emissora, String sigla, String data_prog)
	{
		    try {

			 // This step matters for the static tracklist it refills; a query failure is handled
			 // inside and leaves the list empty or partial.
			 dadosDuplicatas(codigo_emissora, sigla, data_prog);
			    
		      Playlist.Extension.Vlc vlc = new Playlist.Extension.Vlc();
		      vlc.setId(1);
		     
		    		   		    		  
		      Playlist.Extension extension = new Playlist.Extension();
		      extension.setAplication("ssssssssssssssssssss");
		      extension.setVlc(vlc);
		      
	
		     // The same static tracklist instance is attached every time, so the document reflects
		     // the latest query.
		     playlistDoc.setTracklist(tracklist);
		     playlistDoc.setExtension(extension);

		      

		      // Mostrar o content.
		      info("XML EnviNF-e: " + strValueOf(playlistDoc));

			      // The directory must already exist. Otherwise FileOutputStream throws an IOException,
			      // which is only printed.
			      File xmlFile = new File(nome_arquivoxml );

			         try {
			        			        	 
			            Writer arquivo = new OutputStreamWriter(new FileOutputStream(xmlFile), "UTF-8");
				      // A JAXBException here is not caught by the IOException handler; it reaches
				      // the outer catch after the file has already been created empty.
				      arquivo.write( marshal(playlistDoc));
			          arquivo.close();
			               
			        } catch (IOException f) {
			           System.out.println(f);
			        }			    
			      
			 

		    } catch (JAXBException e) {
		      error(e.toString());
		    }

	}
		  /**
		   * Used only for the log line: JAXB_FRAGMENT omits the XML declaration and output is
		   * unindented; the root is named playlist in namespace Playlist.
		   */
		  private static String strValueOf(Playlist playlist) throws JAXBException {
			    JAXBContext context = JAXBContext.newInstance(Playlist.class);
			    Marshaller marshaller = context.createMarshaller();
			    JAXBElement<Playlist> element = new JAXBElement<Playlist>(new QName("Playlist", "playlist"), Playlist.class, playlist);
			
			    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
			    marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);

			    StringWriter sw = new StringWriter();
			    marshaller.marshal(element, sw);
			    String xml = sw.toString();
			    xml = xml.replaceAll("xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\" ", "");
			    xml = xml.replaceAll("<NFe>", "<NFe xmlns=\"http://www.portalfiscal.inf.br/nfe\">");

			    return xml;
			}
		  
		  /**
		   * Unlike strValueOf, this output keeps the XML declaration and is indented; a new
		   * JAXBContext is created on every call.
		   */
		  public static String marshal(Playlist playlist) throws JAXBException {
			  
			    StringWriter stringWriter = new StringWriter();

			    	    
			    JAXBContext jaxbContext = JAXBContext.newInstance(Playlist.class);
			    Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
			    jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			    QName qName = new QName("Playlist", "playlist");
			    JAXBElement<Playlist> root = new JAXBElement<Playlist>(qName, Playlist.class, playlist);
			    jaxbMarshaller.marshal(root, stringWriter);	 
			    	    
			    String result = stringWriter.toString();			
			    return result;
			}
		  
/**
 * Each row, in bloco and posicao order, becomes a Track whose location and extension application
 * both come from column 4 (opec0021.musica) and whose duration comes from column 7 (tempo) read as
 * int.
 */
private static Track  dadosDuplicatas(int codigo_emissora , String sigla, String data_prog) {

		
	     String q ="";
		 q=q+ " select bloco , opec0227.posicao, conteudo, opec0021.musica ,"; 
		 q=q+" opec0029.interpetre ,opec0021.numero , opec0021.tempo";
		 q=q+" from opec0227";
		 q=q+" INNER JOIN opec0021 ON  opec0021.codigo = opec0227.musica";
		 q=q+" INNER JOIN opec0029 ON  opec0021.interpetre = opec0029.codigo";
		 q=q+ " where opec0227.emissora = ?";
		 q=q+" and opec0227.sigla_programa = ?";
		 q=q+" and opec0227.data_programa = ?";
		 q=q+" order by bloco , posicao";
		 
		 System.out.println(q);
		 
		 System.out.println("xxxxxxxxxxxxxxxxxxxxxx");
		 
			   
			    int contador = 0;

				Connection con = Conexao.obterConexao();
				
				Track track = new Track();
				
				// Each call builds the playlist anew in the shared static tracklist.
				tracklist.getTrack().clear();
				
				try {
					PreparedStatement st = con.prepareStatement(q);
					st.setInt(1, codigo_emissora);
					st.setString(2, sigla);
					st.setString(3, data_prog);

					ResultSet rs = st.executeQuery();
					
					 while (rs.next()) {
						 
						 Track.Extension trackExtension = new Track.Extension();
						
						 // A null musica makes trim() throw; the general catch shows a dialog, and
						 // tracks added before that row stay in the list.
						 trackExtension.setAplication(rs.getString(4).trim());
						 
						 trackExtension.setVlc(contador);	
					
						 Track trackEntry = new Track();
						 
						 trackEntry.setDuration(rs.getInt(7));
						 trackEntry.setLocation(rs.getString(4).trim());
						 trackEntry.setExtension(trackExtension);
						 tracklist.getTrack().add(trackEntry);
			
					 }
					 
		
					st.close();
					con.close();
					rs.close();

				} catch (SQLException e5) {
					JOptionPane.showMessageDialog(null,
							"Movimento Serviço - erro 5, falha na conexão ! \n"
									+ e5.getMessage(), "Operador",
							JOptionPane.ERROR_MESSAGE);
				}
				catch (Exception e6) {
					JOptionPane.showMessageDialog(null,
							"Movimento Serviço  - erro 6, falha na conexão ! \n"
									+ e6.getMessage(), "Operador",
							JOptionPane.ERROR_MESSAGE);
				}

			  return track;
			  
	}
		  
		  
		  private static void error(String error) {
			    System.out.println("| ERROR: " + error);
			}
			
			private static void info(String info) {
			    System.out.println("| INFO: " + info);
			}


		
}
