/*
 * Converts java.sql dates, times and timestamps to and from JSON strings for Gson. The ordinal
 * picks the mode. With 0, a SimpleDateFormat parses and formats java.sql.Date, and 1 does the same
 * for java.sql.Time. With 2, another TypeAdapter is wrapped and its java.util.Date values are
 * converted to and from Timestamp. The format field holds either the SimpleDateFormat or that
 * delegate, and read and write cast it according to the same ordinal.
 */
package json.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import factory.SqlAdapterFactory;

import java.io.IOException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTypeAdapter extends TypeAdapter {
    public static final SqlAdapterFactory DATE =
            new SqlAdapterFactory(
                    3);
    public static final SqlAdapterFactory TIME =
            new SqlAdapterFactory(
                    4);
    public static final SqlAdapterFactory
            TIMESTAMP =
            new SqlAdapterFactory(5);

    public final int
            ordinal;

    // A SimpleDateFormat for dates and times, the wrapped date adapter for timestamps
    public final Object
            format;

    /**
     * Any ordinal other than 1 gets the date pattern; both patterns use the default locale for
     * month names and the AM/PM marker, and hh is a 12-hour clock.
     */
    public SqlTypeAdapter(int ordinal) {
        this.ordinal = ordinal;
        if (ordinal == 1) {
            format = new SimpleDateFormat("hh:mm:ss a");
        } else {
            format = new SimpleDateFormat("MMM d, yyyy");
        }
    }

    /**
     * Timestamp mode, in which the delegate does the actual JSON reading and writing.
     */
    public SqlTypeAdapter(TypeAdapter delegate) {
        ordinal = 2;
        format =
                delegate;
    }

    @Override
    public final Object read(
            JsonReader in) throws IOException {
        switch (ordinal) {
            case 0 -> {
                Date date;
                // SimpleDateFormat is not thread-safe, so each parse and format holds this
                // adapter's lock.
                synchronized (this) {
                    if (in.peek() == JsonToken.NULL) {
                        date = null;
                        // A JSON null must be consumed with nextNull so the reader moves past it.
                        in.nextNull();
                    } else {
                        try {
                            var parsed = ((SimpleDateFormat) format).parse(in.nextString());
                            // The parsed java.util.Date becomes a java.sql.Date through its
                            // millisecond value.
                            date = new Date(parsed.getTime());
                        } catch (ParseException e) {
                            // Unparseable text surfaces as Gson's JsonSyntaxException rather than
                            // a checked ParseException.
                            throw new JsonSyntaxException(e);
                        }
                    }
                }
                return date;
            }
            case 1 -> {
                Time time;
                synchronized (this) {
                    if (in.peek() == JsonToken.NULL) {
                        time = null;
                        in.nextNull();
                    } else {
                        try {
                            var parsed = ((SimpleDateFormat) format).parse(in.nextString());
                            time = new Time(parsed.getTime());
                        } catch (ParseException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                }
                return time;
            }
            default -> {
                java.util.Date parsed =
                        (java.util.Date) ((TypeAdapter) format).read(in);
                // A null from the delegate stays null; otherwise its milliseconds become a
                // Timestamp.
                return (parsed != null)
                        ? new Timestamp(
                                parsed.getTime())
                        : null;
            }
        }
    }

    @Override
    public final void write(
            JsonWriter out,
            Object object) throws IOException {
        switch (
                ordinal) {
            case 0 -> {
                Date date = (Date) object;
                synchronized (this) {
                    // A null date writes JSON null, since JsonWriter.value with a null String
                    // emits a null literal.
                    out.value(
                            date == null
                                    ? null
                                    : ((SimpleDateFormat) format).format(
                                            date));
                }
            }
            case 1 -> {
                Time time = (Time) object;
                synchronized (this) {
                    out.value(
                            time == null
                                    ? null
                                    : ((SimpleDateFormat) format).format(
                                            time));
                }
            }
            default -> {
                // Timestamp extends java.util.Date, so the delegate writes it as an ordinary date.
                Timestamp timestamp =
                        (Timestamp) object;
                ((TypeAdapter) format).write(
                        out, timestamp);
            }
        }
    }
}
