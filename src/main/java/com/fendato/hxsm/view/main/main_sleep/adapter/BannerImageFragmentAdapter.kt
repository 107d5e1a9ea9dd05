/*
 * Supplies picture fragments to a looping pager. With several items it reports an effectively
 * endless count, and each position maps back to a picture by modulo.
 */
package com.fendato.hxsm.view.main.main_sleep.adapter

import androidx.fragment.app.Fragment
import com.fendato.hxsm.view.main.main_sleep.bean.BannerItemPic
import com.fendato.hxsm.widget.circleindicator.BaseLooperAdapter

class BannerImageFragmentAdapter(fragment: Fragment, var data:List<BannerItemPic>): BaseLooperAdapter(fragment, data) {

    override fun getItemCount(): Int {
        // A single picture is not looped, so the pager shows exactly one page.
        return if (data.size <= 1){
            data.size
        }else{
            Int.MAX_VALUE
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun createFragment(position: Int): Fragment {
        // For example, with 3 pictures, position 7 shows data[1].
        return BannerImageFragment.newInstance(data[position%data.size].pic)
    }
}
