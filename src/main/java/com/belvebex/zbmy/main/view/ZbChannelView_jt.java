/*
 * Category-browsing variant of the channel page that reuses the same layout. loadLiveData records
 * the label and type and shows the loading view. It then fetches child categories either directly
 * with CategoryListTask (type 0) or through JtCategoryLoadTask. Results arrive through
 * catConListCallBack, which is built with this view, and the menu reports selections to
 * onItemSelected.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.belvebex.zbmy.main.adapter.CategoryListAdapter;
import com.belvebex.zbmy.main.adapter.ContentGridAdapter;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.model.LiveStruct;
import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;

import java.util.ArrayList;

public class ZbChannelView_jt extends BaseFrameLayout implements ColumnItemViewChannelCat.OnItemSelectedListener{
	//分类的HorizationList的View
	ColumnItemViewChannelCat catMenu;
	//内容列表
	ListView conListView;
	//列表的适配器
	CategoryListAdapter categoryListAdapter;

	/**
	 * Set by loadLiveData; 0 selects CategoryListTask, and any other value selects
	 * JtCategoryLoadTask.
	 */
	protected int type;
	ContentGridAdapter contentListAdapter;
	protected ArrayList<ContentStruct> contentList;
	//用于返回的整个关联的栏目实体数据
	ArrayList<CategoryStruct> categoryList = null;
	
	private long time = 0;
	
	//当前选中的分类位置
	int currPos;
	//获取栏目数据回调
	NetCallBack catConListCallBack = new ZbChannelJtCallBack(this);
	
	
	public ZbChannelView_jt(Context context) {
		super(context);
		init(context);
	}
	
	public ZbChannelView_jt(Context context, AttributeSet attrs) {
		super(context, attrs);
		init( context);
	}

	public ZbChannelView_jt(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		init( context);
	}

	//初始化
	private void init(Context context) {
		this.context = context;
		
		View view = LayoutInflater.from(context).inflate(R.layout.widget_zb_channel_view, this);
		//初始化分类菜单
		catMenu = (ColumnItemViewChannelCat) view.findViewById(R.id.columnItemView);
		conListView = (ListView) view.findViewById(R.id.channel_lv);
		// The divider is removed once here, whereas ZbChannelView sets one with every adapter.
		conListView.setDivider(null);
		loadingView = view.findViewById(R.id.loading_view);

	}
	

	/**
	 * 加载二级栏目数据
	 * @param catId 父栏目ID
	 */
	public void loadLiveData( String catId,String mLabel,int type){


		this.mLabel = mLabel;
		this.type = type;
		showLoading(loadingView);
		if(type == 0) {

			// Asks for the children of catId and requests only the listed fields.
			new CategoryListTask(catConListCallBack).execute(catId, "catid,catname,child,full_path");
		}else{
			// Other types hand this view to the loader task as well as the callback.
			new JtCategoryLoadTask(this, catConListCallBack).execute(catId);
		}


	}

	@Override
	public void onItemSelected(View v, LiveStruct live, int newPos) {
		// A new position only clears the list and records currPos; unlike ZbChannelView, nothing
		// refills the list here.
		if(this.currPos!=newPos){
			conListView.setAdapter(null);
			this.currPos=newPos;
		}
	}

	public void setHintLayoutVisible(int visibility){
		// Takes View.VISIBLE, INVISIBLE or GONE for the hint layout in the inflated view.
		findViewById(R.id.layout_hint).setVisibility(visibility);
	}
}
