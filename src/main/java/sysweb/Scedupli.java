package sysweb;

/**
 * Duplicatas (table scedupli). JFin10222 only creates one and calls no member, so the class has
 * none; the screens read and write scedupli with their own SQL.
 */
public class Scedupli {
}
