/*
 * Reads one program's scheduled music rows over JDBC, turns them into a Playlist of Track objects
 * and prints it as indented XML. main calls dadosDuplicatas with fixed station, program code and
 * date arguments. That method runs a join query, adds one Track per row to a Tracklist, attaches a
 * playlist-level extension and passes the Playlist to marshal. marshal wraps the object in a
 * JAXBElement with an explicit QName because Playlist has no root-element annotation. marshal1111
 * is a generic variant that marshals any object and only prints JAXB errors, so it can return
 * empty or partial text.
 */
package jalvato.classe;

import geral.classe.Conexao;

import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamResult;

public class TestJaxbXSD2 {

	public static void main(String[] args) {

		dadosDuplicatas(3,"AGT86","2019-08-10");
	}

	public static String marshal(Playlist playlist) 
			throws JAXBException {
		StringWriter stringWriter = new StringWriter();
		// A new context is built on each call. Listing Playlist.class is enough, because JAXB
		// reaches Tracklist, Track and the extension classes through the field types.
		JAXBContext jaxbContext = 
				JAXBContext.newInstance(
						Playlist.class);
		
		Marshaller jaxbMarshaller = 
				jaxbContext.createMarshaller();
		
		jaxbMarshaller.setProperty(
				Marshaller.JAXB_FORMATTED_OUTPUT, 
				true);
		
		// QName(namespaceURI, localPart), so the root element is named playlist and sits in the
		// namespace URI "Playlist", not the package namespace.
		javax.xml.namespace.QName qName = new QName("Playlist","playlist");

		JAXBElement<Playlist> root 
		  = new JAXBElement<Playlist>(qName, 
										Playlist.class, 
										playlist);
        
        jaxbMarshaller.marshal(root, 
        					   stringWriter);

		String result = stringWriter.toString();

		return result;
	}
	
	public static String marshal1111(Object object) {
	      StringWriter out = new StringWriter();
	      JAXBContext context = null;
	      try {
	         // Uses the runtime class of the argument. A class without @XmlRootElement makes
	         // marshal throw, which is caught below, and a null argument throws
	         // NullPointerException here, which is not caught.
	         context = JAXBContext.newInstance(object.getClass());
	 
	         Marshaller marshaller = context.createMarshaller();

	         marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	         marshaller.marshal(object, new StreamResult(out));
	      } catch (PropertyException e) {
	         e.printStackTrace();
	      } catch (JAXBException e) {
	         e.printStackTrace();
	      }

	      return out.toString();
	   }
	
	   /**
	    * Builds and prints the playlist for one station, program code and date. Tracks are added
	    * in query order, and a database failure still produces XML with the tracks read so far.
	    */
	   private static void dadosDuplicatas(int codigo_emissora,String sigla,String data_prog) {

		      String q="";

		    
		      q=q+                 " select bloco , opec0227.posicao, conteudo, opec0021.musica ,";
		      q=q+                  " opec0029.interpetre ,opec0021.numero , opec0021.tempo";
		      q=q+                  " from opec0227";
		      q=q+                  " INNER JOIN opec0021 ON  opec0021.codigo = opec0227.musica";
		      q=q+                  " INNER JOIN opec0029 ON  opec0021.interpetre = opec0029.codigo";
		      // Each filter value is spliced into the SQL text inside single quotes, so the int 3
		      // becomes '3' and the database compares it as text.
		      q=q+                  " where opec0227.emissora ='"+codigo_emissora+"'";
		      q=q+                  " and opec0227.sigla_programa ='"+sigla+"'";
		      q=q+                  " and opec0227.data_programa ='"+data_prog+"'";
		      // Sorting by block and then position decides the order of the track elements in the
		      // output.
		      q=q+                  " order by bloco , posicao";
		      
	            System.out.println(q);
		      
		      int contador=0;
	           Connection con = Conexao.obterConexao();
	   	    
				Playlist playlist 						= new Playlist();
				Playlist.Tracklist tracklist 			= new Playlist.Tracklist();
				// A single extension object is created before the loop and assigned to every
				// track, so all tracks reference it and each iteration rewrites the same two
				// fields.
				Track.Extension trackExtension			= new Track.Extension();
				
	      try{
		   		    
		      Statement st = con.createStatement();
	           ResultSet rs = st.executeQuery(q);
	           while (rs.next()) {
	                Track  track 						= new Track();
	                
	                trackExtension.setAplication("value");
	                trackExtension.setVlc(124);
	                
	                // Column 7 is opec0021.tempo and column 4 is opec0021.musica in the select
	                // list. A null musica makes trim throw, which the generic catch reports, and
	                // that stops the loop.
	                track.setDuration(rs.getInt(7));
	                track.setLocation(rs.getString(4).trim());
	                track.setExtension(trackExtension);

	                tracklist.getTrack().add(track);
	           }
	           st.close();
	           con.close();
	           rs.close();
	      }
	      catch (SQLException sqlException)
	      {
	           // Both handlers only show a dialog, and execution continues to build and print the
	           // playlist.
	           JOptionPane.showMessageDialog(null,"Movimento Serviço - erro 5, falha na conexão ! \n"+ sqlException.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	      }
	      catch (Exception exception)
	      {
	           JOptionPane.showMessageDialog(null,"Movimento Serviço  - erro 6, falha na conexão ! \n"+ exception.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	      }
	      // The playlist-level extension is filled with fixed values whatever the query returned.
	      Playlist.Extension.Vlc registro	= new Playlist.Extension.Vlc();
	      
	      registro.setId(1);
	      
	      Playlist.Extension pl 	= new Playlist.Extension();
	      
	      pl.setAplication("Roteiro Musical");
	      pl.setVlc(registro);
	      playlist.setTracklist(tracklist);
	      playlist.setExtension(pl);
	      
	      // marshal is static, so the instance is only the receiver of the call.
	      TestJaxbXSD2 t = new TestJaxbXSD2();
	      try {
	         System.out.println(t.marshal(playlist));
	       } catch (JAXBException e) {
	         e.printStackTrace();
	       }
	}

}
