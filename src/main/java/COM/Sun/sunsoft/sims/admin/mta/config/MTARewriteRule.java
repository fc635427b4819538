package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class represents a rewrite rule including:
 *   - the pattern and the template
 *   - a routing system match
 *   - direction : forward only ($F), backward only ($R) or both
 *   - protocol part : envelope only ($E), header only ($B) or both
 * The internal template is built from this information.
 *
 */
public class MTARewriteRule implements Serializable, Cloneable {

  /**
   * Template of the rewrite rule
   */
  private String template;
  
  /**
   * rule's id
   */
  private int ruleId;

  /**
   * Internal representation of the template
   */
  private String userTemplate;
  /**
   * Starts as "" so buildInternalTemplate can call equals() before any template has been set.
   */
  private String domainTemplate = "";

  /**
   * Sequence of flags in control sequence
   */
  private String controlSequence;

  private static final int TO_INTERNAL = 1;
  private static final int TO_EXTERNAL = 2;

  /**
   * Both tag formats start as "$&", so changeFormat swaps identical strings until
   * setExternalTagFormat changes the external one.
   */
  private String internalTagFormat = "$&";
  private String externalTagFormat = "$&";


  /**
   * Pattern of the rewrite 
   */
  private String pattern; 

  /**
   * protocole flag
   */
  private int protocoleFlag;
  
  public final static int PROTOCOL_ALL = 0;
  public final static int ENVELOPE_ONLY = 1;
  public final static int HEADER_ONLY = 2;

  /**
   * direction flag
   */
  private int directionFlag;

  public final static int DIRECTION_NONE = 0;
  public final static int FORWARD_ONLY = 1;
  public final static int BACKWARD_ONLY = 2;

  /**
   * Internal template (of the form user%domain@routingSystem$controlSequence)
   */
  private String internalTemplate;

  /**
   * Channel's name associated with the rule
   * ex. tcp_info
   */
  private String channelName;

  /**
   * Channel's type associated with the rule
   * ex. tcp
   */
  private String channelType;   
  
  
  /**
   * Routing system
   */
  private  String routingSystem;

  /**
   * include
   */
  private String include;

  /**
   * comment
   */
  private String comment;

  /**
   * flag indicating if the rule syntax is supported by the admin
   * server
   */
  private boolean ruleIsSupported = true;

  /**
   * Field defining if it is allowed to change the template
   * (if not modifiable, it means that the template is too complex
   * to be modified and the internal template is not rebuilt)
   */
  private boolean templateModifiable = true;

  public MTARewriteRule(String chanName, String chanType) {
    channelName = chanName;
    channelType = chanType;
    directionFlag = DIRECTION_NONE;
    protocoleFlag = PROTOCOL_ALL;
  }

  public MTARewriteRule(String chanName) {
    channelName = chanName;
    directionFlag = DIRECTION_NONE;
    protocoleFlag = PROTOCOL_ALL;
    routingSystem = null;
    ruleIsSupported = true;
  }

  public MTARewriteRule() {
    channelName = "";
    directionFlag = DIRECTION_NONE;
    protocoleFlag = PROTOCOL_ALL;
    routingSystem = null;
    ruleIsSupported = true;
  }


  /**
   * sccs version id of this class
   */
  private static final String sccs_id = "@(#)MTARewriteRule.java\t1.34 12/10/98 SMI";
  
  /**
   * return sccs version id of this class
   */
  public String getClassVersion() {
    return sccs_id;
  }
  
  /**
   * Get method of the field channelName.
   *
   * @return a <code>String</code> value representing
   * the channel's name
   */
  public String getChannelName(){
    return channelName;
  }  


  /**
   * Get method of the field channelType.
   *
   * @return a <code>String</code> value representing
   * the channel's type
   */
  public String getChannelType(){
    return channelType;
  }  

  /**
   * Get method of the field externalTagFormat.
   */
  public String getExternalTagFormat() {
    return externalTagFormat;
  }

  /**
   * Set method of the field externalTagFormat.
   */
  public void setExternalTagFormat(String format) {
    externalTagFormat = format;
  }

  /**
   * Get method of the field template.
   *
   * @return a <code>String</code> value representing
   * the template
   */
  public String getTemplate() {
    // The template is derived lazily from internalTemplate. That parse also overwrites
    // userTemplate, domainTemplate, routingSystem and the flags.
    if (template != null) {
      DebugLog.println("template already set: "+template, COMPONENT_ENUM.MTA, 6);
      return template;
    }
    else if (internalTemplate != null) {
      DebugLog.println("internal format: "+internalTemplate, COMPONENT_ENUM.MTA, 6);
      parseInternalTemplate();
      DebugLog.println("template converted from internal format: "+template, COMPONENT_ENUM.MTA, 6);
      return template;
    }
    else {
      return null;
    }
  }

  /**
   * Get method of the field pattern.
   *
   * @return a <code>String</code> value representing
   * the pattern
   */
  public String getPattern() {
    
    return pattern;
  }

  /**
   * Get method of the field protocoleFlag.
   *
   * @return a <code>int</code> value representing
   * the protocole flag
   */
  public int getProtocoleFlag() {
    return protocoleFlag;
  }

  /**
   * Get method of the field directionFlag.
   *
   * @return a <code>int</code> value representing
   * the direction flag
   */
  public int getDirectionFlag() {
    return directionFlag;
  }

  /**
   * Get method of the field internalTemplate.
   *
   * @return the internal template under form
   * of user%domain@routingSystem$longTermSequence
   */
  public String getInternalTemplate() {
    // The cached value is returned as is. A template is built only when both routingSystem and
    // template are set.
    if (internalTemplate != null) {
      return internalTemplate;
    }
    else if (routingSystem != null && template != null) {
      buildInternalTemplate(routingSystem);
      return internalTemplate;
    }
    else {
      return null;
    }
  }

  /**
   * Get method of the field internalTemplate, building it with the
   * given routing system name if needed.
   *
   * @return the internal template under form
   * of user%domain@routingSystem$longTermSequence
   */
  public String getInternalTemplate(String pRoutingSystem) {
    // The argument is used only for building. Whether to build still depends on the routingSystem
    // field.
    if (internalTemplate != null) {
      return internalTemplate;
    }
    else if (routingSystem != null && template != null) {
      buildInternalTemplate(pRoutingSystem);
      return internalTemplate;
    }
    else {
      return null;
    }
  }

  /**
   * Get method of the field routingSystem.
   *
   * @return the routing system
   */
  public String getRoutingSystem() {
    if (routingSystem == null) {
      if (internalTemplate != null) {
	parseInternalTemplate();
      }
    }
    return routingSystem;
  }

  /**
   * Get method of the field ruleId.
   *
   * @return the ruleId
   */
  public int getRuleId() {
    return ruleId;
  }

  /**
   * Get method of the field comment.
   *
   * @return the comment
   */
  public String getComment() {
    return comment;
  }

  /**
   * Get method of the field include.
   *
   * @return the include
   */
  public String getInclude() {
    return include;
  }

  /**
   * Method to know if the rule syntax is supported by
   * the admin server.
   *
   * @return true if the rule syntax is supported otherwise
   * false is returned.
   */
  public boolean isSupported() {
    // Reports templateModifiable, which parse() sets through internalTemplateIsSupported.
    // ruleIsSupported is not consulted.
    return templateModifiable;
  }

  /**
   * Set method of the field template. It also update
   * internal structures.
   *
   * @param pTemplate a <code>String</code> value representing
   * the template
   */
  public void setTemplate(String pTemplate) {
    template = pTemplate;
    if (template != null) {
      // The template is stored in internal tag format before rebuilding. A null template leaves
      // domainTemplate unchanged.
      domainTemplate = changeFormat(pTemplate, TO_INTERNAL);
      buildInternalTemplate(routingSystem);
    }
    DebugLog.println("[setTemplate] domainTemplate = "+domainTemplate, COMPONENT_ENUM.MTA, 5);
  }

  /**
   * Set method of the field pattern.
   *
   * @param pPattern a <code>String</code> value representing
   * the pattern
   */
  public void setPattern(String pPattern) {
    pattern = pPattern;
  }

  /**
   * Set method of the field protocoleFlag. It also update internal
   * structures.
   *
   * @param pFlag a <code>int</code> value representing
   * the protocole flag
   */
  public void setProtocoleFlag(int pFlag) {
    protocoleFlag = pFlag;
    buildInternalTemplate(routingSystem);
  }

  /**
   * Set method of the field directionFlag. It also update internal
   * structures.
   *
   * @param pFlag a <code>int</code> value representing
   * the direction flag
   */
  public void setDirectionFlag(int pFlag) {
    directionFlag = pFlag;
    buildInternalTemplate(routingSystem);
  }

  /**
   * Set method of the field routingSystem. It also update internal
   * structures.
   *
   * @param pRoutingSystem the name of the routing system
   */
  public void setRoutingSystem(String pRoutingSystem) {
    routingSystem = pRoutingSystem;
    buildInternalTemplate(routingSystem);
  }

  /**
   * Set method of the field internalTemplate. It also update internal
   * structures.
   *
   * @param pInternalTemplate Sets internal template under form
   * of user%domain@routingSystem$LongTermSequence
   */
  public void setInternalTemplate(String pInternalTemplate) {
    internalTemplate = pInternalTemplate;
    parseInternalTemplate();
  }

  /**
   * Set method of the field internalTemplate and routingSystem. 
   * It also update internal structures.
   *
   * @param pInternalTemplate Sets internal template under form
   * of user%domain@routingSystem$LongTermSequence
   * @param pRoutingSystem the routing system to associate with
   * this rule
   */
  public void setInternalTemplate(String pInternalTemplate, String pRoutingSystem) {
    internalTemplate = pInternalTemplate;
    parseInternalTemplate();
    routingSystem = pRoutingSystem;
  }

  /**
   * Set method of the field ruleId.
   *
   * @param pRuleId Sets the rule id
   */
  public void setRuleId(int pRuleId) {
    ruleId = pRuleId;
  }

  /**
   * Set method of the field comment. 
   *
   * @param pComment Sets the comment
   */
  public void setComment(String pComment) {
    comment = pComment;
  }

  /**
   * Set method of the field include. 
   *
   * @param pInclude Sets the include
   */
  public void setInclude(String pInclude) {
    include = pInclude;
  }

  /**
   * Set method of the field channelName
   *
   * @param pChannelName Sets the name of the channel
   */
  public void setChannelName(String pChannelName) {
    channelName = pChannelName;
  }

  /**
   * The mode only chooses which of the two tag formats replaces the other.
   */
  private String changeFormat(String pString, int pMode) {
    String newString, oldString;
    StringBuffer newStringBuf = new StringBuffer();
    String taggen = pString;
    if (pMode == TO_INTERNAL) {
      oldString = internalTagFormat;
      newString = externalTagFormat;
    }
    else {
      oldString = externalTagFormat;
      newString = internalTagFormat;
    }
    taggen = AdminUtils.replaceString(pString, newString, oldString);
    return taggen;
  } 
	
  private void buildInternalTemplate() {
    buildInternalTemplate(routingSystem);
  }

  /**
   * Prepends pFlag to userTemplate unless controlSequence already holds it. When both hold it, the
   * copy in userTemplate is removed. pErasedFlag is then stripped from both. An empty pFlag adds
   * nothing, because indexOf("") is 0.
   */
  private void addFlagInTemplate(String pFlag, String pErasedFlag) {
    if (controlSequence != null && controlSequence.indexOf(pFlag) < 0) {
      if (userTemplate != null && userTemplate.indexOf(pFlag) < 0) {
	userTemplate = pFlag + userTemplate;
      }
    }
    else if (controlSequence == null) {
      if (userTemplate != null && userTemplate.indexOf(pFlag) < 0) {
	userTemplate = pFlag + userTemplate;
      }     
    }
    else if (userTemplate != null && userTemplate.indexOf(pFlag) >= 0) {
      userTemplate = AdminUtils.replaceString(userTemplate, pFlag, "");      
    }
    // remove the opposite flag
    if (controlSequence != null) {
      controlSequence = AdminUtils.replaceString(controlSequence, pErasedFlag, "");
    }
    if (userTemplate != null) {
      userTemplate = AdminUtils.replaceString(userTemplate, pErasedFlag, "");
    }
  }
	
  /**
   * Does nothing once the rule is marked not modifiable. Flags go first, so they lead
   * userTemplate. Example: userTemplate "$U", FORWARD_ONLY, domainTemplate "$D", routing "rs", no
   * controlSequence gives "$F$U%$D@rs".
   */
  private void buildInternalTemplate(String pRoutingSystem) {

    if (templateModifiable) {

      DebugLog.println("[buildInternalTemplate] userTemplate = "+userTemplate, COMPONENT_ENUM.MTA, 6);
      
      // Direction flag
      if (directionFlag != DIRECTION_NONE) {
	if (directionFlag == FORWARD_ONLY) {
	  addFlagInTemplate("$F", "$R");
	}
	else if (directionFlag == BACKWARD_ONLY) {
	  addFlagInTemplate("$R", "$F");
	}
      }
      else {
	addFlagInTemplate("", "$R");
	addFlagInTemplate("", "$F");
      }
      
      // Protocole flag
      if (protocoleFlag == PROTOCOL_ALL) {
	addFlagInTemplate("", "$B");
	addFlagInTemplate("", "$E");
      }
      else {
	if (protocoleFlag == ENVELOPE_ONLY) {
	  addFlagInTemplate("$E", "$B");
	}
	else if (protocoleFlag == HEADER_ONLY) {
	  addFlagInTemplate("$B", "$E");
	}
      }
      
      // user template
      if (userTemplate == null) {
	// The default user part applies only after the flag steps. A flag requested while userTemplate
	// was null is therefore not prepended.
	userTemplate = "$U";
      }
      
      StringBuffer temp = new StringBuffer(userTemplate);
      
      // domain template
      if (!(domainTemplate.equals("")) && (domainTemplate != null)) {
	temp = temp.append("%"+domainTemplate);
	DebugLog.println("[buildInternalTemplate] domainTemplate = "+domainTemplate, COMPONENT_ENUM.MTA, 6);
      }
      
      // routing system
      if (routingSystem != null) {
	temp = temp.append("@"+pRoutingSystem);
	DebugLog.println("[buildInternalTemplate] routingSystem = "+routingSystem, COMPONENT_ENUM.MTA, 6);
      }	    
      
      // flags
      if (controlSequence != null) {
	temp = temp.append(controlSequence);
	DebugLog.println("[buildInternalTemplate] routingSystem = "+controlSequence, COMPONENT_ENUM.MTA, 6);
      }	  
      
      internalTemplate = temp.toString();
      DebugLog.println("[buildInternalTemplate] internalTemplate = "+internalTemplate, COMPONENT_ENUM.MTA, 6);

    }
  }

  /**
   * internalTemplate must be non-null. The split uses the last '@' and the first '%', and each
   * needs an index above 0 to count. Example: "$U%$D@rs" gives user "$U", domain "$D", routing
   * "rs".
   */
  private void parseInternalTemplate() {
    
    // Parse template
    int defaultIndex = 0;
    String machine = internalTemplate;
    controlSequence = null;
	
    // Split off the routing system and control sequence
    int flagIndex;
    if ((flagIndex = machine.lastIndexOf("@")) > 0) {
      int routeIndex;
      if ((routeIndex = machine.indexOf("%")) > 0){
	userTemplate = machine.substring(defaultIndex, routeIndex);
	domainTemplate = machine.substring(routeIndex + 1, flagIndex);
      }
      else {
	domainTemplate = "";
	userTemplate = machine.substring(0, flagIndex);
      }
      routingSystem = machine.substring(flagIndex + 1);
      
      int controlIndex;
      
      // If there are any routing sequences left
      if ((controlIndex = routingSystem.indexOf("$")) > 0) {
	controlSequence = routingSystem.substring(controlIndex);
	routingSystem = routingSystem.substring(0, controlIndex);
      }
    } else {
      // There is no routing system
      int routeIndex;
      if ((routeIndex = machine.indexOf("%")) > 0){
	userTemplate = machine.substring(defaultIndex, routeIndex);
	domainTemplate = machine.substring(routeIndex + 1);
      }
      else {
	domainTemplate = "";
	userTemplate = machine;
      }
      routingSystem = null;
      
    }
    
    // Checking protocole flag
    if (internalTemplate.indexOf("$E") >= 0) {
      protocoleFlag = ENVELOPE_ONLY;
    }
    else if (internalTemplate.indexOf("$B") >= 0) {
      protocoleFlag = HEADER_ONLY;
    }
    else {
      protocoleFlag = PROTOCOL_ALL;
    }
    
    // Checking direction flag
    if (internalTemplate.indexOf("$F") >= 0) {	
      directionFlag = FORWARD_ONLY;
    } else if (internalTemplate.indexOf("$R") >= 0) {
      directionFlag = BACKWARD_ONLY;
    } else {
      directionFlag = DIRECTION_NONE;
    }
    
    // With no domain part, the external template is "" rather than null.
    if (!(domainTemplate.equals(""))) {
      template = changeFormat(domainTemplate, TO_EXTERNAL);
    }
    else {
      template = "";
    }
    
  }

  /**
   * Check if this rule syntax is good enough to be
   * modified by the gui. If it is the case, it means
   * that the template field looks like that:
   * $*%*@$*${EFRiHM}+)
   */
  private void internalTemplateIsSupported() {
    
    // Reads domainTemplate and internalTemplate, so parseInternalTemplate must have run first.
    String pattern = domainTemplate;

    /*
     * search the presence of '@' in the internal template.
     * if we don't find any, we can't modify
     * the rule properly so it is marked as not modifiable.
     */
    if (internalTemplate.indexOf("@") < 0) {
      templateModifiable = false;
      return;
    }

    // Walks domainTemplate from one '$' to the next. Each '$' past the start must begin
    // internalTagFormat, or the rule is marked not modifiable.
    while (pattern != null) {
      int index = pattern.indexOf("$");
      if (index > 0) {
	pattern = pattern.substring(index);
      }
      else {
	break;
      }
      if (pattern.startsWith(internalTagFormat)) {
	// Skips two characters, the length of the default "$&" tag.
	pattern = pattern.substring(2);
      }
      else {
	templateModifiable = false;
	return;
      }
    }
 
    templateModifiable = true;

  }

  /**
   * Create a rewrite rule based in the pRuleStr expression.
   *
   * @param pRuleStr the expression to parse
   * @return the MTARewriteRule which has been created
   */
  public static MTARewriteRule parse(String pRuleStr) 
    throws Exception {
    
    MTARewriteRule tmpRule = new MTARewriteRule();
    
    int separatorIndex;
    
    // The first space or tab past index 0 separates pattern from template.
    if (((separatorIndex = pRuleStr.indexOf(" ")) > 0 &&
         !(pRuleStr.indexOf("\t") > 0 && pRuleStr.indexOf("\t") < separatorIndex)) || 
        ((separatorIndex = pRuleStr.indexOf("\t")) > 0)) {
      tmpRule.setPattern(pRuleStr.substring(0, separatorIndex));
      // The internal template must be set before the support check, because that check reads the
      // fields it fills.
      tmpRule.setInternalTemplate(pRuleStr.substring(separatorIndex + 1).trim());
      tmpRule.internalTemplateIsSupported();
    }
    else {
      throw(new Exception("Invalid rewrite rule: " + pRuleStr));
    }
    
    return tmpRule;
  }

  public void print() {
    DebugLog.println("Externals ---------", COMPONENT_ENUM.MTA, 5);
    DebugLog.println("  pattern          : "+pattern, COMPONENT_ENUM.MTA, 5);
    DebugLog.println("  template         : "+template, COMPONENT_ENUM.MTA, 5);
    StringBuffer tempString = new StringBuffer("");
    if (directionFlag != DIRECTION_NONE) {
      if (directionFlag == FORWARD_ONLY) {
	tempString = tempString.append("forward ");
      }
      else {
	tempString = tempString.append("backward ");
      }
    }
    if (protocoleFlag != PROTOCOL_ALL) {                                          
      if (protocoleFlag == ENVELOPE_ONLY) {                                     
	tempString = tempString.append("envelope");                        
      }                                                  
      else {                                             
	tempString = tempString.append("header");                          
      }                                                  
    }
    DebugLog.println("  filters          : "+tempString.toString(), COMPONENT_ENUM.MTA, 5);
    if (templateModifiable) {
      DebugLog.println("rule syntax supported by the admin server.", COMPONENT_ENUM.MTA, 5);
    } else {
      DebugLog.println("rule syntax not supported by the admin server.", COMPONENT_ENUM.MTA, 5);
    }
    DebugLog.println("Internals ---------", COMPONENT_ENUM.MTA, 5);
    DebugLog.println("  user template    : "+userTemplate, COMPONENT_ENUM.MTA, 5);
    DebugLog.println("  domain template  : "+domainTemplate, COMPONENT_ENUM.MTA, 5);
    DebugLog.println("  routing system   : "+routingSystem, COMPONENT_ENUM.MTA, 5);
    DebugLog.println("  entire template  : "+internalTemplate, COMPONENT_ENUM.MTA, 5);
    DebugLog.println("----------------------------------------", COMPONENT_ENUM.MTA, 5);
  }

  /**
   * clone this given object.  
   *
   * @return a non-null clone of this MTARewriteRule on success.  
   *         null is returned on error.
   */
  public Object clone() throws CloneNotSupportedException {
    MTARewriteRule rule = null;
    try {
      // Rebuilt by reparsing pattern and internal template. ruleId, comment, include and channel
      // name are not carried over.
      rule = MTARewriteRule.parse(getPattern()+" "+getInternalTemplate());  
    }
    catch(CloneNotSupportedException e) {
      DebugLog.println("MTARewriteRule.clone(): CloneNotSupportedException "+ e.getMessage(), COMPONENT_ENUM.MTA, 2);
      throw e;
    }
    catch(Exception e) {    
      DebugLog.println("MTARewriteRule.clone(): Exception "+ e.getMessage(), COMPONENT_ENUM.MTA, 2);  
      rule = null;
    }
    return rule;
  }
  
  /**
   * check if this MTARewriteRule equals the given rule.  only
   * the pattern and internal template are used during the check.
   *
   * @param pObj represents the MTARewriteRule to check against 
   *        internal members.
   * 
   * @return true if this MTARewriteRule is equal to pObj, otherwise
   *         false is returned.
   *
   */
  public boolean equals( Object pObj ) {
    
    // pObj must be an MTARewriteRule and both patterns non-null, or ClassCastException or
    // NullPointerException results.
    MTARewriteRule pRule = (MTARewriteRule)pObj;
    
    if( getPattern().equals( pRule.getPattern() ) == false )
      return false; 
    else if( getInternalTemplate() == null ? pRule.getInternalTemplate() != null :
             getInternalTemplate().equals( pRule.getInternalTemplate() ) == false )
      return false; 
    else
      return true;
  }

  /**
   * Options -p, -t, -r, -f and -e each consume the next argument. -v raises MTA logging. -e hands
   * its argument to parse() as a rule string.
   */
  public static void main(String args[]) {
    boolean export = false;
    String pattern = null;
    String routingSystem = null;
    String internalTemplate = "";
    String exportFile = null;
    Vector v = null;

    int i = 0;

    while (i < args.length) {
      if (!args[i].startsWith("-")) {
	DebugLog.println("Invalid command line 5 ", COMPONENT_ENUM.MTA, 5);
	return;
      }
      switch (args[i].charAt(1)) {
      case 'p': //Pattern
	i+=1;
	pattern = args[i];
	break;
      case 't': //Template
	i+=1;
	internalTemplate = args[i];
	break;
      case 'r': //Routing system
	i+=1;
	routingSystem = args[i];
	break;
      case 'v': //Verbose
	DebugLog.setDebugLevel(100);
	DebugLog.includeInLogging(COMPONENT_ENUM.MTA);
	break;
      case 'f': //Flags
	i+=1;
	// Comma-separated flags. Contradictory pairs exit with status 1.
	v = AdminUtils.stringToVector(args[i], ",");
	if ((v.contains("envelope")) && (v.contains("header"))) {
	  DebugLog.println("Invalid command line -- 4 ", COMPONENT_ENUM.MTA, 5);
	  System.exit(1);
	}
	if ((v.contains("forward")) && (v.contains("backward"))) {
	  DebugLog.println("Invalid command line -- 3 ", COMPONENT_ENUM.MTA, 5);
	  System.exit(1);
	}
	break;
      case 'e':
	export = true;
	i+=1;
	exportFile = args[i];
	break;
      default: 
	DebugLog.println("Invalid command line 2 -- ", COMPONENT_ENUM.MTA, 5);
	return;
      }
      i+=1;    
    }

    if (!export) {
      // internalTemplate starts as "", so only a missing -r triggers this.
      if (internalTemplate == null || routingSystem == null) {
	DebugLog.println("Invalid command line 1 -- ", COMPONENT_ENUM.MTA, 5);
	System.exit(1);
      }
      MTARewriteRule rule = new MTARewriteRule();
      rule.setPattern(pattern);
      // Each setter rebuilds the internal template. Setting the template before the routing system
      // lets the last rebuild include both.
      rule.setTemplate(internalTemplate);      
      rule.setRoutingSystem(routingSystem);
      if (v != null) {
	for (int k = 0; k < v.size(); k++) {
	  String flag = (String) v.elementAt(k);
	  if (flag.equals("envelope")) {
	    rule.setProtocoleFlag(ENVELOPE_ONLY);
	  }
	  else if (flag.equals("header")) {
	    rule.setProtocoleFlag(HEADER_ONLY);
	  }
	  if (flag.equals("forward")) {
	    rule.setDirectionFlag(FORWARD_ONLY);
	  }
	  if (flag.equals("backward")) {
	    rule.setDirectionFlag(BACKWARD_ONLY);
	  }
	}
      }
      rule.print();
    }
    else {
      if (exportFile == null) {
	System.out.print("Invalid command line -- ");
	System.exit(1);
      }
      try {
	MTARewriteRule rule = parse(exportFile);
	rule.print();
      }
      catch (Exception e) {
	e.printStackTrace();
	System.exit(1);
      }
    }

    System.exit(0);
    
  }  
}
