/*
 * Exposes one custom permission name, for JPush messages, as a nested string constant.
 */
package com.lanvalor.ntocc;

public final class Manifest {
    public Manifest() {}

    /**
     * Holds permission names as constants, so code can refer to the permission without repeating
     * its literal.
     */
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE = "arpa.ntocctms.sxovidstdriver.permission.JPUSH_MESSAGE";
    }
}
