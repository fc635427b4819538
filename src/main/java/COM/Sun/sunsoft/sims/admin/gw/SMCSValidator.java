package COM.Sun.sunsoft.sims.admin.gw;

/**
 * Checks one field value of a gateway channel; getError gives the reason of the last refusal.
 */
public interface SMCSValidator {

    public boolean isValid(Object value);

    public int getError();
}
