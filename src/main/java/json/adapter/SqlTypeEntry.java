package json.adapter;

import com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Gson's date type for a java.sql class by kind: 0 turns a parsed date into a java.sql.Date, 1
 * into a Timestamp.
 */
public final class SqlTypeEntry extends DateType {
    public final int kind;

    public SqlTypeEntry(Class dateClass, int kind) {
        super(dateClass);
        this.kind = kind;
    }

    @Override
    protected java.util.Date deserialize(java.util.Date date) {
        return kind == 0 ? new Date(date.getTime()) : new Timestamp(date.getTime());
    }
}
