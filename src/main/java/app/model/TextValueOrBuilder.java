package app.model;

/**
 * Implemented by TextValue and TextValueBuilder alike, so code can read either.
 */
public interface TextValueOrBuilder extends lb.k1_2 {
  String getValue();
  lb.o_2 getValueBytes();
}
