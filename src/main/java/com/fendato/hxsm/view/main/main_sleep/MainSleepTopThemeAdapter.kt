/*
 * Binds each IndexTagList into an item_top_fun_module row, showing either a static picture or a
 * banner. When multi is not 1, the tag icon loads into ivBg. Otherwise the recommendation list
 * becomes BannerItemPic pages in a non-looping banner with a vertical scale transformer, and the
 * banner view is handed to bannerAutoView. Tapping a page starts FocusMainActivity from the
 * fragment and logs a tracking event.
 */
package com.fendato.hxsm.view.main.main_sleep

import app.analytics.SleepEventReporter
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.CompositePageTransformer
import com.chad.library.adapter.base.BindingQuickAdapter
import com.fendato.hxsm.R
import com.fendato.hxsm.databinding.ItemTopFunModuleBinding
import com.fendato.hxsm.model.bean.IndexTagList
import com.fendato.hxsm.model.bean.MainScrollVideoBean
import com.fendato.hxsm.utils.ExpandUtils.addOssPrefix
import com.fendato.hxsm.utils.ExpandUtils.loadRoundedUrl
import com.fendato.hxsm.view.main.main_sleep.adapter.VerScaleTransformer
import com.fendato.hxsm.view.main.main_sleep.adapter.VipMusicImageBannerAdapter
import com.fendato.hxsm.view.main.main_sleep.bean.BannerItemPic
import com.fendato.hxsm.view.main.main_sleep.focus.FocusMainActivity

class MainSleepTopThemeAdapter(
    val bannerAutoView: (View) -> Unit,
    val fragment: MainSleepFragmentV2
) : BindingQuickAdapter<IndexTagList>(R.layout.item_top_fun_module) {
    override fun convert(itemBinding: ViewDataBinding, item: IndexTagList) {
        // Rows whose binding is not ItemTopFunModuleBinding are left unbound.
        val binding: ItemTopFunModuleBinding = itemBinding as? ItemTopFunModuleBinding ?: return
        binding.tvName.text = item.name

        // Only multi equal to 1 selects the banner; any other value, such as 0 or 2, shows the
        // static image.
        if (item.multi != 1) {
            binding.banner.visibility = View.GONE
            binding.ivBg.visibility = View.VISIBLE
            // With a null icon no load is started, so ivBg is left as it was.
            item.icon?.addOssPrefix()?.let {
                loadRoundedUrl(
                    it,
                    binding.ivBg.context,
                    binding.ivBg
                )
            }
        } else {
            binding.banner.run {
                visibility = View.VISIBLE
                this.isAutoLoop(false)

                bannerAutoView.invoke(this)
                binding.ivBg.visibility = View.GONE
                // A null recommendation list becomes an empty copy, so the mapping below never
                // sees null.
                val musicBanner = arrayListOf<MainScrollVideoBean>().apply {
                    this.addAll(item.indexRecommendList?.filterNotNull() ?: arrayListOf())
                }
                // Replaces the tag name set above with the first recommendation's video name.
                musicBanner.firstOrNull()?.let { binding.tvName.text = it.videoName }
                // Each page uses icon when present, otherwise videoCover, plus the id as a string
                // and the video name.
                val list: List<BannerItemPic> = musicBanner.map {
                    BannerItemPic(
                        (it.icon ?: it.videoCover).addOssPrefix(),
                        it.id.toString(),
                        it.videoName
                    )
                }
                val compositePageTransformer = CompositePageTransformer()
                compositePageTransformer.addTransformer(VerScaleTransformer())
                binding.banner.setPageTransformer(compositePageTransformer)
                val bannerAdapter = VipMusicImageBannerAdapter(list, true)
                // The clicked item's clickUrl and name go to FocusMainActivity as sceneId and
                // sceneName.
                bannerAdapter.setOnBannerListener { data, _ ->
                    fragment.startActivity(
                        Intent(
                            fragment.mContext,
                            FocusMainActivity::class.java
                        )
                            .putExtra("sceneId", data.clickUrl)
                            .putExtra("sceneName", data.name)
                    )
                    // A null name is tracked as an empty tab_name.
                    SleepEventReporter.trackEventWithParams("home_fixed_tabs_click", mapOf("tab_name" to (data.name ?: "")))

                }
                binding.banner.addOnPageChangeListener(
                    BannerTitleCrossFadeListener(binding.banner,musicBanner,binding)
                )
                setAdapter(bannerAdapter)
                setScrollTime(500)
            }
        }

    }

}
