package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.sims.avm.base.Command;

/**
 * The Modify command a book or section offers on its items; kind tells which items.
 */
class LDAModifyCommands extends Command {
    String label;

    public LDAModifyCommands(LDACatalog cat, int kind) {
	label = cat.gets("Modify");
    }
}
