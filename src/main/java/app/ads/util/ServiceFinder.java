package app.ads.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.Set;

import lang.Pair;

/**
 * Finds the implementations of a service interface: first those declared for java.util.ServiceLoader
 * (META-INF/services), then the class named after the interface with the suffix "Impl" in the same
 * package. Returns the names of the implementations found (comma separated) and one instance of each.
 */
public final class ServiceFinder {
    public static final ServiceFinder INSTANCE = new ServiceFinder();
    public static final String IMPL_SUFFIX = "Impl";

    private ServiceFinder() {
    }

    public final <T> Pair<String, List<T>> find(Class<T> service, ClassLoader loader) {
        List<T> found = new ArrayList<>();
        Set<String> names = new LinkedHashSet<>();
        try {
            Iterator<T> it = ServiceLoader.load(service, loader).iterator();
            while (it.hasNext()) {
                T impl = it.next();
                if (names.add(impl.getClass().getName())) {
                    found.add(impl);
                }
            }
        } catch (ServiceConfigurationError ignored) {
            // a broken declaration falls back to the naming convention below
        }
        if (found.isEmpty()) {
            String implName = service.getName() + IMPL_SUFFIX;
            try {
                Class<?> cls = Class.forName(implName, false, loader);
                if (service.isAssignableFrom(cls) && !cls.isInterface()) {
                    found.add(service.cast(cls.getDeclaredConstructor().newInstance()));
                    names.add(cls.getName());
                }
            } catch (ClassNotFoundException ignored) {
                // no implementation by that name
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + implName, e);
            }
        }
        return new Pair<>(String.join(",", names), found);
    }
}
