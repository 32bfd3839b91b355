package com.belvania.filesmerger.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.belvania.filesmerger.Utils.MainUtils
import com.belvania.filesmerger.databinding.FragmentSplashBinding

class SplashFragment : Fragment() {
    private lateinit var mBinding: FragmentSplashBinding
    /**
     * Splash delay in milliseconds: 1500 means 1.5 seconds on screen.
     */
    private val MILLISECONDS_UNTIL_EXECUTION: Long = 1500
    private val mHandler = Handler(Looper.getMainLooper())
    private var mSplashTimerStopped = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSplashBinding.inflate(inflater)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    /**
     * Starts the logo rotation first, so it is already running while the navigation timer counts
     * down.
     */
    private fun init() {
        MainUtils.rotate(requireContext(), mBinding.logo)
        startSplashTimer()
    }


    // Shows the splash screen for a fixed delay, then navigates to the main screen
    private fun startSplashTimer() {
        // A main-looper Handler runs the navigation callback on the UI thread, which
        // findNavController and navigate need.
        mHandler.postDelayed({
            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToMainFragment())
        }, MILLISECONDS_UNTIL_EXECUTION)
    }

    // The timer stops with the screen, so it never navigates from a stopped or destroyed
    // fragment, and starts again in full when the screen comes back.
    override fun onStart() {
        super.onStart()
        if (mSplashTimerStopped) {
            mSplashTimerStopped = false
            startSplashTimer()
        }
    }

    override fun onStop() {
        super.onStop()
        mSplashTimerStopped = true
        mHandler.removeCallbacksAndMessages(null)
    }
}
