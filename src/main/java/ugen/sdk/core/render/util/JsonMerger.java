package ugen.sdk.core.render.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {

    /**
     * Copies every key of from into into, replacing values already there. Nothing happens when
     * either is null.
     */
    public static void merge(JSONObject from, JSONObject into) {
        if (from == null || into == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // A failing put skips only that key; the loop keeps copying the rest, so into may
                // end up partly merged.
                into.put(key, from.opt(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
