package app.layout;

import java.util.List;

import lb.k1_2;

/**
 * Read access to an element: optional style, size, weight and child items.
 */
public interface
		ElementOrBuilder extends
		k1_2 {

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
