/*
 * Offers four font-size steps on a seek bar. Each step pairs a font size and a preview pixel size
 * with a scale taken from the seek bar, and the size and scale are stored only when the save
 * button is pressed. Saving sends the same text-size-changed broadcast as SetFontSizeActivity and
 * closes the screen, while the back layout closes it without saving.
 */
package link.zhidou.free.talk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.binding.ActivitySettingsTextSizeBinding;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.weight.RaeSeekBar;
import link.zhidou.zdlibrary.pref.SPUtils;

public class SettingTextSizeActivity extends BaseActivity implements View.OnClickListener {
    public int fontSize = 18;
    public int previewTextSize = 38;
    public float fontScale;
    public float scale;
    public RaeSeekBar seekBar;
    public ActivitySettingsTextSizeBinding binding;
    public TextView previewText;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SettingTextSizeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public View createContentView() {
        int mainThemeColor = getResources().getColor(R.color.color_theme);
        setStatusBarStyle(mainThemeColor, false);
        binding = ActivitySettingsTextSizeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.saveButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        seekBar = findViewById(R.id.seekBar);
        previewText = findViewById(R.id.text);
        binding.backLayout.setOnClickListener(this);
        // Starts from the stored FONT_SCALE and FONT_SIZE, which default to 1.0 and 18 when
        // nothing is stored.
        fontScale = (float) SPUtils.get(this, "FONT_SCALE", 1.0f);
        fontSize = SPUtils.getInt(this, "FONT_SIZE", 18);
        // A max of 3 gives four positions, 0 to 3, which are the four cases handled below.
        seekBar.setMax(3);
        seekBar.setTextSize(fontScale);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress maps to font size and preview pixels: 0 gives 16 and 38, 1 gives 18 and
                // 48, 2 gives 20 and 55, and 3 gives 22 and 62.
                if (progress == 0) {
                    fontSize = 16;
                    previewTextSize = 38;
                } else if (progress == 1) {
                    fontSize = 18;
                    previewTextSize = 48;
                } else if (progress == 2) {
                    fontSize = 20;
                    previewTextSize = 55;
                } else if (progress == 3) {
                    fontSize = 22;
                    previewTextSize = 62;
                }
                // The scale comes from the seek bar for the same step, and the tip preview is
                // sized in raw pixels rather than sp.
                fontScale = SettingTextSizeActivity.this.seekBar.getTextScale(progress);
                binding.fontSettingTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, previewTextSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public final void updatePreviewText(float textSize) {
        previewText.setText("" + textSize);
    }

    @Override
    public void onClick(View v) {
        if (binding.saveButton == v) {
            // If the slider was never moved, this writes the size and the scale read at start.
            SPUtils.putInt(this, "FONT_SIZE", fontSize);
            SPUtils.put(this, "FONT_SCALE", fontScale);

            Intent intent = new Intent("link.zhidou.appdata.ACTION_DEVICE_TEXT_SIZE_CHANGED");
            sendBroadcast(intent);
            finish();
        }else if(binding.backLayout == v){
            finish();
        }
    }
}
