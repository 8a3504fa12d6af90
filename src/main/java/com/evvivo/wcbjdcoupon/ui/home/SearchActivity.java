package com.evvivo.wcbjdcoupon.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.utils.view.VoiceWaveView;
import com.flyco.tablayout.SlidingTabLayout;
import com.lannetia.quwa.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 搜索 (search), with the views and handlers of SearchActivity_ViewBinding. Extras PLATFORM
 * (GoodsUtils.Platform index as text, "0" for all), KEYWORD (searched at once) and SYSTYPE_ID.
 * Before a search SearchFragment shows the history and hot words; a search records the keyword
 * and shows one result page (SearchResultFragment) a platform in the tabs and pager. Voice search
 * goes through the platform's SpeechRecognizer.
 */
public class SearchActivity extends BaseActivity {
    public static final String PLATFORM = "platform";
    public static final String KEYWORD = "keyword";
    public static final String SYSTYPE_ID = "systype_id";

    @BindView(R.id.aty_search_et)
    AutoCompleteTextView atySearchEt;
    @BindView(R.id.aty_search_iv_del)
    RelativeLayout atySearchIvDel;
    @BindView(R.id.business_tab_layout)
    SlidingTabLayout business_tab_layout;
    @BindView(R.id.vp_search_view)
    ViewPager vp_search_view;
    @BindView(R.id.common_title_tv_center)
    TextView common_title_tv_center;
    @BindView(R.id.recordImg)
    ImageView recordImg;
    @BindView(R.id.recordActionLayout)
    ViewGroup recordActionLayout;
    @BindView(R.id.closeRecordImg)
    ImageView closeRecordImg;
    @BindView(R.id.recordActionUpTipsTV)
    TextView recordActionUpTipsTV;
    @BindView(R.id.recordActionUpTV)
    TextView recordActionUpTV;
    @BindView(R.id.recordResultLayout)
    ViewGroup recordResultLayout;
    @BindView(R.id.recordResultTv)
    TextView recordResultTv;
    @BindView(R.id.recordFailTv)
    TextView recordFailTv;
    @BindView(R.id.recordTipsLayout)
    ViewGroup recordTipsLayout;
    @BindView(R.id.recordTimeSmallLayout)
    ViewGroup recordTimeSmallLayout;
    @BindView(R.id.jiantouRecordImg)
    ImageView jiantouRecordImg;
    @BindView(R.id.recordRootLayout)
    ViewGroup recordRootLayout;
    @BindView(R.id.recordVoiceWave)
    VoiceWaveView recordVoiceWave;

    private Unbinder unbinder;
    private SearchFragment historyFragment;
    private final List<SearchResultFragment> resultPages = new ArrayList<>();
    private SpeechRecognizer recognizer;

    public static void start(Context context, String platform, String keyword, String systypeId) {
        context.startActivity(new Intent(context, SearchActivity.class)
                .putExtra(PLATFORM, platform)
                .putExtra(KEYWORD, keyword)
                .putExtra(SYSTYPE_ID, systypeId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        unbinder = ButterKnife.bind(this);
        common_title_tv_center.setText(R.string.title_search);
        historyFragment = new SearchFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.search_history_container, historyFragment).commitNow();
        atySearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            onSearch(v);
            return true;
        });
        closeRecordImg.setOnClickListener(v -> closeRecord());
        String keyword = getIntent().getStringExtra(KEYWORD);
        if (!TextUtils.isEmpty(keyword)) atySearchEt.post(() -> search(keyword));
    }

    @OnClick({R.id.aty_search_ll_back, R.id.common_title_ll_back})
    public void onBack(View view) {
        finish();
    }

    /** Clears the box and shows the history again. */
    @OnClick(R.id.aty_search_iv_del)
    public void onSearchDel(View view) {
        atySearchEt.setText("");
        business_tab_layout.setVisibility(View.GONE);
        vp_search_view.setVisibility(View.GONE);
        findViewById(R.id.search_history_container).setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.aty_search_ll_search)
    public void onSearch(View view) {
        String keyword = atySearchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.toast(getString(R.string.search_empty));
            return;
        }
        historyFragment.addHistory(keyword);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(atySearchEt.getWindowToken(), 0);
        showResults(keyword);
    }

    /** Puts word in the box and searches it (a history or hot word, a voice result, the KEYWORD extra). */
    public void search(String word) {
        atySearchEt.setText(word);
        atySearchEt.setSelection(atySearchEt.getText().length());
        onSearch(atySearchEt);
    }

    private void showResults(String keyword) {
        findViewById(R.id.search_history_container).setVisibility(View.GONE);
        business_tab_layout.setVisibility(View.VISIBLE);
        vp_search_view.setVisibility(View.VISIBLE);
        if (!resultPages.isEmpty()) {
            for (SearchResultFragment page : resultPages) page.search(keyword);
            return;
        }
        List<GoodsUtils.Platform> platforms = platforms(getIntent().getStringExtra(PLATFORM));
        String[] titles = new String[platforms.size()];
        for (int i = 0; i < platforms.size(); i++) {
            titles[i] = platforms.get(i).name;
            resultPages.add(SearchResultFragment.newInstance(String.valueOf(platforms.get(i).index), keyword));
        }
        vp_search_view.setOffscreenPageLimit(titles.length);
        vp_search_view.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return resultPages.get(position);
            }

            @Override
            public int getCount() {
                return resultPages.size();
            }
        });
        business_tab_layout.setViewPager(vp_search_view, titles);
    }

    /** The platforms to search: the one the screen was started with, or all (the shop's own first) for "0". */
    private static List<GoodsUtils.Platform> platforms(String platform) {
        for (GoodsUtils.Platform p : GoodsUtils.Platform.values()) {
            if (String.valueOf(p.index).equals(platform)) return Collections.singletonList(p);
        }
        return Arrays.asList(GoodsUtils.Platform.ZIYING, GoodsUtils.Platform.JINGDONG,
                GoodsUtils.Platform.TAOBAO, GoodsUtils.Platform.PINDUODUO);
    }

    @OnClick(R.id.recordSearchImg)
    public void startRecordSearch(View view) {
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            ToastUtils.toast(getString(R.string.search_voice_unavailable));
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_REQUEST);
            return;
        }
        listen();
    }

    private static final int RECORD_REQUEST = 7;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RECORD_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listen();
        }
    }

    /** Opens the record panel and listens; the words heard are searched. */
    private void listen() {
        recordRootLayout.setVisibility(View.VISIBLE);
        recordActionLayout.setVisibility(View.VISIBLE);
        recordActionUpTipsTV.setText(R.string.search_voice_listening);
        recordResultLayout.setVisibility(View.GONE);
        recordFailTv.setVisibility(View.GONE);
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(this);
            recognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onResults(Bundle results) {
                    ArrayList<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    if (heard == null || heard.isEmpty() || TextUtils.isEmpty(heard.get(0).trim())) {
                        onError(SpeechRecognizer.ERROR_NO_MATCH);
                        return;
                    }
                    recordResultLayout.setVisibility(View.VISIBLE);
                    recordResultTv.setText(heard.get(0));
                    closeRecord();
                    search(heard.get(0).trim());
                }

                @Override
                public void onError(int error) {
                    recordFailTv.setVisibility(View.VISIBLE);
                    recordFailTv.setText(R.string.search_voice_fail);
                }

                @Override
                public void onReadyForSpeech(Bundle params) {
                }

                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onEndOfSpeech() {
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }
            });
        }
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN"));
    }

    private void closeRecord() {
        if (recognizer != null) recognizer.cancel();
        recordRootLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (recognizer != null) recognizer.destroy();
        unbinder.unbind();
        super.onDestroy();
    }
}
