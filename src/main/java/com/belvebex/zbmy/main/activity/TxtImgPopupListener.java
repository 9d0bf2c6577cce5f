/*
 * Maps the choices in the text-and-image page's popup menu to actions: item 0 adds a favorite,
 * item 1 shares the content, and any other index is ignored.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.util.GlobalUtil.ShareHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowLists;

/**
 * PopupWindow 点击监听器
 */
class TxtImgPopupListener implements PopupWindowLists.PopupListLintener
{
	final TxtImgActivity activity;

	TxtImgPopupListener(TxtImgActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void selectItem(int position)
	{
		switch (position)
		{
		case 0:
			activity.addFavorite();
			break;
		case 1:
			// Week-prize content is shared with only its title and the page title. All other
			// content also passes its url and thumbnail.
			if (activity.contentInfo.isWeekPrize()
					)
			{
				ShareHelper.shareWeekPrize(activity.context, activity.contentInfo.title,activity.pageTitle);
			}else
			{
				ShareHelper.shareContent(activity.context, activity.contentInfo.url, activity.contentInfo.thumb, activity.contentInfo.title, activity.pageTitle);
			}
			break;
		default:
			break;
		}
	}
}
