/*
 * Lazily builds one shared GsonBuilder for the app's JSON. Only fields marked with @Expose are
 * read or written, and dates use a year-month-day pattern. Produit values go through
 * ProduitAdapter, and byte arrays travel as Base64 text. After the first call every caller gets
 * the same builder instance, so any further setting a caller applies to it also affects every
 * later caller.
 */
package com.gardebex.mobile.commun.utilitaire;

import android.util.Base64;

import com.gardebex.mobile.commun.model.produit.Produit;
import com.gardebex.mobile.commun.model.produit.ProduitAdapter;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class GsonHelper {
    /**
     * Null until the first obtenirGsonBuilder call; after that it holds the single configured
     * builder.
     */
    private static GsonBuilder builder;

    private static class ByteArrayToBase64TypeAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {
        public byte[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // NO_WRAP means the text carries no line breaks and must match the encoding side.
            return Base64.decode(json.getAsString(), Base64.NO_WRAP);
        }

        public JsonElement serialize(byte[] src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP));
        }
    }

    public static GsonBuilder obtenirGsonBuilder() {
        if (builder == null) {
            builder = new GsonBuilder();
            builder.excludeFieldsWithoutExposeAnnotation();
            builder.setDateFormat("yyyy-MM-dd");
            builder.registerTypeAdapter(Produit.class, new ProduitAdapter());
            // Registered for the type hierarchy so byte arrays become one Base64 string instead of
            // Gson's default JSON array of numbers.
            builder.registerTypeHierarchyAdapter(byte[].class, new ByteArrayToBase64TypeAdapter());
        }
        return builder;
    }
}
