/*
 * Process-wide set of the ChildLoaders that TreeNode consults; a null registration is ignored and
 * duplicates collapse.
 */
package app.ui.tree;

import java.util.HashSet;
import java.util.Set;

public class ChildLoaderRegistry
{
    public static Set<ChildLoader> listeners = new HashSet<>();

    public static void register(ChildLoader l)
    {
        if (l != null)
            listeners.add(l);
    }

    public static Set<ChildLoader> getListeners()
    {
        // Returns the live HashSet, whose iteration order is unspecified, so which loader TreeNode
        // asks first is not fixed.
        return listeners;
    }

    public static void unregister(ChildLoader l) {
        listeners.remove(l);
    }
}
