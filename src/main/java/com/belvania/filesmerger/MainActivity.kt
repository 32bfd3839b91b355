/*
 * Shows the app's screen through a view binding and starts the ads SDK off the main thread. It
 * also lets other code dim and lock the navigation host behind a spinning loader. showLoader and
 * hideLoader use mBinding, so they only work after setContentView has run.
 */
package com.belvania.filesmerger

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.belvania.filesmerger.Utils.MainUtils
import com.belvania.filesmerger.databinding.ActivityMainBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    /**
     * The layoutResID argument is ignored: every call inflates ActivityMainBinding, sets its root
     * and runs init again.
     */
    override fun setContentView(layoutResID: Int) {
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        super.setContentView(mBinding.root)

        init()
    }

    private fun init() {
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MainActivity)
        }
    }

    fun showLoader() {
        mBinding.navHostFragment.alpha = 0.5f
        mBinding.loader.visibility = View.VISIBLE
        MainUtils.rotate(this, mBinding.loader)
        // Sets clickable to false on every descendant of the nav host, so taps are ignored while
        // the loader shows; hideLoader restores them.
        MainUtils.toggleViews(false, mBinding.navHostFragment)
    }

    fun hideLoader() {
        mBinding.navHostFragment.alpha = 1.0f
        mBinding.loader.visibility = View.GONE
        // The rotation keeps its final state (fillAfter), so it must be cleared here.
        mBinding.loader.clearAnimation()
        MainUtils.toggleViews(true, mBinding.navHostFragment)
    }
}
