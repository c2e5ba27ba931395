/*
 * Routes a view click to one of several screens or widgets, chosen by the integer id given at
 * construction, so one listener class serves many targets. The second argument is cast to the type
 * that the id expects, so a mismatched pair throws ClassCastException when the click arrives. Any
 * id outside 0–9 treats it as a BubbleTabBar.
 */
package com.dradadex.xk.activity.tools

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradadex.xk.databinding.FragmentAppListBinding
import com.dradadex.xk.fragment.AppListFragment
import com.dradadex.xk.fragment.SniffAudioFragment

import io.ak1.Bubble
import io.ak1.BubbleTabBar

class ClickDispatcher(
    val id: Int, val activity: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> (activity as Rc4Activity).onViewClick(v)
            1 -> (activity as RubbishActivity).onQueryClick(v)
            2 -> (activity as SimulateLiuHaiPingActivity).onBackClick(v)
            3 -> (activity as SpecialActivity).onViewClick(v)
            4 -> (activity as ToolsActivity).onViewClick(v)
            5 -> (activity as VideoSearchActivity).onSearchClick(v)
            6 -> (activity as VideoWallpaperTwoActivity).onViewClick(v)
            7 -> (activity as WallpaperTwoActivity).handleBackClick(v)
            8 -> AppListFragment.onRefreshClicked(activity as FragmentAppListBinding, v)
            9 -> SniffAudioFragment.dismissDialog(activity as BottomSheetDialog, v)
            else -> {
                activity as BubbleTabBar
                val newItemId = v.id

                // 点击另一个气泡时，切换其选中状态并取消之前气泡的选中
                if (activity.lastClicked != null && activity.lastClicked!!.id != newItemId) {
                    (v as Bubble).setSelected(!v.isSelected)
                    activity.lastClicked!!.setSelected(false)
                }
                activity.lastClicked = (v as Bubble)
            }
        }
    }
}
