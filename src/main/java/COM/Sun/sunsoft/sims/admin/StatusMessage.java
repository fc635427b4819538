package COM.Sun.sunsoft.sims.admin;

import java.io.Serializable;
import java.util.Date;

/**
 * StatusMessage class: 
 * This is a private class for status panel. Encapsulate
 * status message.
 */
public class StatusMessage implements Serializable {

    private static final String sccsid = "@(#)StatusMessage.java\t1.11\t08/06/97 SMI";

    /**
     * Status constants
     */
    public static final int UP    = 1;
    public static final int DOWN  = 2;
    public static final int ALERT = 3;
    /**
     * StatusMessage.status : Status type of this StatusMessage
     * @serial
     */
    private int status;
    /**
     * StatusMessage.title : Title of this message
     * @serial
     */
    private String title;
    /**
     * StatusMessage.messageDate : Date of this message
     * @serial
     */
    private Date messageDate;
    /**
     * StatusMessage.message : The actual content of this message
     * @serial
     */
    private String message;

    /**
     * status is stored as given and is not checked against UP, DOWN or ALERT. The Date reference
     * is kept, so later changes to that object show here.
     */
    public StatusMessage(String title, Date date, int status, String msg) {
	this.status = status;
	this.title= title;
	messageDate = date;
	message = msg;
    }
	
    public int getStatus() { return status; }

    public void setTitle(String newTitle) {
	title = newTitle;
    }
    public String getTitle() { return title; }

    public Date getDate() { return messageDate; }

    public String getMessage() { return message; }
	
    public String getClassVersion() {
	return "ident\t" + "@(#)StatusMessage.java\t1.11\t\t08/06/97\tSMI";
    }

} /* End class StatusMessage */
