/*
 * Pages the personal list when the user stops scrolling at its end. With no load pending, it sets
 * loadingMore, bumps pageNumber and starts a ContentTask whose result goes to loadMoreCallback;
 * that callback must clear loadingMore, or no further page is ever requested.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.widget.AbsListView;

import com.belvebex.zbmy.main.task.ContentTask;

class PersonalScrollListener implements AbsListView.OnScrollListener {
	final PersonalFragment fragment;

	PersonalScrollListener(PersonalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			case SCROLL_STATE_IDLE:
				// load the next page once the list comes to rest on its last item
				int lastVisiblePosition = fragment.listView.getLastVisiblePosition();
				// With 20 rows, only a last visible position of 19 triggers a load; a null list or
				// a pending load blocks it, so one stop cannot send two requests.
				if (!fragment.loadingMore && fragment.contentList != null && lastVisiblePosition == fragment.contentList.size() - 1) {
					fragment.loadingMore = true;
					++fragment.pageNumber;
					new ContentTask(fragment.loadMoreCallback).execute(fragment.pageNumber, 20, fragment.categoryId);
				}
			default:
		}
	}
}
