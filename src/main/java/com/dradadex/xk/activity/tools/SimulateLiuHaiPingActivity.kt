/*
 * Shows a fake display notch: a full-width overlay window holding a card, pinned to the top centre
 * of the screen. Three seek bars resize the card, round its corners and set its margins, and two
 * pickers load images into the overlay's left and right image views. initActivity wires the
 * controls, and onShowFloatClick creates the overlay. Each seek bar and picker callback does
 * nothing until FloatWindows.getFloatView returns that overlay. The one mutable field,
 * batteryReceiver, is set in createFloat and released in onDestroy.
 */
package com.dradadex.xk.activity.tools

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import battery.BatteryPercentageObserver

import com.app.htrjk20261998.R
import com.google.android.material.card.MaterialCardView
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.data.FloatConfig
import com.dradadex.xk.base.BaseActivity
import com.dradadex.xk.databinding.ActivitySimulateLiuhaiPingBinding

import floatpermission.PermissionFragment
import floatwindow.FloatWindows
import interfaces.FloatCallbacks
import patterns.ShowPattern
import patterns.SidePattern
import permissions.ExtractorHolder
import permissions.PermissionRequest
import permissions.PermissionUtils
import toast.Toasts
import tuples.ValuePair
import app.download.AppUtils
import app.download.FileUtils

import java.util.ArrayList

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

class SimulateLiuHaiPingActivity : BaseActivity<ActivitySimulateLiuhaiPingBinding>() {
    /**
     * Overlay permission, the only permission that onRequestPermissionClick asks for.
     */
    private val permissions = arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW)

    /**
     * Holds the receiver that is currently registered. Null means there is nothing to unregister.
     */
    private var batteryReceiver: BroadcastReceiver? = null


    /**
     * Builds a new PermissionRequest, adds each entry of permissions to its list once, then starts
     * the request. The outcome arrives only through the ExtractorHolder callbacks.
     */
    fun onRequestPermissionClick(view: View) {
        val p = PermissionRequest(this)
        val list = PermissionUtils.asArrayList(*permissions)
        if (list.isNotEmpty()) {
            for (i in list) {
                val perms = p.permissionList
                // Skips entries that are already listed, so a permission that appears twice in
                // permissions is requested only once.
                if (!PermissionUtils.containsPermission(perms, i)) {
                    perms.add(i)
                }
            }
        }

        // 开启请求权限
        p.request(object : ExtractorHolder {
            override fun onGranted(
                requestCode: ArrayList<*>,
                isAllSuccess: Boolean
            ) {
                // A toast is shown only when every permission was granted. A partial grant passes
                // silently.
                if (isAllSuccess) {
                    Toasts.makeToast(this@SimulateLiuHaiPingActivity, "获取权限成功").show()
                }
            }

            override fun onDenied(requestCode: ArrayList<*>, isFail: Boolean) {
                // Only when isFail is true does it open the permission screen with the denied
                // list. Any other denial is ignored.
                if (isFail) {
                    PermissionRequest.startPermissionActivity(context, requestCode)
                }
            }
        })
    }


    fun onShowFloatClick(view: View) {
        // Each click runs createFloat again, which builds a new overlay and may replace the
        // battery receiver.
        createFloat(this.context)
    }

    private fun createFloat(context: Context) {
        // An Activity context is used directly. Otherwise the fallback below is used, and the
        // plain context is used when that fallback yields null.
        val builder: FloatWindows.Builder = if (context is Activity) {
            FloatWindows.Builder(context)
        } else {
            //如果你的应用在进行跳转的时候需要显示浮窗，而我们需要一个Activity的context对象
            FloatWindows.Builder(
                (kotlinx.coroutines.internal.Rc4.floatActivity?.get() as Activity?) ?: context
            )
        }
        // The config is filled in place on the builder, so every assignment below must happen
        // before createFloat is called on it.
        val config: FloatConfig = builder.config
        config.layoutId = R.layout.window_simulate_liuhai_ping
        config.invokeView = androidx.constraintlayout.core.state.TrackSetCreatorOrNoOpListener(22)
        config.immersionStatusBar = true
        config.showPattern = ShowPattern.ALL_TIME
        config.sidePattern = SidePattern.RESULT_HORIZONTAL
        config.floatTag = "test"
        config.dragEnable = false
        config.hasEditText = false
        // With widthMatch, TOP|CENTER_HORIZONTAL gravity and a zero offset, the window spans the
        // screen width at the very top. Because dragEnable is false, it stays there.
        config.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        config.offsetPair = ValuePair(0, 0)
        config.widthMatch = true
        config.heightMatch = false
        config.floatAnimator = null
        config.displayHeight = android.support.v4.media.ScreenHelpers()
        config.callbacks = object : FloatCallbacks {}

        // A missing layout is reported through the builder's failure callback, not thrown, and no
        // window is created.
        if (config.layoutId == null && config.layoutView == null) {
            builder.callbackCreateFailed("No layout exception. You need to set up the layout file.")
        } else if (config.showPattern != ShowPattern.CURRENT_ACTIVITY) {
            val activityContext = builder.context
            // 没有悬浮窗权限时，通过 PermissionFragment 申请后再创建浮窗
            if (!kotlinx.coroutines.flow.VideoUrlFilter.canDrawOverlays(activityContext)) {
                if (activityContext is Activity) {
                    // The builder is parked in PermissionFragment.pendingBuilder for the fragment
                    // added next, tagged with the activity's localClassName.
                    // commitAllowingStateLoss lets the transaction go through even after the
                    // activity state has been saved.
                    PermissionFragment.pendingBuilder = builder
                    activityContext.fragmentManager.beginTransaction()
                        .add(PermissionFragment(), activityContext.localClassName)
                        .commitAllowingStateLoss()
                } else {
                    // Without an Activity there is no fragment manager to request the permission
                    // from, so creation is reported as failed.
                    builder.callbackCreateFailed("Context exception. Request Permission need to pass in a activity context.")
                }
            } else {
                builder.createFloat()
            }
        } else {
            builder.createFloat()
        }

        // The observer is built on the passed context. Its listener is an empty subclass, so it
        // overrides nothing.
        val batteryPercentageObserver =
            BatteryPercentageObserver(context)
        batteryPercentageObserver.batteryLevelListener = object :
            BatteryPercentageObserver.BatteryLevelListener() {

        }
        // The receiver is registered only when a battery level is already available. It is
        // registered on the passed context and released when replaced or when the activity is destroyed.
        batteryPercentageObserver.currentBatteryLevel?.let {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED) //电池变化
            intentFilter.addAction(Intent.ACTION_BATTERY_LOW) //电池电量低的时候发出广播
            intentFilter.addAction(Intent.ACTION_BATTERY_OKAY) //电池从低电量状态恢复的时候发出广播
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED) //充电时发出广播
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED) //放电时发出广播
            // Unregistering the previous receiver first means repeated clicks leave at most one
            // receiver registered.
            batteryReceiver?.let { old -> context.unregisterReceiver(old) }
            context.registerReceiver(it, intentFilter)
            batteryReceiver = it
        }

    }

    fun onEmptyClick(view: View) {}

    /**
     * A null URI, which the picker returns when nothing is chosen, is ignored. The method also
     * returns if no overlay is showing or the file cannot be decoded. The copy yields a mutable
     * ARGB_8888 bitmap for the right image view.
     */
    fun onRightImagePicked(it: Uri?) {
        it?.let { path ->
            val customLayout = FloatWindows.getFloatView() ?: return
            val bmp = BitmapFactory.decodeFile(
                FileUtils.getFilePath(context, path)
            )?.copy(Bitmap.Config.ARGB_8888, true) ?: return
            customLayout.findViewById<AppCompatImageView>(R.id.default_right)
                .setImageBitmap(bmp)
        }
    }

    companion object {
        @JvmStatic
        fun pickRightImage(rightImageLauncher: ActivityResultLauncher<String>, view: View) {
            rightImageLauncher.launch("image/*")
        }

        @JvmStatic
        fun pickLeftImage(leftImageLauncher: ActivityResultLauncher<String>, view: View) {
            // Same as pickRightImage; the launcher registered in initActivity delivers to
            // onLeftImagePicked.
            leftImageLauncher.launch("image/*")
        }

        @JvmStatic
        fun onRequestPermissionClick(activity: SimulateLiuHaiPingActivity, view: View) =
            activity.onRequestPermissionClick(view)

        @JvmStatic
        fun onShowFloatClick(activity: SimulateLiuHaiPingActivity, view: View) = activity.onShowFloatClick(view)

        /**
         * Static forwarder that routes to onLeftImagePicked, never to the right-hand handler.
         */
        @JvmStatic
        fun onImagePicked(activity: SimulateLiuHaiPingActivity, uri: Uri?) = activity.onLeftImagePicked(uri)
    }

    /**
     * Same steps as onRightImagePicked, but the bitmap goes into the default_left view.
     */
    fun onLeftImagePicked(path: Uri?) {
        path?.let {
            val customLayout = FloatWindows.getFloatView() ?: return
            val bmp = BitmapFactory.decodeFile(
                FileUtils.getFilePath(
                    context, it
                )
            )?.copy(Bitmap.Config.ARGB_8888, true) ?: return
            customLayout.findViewById<AppCompatImageView>(R.id.default_left)
                .setImageBitmap(bmp)
        }
    }

    /**
     * Reached from the toolbar's navigation icon through ClickDispatcher id 2.
     */
    fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy. Clearing the field afterwards stops
        // a second unregister from being attempted.
        batteryReceiver?.let { context.unregisterReceiver(it) }
        batteryReceiver = null
        super.onDestroy()
    }

    /**
     * The toolbar serves as the title bar under a transparent status bar. Dark status-bar text and
     * navigation icons are used for every uiMode except the one checked below.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        val barConfig = ImmersionBar.with(this)
        barConfig.titleBar(binding.toolbar)
        barConfig.statusBarColor(android.R.color.transparent)
        barConfig.navigationBarColor(R.color.md_theme_background)
        // 33 即 UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL（夜间模式）
        barConfig.statusBarDarkFont(resources.configuration.uiMode != 33)
        barConfig.navigationBarDarkIcon(resources.configuration.uiMode != 33)
        barConfig.init()
        setSupportActionBar(binding.toolbar)

        binding.ctl.title = "模拟刘海屏"
        binding.ctl.subtitle = "假装是个刘海屏"

        // ClickDispatcher id 2 casts this activity and calls onBackClick, so the navigation icon
        // behaves as back.
        binding.toolbar.setNavigationOnClickListener(
            ClickDispatcher(
                2,
                this
            )
        )

        binding.button1.setOnClickListener(
            ClickDispatchListener(
                4,
                this
            )
        )
        binding.button2.setOnClickListener(
            ToolClickHandler(
                3,
                this
            )
        )

        binding.seekbar1.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            // Width comes from seekBar.progress, not from value. For example, progress 120 gives a
            // 120 dp width, converted to pixels. beginDelayedTransition must run before the params
            // change so the resize is animated. Assigning layoutParams back is what makes the card
            // lay out again.
            override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
                val customLayout = FloatWindows.getFloatView() ?: return
                TransitionManager.beginDelayedTransition(
                    customLayout as ViewGroup,
                    AutoTransition()
                )
                val param =
                    customLayout.findViewById<View>(R.id.cardview)
                        .layoutParams as LinearLayoutCompat.LayoutParams
                param.width = AppUtils.dpToPx(
                    this@SimulateLiuHaiPingActivity.context,
                    seekBar.progress.toFloat()
                )
                customLayout.findViewById<View>(R.id.cardview).layoutParams =
                    param
            }
        })

        binding.seekbar2.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            // Height in dp equals progress. The corner radius is progress / 2 using integer
            // division, so progress 45 gives 22 on all four corners, about half the height.
            override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
                val customLayout = FloatWindows.getFloatView() ?: return
                TransitionManager.beginDelayedTransition(
                    customLayout as ViewGroup,
                    AutoTransition()
                )
                val param =
                    customLayout.findViewById<View>(R.id.cardview)
                        .layoutParams as LinearLayoutCompat.LayoutParams
                param.height = AppUtils.dpToPx(
                    this@SimulateLiuHaiPingActivity.context,
                    seekBar.progress.toFloat()
                )
                customLayout.findViewById<View>(R.id.cardview).layoutParams =
                    param
                AppUtils.setCardCorners(
                    this@SimulateLiuHaiPingActivity.context,
                    customLayout.findViewById<MaterialCardView>(R.id.cardview),
                    seekBar.progress / 2,
                    seekBar.progress / 2,
                    seekBar.progress / 2,
                    seekBar.progress / 2,
                )
            }
        })


        binding.seekbar3.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            // One value is used for all four margins. For example, progress 8 gives 8 dp on each
            // side, which shrinks the card inside the full-width window.
            override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
                val customLayout = FloatWindows.getFloatView() ?: return
                TransitionManager.beginDelayedTransition(
                    customLayout as ViewGroup,
                    AutoTransition()
                )
                val param =
                    customLayout.findViewById<View>(R.id.cardview).layoutParams as LinearLayoutCompat.LayoutParams
                param.setMargins(
                    AppUtils.dpToPx(
                        this@SimulateLiuHaiPingActivity.context,
                        seekBar.progress.toFloat()
                    ),
                    AppUtils.dpToPx(
                        this@SimulateLiuHaiPingActivity.context,
                        seekBar.progress.toFloat()
                    ),
                    AppUtils.dpToPx(
                        this@SimulateLiuHaiPingActivity.context,
                        seekBar.progress.toFloat()
                    ),
                    AppUtils.dpToPx(
                        this@SimulateLiuHaiPingActivity.context,
                        seekBar.progress.toFloat()
                    ),
                )
                customLayout.findViewById<View>(R.id.cardview).layoutParams =
                    param
            }
        })


        // registerForActivityResult has to be called before the activity is started, which is why
        // both launchers are created here rather than inside a click handler.
        val leftImageLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent())
            { onLeftImagePicked(it) }
        // The left button's listener is given the left launcher, whose results go to
        // onLeftImagePicked.
        binding.left.setOnClickListener(
            LauncherClickListener2(
                leftImageLauncher,
                1
            )
        )

        val rightImageLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent())
            { onRightImagePicked(it) }
        // The right button's listener is given the right launcher, whose results go to
        // onRightImagePicked.
        binding.right.setOnClickListener(
            LauncherClickListener(
                rightImageLauncher,
                1
            )
        )


    }
}
