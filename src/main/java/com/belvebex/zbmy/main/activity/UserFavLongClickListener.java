/*
 * On a long press of a favorite row, shows a confirm dialog. Its OK button deletes that row
 * through FavDeleteConfirmListener, and its cancel button does nothing.
 */
package com.belvebex.zbmy.main.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class UserFavLongClickListener implements AdapterView.OnItemLongClickListener
{
	final UserFavActivity activity;

	UserFavLongClickListener(UserFavActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id)
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
		builder.setTitle("提示");
		builder.setMessage("是否删除此条记录?");
		// The row position is captured in the confirm listener now, because the user answers the
		// dialog later.
		builder.setPositiveButton("确定", new FavDeleteConfirmListener(this,
				position));
		builder.setNegativeButton("取消", new FavDeleteCancelListener(this));
		builder.show();

		// 消费长按事件，避免松手后再触发条目点击
		return true;
	}
}
