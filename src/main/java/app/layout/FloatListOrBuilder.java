/*
 * Read-only access to a float list: whole list, count and indexed value.
 */
package app.layout;

import java.util.List;


public interface
		FloatListOrBuilder extends
		com.google.protobuf.MessageLiteOrBuilder {

	List<Float> getValuesList();

	int getValuesCount();

	float getValues(int index);
}
