package app.items;

import lb.k1_2;

/**
 * Implemented by both Outcome and OutcomeBuilder, so callers can read either the same way.
 */
public interface OutcomeOrBuilder extends
    k1_2 {

  Item getValue();

  ErrorDetail getError();

  Unknown getUnknown();

  Outcome.ValueCase getValueCase();
}
