/*
 * Shows a category's child categories as a column indicator over a ViewPager with one XHomeViewNew
 * page per child. onCreate reads the "catId" and "title" extras, wires the back button and the
 * page listener, and starts CategoryListTask with RecommendDataCallBack. setupColumns then builds
 * one page per category, but only the first page loads data at once. Swiping to a page or tapping
 * a column selects that category and loads the page's data, passing it the slide category id and
 * the parent name taken from the category's full path.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.ItvOther;
import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.main.view.XHomeViewNew;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐栏目页面
 */
public class RecommendActivity extends BaseActivity {
    private String catId;
    private String title;
    private TextView leftBtn;
    private TextView titleTv;
    ColumnItemView indicator;
    ViewPager viewPager;

    /**
     * Child categories from the task. setupColumns returns early while this is null or empty.
     */
    ArrayList<CategoryStruct> categories;
    /**
     * Extra argument passed to XHomeViewNew.loadData when a page is selected.
     */
    String extraParam = "";
    int currentPosition;
    CategoryStruct currentCategory;
    /**
     * Holds one XHomeViewNew per category, in the same order as categories, so a position indexes
     * both lists.
     */
    List<View> pageViews = new ArrayList<View>();
    ViewPagerAdapter pagerAdapter;

    class RecommendPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Loads the selected page's data and keeps the indicator in step with the swipe.
            selectCategory(position);
            indicator.setSelectedItem(position);
        }

    }

    class RecommendColumnSelectListener implements ColumnItemView.OnColumnSelectListener {

        @Override
        public void onSelected(int position) {
            // Tapping a column moves the pager, and the page-change listener then does the
            // loading.
            viewPager.setCurrentItem(position);
        }

    }

    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }

    }

    /**
     * Returns the value of the first ItvOther whose type is "slide_catid". A null category, a null
     * list or no match gives "".
     */
    String getSlideCatId(CategoryStruct category) {
        if (ObjTool.isNotNull(category) && ObjTool.isNotNull(category.getItv_other())) {
            for (ItvOther o : category.getItv_other()) {
                if ("slide_catid".equals(o.getType())) {
                    return o.getValue();
                }
            }
        }
        return "";
    }

    /**
     * 改变栏目
     *
     * @param position
     */
    void selectCategory(int position) {
        currentPosition = position;
        // Each selection calls loadData again, including selecting a page that was already loaded.
        currentCategory = categories.get(position);
        // The cast holds because setupColumns adds only XHomeViewNew instances to pageViews.
        XHomeViewNew home = (XHomeViewNew) pagerAdapter.getPage(position);
        home.loadData(categories.get(position).getCatid(), getSlideCatId(currentCategory), StringTool.getParentCatName(currentCategory.getFull_path()), pageTitle, extraParam);
    }

    protected void initViews() {
        leftBtn = (TextView) findViewById(R.id.headLeft);
        titleTv = (TextView) findViewById(R.id.headTitle);
        indicator = (ColumnItemView) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.vp);

        leftBtn.setOnClickListener(new BackClickListener());
        viewPager.setOnPageChangeListener(new com.belvebex.zbmy.main.activity.RecommendPageListener(this));
    }

    private void loadCategories() {
        RecommendDataCallBack callback = new RecommendDataCallBack(this);
        // Comma-separated list of the category fields the task requests.
        String fields = "catid,catname,child,description,image,itv_setting,itv_other,full_path";
        CategoryListTask task = new CategoryListTask(callback);
        task.execute(catId, fields);
    }

    final void setupColumns() {
        leftBtn.setBackgroundResource(R.drawable.back_btn_selector);
        titleTv.setText(title);
        // A category without child categories shows only its title.
        if (!ObjTool.isNotNull(categories)) return;
        // The first category starts as current, and only its page loads right away, with "" as the
        // extra parameter.
        currentCategory = categories.get(0);
        // Column width: the dp30 dimension in pixels, converted back to dip for the indicator.
        indicator.initColumn(categories, DimenUtil.px2dip(activity, activity.getResources()
                .getDimensionPixelOffset(R.dimen.dp30)), new com.belvebex.zbmy.main.activity.RecommendColumnSelectListener(this));
        for (int i = 0; i < categories.size(); i++) {
            XHomeViewNew home = new XHomeViewNew(activity);
            if (i == 0) {
                home.loadData(categories.get(i).getCatid(), getSlideCatId(currentCategory), StringTool.getParentCatName(currentCategory.getFull_path()), pageTitle, "");
            }
            pageViews.add(home);
            // Runs on each pass of the loop: the first pass creates and attaches the adapter, and
            // later passes refresh it. With 4 categories, that is one creation and three
            // refreshes.
            refreshPagerAdapter();
        }
    }

    private void refreshPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = new ViewPagerAdapter(pageViews);
            viewPager.setAdapter(pagerAdapter);
        } else
            pagerAdapter.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        Bundle extras = getIntent().getExtras();
        // Reads "catId" and "title" from the extras; the screen expects both.
        catId = extras.getString("catId");
        title = extras.getString("title");
        initViews();
        loadCategories();
    }

}
