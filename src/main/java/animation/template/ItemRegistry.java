/*
 * Keeps one static map from name to AnimationSource, shared by all callers: register fills it and
 * getItem looks items up.
 */
package animation.template;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemRegistry {
    private static Map<String, AnimationSource> registry = new HashMap<>();

    public static AnimationSource getItem(String key) {
        return registry.get(key);
    }

    public static void register(List<AnimationSource> items) {
        // A null or empty list is ignored.
        if (null == items || items.size() <= 0) {
            return;
        }

        for (AnimationSource item : items) {
            if (item != null) {
                // A later item with the same name replaces the earlier one; unknown keys make
                // getItem return null.
                registry.put(item.getName(), item);
            }
        }
    }

}
