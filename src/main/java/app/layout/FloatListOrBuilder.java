package app.layout;

import java.util.List;

import lb.k1_2;

/**
 * Read access shared by FloatList and its Builder. An index must lie below getValuesCount.
 */
public interface
		FloatListOrBuilder extends
		k1_2 {

	List<Float> getValuesList();

	int getValuesCount();

	float getValues(int index);
}
