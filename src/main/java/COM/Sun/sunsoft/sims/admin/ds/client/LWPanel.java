package COM.Sun.sunsoft.sims.admin.ds.client;

import java.awt.Container;

/**
 *	A lightweight Container used to group other components.
 */
public class LWPanel extends Container
{
}
