package app.ads.startup.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import app.ads.util.StringDecoder2;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import lang.Pair;
import runtime.text.StringUtilsKt;

public final class ServiceFileLoader {

    public static final String SERVICES_PREFIX = StringDecoder2.decode("");
    public static final ServiceFileLoader INSTANCE;

    public final List<String> parseLines(BufferedReader reader) throws IOException {
        Set<String> names = new LinkedHashSet<>();

        String line;
        while ((line = reader.readLine()) != null) {
            String name = StringUtilsKt.trim(
                    StringUtilsKt.beforeDelimiter(line, StringDecoder2.decode(""), null, 2, null)).toString();

            boolean validJavaIdentifier = true;
            for (int i = 0; i < name.length(); ++i) {
                char ch = name.charAt(i);
                if (ch != '.' && !Character.isJavaIdentifierPart(ch)) {
                    validJavaIdentifier = false;
                    break;
                }
            }

            if (!validJavaIdentifier) {
                String msg = StringDecoder2.decode("") + name;
                throw new IllegalArgumentException(msg.toString());
            }

            if (name.length() > 0) {
                names.add(name);
            }
        }

        return CollectionsKt.toList(names);
    }

    public final <S> S instantiate(String serviceClassName, ClassLoader loader, Class<S> service) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<?> implClass = Class.forName(serviceClassName, false, loader);
        if (!service.isAssignableFrom(implClass)) {
            String msg = StringDecoder2.decode("") + service + StringDecoder2.decode("") + implClass;
            throw new IllegalArgumentException(msg.toString());
        } else {
            S obj = service.cast(implClass.getDeclaredConstructor().newInstance());
            if (obj == null) {
                String msg = StringDecoder2.decode("") + implClass + StringDecoder2.decode("") + service;
                throw new IllegalArgumentException(msg.toString());
            } else {
                return obj;
            }
        }
    }

    public final <S> Pair<String, List<S>> load(Class<S> service, ClassLoader loader) {
        Pair<String, List<S>> result;
        try {
            result = new Pair<>(StringDecoder2.decode(""), loadAll(service, loader));
        } catch (Throwable e) {
            result = new Pair<>(StringDecoder2.decode(""), CollectionsKt.toList(ServiceLoader.load(service, loader)));
        }

        return result;
    }

    public final <S> List<S> loadAll(Class<S> service, ClassLoader loader) throws IOException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Iterable<URL> urls = Collections.list(loader.getResources(SERVICES_PREFIX + service.getName()));

        ArrayList<String> classNames = new ArrayList<>();
        for (URL url : urls) {
            CollectionsKt.addAll(classNames, INSTANCE.readUrl(url));
        }

        Set<String> uniqueNames = CollectionsKt.toSet(classNames);
        if (uniqueNames.isEmpty()) {
            String msg = StringDecoder2.decode("");
            throw new IllegalArgumentException(msg.toString());
        }

        ArrayList<S> services = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uniqueNames, 10));
        for (String serviceClassName : uniqueNames) {
            services.add(INSTANCE.instantiate(serviceClassName, loader, service));
        }
        return services;
    }

    public final List<String> readUrl(URL url) {
        try {
            String urlText = url.toString();
            if (StringsKt.startsWith(urlText, StringDecoder2.decode(""), false)) {
                String afterPrefix = StringsKt.substringAfter(urlText, StringDecoder2.decode(""), urlText);
                String jarPath = StringsKt.substringBefore(afterPrefix, '!', afterPrefix);
                String entryName = StringsKt.substringAfter(urlText, StringDecoder2.decode(""), urlText);
                JarFile jarFile = new JarFile(jarPath, false);

                List<String> lines;
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            jarFile.getInputStream(new ZipEntry(entryName)), StringDecoder2.decode("")));
                    try {
                        lines = INSTANCE.parseLines(reader);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(reader, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(reader, null);
                } catch (Throwable e) {
                    try {
                        jarFile.close();
                    } catch (Throwable closeError) {
                        ExceptionsKt.addSuppressed(e, closeError);
                    }
                    throw e;
                }

                jarFile.close();
                return lines;
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));

            List<String> lines;
            try {
                lines = INSTANCE.parseLines(reader);
            } catch (Throwable e) {
                CloseableKt.closeFinally(reader, e);
                throw e;
            }
            CloseableKt.closeFinally(reader, null);

            return lines;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    static {
        StringDecoder2.decode("");
        INSTANCE = new ServiceFileLoader();
    }
}
