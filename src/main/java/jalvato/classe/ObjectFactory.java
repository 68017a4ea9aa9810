package jalvato.classe;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB scans this registry to learn how to instantiate Playlist, Track and their nested types when
 * reading or writing XML.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: jalvato.classe
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Playlist.Tracklist }
     * 
     */
    public Playlist.Tracklist createPlaylistTracklist() {
        // Nested classes are created through their outer class, so each must be a static member
        // type.
        return new Playlist.Tracklist();
    }

    /**
     * Create an instance of {@link Playlist.Extension }
     * 
     */
    public Playlist.Extension createPlaylistExtension() {
        return new Playlist.Extension();
    }

    /**
     * Create an instance of {@link Playlist.Extension.Vlc }
     * 
     */
    public Playlist.Extension.Vlc createPlaylistExtensionVlc() {
        return new Playlist.Extension.Vlc();
    }

    /**
     * Create an instance of {@link Track.Extension }
     * 
     */
    public Track.Extension createTrackExtension() {
        return new Track.Extension();
    }

    /**
     * Create an instance of {@link Playlist }
     * 
     */
    public Playlist createPlaylist() {
        return new Playlist();
    }

    /**
     * Create an instance of {@link Track }
     * 
     */
    public Track createTrack() {
        return new Track();
    }

}
