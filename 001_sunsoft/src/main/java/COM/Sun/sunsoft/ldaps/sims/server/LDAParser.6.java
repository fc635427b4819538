package COM.Sun.sunsoft.ldaps.sims.server;
import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.BackEnd;
import COM.Sun.sunsoft.ldaps.sims.common.BackEndHeader;
import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaList;
import COM.Sun.sunsoft.ldaps.sims.common.LDASubtreeItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDASubtreeList;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.MainConf;
import COM.Sun.sunsoft.sims.admin.Scheduler;
import COM.Sun.sunsoft.sims.admin.Task;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * parsing the attribute, class and server config files
 * server config file can include attr/class/backends files
 */
public class LDAParser
{
  // catalog
  private LDACatalog cat;

  // global configuration
  private LdapConf globalConf;

  // server properties
  private Properties server_properties;

  // scheduled tasks
  private Task dspushd_task;
  private Task dspulld_task;

  // parent server
  private LDADirectoryServer server;

  /**
   * Replace the contents of the tasks based on mainconfig
   * changes.
   */
  public void updateSchedule(MainConf mconf)
    throws LdapConfigException
  {
    LDADebug.debug("LDAParser:updateSchedule");

    // A scheduler is required. Without one, neither task can be changed.
    Scheduler sched = server.getScheduler(null);
    if (sched == null) {
      throw new LdapConfigException(cat.gets("No scheduler"));
    }

    // set when the corresponding task is not to be scheduled
    boolean dspushd = false;
    boolean dspulld = false;

    // A non-zero type means the task is not scheduled. Any existing task is deleted. A failed
    // delete is only logged, and the reference is dropped anyway.
    if (mconf.task.type != 0) {
      if (dspushd_task != null) {
        try {
          LDADebug.debug("LDAParser:updateSchedule:deleteTask (dspushd)");
          sched.deleteTask(dspushd_task.getTaskID());
        } catch (Exception e) {
          LDADebug.printStackTrace(e);
        }
        dspushd_task = null;
      }
      dspushd = true;
    }
    if (mconf.task_cr.type != 0) {
      if (dspulld_task != null) {
        try {
          LDADebug.debug("LDAParser:updateSchedule:deleteTask (dspulld)");
          sched.deleteTask(dspulld_task.getTaskID());
        } catch (Exception e) {
          LDADebug.printStackTrace(e);
        }
        dspulld_task = null;
      }
      dspulld = true;
    }

    Task t;

    // modify or add the dspushd task
    try {
      // The task is rebuilt with the same values whether it is modified or added. Any scheduler
      // failure is rethrown with only its message.
      if (!dspushd) {
        if (dspushd_task != null) {
          t = dspushd_task;
          t.setMinute(mconf.task.minutes);
          t.setHour(mconf.task.hours);
          t.setDayOfWeek(mconf.task.dayOfWeek);
          t.setCommand(LDAConstants.startSlurpdOneShotCommand);
          t.setStatus(true);
          LDADebug.debug("LDAParser:updateSchedule:modifyTask (dspushd)");
          sched.modifyTask(t.getTaskID(), t);
        } else {
          t = new Task("LDAP_DIRECTORY", "dspushd");
          t.setMinute(mconf.task.minutes);
          t.setHour(mconf.task.hours);
          t.setDayOfWeek(mconf.task.dayOfWeek);
          t.setCommand(LDAConstants.startSlurpdOneShotCommand);
          t.setStatus(true);
          LDADebug.debug("LDAParser:updateSchedule:addTask (dspushd)");
          sched.addTask(t);
          dspushd_task = t;
        }
      }
    } catch (Exception e) {
      LDADebug.printStackTrace(e);
      throw new LdapConfigException(e.getMessage());
    }

    // modify or add the dspulld task
    try {
      // Returning inside the try block ends the method; there is nothing left to do after this
      // point.
      if (dspulld) {
        return;
      }
      if (dspulld_task != null) {
        t = dspulld_task;
        t.setMinute(mconf.task_cr.minutes);
        t.setHour(mconf.task_cr.hours);
        t.setDayOfWeek(mconf.task_cr.dayOfWeek);
        t.setCommand(LDAConstants.startDspulldCommand);
        t.setStatus(true);
        LDADebug.debug("LDAParser:updateSchedule:modifyTask (dspulld)");
        sched.modifyTask(t.getTaskID(), t);
      } else {
        t = new Task("LDAP_DIRECTORY", "dspulld");
        t.setMinute(mconf.task_cr.minutes);
        t.setHour(mconf.task_cr.hours);
        t.setDayOfWeek(mconf.task_cr.dayOfWeek);
        t.setCommand(LDAConstants.startDspulldCommand);
        t.setStatus(true);
        LDADebug.debug("LDAParser:updateSchedule:addTask (dspulld)");
        sched.addTask(t);
        dspulld_task = t;
      }
    } catch (Exception e) {
      LDADebug.printStackTrace(e);
      throw new LdapConfigException(e.getMessage());
    }
  }

  /**
   * Any failure, checked or not, comes back as an LdapConfigException with the cause's message.
   */
  private void generate_crontab_file()
    throws LdapConfigException
  {
    try {
      updateSchedule(globalConf.mainconf);
    } catch (Exception e) {
      LDADebug.printStackTrace(e);
      throw new LdapConfigException(LDACatalog.printf(cat.gets("crontab file update failed (%1)"), e.getMessage()));
    }
  }

  public Properties getProperties() {
    return server_properties;
  }

  /**
   * When the file cannot be read, the failure is only logged and every value falls back to its
   * default. A non-numeric port or MaxCnx throws NumberFormatException.
   */
  private void load_server_properties() {
    final String ldapPortDefault = "389";
    final String maxCnxDefault = "256";
    final String webPortDefault = "1760";

    globalConf.ldap_service.ldap_port = Integer.parseInt(ldapPortDefault);
    globalConf.web_service.port = Integer.parseInt(webPortDefault);

    server_properties = new Properties();
    try {
      server_properties.load(new FileInputStream("/etc/opt/SUNWconn/ldap/current/dsserv.ini"));
    } catch (IOException e) {
      log(LDACatalog.printf(cat.gets("Can't load property file %1 (%2)"),
          "/etc/opt/SUNWconn/ldap/current/dsserv.ini", e.getMessage()));
    }

    // LDAP port
    globalConf.ldap_service.ldap_port = Integer.parseInt
            (server_properties.getProperty("LdapPort", ldapPortDefault));

    // Web Gw port
    globalConf.web_service.port = Integer.parseInt
            (server_properties.getProperty("WebGwPort", webPortDefault));

    // Max users
    globalConf.mainconf.maxUsers =
            Integer.parseInt(server_properties.getProperty("MaxCnx",
                    maxCnxDefault));

    // Profile
    globalConf.mainconf.profile =
            server_properties.getProperty("Profile",
                    "standard");

    // Hierarchical Class Display Mode for getOCLs

    if (server_properties.getProperty("HierarchicalClassDisplayMode", "true")
            .equalsIgnoreCase("true")) {
      // Display is hierarchical when the key is missing or equals "true" in any letter case; any
      // other value turns it off.
      globalConf.ocl.hierarchical = true;
    } else {
      globalConf.ocl.hierarchical = false;
    }
  }

  private void save_server_properties()
          throws LdapConfigException {
    // LDAP port
    server_properties.put("LdapPort", Integer.toString(globalConf.
            ldap_service.ldap_port));

    // Web Gw port
    server_properties.put("WebGwPort", Integer.toString
            (globalConf.web_service.port));

    // Max users
    server_properties.put("MaxCnx", Integer.toString(globalConf.
            mainconf.maxUsers));

    // Profile
    server_properties.put("Profile",
            globalConf.mainconf.profile);

    // StartDspushd
    server_properties.put("StartDspushd",
            globalConf.mainconf.task.type == 2 ?
                    "true" : "false");

    // LogDir
    server_properties.put("LogDir", globalConf.log.dir);

    // LogSize
    server_properties.put("LogSize", Integer.toString(globalConf.log.size));

    // LogLevel
    server_properties.put("LdapLogLevel", Integer.toString(globalConf.log.level));

    int ldapLogLevel = 0;
    // Only these three log levels map to a non-zero LogLevel; every other value maps to 0.
    if (globalConf.log.level == 256) {
      ldapLogLevel = 1;
    } else if (globalConf.log.level ==
            384) {
      ldapLogLevel = 2;
    } else if (globalConf.log.level ==
            15358) {
      ldapLogLevel = 3;
    }
    server_properties.put("LogLevel", Integer.toString(ldapLogLevel));

    // Hierarchical Class Display Mode for getOCLs
    server_properties.put("HierarchicalClassDisplayMode",
            globalConf.ocl.hierarchical ?
                    "true" : "false");

    // WebGwRoot
    if (globalConf.backends.size() >= 1) {
      // The root is the first suffix of the first data store, wrapped in quotes. With no data
      // stores it becomes an empty quoted string.
      server_properties.put("WebGwRoot", "\"" +
              (String) ((BackEndHeader) globalConf.backends.
                      elementAt(0)).suffix.firstElement() + "\"");
    } else {
      server_properties.put("WebGwRoot", "\"\"");
    }


    // Properties.save declares no IOException, so only opening the file can reach this handler.
    // That failure is logged and also rethrown.
    try {
      server_properties.save(new DataOutputStream(new FileOutputStream("/etc/opt/SUNWconn/ldap/current/dsserv.ini")),
              "#\n#Copyright 06/24/98 Acme Corp. All Rights Reserved");
    } catch (IOException e) {
      String sx = LDACatalog.printf(cat.gets("Can't save property file to %1 (%2)"),
              "/etc/opt/SUNWconn/ldap/current/dsserv.ini", e.getMessage());
      log(sx);
      throw new LdapConfigException(sx);
    }
  }

  /* this function takes a string enclosed in quotes and
      replace each quote " inside the string with \" */
  private static String add_backslash(String value) {
    // we do this trick to escape quotes at the beginning and at the end of the string
    String sxStringOrig = "***" + value + "***";

    // read sxStringOrig until you encounter a quote
    // and add a backslash \ before the quote

    // sxNew gets filled with the new string with added backslashes
    String sxNew = new String("");

    StringTokenizer st = new StringTokenizer(sxStringOrig, "\"");

    int iCountTokens = st.countTokens();
    // replace each quote with a backslash and a quote
    sxNew = st.nextToken();
    for (int i = 0; i < iCountTokens - 1; i++) {
      sxNew = sxNew + "\\\"" + st.nextToken();
    }
    // The three-character padding is stripped here. It ensures there is at least one token, so
    // nextToken cannot throw on an empty value, and a quote at either end still gets a
    // neighbouring token. Example: "x" is padded to ***"x"***, giving the tokens ***, x and ***;
    // these are rejoined as ***\"x\"*** and returned as \"x\".
    return sxNew.substring(3, sxNew.length() - 3);
  }

  /* this function takes a string where each quote " inside the
      string has to be prepended by a backslash
      and it removes the backslashes */
  private static String remove_backslash(String value) {
    // we do this trick to escape quotes at the beginning and at the end of the string
    String sxStringOrig = "***" + value + "***";

    // read sxStringOrig until a backslash or a quote
    // and remove the backslash

    // sxNew gets filled with the new string with removed backslashes
    String sxNew = new String("");

    // Both the backslash and the quote are delimiters, so any run of these characters becomes a
    // single quote. Example: \"x\" is padded to ***\"x\"***, giving the tokens ***, x and ***;
    // these are rejoined as ***"x"*** and returned as "x".
    StringTokenizer st = new StringTokenizer(sxStringOrig, "\\\"");

    int iCountTokens = st.countTokens();
    // replace the backslash and quote with a quote
    sxNew = st.nextToken();
    for (int i = 0; i < iCountTokens - 1; i++) {
      sxNew = sxNew + "\"" + st.nextToken();
    }
    return sxNew.substring(3, sxNew.length() - 3);
  }

  // mark as non-editable the attributes of non-editable classes
  // and the attributes declared non-editable in a class
  private void updateEditableAttributes() {
    int nb_ocl = globalConf.ocl.size();
    int nb_attr = ((Vector) globalConf.attributes).size();

    for (int ocl_count = 0; ocl_count < nb_ocl; ocl_count++) {
      ClassItem oclCourante = (ClassItem) globalConf.ocl.
              elementAt(ocl_count);

      int nb_attr_required = 0;
      // A null required or allowed list counts as empty.
      if (oclCourante.required != null) {
        nb_attr_required = oclCourante.required.size();
      }

      // for each required attribute of the ocl
      for (int attr_count = 0;
           attr_count < nb_attr_required; attr_count++) {

        // get the attribute descriptor
        AttrItem a_current = (AttrItem) oclCourante.required.
                elementAt(attr_count);
        // look the attribute up by name, or by alias if not found
        if (oclCourante.editable == false ||
                a_current.editable == false) {
          // If the name lookup gives null, the field access throws and the alias lookup is tried
          // instead. If that also gives null, the NullPointerException leaves this method.
          try {
            (globalConf.attributes.getAttributeFromName(a_current.
                    name)).editable = false;
          } catch (NullPointerException npe) {
            (globalConf.attributes.getAttributeFromAlias(a_current.
                    name)).editable = false;
          }
        }
      } // end of required

      int nb_attr_allowed = 0;
      if (oclCourante.allowed != null) {
        nb_attr_allowed = oclCourante.allowed.size();
      }

      // for each allowed attribute of the ocl
      for (int attr_count = 0;
           attr_count < nb_attr_allowed; attr_count++) {

        // get the attribute descriptor
        AttrItem a_current = (AttrItem) oclCourante.allowed.
                elementAt(attr_count);
        // look the attribute up by name, or by alias if not found
        if (oclCourante.editable == false ||
                a_current.editable == false) {
          try {
            (globalConf.attributes.getAttributeFromName(a_current.
                    name)).editable = false;
          } catch (NullPointerException npe) {
            (globalConf.attributes.getAttributeFromAlias(a_current.
                    name)).editable = false;
          }
        }
      } // end of allowed
    } // end of ocls
  }

  private void generatePartialReplicationObjects(BackEnd backends) {
    Enumeration be = backends.elements();
    while (be.hasMoreElements()) {
      BackEndHeader bh = (BackEndHeader) be.nextElement();

      // upgrade if old config file
      if (bh.master == false) {
        // A data store that is not master is converted to one subtree per suffix with mode 2,
        // carrying its update DN and master host. These items are appended to any subtrees already
        // present.
        log(LDACatalog.printf(cat.gets("WARNING: Obsolete update_dn token detected for data store %1. Upgrading..."), (String) bh.suffix.firstElement()));
        int nb = bh.suffix.size();
        for (int j = 0; j < nb; j++) {
          LDASubtreeItem oldSubtree = new LDASubtreeItem();
          oldSubtree.subtree_suffixes.addElement((String) bh.suffix.elementAt(j));
          oldSubtree.mode = 2;
          oldSubtree.updateDn = bh.upd_dn;
          oldSubtree.host = bh.mastername;
          ((Vector) bh.subtree).addElement(oldSubtree);
        }
      } else {
        // A master store gets mode 1 subtrees only when it has none, so an existing list is left
        // as it is.
        if (((Vector) bh.subtree).size() == 0) {
          int nbsuffix = bh.suffix.size();
          for (int k = 0; k < nbsuffix; k++) {
            LDASubtreeItem oldSubtree = new LDASubtreeItem();
            oldSubtree.subtree_suffixes.addElement((String) bh.suffix.elementAt(k));
            oldSubtree.mode = 1;
            ((Vector) bh.subtree).addElement(oldSubtree);
          }
        }
      }

      // we must add a suffix if the new replica suffix is empty
      for (Enumeration repl = ((Vector) bh.new_replica).elements(); repl.hasMoreElements();) {
        LDAReplicaItem replica = (LDAReplicaItem) repl.nextElement();
        // A replica with neither subtree nor object suffixes is given every suffix of its data
        // store.
        if ((replica.subtree_suffixes.size() == 0) && (replica.object_suffixes.size() == 0)) {
          int nbsuffix = bh.suffix.size();
          for (int k = 0; k < nbsuffix; k++) {
            replica.subtree_suffixes.addElement((String) bh.suffix.elementAt(k));
          }
        }
      }
    }
  }

  // group replicas entry
  private LDAReplicaList groupReplicas(LDAReplicaList replicas) {

    // clone replicas to preserve attributes
    Vector tab = (LDAReplicaList) replicas.clone();

    // tab2 is the result
    LDAReplicaList tab2 = new LDAReplicaList();

    LDAReplicaItem r1, r2;

    while (true) {
      r1 = null;

      // get first available replica
      try {
        r1 = (LDAReplicaItem) tab.firstElement();

      // if error, no more replica
      } catch (NoSuchElementException ee) {
        break;
      }

      // remove it from list
      tab.removeElement(r1);

      // Every later item that groups with r1 is folded into it and dropped from the copy. The
      // result keeps the order in which each group's first item appeared.
      for (int i = tab.size() - 1; i >= 0; i--) {
        r2 = (LDAReplicaItem) tab.elementAt(i);
        if (r2.equalsForGrouping(r1, globalConf.attributes)) {
          if (r2.subtree_suffixes.size() > 0) {
            // Only the first suffix of a match is merged, so items are expected to hold one suffix
            // each, as splitReplicasAndSubtrees leaves them. Scanning backwards keeps the indices
            // still to be visited valid after a removal.
            r1.subtree_suffixes.addElement(r2.subtree_suffixes.firstElement());
          } else {
            r1.object_suffixes.addElement(r2.object_suffixes.firstElement());
          }
          tab.removeElement(r2);
        }
      }

      // add current replica to result
      ((Vector) tab2).addElement(r1);
    }

    // returns the result
    return tab2;
  }

  // multiple masters and simple replicas
  private LDASubtreeList groupSubtrees(LDASubtreeList subtrees, boolean simple) {

    // clone replicas to preserve attributes
    Vector tab = (LDASubtreeList) subtrees.clone();

    // tab2 is the result
    LDASubtreeList tab2 = new LDASubtreeList();

    LDASubtreeItem st1, st2;

    if (simple) {

      // remove partial subtrees
      for (int i = tab.size() - 1; i >= 0; i--) {
        // Simple grouping leaves out items without client_replication. Otherwise the two branches
        // differ only in the flag passed to equalsForGrouping.
        if (((LDASubtreeItem) tab.elementAt(i)).client_replication == false) {
          tab.removeElementAt(i);
        }
      }

      while (true) {
        st1 = null;

        // get first available subtree
        try {
          st1 = (LDASubtreeItem) tab.firstElement();

        // if error, no more subtree
        } catch (NoSuchElementException ee) {
          break;
        }

        // remove it from list
        tab.removeElement(st1);

        for (int i = tab.size() - 1; i >= 0; i--) {
          st2 = (LDASubtreeItem) tab.elementAt(i);
          if (st2.equalsForGrouping(st1, true, globalConf.attributes)) {
            if (st2.subtree_suffixes.size() > 0) {
              st1.subtree_suffixes.addElement(st2.subtree_suffixes.firstElement());
            } else {
              st1.object_suffixes.addElement(st2.object_suffixes.firstElement());
            }
            tab.removeElement(st2);
          }
        }

        // add current subtree to result
        ((Vector) tab2).addElement(st1);
      }

    } else {

      while (true) {
        st1 = null;

        // get first available subtree
        try {
          st1 = (LDASubtreeItem) tab.firstElement();

          // if error, no more subtree
        } catch (NoSuchElementException ee) {
          break;
        }

        // remove it from list
        tab.removeElement(st1);

        for (int i = tab.size() - 1; i >= 0; i--) {
          st2 = (LDASubtreeItem) tab.elementAt(i);
          if (st2.equalsForGrouping(st1, false, globalConf.attributes)) {
            if (st2.subtree_suffixes.size() > 0) {
              st1.subtree_suffixes.addElement(st2.subtree_suffixes.firstElement());
            } else {
              st1.object_suffixes.addElement(st2.object_suffixes.firstElement());
            }
            tab.removeElement(st2);
          }
        }

        // add current subtree to result
        ((Vector) tab2).addElement(st1);
      }
    }
    // returns the result
    return tab2;
  }

  /**
   * Purely an in-memory operation.
   */
  public void splitReplicasAndSubtrees(BackEnd backends, Attr attr) {
    for (Enumeration e = backends.elements(); e.hasMoreElements();) {
      BackEndHeader bh = (BackEndHeader) e.nextElement();

      // split subtrees so that each has one suffix
      LDASubtreeList oldSubtree = bh.subtree;
      LDASubtreeList newSubtree = new LDASubtreeList();
      for (Enumeration subtrees = ((Vector) oldSubtree).elements();
           subtrees.hasMoreElements();) {
        LDASubtreeItem currentSubtree = (LDASubtreeItem) subtrees.nextElement();

        int subtreeNumber = currentSubtree.subtree_suffixes.size();
        for (int i = 0; i < subtreeNumber; i++) {
          // Each copy gets fresh suffix vectors, so it does not share suffix lists with the source
          // item. An item with two subtree suffixes and one object suffix becomes three items. An
          // item with no suffixes produces none and disappears.
          LDASubtreeItem newSubtreeItem = (LDASubtreeItem) currentSubtree.clone();
          newSubtreeItem.object_suffixes = new Vector();
          newSubtreeItem.subtree_suffixes = new Vector();
          newSubtreeItem.subtree_suffixes.addElement(currentSubtree.subtree_suffixes.elementAt(i));
          ((Vector) newSubtree).addElement(newSubtreeItem);
        }

        subtreeNumber = currentSubtree.object_suffixes.size();
        for (int j = 0; j < subtreeNumber; j++) {
          LDASubtreeItem newSubtreeItem = (LDASubtreeItem) currentSubtree.clone();
          newSubtreeItem.object_suffixes = new Vector();
          newSubtreeItem.subtree_suffixes = new Vector();
          newSubtreeItem.object_suffixes.addElement(currentSubtree.object_suffixes.elementAt(j));
          ((Vector) newSubtree).addElement(newSubtreeItem);
        }
      }

      bh.subtree = newSubtree;

      // split replicas
      LDAReplicaList oldReplica = bh.new_replica;
      LDAReplicaList newReplica = new LDAReplicaList();

      for (Enumeration replicas = ((Vector) oldReplica).elements();
           replicas.hasMoreElements();) {
        LDAReplicaItem currentReplica = (LDAReplicaItem) replicas.nextElement();

        int subtreeNumber = currentReplica.subtree_suffixes.size();
        for (int i = 0; i < subtreeNumber; i++) {
          LDAReplicaItem newReplicaItem = (LDAReplicaItem) currentReplica.clone();
          newReplicaItem.object_suffixes = new Vector<String>();
          newReplicaItem.subtree_suffixes = new Vector<String>();
          newReplicaItem.subtree_suffixes.addElement(currentReplica.subtree_suffixes.elementAt(i));
          ((Vector) newReplica).addElement(newReplicaItem);
        }

        subtreeNumber = currentReplica.object_suffixes.size();
        for (int j = 0; j < subtreeNumber; j++) {
          LDAReplicaItem newReplicaItem = (LDAReplicaItem) currentReplica.clone();
          newReplicaItem.subtree_suffixes = new Vector<String>();
          newReplicaItem.object_suffixes = new Vector<String>();
          newReplicaItem.object_suffixes.addElement(currentReplica.object_suffixes.elementAt(j));
          ((Vector) newReplica).addElement(newReplicaItem);
        }
      }

      bh.new_replica = newReplica;

      // remove multi-master blocks that appear as duplicates with a
      // block considered simple replica.
      Enumeration subtrees = ((Vector) bh.subtree).elements();
      Vector allSimpleSubtrees = new Vector();
      Vector allMultiMasterSubtrees = new Vector();
      while (subtrees.hasMoreElements()) {
        LDASubtreeItem currentSubtree = (LDASubtreeItem) subtrees.nextElement();
        if (currentSubtree.mode == 2) {
          if (currentSubtree.client_replication)
            allSimpleSubtrees.addElement(currentSubtree);
          else
            allMultiMasterSubtrees.addElement(currentSubtree);
        }
      }
      for (int i = 0; i < allSimpleSubtrees.size(); i++) {
        LDASubtreeItem simpleSubtree = (LDASubtreeItem) allSimpleSubtrees.elementAt(i);
        for (int j = 0; j < allMultiMasterSubtrees.size(); j++) {
          LDASubtreeItem multiMasterSubtree = (LDASubtreeItem) allMultiMasterSubtrees.elementAt(j);
          if ((simpleSubtree.subtree_suffixes.size() == multiMasterSubtree.subtree_suffixes.size()) &&
                  (simpleSubtree.object_suffixes.size() == multiMasterSubtree.object_suffixes.size()) &&
                  (multiMasterSubtree.port == simpleSubtree.port) &&
                  (multiMasterSubtree.host.equals(simpleSubtree.host)) &&
                  ((simpleSubtree.subtree_suffixes.size() <= 0) ||
                          (((String) simpleSubtree.subtree_suffixes.firstElement()).
                                  equals((String) multiMasterSubtree.subtree_suffixes.firstElement()))) &&
                  ((simpleSubtree.object_suffixes.size() <= 0) ||
                          (((String) simpleSubtree.object_suffixes.firstElement()).
                                  equals((String) multiMasterSubtree.object_suffixes.firstElement())))) {

            // replace simpleSubtree updateDN with the one found in multi master
            simpleSubtree.updateDn = multiMasterSubtree.updateDn;
            ((Vector) bh.subtree).removeElement(multiMasterSubtree);
            // Each simple subtree takes over at most one multi-master block. The removed block
            // stays in allMultiMasterSubtrees, so a later simple subtree can still match it;
            // removeElement then finds nothing to remove.
            break;
          }
        }
      }
    }
  }

  private Attr[] dispatchAttributes() {
    int totalSv = ((Vector) globalConf.attributes).size();
    int nbCnx = globalConf.included_files.size();
    Attr[] result = new Attr[nbCnx];

    // get the index of the root (default) file where attributes are located
    int defaultFileIndex = globalConf.included_files.indexOf
            (new File("/etc/opt/SUNWconn/ldap/current", "dsserv.at.conf").getAbsolutePath());
    LDADebug.debug("default file index for attributes "+Integer.toString(defaultFileIndex));

    for (int i = 0; i < result.length; i++) {
      result[i] = new Attr();
    }

    // set comment
    result[defaultFileIndex].comments = globalConf.attributes.comments;

    for (int i = 0; i < totalSv; i++) {
      AttrItem sv = (AttrItem) ((Vector) globalConf.attributes).elementAt(i);
      // A file_id of -1 means the attribute belongs to the default file. Any other file_id indexes
      // result directly and must be below the number of included files.
      if (sv.file_id == -1) {

        // attribute without a file goes to the default file
        ((Vector) result[defaultFileIndex]).addElement(sv);
      } else {
        ((Vector) result[sv.file_id]).addElement(sv);
      }
    }

    return result;
  }
}
