/*
 * Declares one method that supplies a list of AnimationSource items.
 */
package animation.template;

import java.util.List;

public interface ItemProvider {
    List<AnimationSource> getItems();
}
