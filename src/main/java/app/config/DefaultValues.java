/*
 * Holds one shared integer constant, VALUE, set to zero.
 */
package app.config;

public class DefaultValues {
    public static final int VALUE = 0;
}
