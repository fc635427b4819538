package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.sims.avm.base.Command;

/**
 * The Delete command a book or section offers on its items; kind tells which items.
 */
class LDADeleteCommands extends Command {
    String label;

    public LDADeleteCommands(LDACatalog cat, int kind) {
	label = cat.gets("Delete");
    }
}
