package jalvato.classe;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "playlist", namespace = "http://playlist.example/", propOrder = {
    "tracklist",
    "extension"
})
public class Playlist {

    // Has no required flag, unlike extension. A null tracklist is left out of the output.
    // propOrder writes tracklist before extension, and its entries must match these field names.
    protected Tracklist tracklist;
    // required = true only marks the element as mandatory in a schema generated from this class.
    // The setter does no check of its own.
    @XmlElement(required = true)
    protected Extension extension;

    /**
     * Gets the value of the tracklist property.
     * 
     * @return
     *     possible object is
     *     {@link Tracklist }
     *     
     */
    public Tracklist getTracklist() {
        return tracklist;
    }

    /**
     * Sets the value of the tracklist property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tracklist }
     *     
     */
    public void setTracklist(Tracklist value) {
        this.tracklist = value;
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
     *         &lt;element name="vlc">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
        "aplication",
        "vlc"
    })
    public static class Extension {

        // The XML element takes the field name as spelled, so it is "aplication" too. Renaming the
        // field renames the element.
        @XmlElement(required = true)
        protected String aplication;
        @XmlElement(required = true)
        protected Vlc vlc;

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
         * @return
         *     possible object is
         *     {@link Vlc }
         *     
         */
        public Vlc getVlc() {
            return vlc;
        }

        /**
         * Sets the value of the vlc property.
         * 
         * @param value
         *     allowed object is
         *     {@link Vlc }
         *     
         */
        public void setVlc(Vlc value) {
            this.vlc = value;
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
         *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
            "id"
        })
        public static class Vlc {

            // A primitive int, so it is always written and is 0 when never set.
            protected int id;

            /**
             * Gets the value of the id property.
             * 
             */
            public int getId() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setId(int value) {
                this.id = value;
            }

        }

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
     *         &lt;element ref="track" maxOccurs="unbounded"/>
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
        "track"
    })
    public static class Tracklist {

        // Stays null until getTrack is first called. There is no setter, so tracks are added
        // through the live list that getTrack returns.
        protected List<Track> track;

        /**
         * Gets the value of the track property.
         * 
         * &lt;p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a &lt;CODE>set&lt;/CODE> method for the track property.
         * 
         * &lt;p>
         * For example, to add a new item, do as follows:
         * &lt;pre>
         *    getTrack().add(newItem);
         * &lt;/pre>
         * 
         * 
         * &lt;p>
         * Objects of the following type(s) are allowed in the list
         * {@link Track }
         * 
         * 
         */
        public List<Track> getTrack() {
            // Created on first access, so getTrack never returns null. A Tracklist that never had
            // tracks added marshals with no track elements, although the schema fragment above
            // expects at least one.
            if (track == null) {
                track = new ArrayList<Track>();
            }
            return this.track;
        }

    }

}
