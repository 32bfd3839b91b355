/*
 * Supplies the splash-to-main navigation action as NavDirections carrying only the action id and
 * no arguments; the class itself cannot be instantiated.
 */
package com.belvania.filesmerger.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvania.filesmerger.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)
    }
}
