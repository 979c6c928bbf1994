package factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import json.adapter.SqlTypeAdapter;

/**
 * Gives a {@link SqlTypeAdapter} for one java.sql type by kind: 3 Date, 4 Time, 5 Timestamp (over
 * Gson's adapter for java.util.Date); null for any other type.
 */
public final class SqlAdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public SqlAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<?> raw = type.getRawType();
        switch (kind) {
            case 3:
                return raw == Date.class ? new SqlTypeAdapter(0) : null;
            case 4:
                return raw == Time.class ? new SqlTypeAdapter(1) : null;
            default:
                return raw == Timestamp.class
                        ? new SqlTypeAdapter(gson.getAdapter(java.util.Date.class)) : null;
        }
    }
}
