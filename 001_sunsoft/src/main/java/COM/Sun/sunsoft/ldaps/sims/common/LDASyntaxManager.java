package COM.Sun.sunsoft.ldaps.sims.common;

/**
 * The attribute syntaxes offered to the client, labelled through the catalog.
 */
public class LDASyntaxManager
{
    private LDACatalog cat;

    public LDASyntaxManager(LDACatalog cat)
    {
	this.cat = cat;
    }
}
