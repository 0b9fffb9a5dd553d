package link.zhidou.zdwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import link.zhidou.zdwidget.actionbar.CommonActionBar;
import link.zhidou.zdwidget.imageview.RatioImageView;
import link.zhidou.zdwidget.popup.SimpleMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {

    private Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(link.zhidou.free.talk.R.style.AppTheme);
        return activity;
    }

    @Test
    public void actionBarShowsTitleAndBackFinishesOrCallsListener() {
        Activity activity = activity();
        CommonActionBar bar = new CommonActionBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.zdwidget_common_action_bar_tv_title_text, "Settings").build());
        assertEquals("Settings", bar.mBinding.tvTitle.getText().toString());
        bar.setTitle("About");
        assertEquals("About", bar.mBinding.tvTitle.getText().toString());

        // without a listener, back goes to the activity
        bar.mBinding.ivBack.performClick();
        assertTrue(activity.isFinishing());

        List<View> clicked = new ArrayList<>();
        bar.setOnBackClickListener(clicked::add);
        bar.mBinding.ivBack.performClick();
        assertEquals(1, clicked.size());
    }

    @Test
    public void msgDialogHandsEachButtonToItsListener() {
        List<String> calls = new ArrayList<>();
        SimpleMsgDialog dialog = new SimpleMsgDialog(activity())
                .setMessage("Delete all?")
                .setNegativeButton(0, (d, which) -> calls.add("no"))
                .setPositiveButton("Delete", (DialogInterface d, int which) -> {
                    calls.add("yes");
                    d.dismiss();
                });
        dialog.show();
        TextView cancel = dialog.findViewById(R.id.tvCancel);
        assertEquals("Delete all?", ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        assertEquals("Cancel", cancel.getText().toString());
        cancel.performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals(List.of("no", "yes"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratioImageViewSizesFromItsRatioAttribute() {
        RatioImageView view = new RatioImageView(activity(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ratio, "1.5").build());
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(200, view.getMeasuredHeight());

        view.setRatio(0.5f);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        assertEquals(60, view.getMeasuredWidth());
    }
}
