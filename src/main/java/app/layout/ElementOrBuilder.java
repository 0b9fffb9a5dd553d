/*
 * Read-only accessors for an element's style and its presence, width, height, weight and indexed
 * child items.
 */
package app.layout;

import java.util.List;


public interface
		ElementOrBuilder extends
		com.google.protobuf.MessageLiteOrBuilder {

	boolean hasStyle();

	Block2.Paragraph getStyle();

	int getWidth();

	int getHeight();

	float getWeight();

	List<ElementChild>
	getItemsList();

	ElementChild getItems(int index);

	int getItemsCount();
}
