// Stand-in for the ocean vendor library's ObjTool: null/empty guard (blank strings, empty collections, maps, arrays and JSON containers count as null).
package com.ocean.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class ObjTool {
    private ObjTool() { }

    public static boolean isNotNull(Object o) {
        if (o == null) return false;
        if (o instanceof CharSequence) return o.toString().trim().length() > 0;
        if (o instanceof Collection) return !((Collection<?>) o).isEmpty();
        if (o instanceof Map) return !((Map<?, ?>) o).isEmpty();
        if (o.getClass().isArray()) return Array.getLength(o) > 0;
        if (o instanceof org.json.JSONArray) return ((org.json.JSONArray) o).length() > 0;
        if (o instanceof org.json.JSONObject) return ((org.json.JSONObject) o).length() > 0;
        return true;
    }
}
