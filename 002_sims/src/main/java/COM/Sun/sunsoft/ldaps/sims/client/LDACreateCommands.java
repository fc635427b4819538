package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.sims.avm.base.Command;

/**
 * The Create command a book or section offers on its items; kind tells which items.
 */
class LDACreateCommands extends Command {
    LDACatalog cat;
    /**
     * The kind of item: 2 attribute, 5 object class, 8 and 10 replica.
     */
    int kind;
    String label;

    public LDACreateCommands(LDACatalog cat, int kind) {
	this.cat = cat;
	this.kind = kind;
	label = cat.gets("Create");
    }
}
