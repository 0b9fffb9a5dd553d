/*
 * A TextClock that shows date and time, with a text size that follows its own height. TextClock
 * uses the 24-hour pattern when the system is set to 24-hour time. onMeasure sets the text size in
 * pixels equal to the height before measuring normally.
 */
package link.zhidou.zdwidget.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextClock;

public class DateTimeView extends TextClock {
    public DateTimeView(Context context) {
        this(context, null);
    }

    public DateTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Without font padding, glyphs fill more of the line when the text size equals the view
        // height.
        setIncludeFontPadding(false);
        setFormat12Hour("yyyy/MM/dd hh:mm a");
        setFormat24Hour("yyyy/MM/dd HH:mm");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST is also replaced by 25dp, ignoring the given maximum; for example, density 2.0
        // gives a 50 px height and 50 px text.
        if (heightMode != MeasureSpec.EXACTLY) {
            float density = getContext().getResources().getDisplayMetrics().density;
            heightSize = (int) (density * 25.0F);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        } else {
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        }
        // Set before super.onMeasure so the width is measured with the new size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, heightSize);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
