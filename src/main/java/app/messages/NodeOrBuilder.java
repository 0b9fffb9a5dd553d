package app.messages;

/**
 * Each string field has a matching bytes getter for the same value.
 */
public interface NodeOrBuilder extends lb.k1_2 {

    /**
     * @return The parent.
     */
    String getParent();

    /**
     * @return The bytes for parent.
     */
    lb.o_2
    getParentBytes();

    /**
     * @return The name.
     */
    String getName();

    /**
     * @return The bytes for name.
     */
    lb.o_2
    getNameBytes();

    /**
     * @return The kind.
     */
    int getKind();
}
