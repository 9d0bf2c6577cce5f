/*
 * When an item in the channel audio column is tapped, moves the pager to that index, records it as
 * currentIndex and currentBill, and then calls selectBill. The bill comes from the activity's
 * billList at that index, so the index must lie within that list.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.view.View;

import com.belvebex.zbmy.main.model.AudioPlayBillList;
import com.belvebex.zbmy.main.view.ColumnItemViewChannelAudio;

public class BillItemSelectListener
    implements ColumnItemViewChannelAudio.OnItemSelectedListener
{
  public BillItemSelectListener(AudioBillListActivity activity)
  {
    this.activity = activity;
  }

  final AudioBillListActivity activity;

  public void onItemSelected(View view, AudioPlayBillList billList, int index)
  {
    activity.viewPager.setCurrentItem(index);
    activity.currentIndex = index;
    activity.currentBill = activity.billList.get(index);
    activity.selectBill(index);
  }
}
