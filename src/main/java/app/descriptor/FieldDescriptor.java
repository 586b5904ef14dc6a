/*
 * Pairs a field name with a map from property class to property value, compares and hashes by
 * both, and looks properties up by class; forName builds one with an empty, immutable map.
 */
package app.descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/** Describes a field by name and properties associated with it. */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        // The map is stored as passed, not copied, so later changes to it by the caller change
        // lookups, equals and hashCode.
        this.properties = properties;
    }

    /** Creates a descriptor for a field with no properties. */
    public static FieldDescriptor forName(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    /** Returns added property by its class. */
    public Annotation getAnnotation(Class<? extends Annotation> annotationClass) {
        // Returns null when no property is stored under that class; throws ClassCastException if
        // the stored value is not an Annotation.
        return (Annotation) properties.get(annotationClass);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }
}
