package app.layout;

/**
 * Read accessors that both MessageWrapper and its builder implement.
 */
public interface MessageWrapperOrBuilder extends
    lb.k1_2 {

  boolean hasMessage();
  Payload getMessage();
}
