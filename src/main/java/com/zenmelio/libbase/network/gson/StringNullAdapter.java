/*
 * Gson String adapter that reads JSON null as "" and booleans as "true" or "false", and writes a
 * null String as "".
 */
package com.zenmelio.libbase.network.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * String 的 null 读写为 ""
 */
public class StringNullAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader would stay on it for the next field.
            reader.nextNull();
            return "";
        }
        if (reader.peek() == JsonToken.BOOLEAN) {
            return Boolean.toString(reader.nextBoolean());
        }
        // nextString also accepts numbers and returns their text; objects and arrays throw.
        return reader.nextString();
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        writer.value(value == null ? "" : value);
    }
}
