package COM.Sun.sunsoft.sims.admin.ds.common;

    /**
     * Exception signalling that a directory does not exist.
     */
public class DirectoryNotExistsException extends Exception {

        /**
         * This is a checked exception, so callers must catch or declare it.
         */
        public static final String _sccsid		= "@(#)DirectoryNotExistsException.java	1.10	10/07/98 SMI";

        /**
         * Construct an instance of the class using no argument(s).
         */
        public DirectoryNotExistsException () {
        }

        /**
         * Construct an instance with a message.
         *
         * @param s error message for the exception
         */
        public DirectoryNotExistsException (String s) {
                super (s);
        }
}
