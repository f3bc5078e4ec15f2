/*
 * Holds the ReflectionFactory chosen once at class load, along with a shared empty KClass array.
 * The factory is the full kotlin-reflect implementation when it can be loaded, and the basic
 * ReflectionFactory otherwise.
 */
package app.reflect;

import java.util.Objects;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class ReflectionHolder {
    public static final ReflectionFactory reflectionFactory;
    public static final KClass[] emptyTypeArray;

    static {
        // Use the full reflection implementation when it is available, else the basic one
        ReflectionFactory factory = null;
        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // factory stays null when any of the caught failures occurs, which selects the basic
        // factory.
        reflectionFactory = factory == null ? new ReflectionFactory() : factory;
        emptyTypeArray = new KClass[0];
    }

    public static KClass wrapClass(Class clazz) {
        Objects.requireNonNull(reflectionFactory);
        // The factory only has to exist here; the ClassReference is built directly rather than by
        // asking the factory.
        return new ClassReference(clazz);
    }
}
