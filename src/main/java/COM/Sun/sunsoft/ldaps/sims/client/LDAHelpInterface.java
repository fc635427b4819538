package COM.Sun.sunsoft.ldaps.sims.client;

/**
 * A book with a help page: the help key of that page.
 */
public interface LDAHelpInterface {
    public String getHelpFile();
}
