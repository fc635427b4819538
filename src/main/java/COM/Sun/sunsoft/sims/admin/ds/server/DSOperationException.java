package COM.Sun.sunsoft.sims.admin.ds.server;

/**
 * Generic checked exception for directory service operations.
 */
public class DSOperationException extends Exception {
   /**
    * Leaves the message null, so getMessage returns null.
    */
   public DSOperationException() {
   }

   public DSOperationException(String message) {
      super(message);
   }
}
