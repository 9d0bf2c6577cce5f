/*
 * Builds the tabbed category screen once the category list arrives. It fills the column strip with
 * a select listener and creates one list page per category, giving only the first page its
 * category. It then refreshes the pager, and errors only hide loading and show a toast.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.main.view.XConPCLHListView;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class UHColumnsCallBack implements NetCallBack
{
	final UHActivity activity;

	UHColumnsCallBack(UHActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onError(Object... errs)
	{
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, ""
				+ errs[0]);
	}

	@Override
	public void onSuccess(Object... success)
	{
		activity.dismissLoading();
		// loaded is set before the result check, so it is true even when the result fails
		// isNotNull.
		activity.loaded = true;// 加载结构
		if (ObjTool.isNotNull(success))
		{
			//加载标题
			activity.categories = (List<CategoryStruct>) success[0];// 新闻列表

			// 设置 Column
			activity.columnView.initColumn(
					activity.categories,
					DimenUtil.px2dip(activity.context,
							activity.context.getResources()
									.getDimensionPixelOffset(R.dimen.dp30)),
					new UHActivityColumnSelectListener(activity));

			// 初始化 pages
			for (int i = 0; i < activity.categories.size(); i++)
			{
				XConPCLHListView pcl = new XConPCLHListView(activity.context);
				// Only page 0 gets its category when it is created. The other pages receive theirs
				// through UHPageChangeListener.onPageSelected.
				if (i == 0)
				{
					pcl.initCatID(activity.categories.get(i).getCatid(),
							activity.prefixTitle(activity.categories.get(i).getCatname()),
							"列表查看");
				}

				// Pages are added in category order, so page i lines up with categories.get(i).
				activity.pages.add(pcl);
			}
			activity.refreshPager();
		}
	}
}
