package COM.Sun.sunsoft.ldaps.sims.common;

/**
 * The attribute syntaxes offered to the client, labelled through the catalog.
 */
public class LDASyntaxManager
{
    public LDASyntaxManager(LDACatalog cat)
    {
    }
}
