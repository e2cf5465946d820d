package eu.selsaria.domain.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes a java.util.Date as an ISO 8601 date and time with its offset, in the server's time zone.
 */
public class JsonDateSerializer extends JsonSerializer<Date> {

    @Override
    public void serialize(Date date, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. XXX prints the
        // offset, e.g. 10:15 at +01:00 ends in T10:15:00+01:00, and prints Z for UTC.
        generator.writeString(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(date));
    }
}
