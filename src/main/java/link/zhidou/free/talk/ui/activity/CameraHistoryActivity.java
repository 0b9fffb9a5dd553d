/*
 * Shows saved camera translation history: a horizontal strip of thumbnails and a preview area that
 * shows either the selected record's image, optionally with its translated overlay drawn on top,
 * or its original and translated text. Records load asynchronously from TranslationHistory, and
 * onItemsLoaded stores them and draws the first preview. items, selectedPosition, showTranslated
 * and currentBitmap are shared by the click handlers, the adapter and updatePreview. updatePreview
 * owns currentBitmap and recycles the previous bitmap only after the new one is on screen, and
 * disposeAll releases the last one.
 */
package link.zhidou.free.talk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.call2.TranslationHistory;

import com.bumptech.glide.Glide;

import app.ui.binding.CameraHistoryBinding;
import app.ui.binding.CameraHistoryItemBinding;

import java.util.List;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.smatch.ScreenUtil;

public class CameraHistoryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts the screen unconditionally, with no foreground check.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,CameraHistoryActivity.class));
    }

    public CameraHistoryBinding binding;

    /**
     * Stays null until loading succeeds; getItemCount treats null as an empty list.
     */
    public List<TranslationHistory.TranslateRecord> items;


    /**
     * The bitmap currently set on ivResultImg; it is recycled when replaced or in disposeAll.
     */
    public Bitmap currentBitmap;
    /**
     * Whether the translated overlay is drawn over the original; a tap on the image flips it.
     */
    public boolean showTranslated;
    /**
     * Index into items of the highlighted thumbnail and the previewed record.
     */
    public int selectedPosition = 0;


    public HistoryAdapter adapter;

    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme),false);
        binding = CameraHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // The loading layout stays visible until either the success or the error callback hides
        // it.
        binding.clytLoading.setVisibility(View.VISIBLE);
        addDisposable(TranslationHistory.loadRecordsAsync()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::onItemsLoaded,
                        this::onItemsError
                )
        );
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Text mode starts selected, so the first preview shows the text panel rather than the
        // image.
        binding.tvModeImg.setSelected(false);
        binding.tvModeTxt.setSelected(true);


        binding.ivBack.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.tvModeImg.setOnClickListener(this);
        binding.tvModeTxt.setOnClickListener(this);
        binding.ivResultImg.setOnClickListener(this);



        adapter = new HistoryAdapter();
        binding.rvResult.setAdapter(adapter);
        // A horizontal strip, so thumbnails scroll sideways.
        binding.rvResult.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
    }


    @Override
    public void disposeAll() {
        super.disposeAll();
        // The image is cleared from the view before recycling, so the view is not left drawing a
        // recycled bitmap.
        binding.ivResultImg.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
    }



    public final void onItemsLoaded(List<TranslationHistory.TranslateRecord> items) throws Exception {
        binding.clytLoading.setVisibility(View.GONE);
        this.items = items;

        // The result area and the empty label are mutually exclusive, chosen by whether any
        // records came back.
        binding.clytResult.setVisibility(items.size() > 0?View.VISIBLE:View.GONE);
        binding.tvEmpty.setVisibility(this.items.size() <= 0?View.VISIBLE:View.GONE);

        if(this.items.size() > 0){
            // The first preview resets zoom and shows the overlay for selectedPosition, which is 0
            // at that point.
            updatePreview(true,true);
        }

        adapter.notifyDataSetChanged();
    }
    /**
     * Any load error hides the spinner and the result area and shows the empty label.
     */
    public final void onItemsError(Throwable throwable) throws Exception {
        binding.clytLoading.setVisibility(View.GONE);
        binding.clytResult.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.VISIBLE);
    }

    public final void updatePreview(boolean scaleReset,boolean showTranslated){
        // With no records, the image and both texts are cleared; the mode visibility below is
        // still applied.
        if(items.size() <= 0){
            binding.ivResultImg.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.tvOrig.setText("");
            binding.tvTrans.setText("");
        } else {
            this.showTranslated = showTranslated;

            TranslationHistory.TranslateRecord item = items.get(selectedPosition);

            binding.tvOrig.setText(item.title);
            binding.tvTrans.setText(item.note);

            // Files are keyed by the record's time; if decoding fails, a blank screen-sized ARGB
            // bitmap stands in so the compositing and display steps still work.
            Bitmap src = BitmapFactory.decodeFile(TranslationHistory.getOriginalFile(item.time).getPath());
            if(src == null){
                src = Bitmap.createBitmap(ScreenUtil.getScreenWidth(MApp.getInstance()),ScreenUtil.getScreenHeight(MApp.getInstance()),Bitmap.Config.ARGB_8888);
            }

            if(showTranslated){
                // Draw the translated overlay onto a mutable copy of the original
                Bitmap copy = src.copy(Bitmap.Config.ARGB_8888,true);
                Bitmap trans = BitmapFactory.decodeFile(TranslationHistory.getTranslatedImageFile(item.time).getPath());
                if(trans == null){
                    trans = Bitmap.createBitmap(ScreenUtil.getScreenWidth(MApp.getInstance()),ScreenUtil.getScreenHeight(MApp.getInstance()),Bitmap.Config.ARGB_8888);
                }
                // The overlay is drawn at the top-left corner without scaling, so it lines up only
                // when both images share a size; both decoded sources are then recycled because
                // only the copy is kept.
                new Canvas(copy).drawBitmap(trans,0,0,new Paint());
                src.recycle();
                trans.recycle();
                src = copy;
            }

            // The new bitmap is set before the old one is recycled, so the view never holds a
            // recycled bitmap.
            binding.ivResultImg.setImageBitmap(src);
            if(currentBitmap != null && !currentBitmap.isRecycled()){
                currentBitmap.recycle();
            }
            currentBitmap = src;

            if(scaleReset){
                binding.ivResultImg.resetZoom();
            }
        }

        // Visibility follows the mode buttons: image mode shows ivResultImg and hides the text
        // panel, and text mode does the reverse.
        binding.ivResultImg.setVisibility(binding.tvModeImg.isSelected()?View.VISIBLE:View.GONE);
        binding.clytResultTxt.setVisibility(binding.tvModeImg.isSelected()?View.GONE:View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        if(binding.ivBack == v){
            finish();
        } else if(binding.ivDelete == v){
            if(items.size() > 0){
                // The index is clamped after removal: with three items and index 2 selected, size
                // becomes 2 and min(2,1)=1; removing the only item gives max(0,min(0,-1))=0, and
                // updatePreview then takes its empty branch.
                TranslationHistory.TranslateRecord selectedItem = items.remove(selectedPosition);
                int newPosition = Math.max(0,Math.min(selectedPosition,items.size()-1));
                selectedPosition = newPosition;
                adapter.notifyDataSetChanged();

                updatePreview(true,true);

                // The record's files are deleted only after the preview has moved away from them.
                selectedItem.deleteFiles();
                if(items.size() <= 0){
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                    binding.clytResult.setVisibility(View.GONE);
                }
            }
        } else if(binding.tvModeImg == v){
            // A tap on the mode that is already active is ignored; switching modes keeps the
            // current zoom and overlay state.
            if(binding.tvModeImg.isSelected()){
                return;
            }
            binding.tvModeImg.setSelected(true);
            binding.tvModeTxt.setSelected(false);
            updatePreview(false,showTranslated);
        } else if(binding.tvModeTxt == v){
            if(binding.tvModeTxt.isSelected()){
                return;
            }
            binding.tvModeImg.setSelected(false);
            binding.tvModeTxt.setSelected(true);
            updatePreview(false,showTranslated);
        } else if(binding.ivResultImg == v){
            // The flag is flipped before the call, so the preview redraws with the new value while
            // keeping the zoom.
            updatePreview(false,showTranslated=!showTranslated);
        }
    }

    public class HistoryAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<HistoryViewHolder>{

        @Override
        public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
            holder.bindData(position);
        }

        @NonNull
        @Override
        public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HistoryViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.activity_camera_history_item,parent,false));
        }

        @Override
        public int getItemCount() {
            return items==null?0:items.size();
        }
    }

    public class HistoryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener{

        public CameraHistoryItemBinding binding;

        /**
         * Set at bind time and read by onClick to know which record this row shows.
         */
        public int position;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CameraHistoryItemBinding.bind(itemView);

            itemView.setOnClickListener(this);
        }

        public void bindData(int position){
            this.position = position;

            TranslationHistory.TranslateRecord item = items.get(this.position);

            // Only the selected row gets the theme border; every other row is reset to the white
            // border, because holders are reused.
            if(selectedPosition == this.position){
                binding.ivContent.setBackgroundResource(R.drawable.activity_main_camera_history_theme_boarder);
            } else {
                binding.ivContent.setBackgroundResource(R.drawable.activity_main_camera_history_white_boarder);
            }

            // The thumbnail is loaded from the original image file, bypassing Glide's memory
            // cache, and center-cropped into the view.
            Glide.with(binding.ivContent.getContext())
                    .load(TranslationHistory.getOriginalFile(item.time))
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(binding.ivContent);
        }

        @Override
        public void onClick(View v) {
            // A tap on the current selection does nothing; otherwise the preview is redrawn with
            // zoom reset and the overlay on, and both the old and new rows are rebound to move the
            // highlight.
            if(selectedPosition == position){
                return;
            }
            int oldPosition = selectedPosition;
            selectedPosition = position;

            updatePreview(true,true);

            adapter.notifyItemChanged(oldPosition);
            adapter.notifyItemChanged(selectedPosition);
        }
    }
}
