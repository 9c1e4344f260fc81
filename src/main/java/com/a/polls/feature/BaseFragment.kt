/*
 * Base for screens that place their own layout inside a shared frame with a progress area, and
 * that show a dialog when the network state turns to an error. onAttach injects the provider.
 * onCreateView inflates the frame, sets the subclass layout from layout() on containerBase and
 * inflates it into contentView. onViewCreated then starts watching the network state. Subclasses
 * bind their views from contentView and call showLoader or hideLoader around their work.
 */
package com.a.polls.feature

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.a.polls.app.appComponent
import com.a.polls.databinding.FragmentBaseBinding
import com.a.polls.di.ViewModelFactory
import com.a.polls.feature.networkstatustracker.MyState
import com.a.polls.feature.networkstatustracker.NetworkStatusDialogFragment
import com.a.polls.feature.networkstatustracker.NetworkStatusDialogFragment.Companion.DIALOG_CONNECTION_ERROR
import com.a.polls.feature.networkstatustracker.NetworkStatusViewModel
import javax.inject.Inject
import javax.inject.Provider

abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var networkStatusViewModelProvider: Provider<NetworkStatusViewModel>

    /**
     * Scoped to the activity, so all fragments of one activity share one instance. The provider is
     * read only when that instance is first created, which requires the injection in onAttach to
     * have run.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels {
        ViewModelFactory { networkStatusViewModelProvider.get() }
    }

    private lateinit var baseBinding: FragmentBaseBinding

    lateinit var contentView: View
        private set

    abstract fun layout(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        baseBinding = FragmentBaseBinding.inflate(inflater, container, false)
        // The layout must be set before inflate(), which returns the root of the subclass layout;
        // that root is kept as contentView.
        baseBinding.containerBase.layoutResource = layout()
        contentView = baseBinding.containerBase.inflate()
        return baseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        networkStatusViewModel.state.observe(viewLifecycleOwner) {
            // The tag check keeps repeated Error values from stacking dialogs: while a dialog with
            // that tag is still attached, a further Error does nothing.
            if (it == MyState.Error && childFragmentManager.findFragmentByTag(DIALOG_CONNECTION_ERROR) == null) {
                NetworkStatusDialogFragment().show(childFragmentManager, DIALOG_CONNECTION_ERROR)
            }
        }
    }

    fun showLoader() = setLoaderVisibility(View.VISIBLE)

    fun hideLoader() = setLoaderVisibility(View.GONE)

    /**
     * Both views always get the same visibility. Calling this before onCreateView throws, because
     * baseBinding is not yet set.
     */
    private fun setLoaderVisibility(visibility: Int) {
        baseBinding.progressBg.visibility = visibility
        baseBinding.containerProgress.visibility = visibility
    }
}
