package jalvato.classe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de anonymous complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="location" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="duration" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="extension">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="aplication" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="vlc" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "location",
    "duration",
    "extension"
})
@XmlRootElement(name = "track")
public class Track {

    // Marked mandatory in a generated schema. Within Tracklist it is written before duration and
    // extension, as propOrder sets.
    @XmlElement(required = true)
    protected String location;
    // A primitive int, so it is always written and is 0 when never set. TestJaxbXSD2 fills it from
    // the tempo column.
    protected int duration;
    @XmlElement(required = true)
    protected Extension extension;

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     */
    public void setDuration(int value) {
        this.duration = value;
    }

    /**
     * Gets the value of the extension property.
     * 
     * @return
     *     possible object is
     *     {@link Extension }
     *     
     */
    public Extension getExtension() {
        return extension;
    }

    /**
     * Sets the value of the extension property.
     * 
     * @param value
     *     allowed object is
     *     {@link Extension }
     *     
     */
    public void setExtension(Extension value) {
        this.extension = value;
    }


    /**
     * <p>Classe Java de anonymous complex type.
     * 
     * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="aplication" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="vlc" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "aplication",
        "vlc"
    })
    public static class Extension {

        @XmlElement(required = true)
        protected String aplication;
        // Here vlc is a plain int. Playlist.Extension instead holds a Vlc object. The two nested
        // classes share the simple name Extension, so qualify it as Track.Extension or
        // Playlist.Extension.
        protected int vlc;

        /**
         * Gets the value of the aplication property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAplication() {
            return aplication;
        }

        /**
         * Sets the value of the aplication property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAplication(String value) {
            this.aplication = value;
        }

        /**
         * Gets the value of the vlc property.
         * 
         */
        public int getVlc() {
            return vlc;
        }

        /**
         * Sets the value of the vlc property.
         * 
         */
        public void setVlc(int value) {
            this.vlc = value;
        }

    }

}
