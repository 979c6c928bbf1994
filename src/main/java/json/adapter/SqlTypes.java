/*
 * Detects at class load whether java.sql.Date can be loaded. Only if it can are the Date and
 * Timestamp entries and the three server adapter factories filled from SqlTypeAdapter; otherwise
 * all five stay null. Callers need to check SQL_AVAILABLE, or test for null, before using any of
 * them on platforms without java.sql.
 */
package json.adapter;

import factory.SqlAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypes {
    public static SqlTypeEntry
            DATE;
    public static SqlTypeEntry
            TIMESTAMP;
    public static
            SqlAdapterFactory
            DATE_SERVER_ADAPTER_FACTORY;
    public static
            SqlAdapterFactory
            TIME_SERVER_ADAPTER_FACTORY;
    public static
            SqlAdapterFactory
            TIMESTAMP_SERVER_ADAPTER_FACTORY;
    public static final boolean
            SQL_AVAILABLE;

    // The java.sql types are only registered when the platform provides them
    static {
        boolean available;
        try {
            Class.forName(
                    "java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        // Final and set once here, so it reflects the check made when the class first loaded.
        SQL_AVAILABLE = available;
        if (available) {
            DATE =
                    new SqlTypeEntry(
                            Date.class,
                            0);
            TIMESTAMP =
                    new SqlTypeEntry(
                            Timestamp.class,
                            1);
            DATE_SERVER_ADAPTER_FACTORY =
                    SqlTypeAdapter.DATE;
            TIME_SERVER_ADAPTER_FACTORY =
                    SqlTypeAdapter.TIME;
            TIMESTAMP_SERVER_ADAPTER_FACTORY =
                    SqlTypeAdapter
                            .TIMESTAMP;
        } else {
            TIMESTAMP =
                    (DATE =
                            null);
            TIMESTAMP_SERVER_ADAPTER_FACTORY =
                    (TIME_SERVER_ADAPTER_FACTORY =
                            (DATE_SERVER_ADAPTER_FACTORY =
                                    null));
        }
    }
}
