/*
 * Fades and shrinks banner pages by position: at 1 full alpha and height, at 0 half alpha and 80
 * percent height.
 */
package zenlabex.com.uiv2.main.home

import android.view.View

import com.github.infinitebanner.InfiniteBannerView

object SliderPageTransformer : InfiniteBannerView.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.alpha = 0.5f + 0.5f * position
        view.scaleY = 0.8f + 0.2f * position
    }
}
