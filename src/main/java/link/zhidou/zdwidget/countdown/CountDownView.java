/*
 * A plain text label that adds nothing to AppCompatTextView; the one-argument constructor passes a
 * null attribute set to the two-argument one.
 */
package link.zhidou.zdwidget.countdown;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The splash screen's count-down label.
 */
public class CountDownView extends AppCompatTextView {

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
