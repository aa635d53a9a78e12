/*
 * Gson adapter for Integer that reads an empty string or the text "null" as 0 and otherwise parses
 * the element as an int, writing values back as plain JSON numbers.
 */
package com.zenmelio.libbase.network.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class IntegerDefaultAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Elements with no string form make getAsString throw; that is swallowed so the parse
        // below decides what happens.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {//后台返回""或者null,则返回0
                return 0;
            }
        } catch (Exception ignore) {
        }
        try {
            // A string such as "12" parses, while "3.5" or "abc" raises NumberFormatException,
            // which is rethrown as JsonSyntaxException.
            return json.getAsInt();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
