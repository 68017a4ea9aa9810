/**
 * Places every JAXB type in this package in the playlist namespace.
 */
@XmlSchema(namespace = "http://playlist.example/")
package jalvato.classe;

import javax.xml.bind.annotation.XmlSchema;
