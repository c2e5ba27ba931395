/*
 * One Runnable class stands in for many unrelated deferred callbacks. The integer kind fixed at
 * construction picks a branch in run, which casts the untyped receiver and argument to the types
 * that branch expects and passes them on. Both fields are Any?, so a kind paired with the wrong
 * objects fails only when run executes, as a ClassCastException. Most branches hand off to a
 * static helper or a listener reached through the receiver, while kinds 9 and 13 update a video
 * screen's views directly.
 */
package androidx.profileinstaller

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.google.android.material.search.CopyVideoUrlClickListener
import com.dradadex.app.BuyerWeifareActivity
import com.dradadex.app.ShortVideoActivity
import com.dradadex.app.ShortVideoCallback2
import com.dradadex.xk.activity.tools.PictureColorMakeActivity
import com.dradadex.xk.activity.tools.PictureSketchActivity
import com.dradadex.xk.activity.tools.PictureWaterActivity
import com.dradadex.xk.activity.tools.ShortVideoWebActivity
import com.dradadex.xk.activity.tools.ShortVideoWebParseCallback
import com.dradadex.xk.activity.tools.ToolsClickHandler
import com.dradadex.xk.adapter.ShortVideoAdapter
import com.dradadex.xk.databinding.FragmentAppListBinding
import com.dradadex.xk.databinding.ItemShortVideoBinding
import com.dradadex.xk.fragment.AppListFragment
import com.dradadex.xk.fragment.SniffWebResponseCallback
import com.dradadex.xk.fragment.SniffWebUrlCallback
import com.zhpan.bannerview.BannerViewPager

import async.PendingResult

import ui.LoadingDialogHolder

import callback.ErrorCallbacks

import loader.UriLoader

import url.UrlCallbacks

import http.HttpRequest

/** Runs the deferred action selected by [kind] on [receiver] with [argument]. */
class DeferredActionRunnable(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        // Any kind outside 0 to 16, including negative values, falls through to the banner branch
        // at the end.
        when (kind) {
            0 -> (receiver as ProfileInstallerInitializer).installAfterDelay(argument as Context)

            1 -> (receiver as ErrorCallbacks.Poster).listener.onError(
                argument as Exception
            )

            2 -> {
                val request = receiver as UriLoader.UriRequest
                val uri = argument as Uri
                // The flag is cleared before onUri runs, so code inside that callback already sees
                // it as false.
                request.flag = false
                request.onUri(uri)
            }

            3 -> com.google.android.exoplayer2.source.rtsp.RtspClient.MessageListener.handle(
                receiver as com.google.android.exoplayer2.source.rtsp.RtspClient.MessageListener,
                argument as List<*>
            )

            // The error is read from the PendingResult when run executes, not when the runnable is
            // built.
            4 -> (argument as PendingResult.Callback).onError(
                (receiver as PendingResult).error()
            )

            5 -> (receiver as UrlCallbacks.Poster).listener.onUrl(
                argument as String
            )

            // The third argument is a new HideRecentlyCardTask that wraps the same receiver.
            6 -> items.ItemDispatcher.dispatch(
                (receiver as items.ItemDispatcher).target,
                argument as List<*>,
                androidx.activity.HideRecentlyCardTask(12, receiver)
            )

            // The value is read from the source at run time, so it reflects the source's state at
            // that moment.
            7 -> (receiver as source.ValueSource.Callback).onResult(
                (argument as source.ValueSource).value()
            )

            8 -> BuyerWeifareActivity.notifySaved(receiver as BuyerWeifareActivity, argument as String)

            9 -> {
                receiver as ShortVideoCallback2
                // Only the first array element is used. An empty array throws
                // ArrayIndexOutOfBoundsException here.
                val url = (argument as Array<String>)[0]
                // A string without "video" does nothing at all. For example, "a/video.mp4" shows
                // the panel, while "a.mp4" leaves the screen unchanged. The string only decides
                // this: the player takes its URL from getCurrentVideoUrl.
                if (url.contains("video")) {
                    val owner = receiver.owner
                    // The change animation is started before the visibility change so that
                    // revealing the panel is animated.
                    androidx.activity.result.UiHelpers.animateChanges(owner.activity.binding.root)
                    owner.activity.binding.linear.visibility = View.VISIBLE
                    Toast.makeText(owner.activity.context, "解析成功", Toast.LENGTH_SHORT)
                        .show()
                    owner.activity.binding.videoview.setUrl(ShortVideoActivity.getCurrentVideoUrl(owner.activity))
                    owner.activity.binding.videoview.start()
                    // Both buttons get new listeners each time this branch runs, which replace any
                    // earlier ones.
                    owner.activity.binding.button1.setOnClickListener(CopyVideoUrlClickListener(8, receiver))
                    owner.activity.binding.button2.setOnClickListener(
                        com.google.android.material.search.IndexedClickDispatcher(
                            9, receiver
                        )
                    )
                }
            }

            10 -> PictureColorMakeActivity.getListmap1(receiver as PictureColorMakeActivity, argument as String)
            11 -> PictureSketchActivity.setVideoUrl(receiver as PictureSketchActivity, argument as String)
            12 -> PictureWaterActivity.notifySaved(receiver as PictureWaterActivity, argument as String)
            13 -> {
                // Unlike kind 9, there is no content check here, so any string is stored and
                // played.
                receiver as ShortVideoWebParseCallback
                val url = argument as String
                LoadingDialogHolder.dialog.dismiss()
                // The URL is stored first so that getVideoUrl below returns it.
                ShortVideoWebActivity.setVideoUrl(receiver.activity, url)
                // The delayed transition must begin before the visibility change so that the
                // layout change is animated.
                TransitionManager.beginDelayedTransition(
                    receiver.activity.binding.root,
                    AutoTransition()
                )
                receiver.activity.binding.linear.visibility = View.VISIBLE
                receiver.activity.binding.videoview.setUrl(ShortVideoWebActivity.getVideoUrl(receiver.activity))
                receiver.activity.binding.videoview.start()
                receiver.activity.binding.button1.setOnClickListener(ToolsClickHandler(3, receiver))
                receiver.activity.binding.button2.setOnClickListener(ToolsClickHandler(2, receiver))
            }

            14 -> ShortVideoAdapter.showThumbnail(
                receiver as ItemShortVideoBinding,
                argument as Bitmap
            )

            15 -> AppListFragment.loadFirstPage(
                receiver as AppListFragment,
                argument as FragmentAppListBinding
            )

            16 -> {
                receiver as SniffWebUrlCallback
                val url = argument as String
                // The request is queued asynchronously. The response callback gets the same URL
                // along with the receiver.
                HttpRequest().apply { this.url = url }.send()
                    .enqueue(SniffWebResponseCallback(receiver, url))
            }

            else -> BannerViewPager.replaceData(
                receiver as BannerViewPager,
                argument as List<*>
            )
        }
    }
}
