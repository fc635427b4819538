package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.sims.avm.base.Command;

/**
 * The Create command a book or section offers on its items; kind tells which items.
 */
class LDACreateCommands extends Command {
    String label;
    int kind;

    public LDACreateCommands(LDACatalog cat, int kind) {
	label = cat.gets("Create");
	this.kind = kind;
    }
}
