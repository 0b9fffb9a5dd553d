package link.zhidou.zdlibrary.reflect;

import java.lang.reflect.Field;

/**
 * Reads and writes fields by name through reflection, including hidden and static ones.
 */
public final class MemberUtils {

    private MemberUtils() {
    }

    /**
     * The field's value, or null if the field can't be found or read.
     */
    public static Object get(Object target, String name) {
        Field field = findField(target.getClass(), name);
        if (field == null) {
            return null;
        }
        try {
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sets the field; nothing happens if it can't be found or written.
     */
    public static void set(Object target, String name, Object value) {
        Field field = findField(target.getClass(), name);
        if (field == null) {
            return;
        }
        try {
            field.set(target, value);
        } catch (Exception ignored) {
            // left unchanged
        }
    }

    private static Field findField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (Exception ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
