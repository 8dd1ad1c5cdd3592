/*
 * Search screen in which a toolbar text field drives suggestion prompts, search history, hot tags
 * and result lists, with a SearchModel presenter holding the data. getContentView stacks the
 * result view, an overlay with history and tags, a progress view and a prompt spinner in one
 * FrameLayout. onCreate then binds fields, wires the toolbar and adapters, and loads the overlay
 * data. Typing requests prompts, and submitting hides the overlay and loads results. The presenter
 * calls back through the notify methods, which rebuild the history rows and tags or refresh the
 * adapters.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.adapter.recyclerview.HomeSearchUserAdapter;
import com.obdevex.buer.view.adapter.recyclerview.SearchVertAdapter;
import com.obdevex.buer.view.dialog.SearchSpinner;
import com.obdevex.buer.view.view.ProgressView;
import com.obdevex.buer.view.view.overscrollview.OverScrollView;

import java.util.List;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

import unnamed.ButtonBackground;
import unnamed.HistoryItem;
import unnamed.SearchModel;
import unnamed.SearchView;
import unnamed.TagItem;

public class SearchActivity extends RightDragBackBaseActivity implements SearchView {

    @BindView(R.id.tv_clear_history)
    View clearHistoryBut;
    @BindView(R.id.ll_history_area)
    LinearLayout historyArea;
    @BindView(R.id.tagview)
    TagView tagView;
    /**
     * The presenter gets this activity as its view and also backs the adapters' item lists and the
     * prompt spinner.
     */
    SearchModel presenter = new SearchModel(this);
    Handler handler = new SearchHandler(this);
    EditText searchInput;
    View focusView;
    private ProgressView progress;
    private ViewGroup rootView;
    private View unsearchView;
    private View searchView;
    private View userAreaView;
    private View topicAreaView;
    private SearchSpinner promptSpinner;
    private HomeSearchUserAdapter horzAdapter = null;
    private SearchVertAdapter vertAdapter = null;
    /**
     * Text for which prompts were last requested, so a repeated change with the same text does not
     * request them again.
     */
    String lastKeyword;
    long lastSearchTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate is expected to have built the views, since the init steps below use
        // searchView, unsearchView and promptSpinner, which are created in getContentView.
        ButterKnife.bind(this);
        initToolbar();
        initRecyclerViews();
        addTitleView();
    }

    @Override
    public View getContentView() {
        // Add order sets drawing order: results at the bottom, then the history overlay, the
        // progress view, and the prompt spinner on top.
        rootView = new FrameLayout(this);
        rootView.setBackgroundColor(Color.WHITE);

        searchView = View.inflate(this, R.layout.activity_search, null);
        userAreaView = ButterKnife.findById(searchView, R.id.rl_user_area);
        topicAreaView = ButterKnife.findById(searchView, R.id.rl_vedio_area);
        rootView.addView(searchView);

        unsearchView = View.inflate(this, R.layout.activity_unsearch, null);
        rootView.addView(unsearchView);

        View toolBar = View.inflate(this, R.layout.actionbar_search, null);
        getToolBar().addView(toolBar);

        progress = new ProgressView(this);
        rootView.addView(progress);

        promptSpinner = new SearchSpinner(this, presenter);
        rootView.addView(promptSpinner);

        return rootView;
    }

    /**
     * On focus gain the history overlay shows, and the spinner shows and refreshes its prompts
     * only when the input has text. On focus loss both hide, revealing the results underneath.
     */
    void onInputFocusChanged(boolean bool) {
        if (bool) {
            boolean prompht = true;
            if (TextUtils.isEmpty(searchInput.getText().toString())) {
                prompht = false;
            }
            promptSpinner.setVisibility(prompht ? View.VISIBLE : View.INVISIBLE);
            if (prompht) {//如果有内容时候才刷新.
                presenter.flushPrompts(searchInput.getText().toString());
            }
            unsearchView.setVisibility(View.VISIBLE);
        } else {
            promptSpinner.setVisibility(View.INVISIBLE);
            unsearchView.setVisibility(View.INVISIBLE);
        }
    }

    private void addTitleView() {
        OverScrollView scrollView = ButterKnife.findById(unsearchView, R.id.scrollView);
        clearHistoryBut.setBackgroundDrawable(ButtonBackground.ORANGE_TRAN_ORANGE_ORANGE.getDrawable());

        scrollView.setOnScrollListener(new SearchScrollListener(this));
        scrollView.setOverScrollListener(new SearchHeaderFooterScrollListener(this));

        presenter.loadUnSearchDatas();
    }

    private void clearHistories() {
        presenter.removeAllHistories();
    }

    @Override
    public void notifyHistoryDataChanged() {
        // Rows are rebuilt from scratch on each call, so repeated notifications never duplicate
        // entries.
        historyArea.removeAllViews();
        List<HistoryItem> hostories = presenter.getHostories();

        for (HistoryItem hostory : hostories) {
            historyArea.addView(createHistoryView(hostory.getHistoryName()));
        }
    }

    @Override
    public void notifyTagDataChanged() {
        tagView.removeAllTags();
        List<TagItem> hotTags = presenter.getHotTags();
        for (TagItem hotTag : hotTags) {
            tagView.addTag(createTag(hotTag.getTagName()));
        }

        // The click listener is set again on every refresh of the tags.
        tagView.setOnTagClickListener(new SearchTagClickListener(this));
    }

    @Override
    public void notifyHorzListDataChanged() {
        horzAdapter.notifyDataSetChanged();
        // The user area is hidden entirely when the presenter has no user items, and the topic
        // area below follows the same rule.
        userAreaView.setVisibility(presenter.getHorzUserItems().size() > 0 ?
                View.VISIBLE : View.GONE);

    }

    @Override
    public void notifyVertListDataChanged() {
        vertAdapter.notifyDataSetChanged();
        topicAreaView.setVisibility(presenter.getVertTopicItems().size() > 0 ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public ProgressView getProgress() {
        return progress;
    }

    @Override
    public void notifyPromptsChanged() {
        // New prompts always make the spinner visible, regardless of the current focus state.
        promptSpinner.notifyDataChanged();
        promptSpinner.setVisibility(View.VISIBLE);
    }

    private View createHistoryView(String hostory) {
        View historyView = View.inflate(this, R.layout.item_search_history, null);
        TextView historyTv = ButterKnife.findById(historyView, R.id.tv_history);
        historyTv.setText(hostory);

        // Each history row spans the full width at a fixed height of 40 dp.
        ViewGroup.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) App.dip2px(40f));
        historyView.setLayoutParams(mLayoutParams);

        // Tapping a history row is handled like a hot tag, with the row's text passed to the
        // listener.
        historyView.setOnClickListener(new SearchHotTagClickListener(this, hostory));
        return historyView;
    }

    @NonNull
    private Tag createTag(String hotTag) {
        Tag tag = new Tag(hotTag);
        tag.background = ButtonBackground.GRAY_TRAN_LGRAY_LGRAY.getDrawable();
        tag.tagTextColor = getResources().getColor(R.color.lowGray);
        return tag;
    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        swipeBackLayout.scrollToFinishActivity();
    }

    @OnClick(R.id.tv_more_user)
    public void onMoreUserClick() {
        // Does nothing until the presenter holds a non-empty keyword, so the list screen always
        // receives one.
        if (!TextUtils.isEmpty(presenter.getKeyWord())) {
            Intent intent = new Intent(this, SearchUserListActivity.class);
            intent.putExtra(SearchUserListActivity.INTENT_KEYWORD_KEY, presenter.getKeyWord());
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_more_topic)
    public void onMoreTopicClick() {
        if (!TextUtils.isEmpty(presenter.getKeyWord())) {
            Intent intent = new Intent(this, SearchTopicListActivity.class);
            intent.putExtra(SearchTopicListActivity.INTENT_KEYWORD_KEY, presenter.getKeyWord());
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_clear_history)
    public void onClearHistoryClick() {
        clearHistories();
    }

    private void initToolbar() {
        getToolBar().setNavigationIcon(null);
        getToolBar().setTitle(null);
        getToolBar().setLogo(null);
        focusView = ButterKnife.findById(getToolBar(), R.id.v_focus);
        searchInput = ButterKnife.findById(getToolBar(), R.id.et_search);
        View searchBar = ButterKnife.findById(getToolBar(), R.id.ll_search_bar);
        searchBar.setBackgroundDrawable(ButtonBackground.WHITE_TRAN_WHITE_TRAN.getDrawable());

        // The hidden focus view can take focus even in touch mode.
        focusView.setFocusable(true);
        focusView.setFocusableInTouchMode(true);

        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
        // The input starts focused, so the history overlay is shown when the screen opens.
        searchInput.requestFocus();

        // Only the left inset is reset to zero; the right inset keeps its current value.
        getToolBar().setContentInsetsAbsolute(0, getToolBar().getContentInsetRight());// 去除默认的左padding.
        initTextListeners();
    }

    private void initTextListeners() {
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // This needs promptSpinner, which exists only after getContentView has run.
        promptSpinner.setOnItemSelectedListener(new SearchSpinnerItemListener(this));
    }

    /**
     * Example: if the text changes to "ab" and prompts were already requested for "ab", the
     * spinner hides and no request is made. Text "abc" instead updates lastKeyword and asks for
     * new prompts. Cleared text records the empty value and hides the spinner, so the next typed
     * text always differs from it.
     */
    final void onSearchTextChanged() {
        String currentText = searchInput.getText().toString();
        if (TextUtils.isEmpty(currentText)) {
            lastKeyword = currentText;
            promptSpinner.setVisibility(View.INVISIBLE);
        } else {
            if (currentText.equals(lastKeyword)) {
                promptSpinner.setVisibility(View.INVISIBLE);
                return;
            }
            lastKeyword = currentText;
            presenter.flushPrompts(currentText);
        }
    }

    /**
     * The overlay is hidden and the keyboard closed before the search request; the raw input text
     * is sent as it is, even when empty.
     */
    final void performSearch() {
        onInputFocusChanged(false);
        App.hideInputMethodManager(getToolBar());

        presenter.loadSearchDatas(searchInput.getText().toString());
        promptSpinner.setVisibility(View.INVISIBLE);
    }

    private void initRecyclerViews() {
        RecyclerView recyclerViewVert = ButterKnife.findById(searchView, R.id.rv_vert);
        LinearLayoutManager managerVert = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewVert.setLayoutManager(managerVert);
        // Each adapter receives the presenter's item list once here; the notify methods then only
        // call notifyDataSetChanged.
        vertAdapter = new SearchVertAdapter(presenter.getVertTopicItems());
        recyclerViewVert.setAdapter(vertAdapter);

        RecyclerView recyclerViewHorz = ButterKnife.findById(searchView, R.id.rv_horz);
        LinearLayoutManager managerHorz = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewHorz.setLayoutManager(managerHorz);
        horzAdapter = new HomeSearchUserAdapter(presenter.getHorzUserItems());
        recyclerViewHorz.setAdapter(horzAdapter);
    }
}
