/*
 * An Android screen for picking a source or target language, using two lists supplied by the
 * launching Intent: speech-recognition languages for the source side and translation languages for
 * the target side. initView reads the extras and calls loadLanguages, which builds both lists on a
 * computation thread. Usual languages from preferences and the current pair come first, and the
 * rest follow sorted by pinyin initial; onLoadSuccess then shows the list for the current mode on
 * the main thread. Each search edit reruns refreshList, which scores items by in-order character
 * matches. Tapping an item saves the pair as usual languages and returns both languages as the
 * result.
 */
package link.zhidou.free.talk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import util.PinyinUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.ui.binding.LanguageSelectBinding;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import link.zhidou.app.base.BaseActivity;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.translate.engine.Language;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

/**
 * The mode field decides which side a tap changes, which list is shown and which row gets the
 * select icon; fromLanguage and toLanguage start from the Intent and are updated on selection.
 */
public class LanguageSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener,
    View.OnClickListener {
    /**
     * Values for mode: MODE_FROM selects the source language from the speech-recognition list, and
     * MODE_TO selects the target from the translation list.
     */
    public static final int MODE_FROM = 0;
    public static final int MODE_TO = 1;
    /**
     * Intent extra keys used both for launching and for the returned result; KEY_FROM_LANGUAGE and
     * KEY_TO_LANGUAGE carry Serializable Language values both ways.
     */
    public static final String KEY_FROM_LANGUAGE = "EXTRA_FROM_LANGUAGE";
    public static final String KEY_TO_LANGUAGE = "EXTRA_TO_LANGUAGE";
    public static final String KEY_MODE = "EXTRA_MODE";
    public static final String KEY_SUPPORT_STT_LANGUAGE = "EXTRA_SUPPORT_STT_LANGUAGE";
    public static final String KEY_SUPPORT_TRANS_LANGUAGE = "EXTRA_SUPPORT_TRANS_LANGUAGE";
    /**
     * Preference key holding a "|"-separated list of Language enum names, read by
     * loadUsualLanguages and rewritten by saveUsualLanguages.
     */
    public static final String KEY_USUAL_LANGUAGES = "PREF_KEY_USUAL_LANGUAGES";
    // 常用语言的分组
    public static String usualGroupTag = "usual";
    /**
     * The first four usual entries; saveUsualLanguages always writes these first and keeps at most
     * two extra names after them.
     */
    public String defaultUsualLanguages = "zh_TW|en_US|ja_JP|ko_KR";
    public int mode;
    public Language fromLanguage;
    public Language toLanguage;

    public LanguageSelectBinding binding;
    public LanguageAdapter listAdapter;
    /**
     * Full ordered lists for each mode (usual group first, then the rest by initial), replaced
     * wholesale when loading completes.
     */
    public List<LanguageItem> fromUsualItems = new ArrayList<>();
    public List<LanguageItem> toUsualItems = new ArrayList<>();
    /**
     * The list the current mode shows: fromUsualItems, toUsualItems or a one-item zh_CN list;
     * refreshList filters and reorders a copy of it.
     */
    public List<LanguageItem> currentItems = new ArrayList<>();

    // 支持语音识别的语言
    public List<Language> supportSttLanguages = new ArrayList<>();
    // 支持翻译的语言
    public List<Language> supportTransLanguages = new ArrayList<>();

    /**
     * The trimmed search box text, or "" when the box is empty; an empty value means no filtering.
     */
    public String searchText = "";
    public int lastSearchSelection;
    // 搜索高亮颜色
    public int themeColor;

    public static void logInfo(LanguageSelectActivity rt, String s) {
        rt.logClassName(s);
    }

    /**
     * Starts the picker from an Activity, so the result arrives in that Activity's
     * onActivityResult under requestCode.
     */
    public static void launchForResult(Activity from, int requestCode,
                                       int mode,
                                       Language fromLanguage,
                                       Language toLanguage,
                                       ArrayList<Language> supportSttLanguages,
                                       ArrayList<Language> supportTransLanguages) {
        from.startActivityForResult(
                createIntent(from,
                        mode,
                        fromLanguage,
                        toLanguage,
                        supportSttLanguages,
                        supportTransLanguages),
                requestCode
        );
    }

    /**
     * Same as launchForResult, but starting through the Fragment sends the result to the
     * Fragment's onActivityResult.
     */
    public static void launchFromFragment(Fragment from, int requestCode,
                                          int mode,
                                          Language fromLanguage,
                                          Language toLanguage,
                                          ArrayList<Language> supportSttLanguages,
                                          ArrayList<Language> supportTransLanguages) {
        Intent intent =
                createIntent(from.getContext(),
                        mode,
                        fromLanguage,
                        toLanguage,
                        supportSttLanguages,
                        supportTransLanguages);

        from.startActivityForResult(intent, requestCode);
    }

    /**
     * The two support lists travel as Serializable ArrayLists, and initView casts them back to
     * List<Language>.
     */
    public static Intent createIntent(Context context,
                                      int mode,
                                      Language fromLanguage,
                                      Language toLanguage,
                                      ArrayList<Language> supportSttLanguages,
                                      ArrayList<Language> supportTransLanguages) {
        Intent intent = new Intent(context, LanguageSelectActivity.class);
        intent.putExtra(KEY_MODE, mode);
        intent.putExtra(KEY_FROM_LANGUAGE, fromLanguage);
        intent.putExtra(KEY_TO_LANGUAGE, toLanguage);
        intent.putExtra(KEY_SUPPORT_STT_LANGUAGE, supportSttLanguages);
        intent.putExtra(KEY_SUPPORT_TRANS_LANGUAGE, supportTransLanguages);
        return intent;
    }

    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme), false);
        binding = LanguageSelectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Reads the launch extras before loading, because loadUsualLanguages copies the support lists
     * and uses the current pair when it runs on the background thread.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing mode extra falls back to MODE_FROM.
        mode = intent.getIntExtra(KEY_MODE, MODE_FROM);
        fromLanguage = (Language) intent.getSerializableExtra(KEY_FROM_LANGUAGE);
        toLanguage = (Language) intent.getSerializableExtra(KEY_TO_LANGUAGE);
        supportSttLanguages = (List<Language>) intent.getSerializableExtra(KEY_SUPPORT_STT_LANGUAGE);
        supportTransLanguages = (List<Language>) intent.getSerializableExtra(KEY_SUPPORT_TRANS_LANGUAGE);

        // The adapter starts empty; it is filled by switchMode once loading succeeds.
        listAdapter = new LanguageAdapter();
        binding.lvLangSelect.setAdapter(listAdapter);
        loadLanguages();
    }

    @Override
    public void initData() {

    }

    /**
     * themeColor must be read here, before any search runs, because highlightMatches paints
     * matched characters with it.
     */
    @Override
    public void initListener() {
        binding.lvLangSelect.setOnItemClickListener(this);
        binding.tvTitleLeft.setOnClickListener(this);
        binding.tvTitleRight.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        lastSearchSelection = 0;
        themeColor = MApp.getInstance().getResources().getColor(R.color.color_theme);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // An empty box clears the search state and unselects the search icon, and a non-empty
            // one selects it; onClick then treats a selected icon as a clear button.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    searchText = "";
                    binding.ivSearch.setSelected(false);
                } else {
                    // Trimming means input made only of spaces becomes "" and shows the full list.
                    searchText = s.toString().trim();
                    binding.ivSearch.setSelected(true);
                }
                logInfo(LanguageSelectActivity.this, "search=" + searchText);
                // 每次输入变化，重新计算匹配的次数和列表的顺序
                refreshList();
            }
        });
    }

    /**
     * Runs on a computation thread through Single.create. It takes each name from the usual
     * preference out of copies of the two support lists and adds it to that side's usual group,
     * then does the same for fromLanguage and toLanguage, so each language shows up only once per
     * side. A name kept in preferences but missing from a side is skipped on that side. Any
     * exception here reaches onLoadError and closes the screen.
     */
    public final void loadUsualLanguages(SingleEmitter emitter) throws Exception {
        // 获得可用的语言
        List<Language> tmpSst = new ArrayList<>(supportSttLanguages);
        List<Language> tmpTrans = new ArrayList<>(supportTransLanguages);
        List<LanguageItem> fromUsual = new ArrayList<>();
        List<LanguageItem> toUsual = new ArrayList<>();
        // 常用语言列表
        String usualStr = SPUtils.getString(MApp.getInstance(), KEY_USUAL_LANGUAGES, defaultUsualLanguages);
        // Language.valueOf throws for a stored name that is not an enum constant, and that failure
        // ends loading.
        String[] usual = usualStr.split("\\|");
        for (String lan : usual) {
            Language language = Language.valueOf(lan);
            if (tmpSst.remove(language)) {
                // 常用语言
                fromUsual.add(new LanguageItem(language, usualGroupTag));
            }
            if (tmpTrans.remove(language)) {
                toUsual.add(new LanguageItem(language, usualGroupTag));
            }
        }
        // The current pair joins the usual group even when not stored in preferences, and only if
        // it is still left in the copy, so no duplicates appear.
        if (tmpSst.remove(fromLanguage)) {
            fromUsual.add(new LanguageItem(fromLanguage, usualGroupTag));
        }
        if (tmpSst.remove(toLanguage)) {
            fromUsual.add(new LanguageItem(toLanguage, usualGroupTag));
        }
        if (tmpTrans.remove(fromLanguage)) {
            toUsual.add(new LanguageItem(fromLanguage, usualGroupTag));
        }
        if (tmpTrans.remove(toLanguage)) {
            toUsual.add(new LanguageItem(toLanguage, usualGroupTag));
        }
        // Languages left after removing the usual ones make up the alphabetical part of the list,
        // each with its pinyin initial.
        List<LanguageItem> fromList = new ArrayList<>();
        List<LanguageItem> toList = new ArrayList<>();
        for (Language lan : tmpSst) {
            fromList.add(new LanguageItem(lan));
        }
        for (Language lan : tmpTrans) {
            toList.add(new LanguageItem(lan));
        }
        // The sort compares only the first character of each initial, and Collections.sort is
        // stable, so languages with the same initial keep their order from the support list.
        Comparator comparator = (Comparator<LanguageItem>) (o1, o2) -> compareInitials(o1, o2);
        Collections.sort(fromList, comparator);
        Collections.sort(toList, comparator);
        // Each final list is the usual group, unsorted and in preference order, followed by the
        // sorted remainder.
        fromUsualItems = new ArrayList<>(fromUsual);
        fromUsualItems.addAll(fromList);
        toUsualItems = new ArrayList<>(toUsual);
        toUsualItems.addAll(toList);
        emitter.onSuccess(Boolean.TRUE);
    }

    /**
     * Runs on the main thread after loading; switchMode fills the adapter for the launch mode
     * before the loading overlay is hidden.
     */
    public final void onLoadSuccess(Boolean aBoolean) throws Exception {
        switchMode(mode);
        binding.flytLoading.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Back returns RESULT_CANCELED with no data; the title tabs switch mode; the search icon
        // clears the search only while it is selected, that is, while text is present.
        if (binding.ivBack == v) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (binding.tvTitleLeft == v) {
            switchMode(MODE_FROM);
        } else if (binding.tvTitleRight == v) {
            switchMode(MODE_TO);
        } else if (binding.ivSearch == v && binding.ivSearch.isSelected()) {
            binding.ivSearch.setSelected(false);
            binding.edtSearch.setText("");
            searchText = "";
            refreshList();
        }
    }

    /**
     * The language comes from the row's ViewHolder and not from position, because the shown order
     * changes with search and does not match currentItems.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ItemViewHolder holder = (ItemViewHolder) view.getTag();
        Language language = holder.language;
        // Only the side matching the current mode changes, and the other keeps its launch value.
        if (mode == MODE_FROM) {
            fromLanguage = language;
        } else if (MODE_TO == mode) {
            toLanguage = language;
        }
        // 选择维吾尔语时，另一端自动切换成简体中文
        if (fromLanguage == Language.ug_CN) {
            toLanguage = Language.zh_CN;
        } else if (toLanguage == Language.ug_CN) {
            fromLanguage = Language.zh_CN;
        }
        // 记录常用语言
        saveUsualLanguages(fromLanguage, toLanguage);
        // Both languages are always returned, including one changed by the Uyghur rule above.
        Intent intent = new Intent();
        intent.putExtra(KEY_FROM_LANGUAGE, fromLanguage);
        intent.putExtra(KEY_TO_LANGUAGE, toLanguage);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Logs the root cause and closes the screen without setting a result.
     */
    public final void onLoadError(Throwable throwable) throws Exception {
        logClassName("loadLanguages error: " + LogUtils.getCause(throwable));
        finish();
    }

    /**
     * The overlay stays visible until onLoadSuccess; the subscription is handed to addDisposable
     * so it is managed with the activity's other disposables.
     */
    public final void loadLanguages() {
        binding.flytLoading.setVisibility(View.VISIBLE);
        addDisposable(Single.<Boolean>create(emitter -> loadUsualLanguages(emitter))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> onLoadSuccess(value),
                        e -> onLoadError(e)));
    }

    /**
     * 刷新列表
     * 1. 每次输入信息变动重新刷新列表
     * 2. 列表有变动重新刷新列表
     */
    public void refreshList() {
        // 计算匹配后的列表
        List<LanguageItem> items = new ArrayList<>();
        // Every item is rescored, which also clears old highlights and counts, since items are
        // shared with fromUsualItems/toUsualItems and keep state between searches.
        LanguageItem item;
        for (int i = 0; i < currentItems.size(); i++) {
            item = currentItems.get(i);
            // 计算匹配，然后排序
            item.highlightMatches(searchText, themeColor);
            if (item.matchCount > 0) {
                items.add(item);
            }
        }
        // With no search text every matchCount is 0, so the unfiltered list is shown in group
        // order with its headers. Otherwise only matched items remain, sorted by descending match
        // count, and ties keep their list order.
        if (TextUtils.isEmpty(searchText)) {
            items = currentItems;
        } else {
            // 排序，按照匹配的个数进行排序
            Collections.sort(items, (item1, item2) -> compareByMatches(item1, item2));
        }
        // setItems copies the list, so later changes to currentItems do not reach the adapter
        // until the next refresh.
        listAdapter.setItems(items);
        listAdapter.notifyDataSetChanged();
        //list悬停置顶
        binding.lvLangSelect.setSelection(0);
    }

    /**
     * Updates the tab state, picks the list for the mode and clears the search, so that
     * refreshList shows the whole new list scrolled to the top.
     */
    public void switchMode(int mode) {
        this.mode = mode;
        if (mode == MODE_FROM) {
            binding.tvTitleLeft.setSelected(true);
            binding.tvTitleRight.setSelected(false);
            // Shares the list object built by loading, and refreshList changes its items'
            // highlight state in place.
            currentItems = fromUsualItems;
            // 目标语言为维吾尔语时，源语言只显示简体中文
            if (toLanguage == Language.ug_CN) {
                // FROM 为 zh_CN
                currentItems = new ArrayList<>();
                currentItems.add(new LanguageItem(Language.zh_CN, usualGroupTag));
            }
        } else {
            binding.tvTitleLeft.setSelected(false);
            binding.tvTitleRight.setSelected(true);
            currentItems = toUsualItems;
            if (fromLanguage == Language.ug_CN) {
                // TO 为 zh_CN
                currentItems = new ArrayList<>();
                currentItems.add(new LanguageItem(Language.zh_CN, usualGroupTag));
            }
        }
        // Setting empty text also fires afterTextChanged, which refreshes once more; the explicit
        // refresh below still runs.
        binding.edtSearch.setText("");
        searchText = "";
        refreshList();
    }

    /**
     * Keeps the four default names first and at most two extra names after them. New names go to
     * the end, and the oldest extras are removed from index 4. Example: stored defaults plus A|B,
     * and a new pick C not in the list: the list becomes six entries plus C, index 4 (A) is
     * removed, and "zh_TW|en_US|ja_JP|ko_KR|B|C" is written.
     */
    public final void saveUsualLanguages(Language from, Language to) {
        String[] allUsual = defaultUsualLanguages.split("\\|");
        // 总共的常用语言个数，默认加上去的两个
        int usualSize = allUsual.length + 2;
        // A name already in the list, default or extra, is not added again and keeps its place.
        String usualStr = SPUtils.getString(MApp.getInstance(), KEY_USUAL_LANGUAGES, defaultUsualLanguages);
        List<String> usual = new ArrayList<>(Arrays.asList(usualStr.split("\\|")));
        if (!usual.contains(from.name())) {
            // 添加语言
            usual.add(from.name());
        }
        if (!usual.contains(to.name())) {
            // 添加语言
            usual.add(to.name());
        }
        // Removing at index allUsual.length drops the oldest extra name and leaves the defaults
        // untouched.
        for (; usual.size() > usualSize; ) {
            usual.remove(allUsual.length);
        }
        // The string is rebuilt from defaultUsualLanguages plus entries from index 4 onward, so
        // the first four stored entries are replaced by the defaults.
        String str = defaultUsualLanguages;
        for (int i = allUsual.length; i < usual.size(); i++) {
            str += "|" + usual.get(i);
        }
        // 写入存储
        SPUtils.putString(MApp.getInstance(), KEY_USUAL_LANGUAGES, str);
    }

    /**
     * The difference of the first characters gives ascending order by initial; a blank initial " "
     * sorts before letters.
     */
    public static int compareInitials(LanguageItem item1, LanguageItem item2) {
        return item1.initial.charAt(0) - item2.initial.charAt(0);
    }

    /**
     * Reversed subtraction gives descending order, so items with more matched characters come
     * first.
     */
    public static int compareByMatches(LanguageItem item1, LanguageItem item2) {
        return item2.matchCount - item1.matchCount;
    }

    /**
     * One row of the list. The initial is a one-character pinyin initial, or the group tag "usual"
     * for items in the usual group; getView uses it to decide where group headers appear.
     */
    public class LanguageItem {
        public String description;
        public String initial;
        /**
         * Rebuilt by each highlightMatches call; the second constructor leaves it null until then,
         * which refreshList always does before display.
         */
        public SpannableString highlightedDescription;
        public int matchCount = 0;
        public Language language = null;

        public LanguageItem(Language language) {
            description = LanguageSelectActivity.this.getResources().getString(language.resIdDesc);
            // 初始化高亮描述
            highlightedDescription = new SpannableString(description);
            // The initial is the first character of the pinyin of the localized description, or "
            // " when the conversion gives an empty result.
            initial = PinyinUtils.toPinyin(description);
            if (TextUtils.isEmpty(initial)) {
                initial = " ";
            } else {
                initial = initial.substring(0, 1);
            }
            this.language = language;
        }

        /**
         * Used for the usual group; the group tag passed as initial makes all of these rows share
         * one header.
         */
        public LanguageItem(Language language, String initial) {
            description = LanguageSelectActivity.this.getResources().getString(language.resIdDesc);
            this.initial = initial;
            this.language = language;
        }

        /**
         * Greedy in-order match: each search character is looked for after the previous match.
         * Example: description "English", search "eh": 'e' at 0, 'h' from 1 at 6, so matchCount is
         * 2 with 0 and 6 highlighted. For "he", 'h' at 6, then 'e' from 7 gives -1, so all matches
         * are cleared.
         */
        public void highlightMatches(String searchText, int themeColor) {
            // 初始化高亮描述
            highlightedDescription = new SpannableString(description);
            // 重置高亮
            matchCount = 0;
            if (TextUtils.isEmpty(searchText)) {
                // 空串不计算匹配
                return;
            }

            // 标记列表, 通过查找所有的匹配的位置
            BackgroundColorSpan span;
            int start;
            // Both sides are lowercased, so matching ignores case while the spans are set on the
            // original-case description.
            String desc = description.toLowerCase();
            String search = searchText.toLowerCase();
            //匹配每个位置
            for (int i = 0, lastIndex = -1; i < search.length(); i++) {
                // A missing character gives -1, which is never greater than lastIndex, so the
                // check below covers both "not found" and "not after the last match".
                start = desc.indexOf(search.charAt(i), lastIndex + 1);
                // 在上一个匹配位置之后找不到该字母，清除所有匹配
                if (lastIndex >= start) {
                    matchCount = 0;
                    highlightedDescription = new SpannableString(description);
                    break;
                }
                // Each span covers exactly one character at the match index.
                lastIndex = start;
                span = new BackgroundColorSpan(themeColor);
                matchCount++;
                // Start-inclusive, end-exclusive
                highlightedDescription.setSpan(span, start, start + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        @androidx.annotation.NonNull
        @Override
        public String toString() {
            return description;
        }

        /**
         * Equality is by language only, so items built by the two constructors compare equal.
         * hashCode is not overridden.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof LanguageItem)) {
                return false;
            }
            return this.language.equals(((LanguageItem) obj).language);
        }
    }

    /**
     * Shows a copy of the list given to setItems and reads the activity's mode and current pair to
     * mark the selected row.
     */
    public class LanguageAdapter extends BaseAdapter {

        public List<LanguageItem> items = new ArrayList<>();

        /**
         * Copying isolates the adapter from later reassignment of currentItems.
         */
        public void setItems(List<LanguageItem> allItems) {
            this.items = new ArrayList<>(allItems);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null items list reports zero rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Views are recycled, so every visible part (language tag, text, select icon, header) is
         * reset for each position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            LanguageItem item = items.get(position);
            if (convertView == null) {
                // 如果缓存的视图为空
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
                holder = new ItemViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                // 如果缓存视图不为空
                holder = (ItemViewHolder) convertView.getTag();
            }
            // onItemClick reads this tag, so it must be updated on every bind, including recycled
            // views.
            holder.language = item.language;
            // 如果有匹配就显示匹配的结果，否则显示正常的描述
            holder.descView.setText(item.matchCount > 0 ? item.highlightedDescription : item.description);
            // Only the row matching the current mode's language gets the select icon.
            if ((mode == MODE_FROM && fromLanguage.equals(item.language))
                || (MODE_TO == mode && toLanguage.equals(item.language))) {
                holder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectIcon.setVisibility(View.GONE);
            }
            // 隐藏所有的标签, 全部重新按需显示
            holder.purchaseIcon.setVisibility(View.GONE);
            holder.firstLetterView.setVisibility(View.GONE);
            // Headers appear only on unsearched rows: row 0 gets the "usual" label, and a later
            // row gets its initial when it differs from the row above, so usual items after the
            // first and same-letter runs show no header.
            if (item.matchCount <= 0) {
                // 如果没有匹配（为0），显示对应的分组
                if (position == 0) {
                    // 第一项目一定会展示，显示 常用
                    holder.firstLetterView.setVisibility(View.VISIBLE);
                    holder.firstLetterView.setText(LanguageSelectActivity.this.getResources().getString(R.string.langselect_usual_language));
                } else {
                    // 和上一个的首字母进行比较, 如果不一致，显示
                    String lastInitial = items.get(position - 1).initial;
                    if (item.initial.equals(lastInitial)) {
                        holder.firstLetterView.setVisibility(View.GONE);
                    } else {
                        holder.firstLetterView.setVisibility(View.VISIBLE);
                        // 更新显示的文字
                        holder.firstLetterView.setText(item.initial);
                    }
                }
            }
            return convertView;
        }
    }

    /**
     * Caches a row's subviews and its bound language; it is stored as the row view's tag and read
     * back by getView and onItemClick.
     */
    public static class ItemViewHolder {
        public Language language;
        public TextView descView;
        public TextView firstLetterView;
        public View selectIcon;
        public View purchaseIcon;

        public ItemViewHolder(View v) {
            language = null;
            descView = v.findViewById(R.id.tvDesc);
            selectIcon = v.findViewById(R.id.ivSelect);
            purchaseIcon = v.findViewById(R.id.ivPurchase);
            firstLetterView = v.findViewById(R.id.tvFirstAlphabet);
        }
    }
}
