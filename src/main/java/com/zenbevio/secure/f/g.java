/*
 * Builds a URL from a JSON form and reads a result string back into a JSON object. The URL builder
 * appends each form key with its value, URL-encoded when a charset is given. The reader tries JSON
 * first and, if that fails, parses the text as a query string.
 */
package com.zenbevio.secure.f;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.Iterator;

/**
 * Stand-in for the pay SDK's form helper: joins form fields onto a URL as a query, and reads a
 * result given as JSON or as k=v&amp;k=v text.
 */
public class g {
    public static String a(String baseUrl, JSONObject form, String charset) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = form.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = form.optString(key);
            try {
                value = charset == null ? value : URLEncoder.encode(value, charset);
            } catch (java.io.UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sb.append(sb.length() == 0 ? "" : "&").append(key).append('=').append(value);
        }
        // Uses '?' unless the base already has one, then '&'. With base "p?x=1", form {"a":"1 2"}
        // and UTF-8, the result is "p?x=1&a=1+2". An empty base or empty form is simply
        // concatenated.
        return baseUrl.isEmpty() || sb.length() == 0 ? baseUrl + sb : baseUrl + (baseUrl.contains("?") ? "&" : "?") + sb;
    }

    public static JSONObject a(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            JSONObject object = new JSONObject();
            // The "q:/?" prefix makes the text the query of a hierarchical Uri, so
            // "ret_code=0&ret_msg=ok" becomes {"ret_code":"0","ret_msg":"ok"}.
            Uri uri = Uri.parse("q:/?" + text);
            for (String key : uri.getQueryParameterNames()) {
                try {
                    object.put(key, uri.getQueryParameter(key));
                } catch (JSONException ignored) {
                }
            }
            return object;
        }
    }
}
