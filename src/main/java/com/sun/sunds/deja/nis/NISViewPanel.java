/*
 * Shows a directory entry, first picking an attribute renderer from the NIS map whose rules match
 * the entry's objectclass values, then leaving the display itself to the inherited showDN.
 */
package com.sun.sunds.deja.nis;

import com.sun.sunds.deja.standard.StandardViewEntryPanel;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.PropertyHandler;

import javax.naming.Context;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

public class NISViewPanel extends StandardViewEntryPanel {

	public NISViewPanel() {
		this( null, null);
	}

	public NISViewPanel( PropertyHandler prop) {
		this( prop, null);
	}

	public NISViewPanel( PropertyHandler prop, 
						 DataImporter importer) {
		super(prop,importer);
	}

	/**
	 * Any failure while choosing a renderer is swallowed, whether from the lookup, from an entry
	 * without objectclass, or from NisConfig not being initialised. The renderer already set then
	 * stays, and so does one chosen by an earlier call, since nothing resets it.
	 */
	public void showDN(String dn) {
		
		Context ctx = super.getCurrentDirContext();
		Object obj = null;

		try {
			if ( ctx != null) {
			  obj = ctx.lookup(dn);
			  if ( obj != null && obj instanceof DirContext ) {
			 
				 DirContext dctx = (DirContext)obj;
				 Attributes attrsReturned =
				 dctx.getAttributes("");
				
				 Attribute objectClassAttr = attrsReturned.get ("objectclass"); 
				 NISMap map = NisConfig.getNisMap (objectClassAttr.getAll ());
				 if (map != null &&  map.addRenderer != null)
		  	 		super.setAttributeRenderer ( map.addRenderer);
				 }
			}		   							 
		}
		catch (Exception e) {
			// No renderer could be chosen; proceed with the current one.
		}
		super.showDN ( dn);
	}
}
