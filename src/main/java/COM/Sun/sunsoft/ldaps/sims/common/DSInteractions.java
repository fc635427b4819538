package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Date;

/**
 * The exchanges of the directory server with one other directory server.
 */
public class DSInteractions implements Serializable
{
    public String dsName;
    public Date dsTimeOfCreation;
    public Date dsTimeOfLastAttempt;
    public Date dsTimeOfLastSuccess;
    public int dsFailuresSinceLastSuccess;
    public int dsFailures;
    public int dsSuccesses;
}
