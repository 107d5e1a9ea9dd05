package com.fendato.hxsm.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fendato.hxsm.BR
import com.fendato.hxsm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun inflateByLayoutIdGivesTheImplWithItsViews() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.dialog_common_title_desc_confirm, FrameLayout(RuntimeEnvironment.getApplication()), false)
        assertTrue(binding is DialogCommonTitleDescConfirmBindingImpl)
        binding as DialogCommonTitleDescConfirmBinding
        assertSame(binding.root, binding.backgroundView)
        assertSame(binding.root.findViewById(R.id.right_text), binding.rightText)
        assertSame(binding.root.findViewById(R.id.title_text), binding.titleText)
    }

    @Test
    fun bindFindsTheLayoutFromTheRootTag() {
        val view = inflater.inflate(R.layout.fragment_elite, null)
        val binding = DataBindingUtil.bind<FragmentEliteBinding>(view)!!
        assertSame(view.findViewById(R.id.swipe_refresh), binding.swipeRefresh)
        assertSame(view.findViewById(R.id.recycler_view), binding.recyclerView)
    }

    @Test
    fun variableIdsHaveTheirNames() {
        assertEquals("_all", DataBindingUtil.convertBrIdToString(BR._all))
        assertEquals("clickListener", DataBindingUtil.convertBrIdToString(BR.clickListener))
        assertEquals("vm", DataBindingUtil.convertBrIdToString(BR.vm))
    }
}
