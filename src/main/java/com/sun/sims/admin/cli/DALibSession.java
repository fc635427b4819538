/*
 * Wraps a DALib connection as a login session for the command-line admin tool, and turns User and
 * Group directory objects into the string arrays and integer masks that DALib calls take. The
 * constructor logs in and keeps the returned token in one field. Each create, modify and delete
 * call reads that token and passes it to DALib, and logout clears it. Attribute values are read
 * from the object, then createInbandAttributeValue puts the attribute name and an operation code
 * in front of each value list. Delivery-option words and the group's boolean attributes are folded
 * into bit masks instead.
 */
package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.ds.server.DSObjectAttribute;
import COM.Sun.sunsoft.sims.admin.ds.server.Group;
import COM.Sun.sunsoft.sims.admin.ds.server.User;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class DALibSession {
  static final String sccs_id = "@(#)DALibSession.java	1.19	99/05/21 SMI";

  /**
   * Delivery-option bits, each a distinct power of two, are OR-ed into one int. A mailbox plus
   * forward setting gives 8 | 256 = 264.
   */
  static final int DA_MAILBOX=8;
  static final int DA_NATIVE=32;
  static final int DA_SHARED=16;
  static final int DA_VACATION=128;
  static final int DA_PROGRAM=4;
  static final int DA_FORWARDING=256;
  static final int DA_FILE=64;
  static final int DA_CHANNEL=65536;
  /**
   * Operation codes are plain numbers, not bits. They travel as decimal strings in the second slot
   * of each inband array, for example "6" for replace.
   */
  static final int DA_NOOP=1;
  static final int DA_ADD=2;
  static final int DA_REMOVE=3;
  static final int DA_REPLACE=6;
  /**
   * A delivery-option value that starts with this prefix, in either case, names a channel. It sets
   * DA_CHANNEL and is also collected into a separate channel list.
   */
  static final String DA_CHANNEL_PREFIX="c:";
  /**
   * Group flag bits. dlCommonIntf keeps these in their own flags and removeFlags masks, apart from
   * the delivery-option mask.
   */
  static final int DA_SUPPRESS_ERROR=32768;
  static final int DA_EXPANDABLE=16384;
  static final int DA_JOINABLE=8192;
  /**
   * Number of header slots (attribute name, then operation code) that come before the values in
   * each inband array.
   */
  static final int NUM_INBAND_ELEMENTS=2;
  /**
   * A login failure whose message ends with this suffix is reported as an unreachable server, with
   * spmhost appended to the message.
   */
  static final String IMDA_SPM_ERROR="65";

  /**
   * Token from daLogin. It is null before login and after logout. An empty string also counts as
   * no open session.
   */
  private String token;
  private DALib mydalib;

  private ResourceBundle res;


  public String getClassVersion () { return sccs_id; }

  /**
   * Delivery-option mask left by the last get_maildeliveryoption call. userModify reads it right
   * after that call, so the two calls must stay in that order.
   */
  private int maildeliveryoptionValue = 0x00000001;



  private boolean setTokenHandle(String tokenHandle) {
    if (tokenHandle == null) {
      return false;
    } else {
      token = tokenHandle;
      return true;
    }
  }

  private String getTokenHandle() {
    return token;
  }

  private void setmaildeliveryoptionInt(int newmaildeliveryoption) {
    maildeliveryoptionValue = newmaildeliveryoption;
  }

  private int getmaildeliveryoptionInt() {
    return maildeliveryoptionValue;
  }

  /**
   * True only for a non-null, non-empty token. logout makes no DALib call otherwise.
   */
  private boolean isTokenSpmToken () {
    String theTokenHandle = null;

    theTokenHandle = getTokenHandle();
    if (theTokenHandle != null) {
      if (!theTokenHandle.equals("") )
        return true; }

    return false;
  }

  /**
   * Stores an empty token, which isTokenSpmToken treats the same as having no session.
   */
  private boolean setTokenEmpty() {
    boolean retval;
    retval = setTokenHandle("");
    return retval;
  }

  private void setTokenNull() {
    token = null;
  }


  public DALibSession(String domain, String id, String passwd, String spmhost)
                     throws DALibException, SecurityException {
    String tokenHandle=null;
    // The bundle is loaded before login because the error path in login looks up its messages
    // here.
    res = ResourceBundle.getBundle("com.sun.sims.admin.cli.CLIResourceBundle", Locale.getDefault());

    mydalib = new DALib();
    setTokenNull();
    try {
      login(domain, id, passwd, spmhost);
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    } catch (SecurityException e) {
      throw new SecurityException(e.getMessage());
    } catch (NullPointerException e) {
      throw new DALibException(e.getMessage());
    }
  }


  public void login(String domain, String id, String passwd,
                    String spmhost) throws DALibException, SecurityException {
    String locale="";
    String codepage="";

    try {
      login(domain, id, passwd, spmhost, locale, codepage);
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    } catch (OutOfMemoryError e) {
      throw new OutOfMemoryError(e.getMessage());
    } catch (NullPointerException e) {
      throw new DALibException(e.getMessage());
    }
  }


  public void login(String domain, String id, String passwd,
                    String spmhost, String locale, String codepage) throws DALibException {
    String tokenHandle=null;
    try {
      // On failure the method throws before setTokenHandle runs, so any token already held stays
      // as it was.
      tokenHandle = mydalib.daLogin(domain, id, passwd, spmhost, locale, codepage);
    } catch (DALibException e) {
      // Only this suffix is recognized. Any other DALib message is passed on unchanged.
      if (e.getMessage().endsWith(IMDA_SPM_ERROR))
        throw new DALibException(res.getString("DAunreachableDMS") + spmhost);
      else
        throw new DALibException(e.getMessage());
    } catch (OutOfMemoryError e) {
      throw new OutOfMemoryError(e.getMessage());
    } catch (NullPointerException e) {
      throw new DALibException(e.getMessage());
    }
    // setTokenHandle ignores null, so a null result from daLogin leaves the previous token in
    // place.
    setTokenHandle(tokenHandle);
  }


  public void logout() throws DALibException {
    // Without a usable token, no DALib call is made and DAnoconnectionDMS is thrown instead.
    if ( isTokenSpmToken() == true) {
      try {
        mydalib.daLogout(getTokenHandle());
      } catch (DALibException e) {
        throw new DALibException(e.getMessage());
      } catch (OutOfMemoryError e) {
        throw new OutOfMemoryError(e.getMessage());
      } finally {
        // The token is cleared even when daLogout fails, so a second logout reports no connection
        // instead of trying again.
        setTokenNull();
      }
    } else {
      throw new DALibException( res.getString("DAnoconnectionDMS")) ;
    }
  }


  // Builds the inband form { attrname, da_op (or DA_NOOP when there are no values), values... };
  // the header is inserted into the given Vector itself.
  private String[] createInbandAttributeValue( Vector attrvalue, String attrname, String da_op) {

    String DA_NOOPString = Integer.toString(DA_NOOP);


    int   numelementsinVector = 0; // # of valid elements in Vector attrvalue
    String  [] inbandattrvalueArray=null;

    // A null list is replaced by an empty Vector, which gives a header-only array. The size is
    // read before the inserts, so the array is the value count plus two long.
    try {numelementsinVector = attrvalue.size(); } catch ( NullPointerException e) { attrvalue = new Vector(NUM_INBAND_ELEMENTS); }
    inbandattrvalueArray = new String[numelementsinVector+NUM_INBAND_ELEMENTS];

    // With no values, the operation code is replaced by DA_NOOP. With op "6", an empty list yields
    // { name, "1" }, while { "a", "b" } yields { name, "6", "a", "b" }.
    if (numelementsinVector == 0) {
      try { attrvalue.insertElementAt( DA_NOOPString, 0);} catch (ArrayIndexOutOfBoundsException e) {
        CLIInteractive.printError("ERROR: ArrayIndexOutOfBoundsException createInbandAttributeValue 1 DA_NOOP"); }
    } else {
      try { attrvalue.insertElementAt( da_op, 0);}       catch (ArrayIndexOutOfBoundsException e) {
        CLIInteractive.printError("ERROR: ArrayIndexOutOfBoundsException createInbandAttributeValue 1 da_op ") ;}
    }
    // Inserting the name at index 0 after the code puts the name first. The caller's Vector keeps
    // both header elements afterwards, so its size has grown by two.
    try { attrvalue.insertElementAt(attrname, 0);}       catch (ArrayIndexOutOfBoundsException e) {
      CLIInteractive.printError("ERROR: ArrayIndexOutOfBoundsException createInbandAttributeValue 2");  }

    attrvalue.trimToSize();
    try { attrvalue.copyInto(inbandattrvalueArray);} catch (IndexOutOfBoundsException e) {
      CLIInteractive.printError("ERROR: IndexOutOfBoundsException createInbandAttributeValue");  }

    return inbandattrvalueArray;
  }



  private String get_userid(User user) throws DALibException {
    Vector useridVector=null;
    String useridString=null;
    String [] useridArray=null;
    int useridsize=0;

    try {
      useridVector=getAttributeValues( user, "uid");
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    if (useridVector != null) {
      useridsize=useridVector.size();
      // The last uid value is used: { "u1", "u2" } gives "u2". A null or empty list throws
      // MissingOption for uid.
      if (useridsize >= 1) {
        useridArray = new String[useridsize];
        useridVector.copyInto( useridArray);
        useridString = useridArray[useridsize-1];
      } else {
        throw new DALibException((res.getString("MissingOption") + res.getString("SeparatorLogSeverity") + "uid") );
      }
    } else {
      throw new DALibException((res.getString("MissingOption") + res.getString("SeparatorLogSeverity") + "uid") );
    }

    return useridString;
  }


  private Vector getAttributeValues_generic( Object obj, String attrName) throws DALibException {
    // Dispatch compares the exact runtime class name, ignoring case. An object of any other class,
    // a subclass included, throws InvalidObject naming the class and the attribute.
    Class  myclass = obj.getClass();
    String myclassname = myclass.getName();
    String USERCLASS = "COM.Sun.sunsoft.sims.admin.ds.server.User";
    String GROUPCLASS= "COM.Sun.sunsoft.sims.admin.ds.server.Group";

    if (myclassname.equalsIgnoreCase(USERCLASS))
      return getAttributeValues( (User) obj, attrName);
    else if (myclassname.equalsIgnoreCase(GROUPCLASS))
      return getGroupAttributeValues( (Group) obj, attrName);
    else
      throw new DALibException( (res.getString("InvalidObject") + res.getString("SeparatorLogSeverity") + myclassname + " " + attrName) );
  }


  private Vector getAttributeValues( User user, String attrName) throws DALibException {
    Vector myvector = null;
    DSObjectAttribute aDSObjectAttribute =null;

    // An attribute the user lacks throws AttributeUnknown. For a present attribute, the value
    // Vector is returned as getValues gives it.
    aDSObjectAttribute=user.getUserAttribute( attrName);
    if (aDSObjectAttribute == null) {
      throw new DALibException( (res.getString("AttributeUnknown") + attrName) );
    } else {
      myvector=aDSObjectAttribute.getValues();
    }

    return myvector;
  }


  private Vector getGroupAttributeValues( Group group, String attrName) throws DALibException {
    Vector myvector = null;
    DSObjectAttribute aDSObjectAttribute =null;

    // Same lookup as getAttributeValues, against the group's attributes and with the same
    // AttributeUnknown error.
    aDSObjectAttribute=group.getGroupAttribute( attrName);
    if (aDSObjectAttribute == null) {
      throw new DALibException( (res.getString("AttributeUnknown") + attrName) );
    } else {
      myvector=aDSObjectAttribute.getValues();
    }

    return myvector;
  }


  public void userCreate(User user, String domain) throws DALibException {
    // Every attribute is sent with the add code. An attribute with no values still gets a header,
    // with DA_NOOP in the code slot.
    String da_opString = Integer.toString(DA_ADD);
    String   useridString=null;
    String [] givennameArray=null;
    String [] surnameArray=null;
    String [] initialsArray=null;
    String [] userpasswordArray=null;
    String [] mailArray=null;
    String [] mailquotaArray=null;
    String [] emailaliasArray=null;

    String myToken = getTokenHandle();

    try {
      // Any failed read here or below stops the method before daUserCreate, so DALib receives
      // either every array or nothing.
      useridString = get_userid(user);
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    try {
      givennameArray = get_values(user, da_opString, "givenName");
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    try {
      surnameArray = get_values(user, da_opString, "sn");
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    try {
      initialsArray=get_values(user, da_opString, "initials");
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    try {
      mailArray=get_values(user, da_opString, "mail");
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    try {
      emailaliasArray = get_values(user, da_opString, "rfc822MailAlias");
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    try { mailquotaArray = get_values(user, da_opString, "mailQuota"); } catch (DALibException e) {throw new DALibException(e.getMessage());}

    try {
      userpasswordArray  = get_values(  user, da_opString, "userPassword");
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    try {
      // The argument order differs from the read order: mail, aliases and then quota come after
      // the password array.
      mydalib.daUserCreate( myToken, domain, useridString, 
                            givennameArray,surnameArray,initialsArray,userpasswordArray,
                            mailArray, emailaliasArray, mailquotaArray);
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }
  }


  public void userDelete( User user, String domain) throws DALibException {
    String myToken = getTokenHandle();
    String useridString = null;

    try {
      useridString = get_userid(user);
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    try {
       mydalib.daUserDelete(myToken, domain, useridString);
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }
  }


  private int get_inetsubscriberstatus(User user, String da_opString) throws DALibException {
    // Status codes local to this method. They are sent as one int, not as an inband array.
    final int DA_ACTIVE =0x200;
    final int DA_INACTIVE =0x400;
    final int DA_DELETE =0x800;
    int account_status=0x00000001;

    int  num_inetsubscriberstatus_values = 0;
    int  idx = 0;
    Vector inetsubscriberstatus=null;
    String  inetsubscriberstatusArray[]=null;

    try {
      inetsubscriberstatus = getAttributeValues(user, "inetSubscriberStatus");
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    // From here the Vector also holds the two header elements. The size read below therefore
    // counts them, which makes idx the last array index.
    inetsubscriberstatusArray = createInbandAttributeValue(inetsubscriberstatus, "inetSubscriberStatus", da_opString);
    if (inetsubscriberstatusArray.length > NUM_INBAND_ELEMENTS ) {
      num_inetsubscriberstatus_values = inetsubscriberstatus.size();
      // Trace: values { "active" } give the array { name, op, "active" }. The size is now 3, so
      // idx is 2, which selects the last value.
      idx = num_inetsubscriberstatus_values - 1;
      // Matching ignores case. An unknown word, like an empty list, leaves the default of 1.
      if ( inetsubscriberstatusArray[idx].equalsIgnoreCase("active") ) {
        account_status = DA_ACTIVE;
      } else if ( inetsubscriberstatusArray[idx].equalsIgnoreCase("Inactive") ) {
        account_status = DA_INACTIVE;
      } else if ( inetsubscriberstatusArray[idx].equalsIgnoreCase("deleted") ) {
        account_status = DA_DELETE;
      } else {
        account_status = 0x00000001;
      }
    }
    return account_status;
  }


  private String[] get_maildeliveryoption(Object obj, int da_op, int oldmaildeliveryoption) throws DALibException {
    Vector    maildeliveryoptionVector=null;
    Vector    customchannelVector=null;
    String [] maildeliveryoptionArray=null;
    String [] customchannelsArray=null;
    String    maildeliveryoptionString=null;
    int       num_maildeliveryoption_values = 0;
    int       num_customchannels = 0;
    int       one_value = 0;
    int       idx = 0;

    // the resulting delivery option bit flags are stored via setmaildeliveryoptionInt
    int newmaildeliveryoption=0x00000001;

    newmaildeliveryoption=oldmaildeliveryoption;
    // The shared mask is set to the old value first. If the attribute has no values,
    // getmaildeliveryoptionInt then still returns oldmaildeliveryoption.
    setmaildeliveryoptionInt(oldmaildeliveryoption);

    try {
      maildeliveryoptionVector=getAttributeValues_generic(obj, "mailDeliveryOption");
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }
    // The count is taken before createInbandAttributeValue adds its header, so it counts values
    // only.
    if (maildeliveryoptionVector != null)
      num_maildeliveryoption_values = maildeliveryoptionVector.size();

    maildeliveryoptionArray=createInbandAttributeValue(maildeliveryoptionVector, "mailDeliveryOption", Integer.toString(da_op));
    if (maildeliveryoptionArray.length > NUM_INBAND_ELEMENTS ) {
      // Replace starts from an empty mask. Add, remove and any other code start from the old mask.
      switch (da_op) {
        case DA_ADD :     newmaildeliveryoption= oldmaildeliveryoption;break;
        case DA_REMOVE :  newmaildeliveryoption= oldmaildeliveryoption;break;
        case DA_REPLACE : newmaildeliveryoption= 0x00000000;break;
          default :       newmaildeliveryoption= oldmaildeliveryoption;break;
      }
      // Values sit after the two header slots, at indices 2 through count+1.
      for (idx = NUM_INBAND_ELEMENTS; idx < (NUM_INBAND_ELEMENTS + num_maildeliveryoption_values); idx++) {
        one_value = 0;
        maildeliveryoptionString = maildeliveryoptionArray[idx];

        // Words are matched ignoring case. An unrecognized word leaves one_value at 0, so the mask
        // does not change.
        if ( maildeliveryoptionString.equalsIgnoreCase("mailbox") ) {one_value = DA_MAILBOX;}
        else if ( maildeliveryoptionString.equalsIgnoreCase("shared") ) {one_value = DA_SHARED;}
        else if ( maildeliveryoptionString.equalsIgnoreCase("native") ) {one_value = DA_NATIVE;}
        else if ( maildeliveryoptionString.equalsIgnoreCase("autoreply") ) {one_value = DA_VACATION;}
        else if ( maildeliveryoptionString.equalsIgnoreCase("program") ) {one_value = DA_PROGRAM;}
        else if ( maildeliveryoptionString.equalsIgnoreCase("forward") ) {one_value = DA_FORWARDING;}
        else if ( maildeliveryoptionString.equalsIgnoreCase("file") ) { one_value = DA_FILE;}
        else if ( maildeliveryoptionString.toLowerCase().startsWith(DA_CHANNEL_PREFIX) ) {
          one_value = DA_CHANNEL;
          // The channel Vector is created the first time size() finds it null. num_customchannels
          // therefore counts the channels stored before the current one.
          try { num_customchannels=customchannelVector.size();
              } catch ( NullPointerException e) { customchannelVector = new Vector(); }
          customchannelVector.addElement(maildeliveryoptionString);
        }
        // Trace for replace with { "mailbox", "c:x" }: 0 | 8 | 65536 = 65544. For remove the bit
        // is subtracted: from an old mask of 264, removing "forward" leaves 8.
        switch (da_op) {
          case DA_ADD :     newmaildeliveryoption|=one_value;break;
          case DA_REMOVE :  newmaildeliveryoption-=one_value;break;
          case DA_REPLACE : newmaildeliveryoption|=one_value;break;
          default :         break;
        }
      }
      if (num_customchannels > 0) {customchannelVector.trimToSize();}
      setmaildeliveryoptionInt(newmaildeliveryoption);
    }

    // The channel list is sent under mailDeliveryOption followed by the c: prefix. With no
    // channels it is a header-only array with DA_NOOP.
    customchannelsArray=createInbandAttributeValue(customchannelVector, "mailDeliveryOption"+DA_CHANNEL_PREFIX, Integer.toString(da_op));
    return  customchannelsArray;
  }


  private String[] get_values(Object obj, String da_opString, String attributename) throws DALibException {
    Vector attributeVector =null;
    try {
      attributeVector = getAttributeValues_generic( obj, attributename);
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    // Path for plain attributes: read according to the object's type, then add the header. With op
    // "2", sn { "X" } becomes { "sn", "2", "X" }.
    return  createInbandAttributeValue(attributeVector, attributename, da_opString);
  }


  public void userModify(User user, String domain) throws DALibException {
    int account_status=0x00000001;
    int maildeliveryoptionInt=0x00000001;
    String myToken = getTokenHandle();

    // Every attribute is sent with the replace code. Attributes with no values carry DA_NOOP
    // instead.
    String  da_opString    = Integer.toString(DA_REPLACE);
    String   useridString=null;
    String [] surnameArray=null;
    String [] givennameArray=null;
    String [] initialsArray=null;
    String [] rfc822mailaliasArray=null;
    String [] mailArray=null;
    String [] mailforwardingaddressArray=null;
    String [] mailprogramdeliveryinfoArray=null;
    String [] inetauthorizedservicesArray=null;
    String [] customchannelsArray=null;
    String [] maildeliveryfileArray=null;
    String [] mailmessagestoreArray=null;
    String [] mailquotaArray=null;
    String [] mailautoreplystartdateArray=null;
    String [] mailautoreplyexpirationdateArray=null;
    String [] mailautoreplysubjectArray=null;
    String [] mailautoreplytextArray=null;
    String [] mailautoreplytextinternalArray=null;
    String [] mailautoreplytimeoutArray=null;
    String [] userpasswordArray=null;

    try {
      useridString = get_userid(user);
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    try {surnameArray = get_values(user, da_opString, "sn");} catch (DALibException e) {throw new DALibException(e.getMessage());}

    try {givennameArray = get_values(user, da_opString, "givenName");} catch (DALibException e) {throw new DALibException(e.getMessage());}

    try {initialsArray = get_values(user, da_opString, "initials");} catch (DALibException e) {throw new DALibException(e.getMessage());}

    // The subscriber status is sent as an int code rather than as an array.
    try {account_status = get_inetsubscriberstatus(user, da_opString);} catch (DALibException e) {throw new DALibException(e.getMessage());}

    try {rfc822mailaliasArray = get_values(user, da_opString, "rfc822MailAlias");} catch (DALibException e) {throw new DALibException(e.getMessage());}


    try {mailArray = get_values(user, da_opString, "mail");} catch (DALibException e) {throw new DALibException(e.getMessage());}

    // With an old mask of 0 and replace, the delivery mask is built only from the options the user
    // lists. The code string is parsed back to 6 for the int parameter.
    try {customchannelsArray = get_maildeliveryoption(user, Integer.valueOf(da_opString).intValue(), 0x00000000);}
    catch (DALibException e) {throw new DALibException(e.getMessage());}

    // This read must come after get_maildeliveryoption, which left its result in the shared field.
    maildeliveryoptionInt = getmaildeliveryoptionInt();
 
   try {mailforwardingaddressArray = get_values(user, da_opString, "mailForwardingAddress");} catch (DALibException e) {throw new DALibException(e.getMessage());}

   try {mailprogramdeliveryinfoArray = get_values(user, da_opString, "mailProgramDeliveryInfo");} catch (DALibException e) {throw new DALibException(e.getMessage());}

   try {inetauthorizedservicesArray = get_values(user, da_opString, "inetAuthorizedServices");} catch (DALibException e) {throw new DALibException(e.getMessage());}

   try {maildeliveryfileArray = get_values(user, da_opString, "mailDeliveryFile");} catch (DALibException e) {throw new DALibException(e.getMessage());}

   try {mailmessagestoreArray = get_values(user, da_opString, "mailMessageStore");} catch (DALibException e) {throw new DALibException(e.getMessage());}

   try {mailquotaArray = get_values(user, da_opString, "mailQuota");} catch (DALibException e) {throw new DALibException(e.getMessage());}

   try {mailautoreplystartdateArray = get_values(user, da_opString, "mailAutoReplyStartDate");} catch (DALibException e) {throw new DALibException(e.getMessage());}

   try {mailautoreplyexpirationdateArray = get_values(user, da_opString, "mailAutoReplyExpirationDate");} catch (DALibException e) {throw new DALibException(e.getMessage());}

   try {mailautoreplysubjectArray = get_values(user, da_opString, "mailAutoReplySubject");} catch (DALibException e) {throw new DALibException(e.getMessage());}

   try {mailautoreplytextArray = get_values(user, da_opString, "mailAutoReplyText");} catch (DALibException e) {throw new DALibException(e.getMessage());}

   try {mailautoreplytextinternalArray = get_values(user, da_opString, "mailAutoReplyTextInternal");} catch (DALibException e) {throw new DALibException(e.getMessage());}

   try {mailautoreplytimeoutArray = get_values(user, da_opString, "mailAutoReplyTimeout");} catch (DALibException e) {throw new DALibException(e.getMessage());}

   try {userpasswordArray = get_values(user, da_opString, "userPassword");} catch (DALibException e) {throw new DALibException(e.getMessage());}

    // No DALib call is made unless every read above has succeeded.
    try {mydalib.daUserModify(myToken, domain, useridString, surnameArray, givennameArray,initialsArray,
              account_status, rfc822mailaliasArray, mailArray, maildeliveryoptionInt,
              mailforwardingaddressArray, mailprogramdeliveryinfoArray, inetauthorizedservicesArray, customchannelsArray, maildeliveryfileArray,
              mailmessagestoreArray, mailquotaArray, mailautoreplystartdateArray, mailautoreplyexpirationdateArray,
              mailautoreplysubjectArray, mailautoreplytextArray, mailautoreplytextinternalArray, mailautoreplytimeoutArray, userpasswordArray);
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }
  }


  /**
   * Has an empty body: nothing is searched and no error is raised.
   */
  public void userSearch(User user, String filter, int resultcount) {
  }



  public void groupCreate(Group group, String domain) throws DALibException{
    // Shares dlCommonIntf with groupModify. The only difference is the operation code, add here
    // and replace there.
    String da_op = Integer.toString(DA_ADD);
    try {
      dlCommonIntf(group, domain, da_op);
    } catch (DALibException e) {
      throw e;
    }
  }

  public void groupModify(Group group, String domain) throws DALibException {
    String da_op = Integer.toString(DA_REPLACE);
    try {
      dlCommonIntf(group, domain, da_op);
    } catch (DALibException e) {
      throw e;
    } catch (ArrayIndexOutOfBoundsException e) {
      e.printStackTrace();
    }
  }


  /**
   * Builds every group attribute array with one operation code, folds delivery options and three
   * boolean attributes into masks, and sends all of it in one daDlWrapper call. The group must
   * have a cn value, and the last one names the list. If cn has no value, no other attribute is
   * read.
   */
  private void dlCommonIntf(Group group, String domain, String da_op) throws DALibException {
    Vector groupnameVector=null;
    Vector descriptionVector=null;
    Vector aliasesVector=null;
    Vector membersVector=null;
    Vector ownersVector=null;
    Vector moderatorsVector=null;
    Vector errorsToVector=null;
    Vector requestsToVector=null;
    Vector authorizedSubmittersVector=null;
    Vector unauthorizedSubmittersVector=null;
    Vector authorizedDomainsVector=null;
    Vector unauthorizedDomainsVector=null;
    Vector channelsVector=null;
    Vector programsVector=null;
    Vector filesVector=null;
    Vector deliveryOptionsVector=null;
    Vector flagVector=null;
    int    flags=0;
    int    deliveryOptions=0;
    int    removeFlags=0;

    String groupnameString=null;
    String  [] groupcnArray=null;
    String  [] descriptionArray=null;
    String  [] aliasesArray=null;
    String  [] membersArray=null;
    String  [] ownersArray=null;
    String  [] moderatorsArray=null;
    String  [] errorsToArray=null;
    String  [] requestsToArray=null;
    String  [] authorizedSubmittersArray=null;
    String  [] unauthorizedSubmittersArray=null;
    String  [] authorizedDomainsArray=null;
    String  [] unauthorizedDomainsArray=null;
    String  [] channelsArray=null;
    String  [] programsArray=null;
    String  [] filesArray=null;
    int size=0;

    String myToken = getTokenHandle();

    // Create the Inband string

    /* get group name */
    try {
      groupnameVector = getGroupAttributeValues( group, "cn");
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }

    if (groupnameVector != null) {
      size=groupnameVector.size();
      groupcnArray = new String[size];
      // The array is allocated before the size check. An empty cn list gives a zero-length array
      // and ends in MissingOption.
      if (size >= 1) {
        groupnameVector.copyInto( groupcnArray);
        groupnameString = groupcnArray[size-1];
    /* get the description
       "description"
    */
        try { descriptionVector = getGroupAttributeValues( group, "description"); }
        catch (DALibException e) { throw new DALibException(e.getMessage());}
        descriptionArray = createInbandAttributeValue( descriptionVector, "description", da_op);

    /* get aliases
       "rfc822MailAlias"
    */
        try { aliasesVector = getGroupAttributeValues( group, "rfc822MailAlias"); }
        catch (DALibException e) { throw new DALibException(e.getMessage()); }
        aliasesArray = createInbandAttributeValue( aliasesVector, "rfc822MailAlias", da_op);

  /* get mailmembers: "uniqueMember" followed by "rfc822MailMember" */
        try { membersVector = getGroupAttributeValues( group, "uniqueMember"); }
        catch (DALibException e) { throw new DALibException(e.getMessage());}
        // uniqueMember and rfc822MailMember values are sent together under the uniqueMember
        // header. If uniqueMember has no value list, the rfc822MailMember list is used alone. This
        // lookup is outside the try, but its DALibException still reaches the caller.
        if (membersVector == null) {
          membersVector = getGroupAttributeValues( group, "rfc822MailMember");
        } else {
          Vector tmpVector = getGroupAttributeValues( group, "rfc822MailMember");
          if (tmpVector != null) {
            int tmpsize = tmpVector.size();
            for (int i=0; i<tmpsize; i++) {
              // The rfc822MailMember values are appended to the same Vector that was returned for
              // uniqueMember.
              membersVector.addElement(tmpVector.elementAt(i));
            }
          }
        }
        membersArray = createInbandAttributeValue( membersVector, "uniqueMember", da_op);

  /* get owners
     "owner"
   */
        try { ownersVector = getGroupAttributeValues( group, "owner"); }
        catch (DALibException e) { throw new DALibException(e.getMessage());}
        ownersArray = createInbandAttributeValue( ownersVector, "owner", da_op);

  /* get moderators
     "moderator"
  */
        try { moderatorsVector = getGroupAttributeValues( group, "moderator");  }
        catch (DALibException e) { throw new DALibException(e.getMessage());}
        moderatorsArray = createInbandAttributeValue( moderatorsVector, "moderator", da_op);
    /* get errors to
       "errorsTo"
    */
        try { errorsToVector = getGroupAttributeValues( group, "errorsTo");  }
        catch (DALibException e) { throw new DALibException(e.getMessage());}
        errorsToArray = createInbandAttributeValue( errorsToVector, "errorsTo", da_op);

    /* get requests to
       "requestsTo"
    */
        try { requestsToVector = getGroupAttributeValues( group, "requestsTo");  }
        catch (DALibException e) { throw new DALibException(e.getMessage());}
        requestsToArray = createInbandAttributeValue( requestsToVector, "requestsTo", da_op);

    /* get authorizedSubmitters
       "authorizedSubmitter"
    */
        try { authorizedSubmittersVector = getGroupAttributeValues( group, "authorizedSubmitter");  }
        catch (DALibException e) { throw new DALibException(e.getMessage());}
        authorizedSubmittersArray = createInbandAttributeValue( authorizedSubmittersVector, "authorizedSubmitter", da_op);

    /* get unauthorizedSubmitters
       "unauthorizedSubmitter"
    */
        try { unauthorizedSubmittersVector = getGroupAttributeValues( group, "unauthorizedSubmitter");  }
        catch (DALibException e) { throw new DALibException(e.getMessage());}
        unauthorizedSubmittersArray = createInbandAttributeValue( unauthorizedSubmittersVector, "unauthorizedSubmitter", da_op);

    /* get authorizedDomains
       "authorizedDomain"
    */
        try { authorizedDomainsVector = getGroupAttributeValues( group, "authorizedDomain");  }
        catch (DALibException e) { throw new DALibException(e.getMessage());}
        authorizedDomainsArray = createInbandAttributeValue( authorizedDomainsVector, "authorizedDomain", da_op);

    /* get unauthorizedDomains
       "unauthorizedDomain"
    */
        try { unauthorizedDomainsVector = getGroupAttributeValues( group, "unauthorizedDomain");  }
        catch (DALibException e) {throw new DALibException(e.getMessage());}
        unauthorizedDomainsArray = createInbandAttributeValue( unauthorizedDomainsVector, "unauthorizedDomain", da_op);

    /* get programs
       "mailProgramDeliveryInfo"
    */
        try { programsVector = getGroupAttributeValues( group, "mailProgramDeliveryInfo");  }
        catch (DALibException e) { throw new DALibException(e.getMessage());}
        programsArray = createInbandAttributeValue( programsVector, "mailProgramDeliveryInfo", da_op);

    /* get files
       "mailDeliveryFile"
    */
        try {filesVector = getGroupAttributeValues( group, "mailDeliveryFile"); }
        catch (DALibException e) { throw new DALibException(e.getMessage());}
        filesArray = createInbandAttributeValue( filesVector, "mailDeliveryFile", da_op);


    /* get  deliveryOption
       "mailDeliveryOption", turned into bit flags; channels are collected separately
    */
        try {deliveryOptionsVector = getGroupAttributeValues( group, "mailDeliveryOption"); }
        catch (DALibException e) { throw new DALibException(e.getMessage());}
        // Here delivery words only set bits. The mask starts at 0 for every operation code, and
        // unknown words are ignored.
        if (deliveryOptionsVector != null) {
          size = deliveryOptionsVector.size();
          for (int i=0; i<size; i++) {
            String comp = (String)deliveryOptionsVector.elementAt(i);
            if (comp.equalsIgnoreCase("mailbox")) {
              deliveryOptions |= DA_MAILBOX;
            } else if (comp.equalsIgnoreCase("native")) {
              deliveryOptions |= DA_NATIVE;
            } else if (comp.equalsIgnoreCase("shared")) {
              deliveryOptions |= DA_SHARED;
            } else if (comp.equalsIgnoreCase("autoreply")) {
              deliveryOptions |= DA_VACATION;
            } else if (comp.equalsIgnoreCase("program")) {
              deliveryOptions |= DA_PROGRAM;
            } else if (comp.equalsIgnoreCase("forward")) {
              deliveryOptions |= DA_FORWARDING;
            } else if (comp.equalsIgnoreCase("file")) {
              deliveryOptions |= DA_FILE;
            } else if (comp.startsWith("c:") || comp.startsWith("C:")) {
              deliveryOptions |= DA_CHANNEL;
              // make a list of all the channels on the group
              if (channelsVector==null)
                channelsVector = new Vector();
              channelsVector.addElement(comp);
            }
          }
        }

        // For groups, channels are sent under plain mailDeliveryOption, without the c: suffix the
        // user path adds.
        channelsArray = createInbandAttributeValue(channelsVector, "mailDeliveryOption", da_op);

    // check for & set bitflags
      try { flagVector = getGroupAttributeValues( group, "suppressNoEmailError"); }
      catch (DALibException e) { throw new DALibException(e.getMessage());}
      // Only the first value is read. "true" sets the bit in flags, "false" sets it in
      // removeFlags, and anything else leaves it in neither. An empty value list also
      // leaves it in neither.
      if (flagVector != null && flagVector.size() > 0) {
        // Case is ignored when comparing with true and false. A true value and a false value set
        // the same bit in different masks.
        if (((String)flagVector.elementAt(0)).equalsIgnoreCase("true"))
          flags |= DA_SUPPRESS_ERROR;
        else if (((String)flagVector.elementAt(0)).equalsIgnoreCase("false"))
          removeFlags |= DA_SUPPRESS_ERROR;
      }

      // Example: expandable "true" and joinable "false" give flags 16384 and removeFlags 8192. A
      // suppressNoEmailError attribute with no values adds to neither mask.
      try { flagVector = getGroupAttributeValues( group, "expandable"); }
      catch (DALibException e) { throw new DALibException(e.getMessage());}
      if (flagVector != null && flagVector.size() > 0) {
        if (((String)flagVector.elementAt(0)).equalsIgnoreCase("true"))
	  flags |= DA_EXPANDABLE;
        else if (((String)flagVector.elementAt(0)).equalsIgnoreCase("false"))
	  removeFlags |= DA_EXPANDABLE;
      }

    try { flagVector = getGroupAttributeValues( group, "joinable"); }
    catch (DALibException e) { throw new DALibException(e.getMessage());} 
    if (flagVector != null && flagVector.size() > 0) {
        if (((String)flagVector.elementAt(0)).equalsIgnoreCase("true"))
	  flags |= DA_JOINABLE;
        else if (((String)flagVector.elementAt(0)).equalsIgnoreCase("false"))
	  removeFlags |= DA_JOINABLE;
      }

      try {
        mydalib.daDlWrapper(myToken, domain, groupnameString,
                descriptionArray,  aliasesArray,  membersArray, ownersArray,
                moderatorsArray, errorsToArray,
                requestsToArray, authorizedSubmittersArray, unauthorizedSubmittersArray,
                authorizedDomainsArray, unauthorizedDomainsArray, channelsArray,
                programsArray, filesArray,
                deliveryOptions,
                flags, removeFlags, da_op);
      } catch (DALibException e) {
        throw new DALibException(e.getMessage());
      } catch (ArrayIndexOutOfBoundsException e) {
        e.printStackTrace();
      }

      } else {
        // Reached when cn has a value list with no values. The outer branch covers a null list
        // with the same message.
        throw new DALibException((res.getString("MissingOption") + res.getString("SeparatorLogSeverity") + "cn") );
        }
    } else {
      throw new DALibException((res.getString("MissingOption") + res.getString("SeparatorLogSeverity") + "cn") );
    }
  }

  public void groupDelete( Group group, String domain) throws DALibException {
    Vector groupnameVector=null;
    String groupnameString=null;
    String  [] groupcnArray=null;
    String da_op="2";
    int size=0;

    String myToken = getTokenHandle();

    try {
      groupnameVector = getGroupAttributeValues( group, "cn");
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }
    
    if (groupnameVector != null) {
      size=groupnameVector.size();
      groupcnArray = new String[size];
      // Same cn rule as dlCommonIntf: the last value names the list to delete.
      if (size >= 1) {
        groupnameVector.copyInto( groupcnArray);
        groupnameString = groupcnArray[size-1];
      } else {
         throw new DALibException((res.getString("MissingOption") + res.getString("SeparatorLogSeverity") + "cn")); 
      }
    } else {
       throw new DALibException((res.getString("MissingOption") + res.getString("SeparatorLogSeverity") + "cn")); 
    }

    try {
      // Only the list name is sent. No other group attribute is read for a delete.
      mydalib.daDlDelete(myToken, domain, groupnameString);
    } catch (DALibException e) {
      throw new DALibException(e.getMessage());
    }
  }

  /**
   * This overload has an empty body. The two-argument groupModify does the work.
   */
  public void groupModify(Group group) {
  }

  /**
   * Has an empty body: nothing is searched and no error is raised.
   */
  public void groupSearch(Group group) {
  }

  /**
   * Logs out only when a token is held. A failed logout is printed rather than thrown, and so is
   * an empty token that logout refuses.
   */
  public void finalize() throws DALibException {
    try {
      if (getTokenHandle() != null)
        logout();
    } catch (DALibException e) {
      CLIInteractive.printError(res.getString("DAlogoutfailDMS") + e.getMessage());
    }
  }

} // end of DALibSession
